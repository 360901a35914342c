/*
 * Builds the request that starts payment of one fee, carrying only the fee id set in the
 * constructor.
 */
package com.talvonia.tryshopping.entity.request.service;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 物业费支付
 */
@ApiCode("Property/Fee/ToPay")
public class PropertyFreeToPayRequest extends BaseRequest {

    private String feeId;

    public PropertyFreeToPayRequest(String feeId) {
        this.feeId = feeId;
    }
}
