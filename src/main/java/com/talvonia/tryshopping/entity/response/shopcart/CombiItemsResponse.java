/*
 * Paged response listing CombiIndexItemBean rows with a quantity total, a money total and one
 * ShopCartItemBean. The totals are received fields, not computed from DataLine, and nothing here
 * checks them against the list.
 */
package com.talvonia.tryshopping.entity.response.shopcart;

import com.talvonia.tryshopping.entity.model.shopcart.CombiIndexItemBean;
import com.talvonia.tryshopping.entity.model.shopcart.ShopCartItemBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

public class CombiItemsResponse extends PageResponse {
    private int totalQty;
    /**
     * A double, so money can carry binary rounding; absent totals read as 0 and 0.0.
     */
    private double totalRealMoney;
    /**
     * Field is named after its type; it holds a single cart item, not a list.
     */
    private ShopCartItemBean shopCartItemBean;
    private List<CombiIndexItemBean> DataLine;

    public int getTotalQty() {
        return totalQty;
    }

    public double getTotalRealMoney() {
        return totalRealMoney;
    }

    public ShopCartItemBean getShopCartItemBean() {
        return shopCartItemBean;
    }

    public List<CombiIndexItemBean> getDataLine() {
        return DataLine;
    }
}
