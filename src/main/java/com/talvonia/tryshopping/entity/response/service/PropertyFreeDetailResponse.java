/*
 * Detail response for one fee record: fee date, pay status, pay date, two money totals and a list
 * of PropertyFreeItems. No setter or constructor exists, so strings and the list stay null and the
 * doubles 0.0 unless filled by reflection.
 */
package com.talvonia.tryshopping.entity.response.service;

import com.talvonia.tryshopping.entity.model.PropertyFreeItems;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

public class PropertyFreeDetailResponse extends BaseResponse {
    /**
     * Dates are plain strings; nothing here parses them or checks their order.
     */
    private String feeDate;
    private String payStatus;
    private String payDate;
    /**
     * Both totals are doubles; this class does not relate totalMoney to couponMoney or to a sum
     * over items.
     */
    private double totalMoney;
    private double couponMoney;
    private List<PropertyFreeItems> items;

    public String getFeeDate() {
        return feeDate;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getPayDate() {
        return payDate;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public double getCouponMoney() {
        return couponMoney;
    }

    public List<PropertyFreeItems> getItems() {
        return items;
    }
}
