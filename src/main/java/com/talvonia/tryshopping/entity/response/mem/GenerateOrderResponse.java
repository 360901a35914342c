/*
 * Holds a double payAmount alongside two order identifiers, orderNo and orderId, on top of
 * BaseResponse.
 */
package com.talvonia.tryshopping.entity.response.mem;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class GenerateOrderResponse extends BaseResponse {
    /**
     * A primitive double, so an unfilled amount reads 0.0 rather than null.
     */
    private double payAmount;
    private String orderNo;
    private String orderId;

    public double getPayAmount() {
        return payAmount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderId() {
        return orderId;
    }
}
