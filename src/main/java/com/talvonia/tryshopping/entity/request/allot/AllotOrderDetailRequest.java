/*
 * Request object tagged Allot/Order/Detail whose only own data is the order id passed to the
 * constructor.
 */
package com.talvonia.tryshopping.entity.request.allot;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 调拨单 详情
 */
@ApiCode("Allot/Order/Detail")
public class AllotOrderDetailRequest extends BaseRequest {

    private String orderId;

    public AllotOrderDetailRequest(String orderId) {
        this.orderId = orderId;
    }
}
