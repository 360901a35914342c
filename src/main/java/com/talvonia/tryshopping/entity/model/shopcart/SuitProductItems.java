/*
 * One product inside a suit plan, as listed by ShopCartSuitsItemBean: pid, item and spec ids,
 * image, names, deal price and quantity, all read-only.
 */
package com.talvonia.tryshopping.entity.model.shopcart;

import java.io.Serializable;

public class SuitProductItems implements Serializable {
    private String pid;
    private String itemId;
    private String imageUrl;
    private String itemName;
    private String specName;
    private double dealPrice;
    /**
     * Quantity is a primitive int, so an absent value reads as 0 rather than null.
     */
    private int quantity;
    private String specId;

    public String getPid() {
        return pid;
    }

    public String getItemId() {
        return itemId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getItemName() {
        return itemName;
    }

    public String getSpecName() {
        return specName;
    }

    public double getDealPrice() {
        return dealPrice;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getSpecId() {
        return specId;
    }
}
