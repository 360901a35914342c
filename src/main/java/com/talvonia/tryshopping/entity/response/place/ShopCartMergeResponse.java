/*
 * Holds the totals returned after adding several items to the cart at once: totalMoney, cItemQty,
 * totalQty and cItemTotalQty. Each can only be read and is 0 when unset.
 */
package com.talvonia.tryshopping.entity.response.place;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

/**
 * 批量加入购物车 结果实体
 */
public class ShopCartMergeResponse  extends BaseResponse {

    private double totalMoney;
    private int cItemQty;
    private int totalQty;
    private int cItemTotalQty;

    public double getTotalMoney() {
        return totalMoney;
    }

    public int getcItemQty() {
        return cItemQty;
    }

    public int getTotalQty() {
        return totalQty;
    }

    public int getcItemTotalQty() {
        return cItemTotalQty;
    }


}
