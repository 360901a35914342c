/*
 * Request tagged Discover/Train/Collect that holds a single infoId fixed at construction.
 */
package com.talvonia.tryshopping.entity.request.find;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 培训收藏
 */
@ApiCode("Discover/Train/Collect")
public class CollectTrainRequest extends BaseRequest {

    private String infoId;

    public CollectTrainRequest(String infoId) {
        this.infoId = infoId;
    }
}
