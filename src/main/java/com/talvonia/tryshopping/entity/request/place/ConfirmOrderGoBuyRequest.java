/*
 * Holds everything needed to settle an immediate purchase under ApiCode "Business/Order/GoBuy":
 * buyer, delivery and install choices, fees and discount, address and dates, coupons and contact.
 * The single constructor sets every field in declaration order, so callers must pass all of them,
 * using null or zero for parts they skip.
 */
package com.talvonia.tryshopping.entity.request.place;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

/**
 * 立即购买结算
 */
@ApiCode("Business/Order/GoBuy")
public class ConfirmOrderGoBuyRequest extends BaseRequest {

    private String memberId;
    private String memberName;
    private String deliveryType;
    private String installType;
    /**
     * Held as int, so only whole fee amounts fit, unlike the double money fields below.
     */
    private int expressFee;
    private double customMoney;
    private String isDiscount;
    private double discountMoney;
    private String address;
    private String remark;
    private String deliveryDate;
    private String installDate;
    /**
     * Stored as the caller's list, so later changes to it show through.
     */
    private List<String> couponIds;
    private String consignee;
    private String phone;

    public ConfirmOrderGoBuyRequest(String memberId, String memberName, String deliveryType, String installType, int expressFee, double customMoney, String isDiscount, double discountMoney, String address, String remark, String deliveryDate, String installDate, List<String> couponIds, String consignee, String phone) {
        this.memberId = memberId;
        this.memberName = memberName;
        this.deliveryType = deliveryType;
        this.installType = installType;
        this.expressFee = expressFee;
        this.customMoney = customMoney;
        this.isDiscount = isDiscount;
        this.discountMoney = discountMoney;
        this.address = address;
        this.remark = remark;
        this.deliveryDate = deliveryDate;
        this.installDate = installDate;
        this.couponIds = couponIds;
        this.consignee = consignee;
        this.phone = phone;
    }
}
