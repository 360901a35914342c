/*
 * Read-only estimate record with a name, a date, an amount and a description.
 */
package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;
import java.util.Date;

public class ServiceRegisterBean implements Serializable {
    private String predictName;
    private String predictDate;
    /**
     * predictMoney is a String, not a number, so callers must parse it before any arithmetic and
     * must handle null.
     */
    private String predictMoney;
    private String predictDesc;

    public String getPredictName() {
        return predictName;
    }

    public String getPredictDate() {
        return predictDate;
    }

    public String getPredictMoney() {
        return predictMoney;
    }

    public String getPredictDesc() {
        return predictDesc;
    }
}
