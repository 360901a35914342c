/*
 * Mutable line for a purchase return upload: quantity and purchase price, which can be read and
 * written, plus purchaseItemId, itemId and specId, which have setters only.
 */
package com.talvonia.tryshopping.entity.model.purchase;

import java.io.Serializable;

public class TuoHuoItemUpBean implements Serializable {
    private int quantity;
    private double purchasePrice;
    /**
     * Mirrors the arrival upload line, but carries purchaseItemId where that one carries
     * porderItemId.
     */
    private String purchaseItemId;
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

    public void setPurchaseItemId(String purchaseItemId) {
        this.purchaseItemId = purchaseItemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }
}
