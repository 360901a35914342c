/*
 * Mirrors Custom1PayRequest and Custom2PayRequest field for field under the Business/Custom3Pay
 * tag; values are stored as passed with no checks.
 */
package com.talvonia.tryshopping.entity.request.pay;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

@ApiCode("Business/Custom3Pay")
public class Custom3PayRequest extends BaseRequest {

    private String orderId;
    private String orderType;
    private double payAmount;

    public Custom3PayRequest(String orderId, String orderType, double payAmount) {
        this.orderId = orderId;
        this.orderType = orderType;
        this.payAmount = payAmount;
    }
}
