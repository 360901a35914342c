/*
 * Builds the request that opens install confirmation for an order, holding only the order id given
 * to the constructor.
 */
package com.talvonia.tryshopping.entity.request.service;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 确认安装
 */
@ApiCode("Business/Order/ToInstallConfirm")
public class ConfirmInstallRequest extends BaseRequest {

    private String orderId;

    public ConfirmInstallRequest(String orderId) {
        this.orderId = orderId;
    }
}
