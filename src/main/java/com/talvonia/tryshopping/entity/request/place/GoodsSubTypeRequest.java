/*
 * Requests the subtypes under one parent id, sent with ApiCode "Product/GoodsSubType"; the id is
 * set only by the constructor.
 */
package com.talvonia.tryshopping.entity.request.place;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 产品分类
 */
@ApiCode("Product/GoodsSubType")
public class GoodsSubTypeRequest extends BaseRequest {

    private String parentId;

    public GoodsSubTypeRequest(String parentId) {
        this.parentId = parentId;
    }
}
