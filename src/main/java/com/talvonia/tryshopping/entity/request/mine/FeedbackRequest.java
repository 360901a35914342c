/*
 * Wraps the free-text remark sent with the UserCenter/Feedback call; an empty or null remark is
 * stored unchanged.
 */
package com.talvonia.tryshopping.entity.request.mine;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 意见反馈
 */
@ApiCode("UserCenter/Feedback")
public class FeedbackRequest extends BaseRequest {

    private String remark;

    public FeedbackRequest(String remark) {
        this.remark = remark;
    }
}
