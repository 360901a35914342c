/*
 * Carries order id, pay amount, token and type for the Business/PaySign call. Unlike the other pay
 * requests it has no orderType or member fields, and the constructor stores the token string as
 * given.
 */
package com.talvonia.tryshopping.entity.request.pay;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 签名验证
 */
@ApiCode("Business/PaySign")
public class PaySignRequest extends BaseRequest {

    private String orderId;
    private double payAmount;
    private String token;
    private String type;

    public PaySignRequest(String orderId, double payAmount, String token, String type) {
        this.orderId = orderId;
        this.payAmount = payAmount;
        this.token = token;
        this.type = type;
    }
}
