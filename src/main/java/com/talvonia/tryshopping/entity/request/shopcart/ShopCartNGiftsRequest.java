/*
 * Builds a paged request for add-on purchase items of one cart entry, taking a search keyword and
 * the cart id.
 */
package com.talvonia.tryshopping.entity.request.shopcart;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 购物车 加价购
 */
@ApiCode("Business/ShopCart/NGifts")
public class ShopCartNGiftsRequest extends PageRequest {

    private String keyWord;
    private String shopCartId;

    public ShopCartNGiftsRequest(String keyWord, String shopCartId) {
        this.keyWord = keyWord;
        this.shopCartId = shopCartId;
    }
}
