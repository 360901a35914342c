/*
 * Updates one cart entry's quantity, deal price and isSelect flag by cart id under ApiCode
 * "Business/ShopCart/Modify".
 */
package com.talvonia.tryshopping.entity.request.place;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 购物车 修改
 */
@ApiCode("Business/ShopCart/Modify")
public class ShopCartModifyRequest extends BaseRequest {

    private String shopCartId;
    private int quantity;
    /**
     * Double price set by the caller; nothing here ties it to quantity.
     */
    private double dealPrice;
    private String isSelect;

    public ShopCartModifyRequest(String shopCartId, int quantity, double dealPrice, String isSelect) {
        this.shopCartId = shopCartId;
        this.quantity = quantity;
        this.dealPrice = dealPrice;
        this.isSelect = isSelect;
    }
}
