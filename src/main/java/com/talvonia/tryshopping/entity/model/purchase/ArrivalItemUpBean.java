package com.talvonia.tryshopping.entity.model.purchase;

import java.io.Serializable;

public class ArrivalItemUpBean implements Serializable {
    private int quantity;
    private double purchasePrice;

    public int getQuantity() {
        return quantity;
    }

    public double getPurchasePrice() {
        return purchasePrice;
    }
}
