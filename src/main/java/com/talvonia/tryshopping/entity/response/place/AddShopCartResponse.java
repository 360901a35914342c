/*
 * Holds the totals returned after adding one item to the cart: total money, cItemQty and totalQty.
 */
package com.talvonia.tryshopping.entity.response.place;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

/**
 * 逐个加入购物车 response
 */
public class AddShopCartResponse extends BaseResponse {

    /**
     * All three are primitives, so a value that was never set reads as zero.
     */
    private double totalMoney;
    private int cItemQty;
    private int totalQty;

    public double getTotalMoney() {
        return totalMoney;
    }

    public int getcItemQty() {
        return cItemQty;
    }

    public int getTotalQty() {
        return totalQty;
    }
}
