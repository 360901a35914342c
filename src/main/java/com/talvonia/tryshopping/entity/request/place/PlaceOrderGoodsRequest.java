/*
 * Paged product list for a service item type under ApiCode "Product/List", built by one of two
 * constructors.
 */
package com.talvonia.tryshopping.entity.request.place;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 获取服务项目商品列表
 */
@ApiCode("Product/List")
public class PlaceOrderGoodsRequest extends PageRequest {

    private String itemTypeCode;
    private String ptype;
    private String isShopCart;
    private String keyWord;

    /**
     * Leaves keyWord null; itemTypeCode comes first.
     */
    public PlaceOrderGoodsRequest(String itemTypeCode, String ptype, String isShopCart) {
        this.itemTypeCode = itemTypeCode;
        this.ptype = ptype;
        this.isShopCart = isShopCart;
    }

    /**
     * Takes itemTypeCode last, not first, and all four are String, so swapped arguments compile
     * silently.
     */
    public PlaceOrderGoodsRequest(String ptype, String isShopCart, String keyWord, String itemTypeCode) {
        this.ptype = ptype;
        this.isShopCart = isShopCart;
        this.keyWord = keyWord;
        this.itemTypeCode = itemTypeCode;
    }
}
