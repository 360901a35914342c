/*
 * Removes cart entries under ApiCode "Business/ShopCart/Remove", either by an isClear flag alone
 * or with an explicit list of cart ids.
 */
package com.talvonia.tryshopping.entity.request.place;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

/**
 * 购物车 删除
 */
@ApiCode("Business/ShopCart/Remove")
public class ShopCartDelItemRequest extends BaseRequest {

    private String isClear;
    private List<String> shopCartIds;

    /**
     * Leaves shopCartIds null, so only the flag is carried.
     */
    public ShopCartDelItemRequest(String isClear) {
        this.isClear = isClear;
    }

    public ShopCartDelItemRequest(List<String> shopCartIds, String isClear) {
        this.shopCartIds = shopCartIds;
        this.isClear = isClear;
    }
}
