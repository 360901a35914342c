/*
 * Same three fields as Custom1PayRequest, orderId, orderType and payAmount, tagged
 * Business/Custom2Pay; the amount is a double stored without rounding.
 */
package com.talvonia.tryshopping.entity.request.pay;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("Business/Custom2Pay")
public class Custom2PayRequest extends BaseRequest {

    private String orderId;
    private String orderType;
    private double payAmount;

    public Custom2PayRequest(String orderId, String orderType, double payAmount) {
        this.orderId = orderId;
        this.orderType = orderType;
        this.payAmount = payAmount;
    }
}
