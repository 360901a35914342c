/*
 * Carries a service id, a service number and a double pay amount; absent values read as null or
 * 0.0.
 */
package com.talvonia.tryshopping.entity.response.service;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class ServiceToPayResponse extends BaseResponse {
    private String serviceId;
    private String serviceNo;
    /**
     * A double, so it can carry binary rounding; an absent amount reads as 0.0.
     */
    private double payAmount;

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceNo() {
        return serviceNo;
    }

    public double getPayAmount() {
        return payAmount;
    }
}
