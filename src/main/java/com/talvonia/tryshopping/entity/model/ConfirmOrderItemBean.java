package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;

public class ConfirmOrderItemBean implements Serializable {
    private double dealPrice;
    private int quantity;

    public double getDealPrice() {
        return dealPrice;
    }

    public int getQuantity() {
        return quantity;
    }
}
