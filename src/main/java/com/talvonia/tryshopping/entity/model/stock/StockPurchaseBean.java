/*
 * Adds a purchase price to a StockUpBean line and keeps it separate from the inherited dealPrice.
 */
package com.talvonia.tryshopping.entity.model.stock;

import java.io.Serializable;

//一件入库商品实体类
public class StockPurchaseBean extends StockUpBean implements Serializable {
    private double purchasePrice;

    /**
     * Leaves every inherited field at its default: null ids, quantity 0 and dealPrice 0.0.
     */
    public StockPurchaseBean(double purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public StockPurchaseBean(String itemId, String specId, int quantity, double purchasePrice) {
        super(itemId, specId, quantity);
        this.purchasePrice = purchasePrice;
    }

}
