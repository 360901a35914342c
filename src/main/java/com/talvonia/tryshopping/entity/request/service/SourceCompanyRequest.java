/*
 * Builds the request for the supply-company list, holding the single id value given to the
 * constructor.
 */
package com.talvonia.tryshopping.entity.request.service;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 货源企业列表
 */
@ApiCode("Discover/Source/Company")
public class SourceCompanyRequest extends BaseRequest {

    private String mcId;

    public SourceCompanyRequest(String mcId) {
        this.mcId = mcId;
    }
}
