/*
 * Fetches one order's detail by its id under ApiCode "Business/Order/Detail"; the id is set only
 * through the constructor.
 */
package com.talvonia.tryshopping.entity.request.place;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 订单详情
 */
@ApiCode("Business/Order/Detail")
public class OrderDetailRequest extends BaseRequest {

    private String orderId;

    public OrderDetailRequest(String orderId) {
        this.orderId = orderId;
    }
}
