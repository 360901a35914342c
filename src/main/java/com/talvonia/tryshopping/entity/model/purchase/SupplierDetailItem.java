/*
 * Holds an item's image, name and double purchase price, read through getters.
 */
package com.talvonia.tryshopping.entity.model.purchase;

import java.io.Serializable;

public class SupplierDetailItem implements Serializable {
    private String imageUrlFull;
    private String itemName;
    /**
     * Defaults to 0.0 when never filled.
     */
    private double purchasePrice;

    public String getImageUrlFull() {
        return imageUrlFull;
    }

    public String getItemName() {
        return itemName;
    }

    public double getPurchasePrice() {
        return purchasePrice;
    }
}
