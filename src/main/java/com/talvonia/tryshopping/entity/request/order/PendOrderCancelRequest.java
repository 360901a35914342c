package com.talvonia.tryshopping.entity.request.order;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 挂单取消
 */
@ApiCode("Business/PendOrder/Cancel")
public class PendOrderCancelRequest extends BaseRequest {
    private String pendId;
    private String remark;

    /**
     * The remark gives the reason for cancelling the hung order.
     */
    public PendOrderCancelRequest(String pendId, String remark) {
        this.pendId = pendId;
        this.remark = remark;
    }
}
