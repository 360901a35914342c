/*
 * Builds the request for the directed-supply product list tied to an item, holding only that item
 * id.
 */
package com.talvonia.tryshopping.entity.request.service;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 获取定向货源商品列表
 */
@ApiCode("Discover/Source/ProductToDX")
public class SourceProductToDXRequest extends BaseRequest {

    private String itemId;

    public SourceProductToDXRequest(String itemId) {
        this.itemId = itemId;
    }
}
