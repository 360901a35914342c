package com.talvonia.tryshopping.entity.response.stock;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class NewConfirmOrderGoBuyResponse extends BaseResponse {
    private double payAmount;
    private String orderNo;
    private String orderId;
    private String orderType;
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

    public String getOrderType() {
        return orderType;
    }

    public String getGatheringType() {
        return gatheringType;
    }
}
