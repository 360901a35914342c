/*
 * Holds outTradeNo and orderAmount, both strings, so the amount is text the caller must parse
 * before doing arithmetic.
 */
package com.talvonia.tryshopping.entity.response.pay;

import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class PaySignResponse extends BaseResponse {
    private String outTradeNo;
    private String orderAmount;

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public String getOrderAmount() {
        return orderAmount;
    }
}
