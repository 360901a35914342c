/*
 * Request tagged Discover/Business/Detail that holds one infoId with no paging fields.
 */
package com.talvonia.tryshopping.entity.request.find;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 商机详细
 */
@ApiCode("Discover/Business/Detail")
public class BusinessDetailRequest extends BaseRequest {

    private String infoId;

    public BusinessDetailRequest(String infoId) {
        this.infoId = infoId;
    }
}
