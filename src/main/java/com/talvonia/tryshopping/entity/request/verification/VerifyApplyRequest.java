/*
 * Paged request for an activity's order list filtered by verification status; paging data comes
 * from PageRequest, while the activity id and status are fixed by the constructor.
 */
package com.talvonia.tryshopping.entity.request.verification;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("verifyAct/getActivityOrderList")
public class VerifyApplyRequest extends PageRequest{

    private String actId;
    private String verifyStatus;

    public VerifyApplyRequest(String actId, String verifyStatus) {
        this.actId = actId;
        this.verifyStatus = verifyStatus;
    }
}
