/*
 * Request tagged Business/Order/ToDeliveryConfirm that holds just the order id passed to its
 * constructor.
 */
package com.talvonia.tryshopping.entity.request.delivery;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 确认配送
 */
@ApiCode("Business/Order/ToDeliveryConfirm")
public class ConfirmDeliveryRequest extends BaseRequest {

    private String orderId;

    public ConfirmDeliveryRequest(String orderId) {
        this.orderId = orderId;
    }
}
