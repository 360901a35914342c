/*
 * Describes one coupon: usage and expiry flags, a type, price, discount, quantity, title,
 * useLimitAmt, validity dates, serial number, id and selection flag.
 */
package com.talvonia.tryshopping.entity.model.coupon;

import java.io.Serializable;
import java.util.Date;

public class CouponBean implements Serializable {
    /**
     * isUsed and couponType are ints while isExpire and isSelect are Strings, so the two kinds of
     * flag must be tested in different ways.
     */
    private int isUsed;
    private String isExpire;
    private int couponType;
    private double price;
    private double discount;
    private int qty;
    private String title;
    private double useLimitAmt;
    /**
     * beginDate and endDate are Strings; no date parsing or validity check happens here.
     */
    private String beginDate;
    private String endDate;
    private String sn;
    private String isSelect;
    private String couponId;

    public int getIsUsed() {
        return isUsed;
    }

    public String getIsExpire() {
        return isExpire;
    }

    public int getCouponType() {
        return couponType;
    }

    public double getPrice() {
        return price;
    }

    public double getDiscount() {
        return discount;
    }

    public int getQty() {
        return qty;
    }

    public String getTitle() {
        return title;
    }

    public double getUseLimitAmt() {
        return useLimitAmt;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getSn() {
        return sn;
    }

    /**
     * Named like a boolean getter but returns the String isSelect. setIsSelect is the only setter,
     * so selection is the one field callers change.
     */
    public String isSelect() {
        return isSelect;
    }

    public void setIsSelect(String isSelect) {
        this.isSelect = isSelect;
    }

    public String getCouponId() {
        return couponId;
    }
}
