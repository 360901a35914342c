/*
 * Pairs an oItemId string with an int quantity. The accessors store values as given, so a zero or
 * negative quantity is accepted.
 */
package com.talvonia.tryshopping.entity.model.delivery;

import java.io.Serializable;

public class DeliveryGoodsUpBean implements Serializable{
    private String oItemId;
    private int quantity;

    public void setoItemId(String oItemId) {
        this.oItemId = oItemId;
    }

    public String getoItemId() {
        return oItemId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
