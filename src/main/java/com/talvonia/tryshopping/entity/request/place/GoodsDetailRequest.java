/*
 * Asks for one product's sale detail by item id under ApiCode "Product/GetProductDetail",
 * optionally with an isShopCart flag.
 */
package com.talvonia.tryshopping.entity.request.place;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 商品销售详情
 */
@ApiCode("Product/GetProductDetail")
public class GoodsDetailRequest extends BaseRequest {

    private String itemId;
    private String isShopCart;

    /**
     * Leaves isShopCart null.
     */
    public GoodsDetailRequest(String itemId) {
        this.itemId = itemId;
    }

    /**
     * Use this form to supply the flag as well.
     */
    public GoodsDetailRequest(String itemId, String isShopCart) {
        this.itemId = itemId;
        this.isShopCart = isShopCart;
    }
}
