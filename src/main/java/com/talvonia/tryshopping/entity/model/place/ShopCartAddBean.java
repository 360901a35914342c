/*
 * Mutable request item for adding to a cart: an int quantity and a specId string.
 */
package com.talvonia.tryshopping.entity.model.place;

import java.io.Serializable;

public class ShopCartAddBean implements Serializable {
    /**
     * The setter accepts any int, zero and negatives included.
     */
    private int quantity;
    private String specId;

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getSpecId() {
        return specId;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }
}
