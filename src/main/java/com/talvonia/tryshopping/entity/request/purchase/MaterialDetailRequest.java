/*
 * Fetches one purchase item's detail by item id under ApiCode "Purchase/Material/Detail"; the id
 * is set only by the constructor.
 */
package com.talvonia.tryshopping.entity.request.purchase;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 采购商品详情
 */
@ApiCode("Purchase/Material/Detail")
public class MaterialDetailRequest extends BaseRequest {

    private String itemId;

    public MaterialDetailRequest(String itemId) {
        this.itemId = itemId;
    }
}
