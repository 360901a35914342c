/*
 * Mutable line for an arrival upload: quantity and purchase price, which can be read and written,
 * plus porderItemId, itemId and specId, which have setters only.
 */
package com.talvonia.tryshopping.entity.model.purchase;

import java.io.Serializable;

public class ArrivalItemUpBean implements Serializable {
    private int quantity;
    /**
     * A double, so products such as quantity times price can carry binary rounding error.
     */
    private double purchasePrice;
    private String porderItemId;
    private String itemId;
    private String specId;

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public double getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(double purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public void setPorderItemId(String porderItemId) {
        this.porderItemId = porderItemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }
}
