/*
 * Returns the cart's total quantity and total money; both are primitives, so an unset value reads
 * as 0 and 0.0.
 */
package com.talvonia.tryshopping.entity.response.place;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

/**
 * 购物车数目的数据实体response
 */

public class ShopCartCountResponse extends BaseResponse {

    private int totalQty;//购物车总数
    private double totalMoney;//购物车金额

    public int getTotalQty() {
        return totalQty;
    }

    public double getTotalMoney() {
        return totalMoney;
    }
}
