/*
 * Groups the goods bought under one order date, carrying that date as text and a list of goods
 * entries.
 */
package com.talvonia.tryshopping.entity.model.market;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class ConsumeDataLineBean implements Serializable {
    private String orderDate;
    private List<ConsumeGoodsBean> items;

    public String getOrderDate() {
        return orderDate;
    }

    public List<ConsumeGoodsBean> getItems() {
        return items;
    }
}
