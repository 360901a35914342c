/*
 * One read-only cart line: an id, item and spec names, an image, a selection flag, a quantity and
 * a deal price.
 */
package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;

public class ShopCartBean implements Serializable {
    private String headImageFull;
    private String itemName;
    private String specName;

    /**
     * isSelect is a String rather than a boolean, so its values are compared as text.
     */
    private String isSelect;
    private String id;
    /**
     * No line total is stored: quantity 3 at dealPrice 9.5 gives 28.5 only when a caller
     * multiplies them.
     */
    private int quantity;
    private double dealPrice;

    public String getIsSelect() {
        return isSelect;
    }

    public String getId() {
        return id;
    }

    public int getQuantity() {
        return quantity;
    }

    public double getDealPrice() {
        return dealPrice;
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
