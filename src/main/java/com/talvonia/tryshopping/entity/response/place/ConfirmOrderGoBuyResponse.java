/*
 * Holds the result of a purchase step: payAmount as a double, the order number and id, and a
 * gatheringType string.
 */
package com.talvonia.tryshopping.entity.response.place;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class ConfirmOrderGoBuyResponse extends BaseResponse {
    /**
     * Reads 0.0 when unset, while the three string fields read null.
     */
    private double payAmount;
    private String orderNo;
    private String orderId;
    private String gatheringType;

    public double getPayAmount() {
        return payAmount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getGatheringType() {
        return gatheringType;
    }
}
