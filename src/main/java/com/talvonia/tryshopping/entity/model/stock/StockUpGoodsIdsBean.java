/*
 * Item id, spec id, deal price and quantity for one goods line, set only by the constructor and
 * exposed by no getter.
 */
package com.talvonia.tryshopping.entity.model.stock;

import java.io.Serializable;

public class StockUpGoodsIdsBean implements Serializable {
    private String itemId;
    private String specId;
    private double dealPrice;
    private int quantity;

    public StockUpGoodsIdsBean(String itemId, String specId, double dealPrice, int quantity) {
        this.itemId = itemId;
        this.specId = specId;
        this.dealPrice = dealPrice;
        this.quantity = quantity;
    }
}
