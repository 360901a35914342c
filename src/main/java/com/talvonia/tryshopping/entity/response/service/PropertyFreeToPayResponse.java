/*
 * Response listing a fee to pay: its number, date, status and double total, the PropertyFreeItems
 * it covers and the PropertyCouponBean entries offered. No setter or constructor exists, so each
 * field keeps its default unless filled by reflection.
 */
package com.talvonia.tryshopping.entity.response.service;

import com.talvonia.tryshopping.entity.model.PropertyCouponBean;
import com.talvonia.tryshopping.entity.model.PropertyFreeItems;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

public class PropertyFreeToPayResponse extends BaseResponse {
    private String feeNo;
    private String feeDate;
    private String payStatus;
    private double totalMoney;
    private List<PropertyFreeItems> items;
    /**
     * Uses the same coupon type as PropertyCouponResponse's DataLine; the getter returns this list
     * itself.
     */
    private List<PropertyCouponBean> coupon;

    public String getFeeNo() {
        return feeNo;
    }

    public String getFeeDate() {
        return feeDate;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public List<PropertyFreeItems> getItems() {
        return items;
    }

    public List<PropertyCouponBean> getCoupon() {
        return coupon;
    }
}
