package com.talvonia.tryshopping.entity.request.place;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 订单接受与拒绝
 */
@ApiCode("Business/Order/Accept")
public class OrderAcceptRequest extends BaseRequest {
    private String orderId;
    private String type;
    private String remark;

    /**
     * type "1" accepts the order, "2" refuses it; the remark gives the reason.
     */
    public OrderAcceptRequest(String orderId, String type, String remark) {
        this.orderId = orderId;
        this.type = type;
        this.remark = remark;
    }
}
