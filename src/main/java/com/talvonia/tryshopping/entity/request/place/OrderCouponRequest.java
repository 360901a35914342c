/*
 * Asks for coupon amounts for an order, giving member id, order amount and the item ids under
 * ApiCode "Business/Order/Coupon".
 */
package com.talvonia.tryshopping.entity.request.place;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

/**
 * 订单优惠券金额
 */
@ApiCode("Business/Order/Coupon")
public class OrderCouponRequest extends BaseRequest {

    private String memberId;
    /**
     * Double, so sums such as 0.1 + 0.2 are not exactly 0.3.
     */
    private double orderAmount;
    private List<String> itemIds;

    public OrderCouponRequest(String memberId, double orderAmount, List<String> itemIds) {
        this.memberId = memberId;
        this.orderAmount = orderAmount;
        this.itemIds = itemIds;
    }
}
