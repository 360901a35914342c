/*
 * Pairs a cart id with a discount value; the id is fixed at construction, while the discount can
 * be replaced through its setter.
 */
package com.talvonia.tryshopping.entity.model.shopcart;

import java.io.Serializable;

public class TurnDiscountUpBean implements Serializable {
    private String shopCartId;
    private double discount;

    public TurnDiscountUpBean(String shopCartId, double discount) {
        this.shopCartId = shopCartId;
        this.discount = discount;
    }

    public String getShopCartId() {
        return shopCartId;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }
}
