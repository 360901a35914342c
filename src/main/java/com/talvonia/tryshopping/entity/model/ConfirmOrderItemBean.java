/*
 * Holds an order line's image URL, item and spec names, a deal price and a quantity, all
 * read-only.
 */
package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;

public class ConfirmOrderItemBean implements Serializable {
    private String headImageFull;
    private String itemName;
    private String specName;

    /**
     * Primitives, so missing values read as 0.0 and 0; a line total is not stored.
     */
    private double dealPrice;
    private int quantity;

    public double getDealPrice() {
        return dealPrice;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getHeadImageFull() {
        return headImageFull;
    }

    public String getItemName() {
        return itemName;
    }

    public String getSpecName() {
        return specName;
    }
}
