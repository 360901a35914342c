/*
 * Gathers the values for submitting a pending order: user, document and delivery type, a take
 * expiry date, deduction and discount amounts, a remark, coupon ids and the planId, pid and
 * msgCode strings.
 */
package com.talvonia.tryshopping.entity.model.order;

import java.io.Serializable;
import java.util.List;

public class PendOrderSubmitBean implements Serializable {
    private String userId;
    private String userName;
    private String docType;
    private String takeExpiryDate;
    private String deliveryType;
    /**
     * A string flag paired with deductMoney; that amount is a primitive and reads 0.0 when never
     * set.
     */
    private String isDeduct;
    private double deductMoney;
    private String remark;
    /**
     * A boxed Double, so it can be null, and unboxing a null into a double throws
     * NullPointerException.
     */
    private Double discountMoney;
    private List<String> couponIds;
    private String planId;
    private String pid;
    private String msgCode;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getDocType() {
        return docType;
    }

    public String getTakeExpiryDate() {
        return takeExpiryDate;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public String getIsDeduct() {
        return isDeduct;
    }

    public double getDeductMoney() {
        return deductMoney;
    }

    public String getRemark() {
        return remark;
    }

    public Double getDiscountMoney() {
        return discountMoney;
    }

    public List<String> getCouponIds() {
        return couponIds;
    }

    public String getPlanId() {
        return planId;
    }

    public String getPid() {
        return pid;
    }

    public String getMsgCode() {
        return msgCode;
    }
}
