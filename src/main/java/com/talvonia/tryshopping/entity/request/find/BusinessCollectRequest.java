/*
 * Request tagged Discover/Business/Collect that holds a single infoId given at construction.
 */
package com.talvonia.tryshopping.entity.request.find;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 商机收藏
 */
@ApiCode("Discover/Business/Collect")
public class BusinessCollectRequest extends BaseRequest {

    private String infoId;

    public BusinessCollectRequest(String infoId) {
        this.infoId = infoId;
    }
}
