/*
 * Carries the values for the Business/PendOrder/Add call: the pendId and docType, member and
 * delivery details, consignee contact and address, discount and deduction values, coupon ids,
 * planId and pid, a staff list, user identity and msgCode. The constructor takes nineteen
 * positional parameters, most of them strings, and copies each into the field of the same name
 * without any checks.
 */
package com.talvonia.tryshopping.entity.request.order;

import com.talvonia.tryshopping.entity.model.place.StaffsBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

/**
 * 新增订单
 */
@ApiCode("Business/PendOrder/Add")
public class PendOrderAddRequest extends BaseRequest {

    private String pendId;
    private String docType;
    private String memberId;
    private String deliveryType;
    private String takeExpiryDate;
    /**
     * discountMoney is the only double here; deductMoney is a string, the same split as in
     * OrderToAddGOrderRequest.
     */
    private double discountMoney;
    private String consignee;
    private String phone;
    private String address;
    private String remark;
    private String isDeduct;
    /**
     * Stored as the caller's list; the same holds for staffs below, so changes after construction
     * reach the request.
     */
    private List<String> couponIds;
    private String planId;
    private String pid;
    private List<StaffsBean> staffs;
    private String userId;
    private String userName;
    private String msgCode;
    private String deductMoney;

    /**
     * With nineteen parameters in a fixed order and eighteen of them reference types, a swapped
     * pair of strings compiles silently; for example, passing phone where consignee belongs just
     * fills the wrong field.
     */
    public PendOrderAddRequest(String pendId, String docType, String memberId, String deliveryType, String takeExpiryDate, double discountMoney, String consignee, String phone, String address, String remark, String isDeduct, List<String> couponIds, String planId, String pid, List<StaffsBean> staffs, String userId, String userName, String msgCode, String deductMoney) {
        this.pendId = pendId;
        this.docType = docType;
        this.memberId = memberId;
        this.deliveryType = deliveryType;
        this.takeExpiryDate = takeExpiryDate;
        this.discountMoney = discountMoney;
        this.consignee = consignee;
        this.phone = phone;
        this.address = address;
        this.remark = remark;
        this.isDeduct = isDeduct;
        this.couponIds = couponIds;
        this.planId = planId;
        this.pid = pid;
        this.staffs = staffs;
        this.userId = userId;
        this.userName = userName;
        this.msgCode = msgCode;
        this.deductMoney = deductMoney;
    }
}
