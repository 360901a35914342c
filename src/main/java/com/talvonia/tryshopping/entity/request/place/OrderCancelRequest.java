/*
 * Cancels one order by id under ApiCode "Business/Order/Cancel", carrying the remark described at
 * the constructor; both fields are fixed at construction.
 */
package com.talvonia.tryshopping.entity.request.place;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 取消订单
 */
@ApiCode("Business/Order/Cancel")
public class OrderCancelRequest extends BaseRequest {
    private String orderId;
    private String remark;

    /**
     * The remark gives the reason for cancelling.
     */
    public OrderCancelRequest(String orderId, String remark) {
        this.orderId = orderId;
        this.remark = remark;
    }
}
