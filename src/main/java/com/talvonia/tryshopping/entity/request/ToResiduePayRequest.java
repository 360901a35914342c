/*
 * Request that moves an order from deposit paid to balance payment; it carries only the order id
 * passed in.
 */
package com.talvonia.tryshopping.entity.request;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 付定金到付尾款
 */
@ApiCode("Business/Order/ToResiduePay")
public class ToResiduePayRequest extends BaseRequest {

    private String orderId;

    public ToResiduePayRequest(String orderId) {
        this.orderId = orderId;
    }


}
