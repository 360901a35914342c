/*
 * Builds the request for one directed-supply product's details, holding only the item id passed
 * in.
 */
package com.talvonia.tryshopping.entity.request.service;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 获取定向货源商品详情
 */
@ApiCode("Discover/Source/ProductDetail")
public class SourceProductDetailRequest extends BaseRequest {

    private String itemId;

    public SourceProductDetailRequest(String itemId) {
        this.itemId = itemId;
    }
}
