/*
 * Request for one activity's detail, keyed only by the activity id given to the constructor and
 * sent to the endpoint in its ApiCode annotation.
 */
package com.talvonia.tryshopping.entity.request.verification;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("verifyAct/getActivityDetail")
public class VerifyDetailRequest extends BaseRequest {
    private String actId;

    public VerifyDetailRequest(String actId) {
        this.actId = actId;
    }
}
