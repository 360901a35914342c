/*
 * Holds a request with item and spec ids, a deal price and a quantity. The values are set through
 * setters and have no getters, so they are read only when the object is serialized.
 */
package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;

public class MDiscountRequestBean implements Serializable {
    private String itemId;
    private String specId;
    /**
     * Primitives, so values never set still serialize as 0.0 and 0 rather than being left out.
     */
    private double dealPrice;
    private int quantity;

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public void setDealPrice(double dealPrice) {
        this.dealPrice = dealPrice;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
