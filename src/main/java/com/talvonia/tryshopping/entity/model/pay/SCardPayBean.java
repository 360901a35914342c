/*
 * Has the same shape as MCardPayBean: a double amount and a status string.
 */
package com.talvonia.tryshopping.entity.model.pay;

import java.io.Serializable;

public class SCardPayBean implements Serializable {
    private double amount;
    private String status;

    public double getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }
}
