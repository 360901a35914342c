/*
 * Holds order id, order type, pay amount and msgCode for the Business/MCardPay call. It matches
 * the Custom pay requests except for the extra msgCode string, which the constructor stores
 * without checking.
 */
package com.talvonia.tryshopping.entity.request.pay;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("Business/MCardPay")
public class MCardPayRequest extends BaseRequest {

    private String orderId;
    private String orderType;
    private double payAmount;
    private String msgCode;

    public MCardPayRequest(String orderId, String orderType, double payAmount, String msgCode) {
        this.orderId = orderId;
        this.orderType = orderType;
        this.payAmount = payAmount;
        this.msgCode = msgCode;
    }
}
