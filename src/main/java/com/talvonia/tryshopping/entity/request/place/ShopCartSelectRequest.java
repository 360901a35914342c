/*
 * Sends a single isSelect value under ApiCode "Business/ShopCart/SelAll"; the value is fixed by
 * the constructor.
 */
package com.talvonia.tryshopping.entity.request.place;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 购物车选中
 */
@ApiCode("Business/ShopCart/SelAll")
public class ShopCartSelectRequest extends BaseRequest {

    private String isSelect;

    public ShopCartSelectRequest(String isSelect) {
        this.isSelect = isSelect;
    }
}
