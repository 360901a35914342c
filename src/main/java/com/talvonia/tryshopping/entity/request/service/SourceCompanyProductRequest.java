/*
 * Builds the request for the product list of one supply source, carrying the supply id passed to
 * the constructor.
 */
package com.talvonia.tryshopping.entity.request.service;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 货源信息 商品列表
 */
@ApiCode("Discover/Source/CompanyProduct")
public class SourceCompanyProductRequest extends BaseRequest {

    private String supplyId;

    public SourceCompanyProductRequest(String supplyId) {
        this.supplyId = supplyId;
    }
}
