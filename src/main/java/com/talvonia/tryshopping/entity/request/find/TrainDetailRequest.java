/*
 * Request tagged Discover/Train/Detail that holds one infoId with no paging fields.
 */
package com.talvonia.tryshopping.entity.request.find;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 培训详情 含评论列表
 */
@ApiCode("Discover/Train/Detail")
public class TrainDetailRequest extends BaseRequest {

    private String infoId;

    public TrainDetailRequest(String infoId) {
        this.infoId = infoId;
    }
}
