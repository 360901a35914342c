/*
 * Pairs a payment type name with its amount; payAmount reads 0.0 when unset.
 */
package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;

public class PaymentBean implements Serializable {
    private String payTypeName;
    private double payAmount;

    public String getPayTypeName() {
        return payTypeName;
    }

    public double getPayAmount() {
        return payAmount;
    }
}
