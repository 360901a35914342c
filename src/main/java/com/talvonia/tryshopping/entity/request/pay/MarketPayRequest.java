/*
 * Carries order id, order type and pay amount for the Business/MarketPay call, the same shape as
 * the Custom1Pay to Custom3Pay requests; values are stored as given.
 */
package com.talvonia.tryshopping.entity.request.pay;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 营销支付
 */
@ApiCode("Business/MarketPay")
public class MarketPayRequest extends BaseRequest {

    private String orderId;
    private String orderType;
    private double payAmount;

    public MarketPayRequest(String orderId, String orderType, double payAmount) {
        this.orderId = orderId;
        this.orderType = orderType;
        this.payAmount = payAmount;
    }
}
