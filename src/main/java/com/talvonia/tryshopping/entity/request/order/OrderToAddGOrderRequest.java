/*
 * Sends an order's price, member id, delivery type, discount money, isDeduct flag, deductMoney and
 * coupon ids for the Business/Order/ToAddGOrder call.
 */
package com.talvonia.tryshopping.entity.request.order;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

/**
 * 订单能否加者订单加价购
 */
@ApiCode("Business/Order/ToAddGOrder")
public class OrderToAddGOrderRequest extends BaseRequest {

    /**
     * price and discountMoney are doubles while deductMoney stays a string, so callers pass
     * amounts in two different forms.
     */
    private double price;
    private String memberId;
    private String deliveryType;
    private double discountMoney;
    private String isDeduct;
    /**
     * Holds the caller's coupon id list itself, not a copy.
     */
    private List<String> couponIds;
    private String deductMoney;

    public OrderToAddGOrderRequest(double price, String memberId, String deliveryType, double discountMoney, String isDeduct, List<String> couponIds, String deductMoney) {
        this.price = price;
        this.memberId = memberId;
        this.deliveryType = deliveryType;
        this.discountMoney = discountMoney;
        this.isDeduct = isDeduct;
        this.couponIds = couponIds;
        this.deductMoney = deductMoney;
    }
}
