/*
 * Request tagged Business/Activity/Detail carrying one activity id, given to its constructor.
 */
package com.talvonia.tryshopping.entity.request.activity;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 活动详情
 */
@ApiCode("Business/Activity/Detail")
public class ActivityDetailRequest extends BaseRequest {

    private String actId;

    public ActivityDetailRequest(String actId) {
        this.actId = actId;
    }
}
