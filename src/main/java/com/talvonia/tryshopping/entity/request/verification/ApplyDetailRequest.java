/*
 * Request for one application's verification details, sent to the endpoint in its ApiCode
 * annotation; the activity id, order id and status value are all fixed by the constructor.
 */
package com.talvonia.tryshopping.entity.request.verification;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("verifyAct/getVerifyInfo")
public class ApplyDetailRequest extends BaseRequest {
    private String actId;
    private String orderId;
    private String statusVal;//审核状态

    public ApplyDetailRequest(String actId, String orderId, String statusVal) {
        this.actId = actId;
        this.orderId = orderId;
        this.statusVal = statusVal;
    }
}
