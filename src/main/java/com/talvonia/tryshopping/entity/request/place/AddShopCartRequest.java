/*
 * Describes one item and spec to put into the cart with a quantity, under ApiCode
 * "Business/ShopCart/Add".
 */
package com.talvonia.tryshopping.entity.request.place;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 添加到购物车
 */
@ApiCode("Business/ShopCart/Add")
public class AddShopCartRequest extends BaseRequest {

    private String itemId;
    private String specId;
    /**
     * Plain int; the constructor takes any value, zero and negative included.
     */
    private int quantity;

    public AddShopCartRequest(String itemId, String specId, int quantity) {
        this.itemId = itemId;
        this.specId = specId;
        this.quantity = quantity;
    }
}
