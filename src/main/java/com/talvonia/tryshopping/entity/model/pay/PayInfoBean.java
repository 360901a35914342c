/*
 * Holds a payment status and three double amounts, payAmount, paidMoney and realMoney, each stored
 * as given.
 */
package com.talvonia.tryshopping.entity.model.pay;

import java.io.Serializable;

public class PayInfoBean implements Serializable {
    private String payStatus;
    private double payAmount;
    private double paidMoney;
    /**
     * Not derived from the other two amounts in this class.
     */
    private double realMoney;

    public String getPayStatus() {
        return payStatus;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public double getPaidMoney() {
        return paidMoney;
    }

    public double getRealMoney() {
        return realMoney;
    }
}
