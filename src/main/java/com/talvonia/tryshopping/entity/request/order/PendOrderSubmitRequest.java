/*
 * Carries the pendId for the Business/PendOrder/Submit call; the class adds nothing beyond that
 * one field.
 */
package com.talvonia.tryshopping.entity.request.order;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 挂单结算 购物车
 */
@ApiCode("Business/PendOrder/Submit")
public class PendOrderSubmitRequest extends BaseRequest {

    private String pendId;

    public PendOrderSubmitRequest(String pendId) {
        this.pendId = pendId;
    }
}
