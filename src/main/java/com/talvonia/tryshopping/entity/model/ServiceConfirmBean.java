/*
 * Read-only confirmation record with a name, a date string, a description and an amount.
 */
package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;
import java.util.Date;

public class ServiceConfirmBean implements Serializable {
    private String confirmName;
    private String confirmDate;
    /**
     * confirmMoney is a primitive double, unlike the String predictMoney in ServiceRegisterBean,
     * and reads 0.0 when unset.
     */
    private double confirmMoney;
    private String confirmDesc;

    public String getConfirmName() {
        return confirmName;
    }

    public String getConfirmDate() {
        return confirmDate;
    }

    public double getConfirmMoney() {
        return confirmMoney;
    }

    public String getConfirmDesc() {
        return confirmDesc;
    }
}
