/*
 * Request object tagged with the Allot/Order/Opt code that carries an operation type, an order id
 * and a remark. All three are fixed at construction because the class declares no setters.
 */
package com.talvonia.tryshopping.entity.request.allot;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 调拨单 确认/拒绝
 */
@ApiCode("Allot/Order/Opt")
public class AllotOptRequest extends BaseRequest {

    private String optType;
    private String orderId;
    private String remark;

    public AllotOptRequest(String optType, String orderId, String remark) {
        this.optType = optType;
        this.orderId = orderId;
        this.remark = remark;
    }
}
