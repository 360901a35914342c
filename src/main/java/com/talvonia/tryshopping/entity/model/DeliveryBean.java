/*
 * Plain Serializable record of a delivery: company name, address and take date, each with a plain
 * getter and setter.
 */
package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;
import java.util.Date;

public class DeliveryBean implements Serializable {

    private String companyName;
    private String address;
    /**
     * takeDate is a mutable Date that is stored and returned as the same reference, so changing
     * the returned Date changes the bean.
     */
    private Date takeDate;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public Date getTakeDate() {
        return takeDate;
    }

    public void setTakeDate(Date takeDate) {
        this.takeDate = takeDate;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
