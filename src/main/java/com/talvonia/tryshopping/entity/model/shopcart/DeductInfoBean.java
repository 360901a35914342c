/*
 * Holds deduction data for a cart: an integral count, the hasDeduct and totalDeduct amounts, and
 * status and isSelect flags kept as Strings. No method relates hasDeduct to totalDeduct; both are
 * set from outside.
 */
package com.talvonia.tryshopping.entity.model.shopcart;

import java.io.Serializable;

public class DeductInfoBean implements Serializable {

    private int integral;

    private String status;

    /**
     * Both amounts are doubles that start at 0.0, so an unset value cannot be told apart from a
     * real zero.
     */
    private double hasDeduct;

    private double totalDeduct;

    private String isSelect;


    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public double getHasDeduct() {
        return hasDeduct;
    }

    public void setHasDeduct(double hasDeduct) {
        this.hasDeduct = hasDeduct;
    }

    public double getTotalDeduct() {
        return totalDeduct;
    }

    public void setTotalDeduct(double totalDeduct) {
        this.totalDeduct = totalDeduct;
    }

    public String getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(String isSelect) {
        this.isSelect = isSelect;
    }
}
