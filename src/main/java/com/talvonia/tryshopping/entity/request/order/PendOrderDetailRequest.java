/*
 * Carries the pendId for the Business/PendOrder/Detail call, stored once by the constructor.
 */
package com.talvonia.tryshopping.entity.request.order;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 挂单详情
 */
@ApiCode("Business/PendOrder/Detail")
public class PendOrderDetailRequest extends BaseRequest {

    private String pendId;

    public PendOrderDetailRequest(String pendId) {
        this.pendId = pendId;
    }
}
