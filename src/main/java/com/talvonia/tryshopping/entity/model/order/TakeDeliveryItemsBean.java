/*
 * Pairs an item name with an int quantity for one take-delivery line.
 */
package com.talvonia.tryshopping.entity.model.order;

import java.io.Serializable;

public class TakeDeliveryItemsBean implements Serializable {
    private String itemName;
    private int quantity;

    public String getItemName() {
        return itemName;
    }

    public int getQuantity() {
        return quantity;
    }
}
