/*
 * Bundles a direct purchase for ApiCode Business/GOrder/Add: buyer, total and discount amounts,
 * delivery contact and coupons. The longer form adds staff, deduction and payment data. Unlike
 * NewConfirmOrderGoBuyRequest it has no line-item list, only totalMoney. Both constructors copy
 * their arguments straight into fields without computing or checking anything.
 */
package com.talvonia.tryshopping.entity.request.stock;

import com.talvonia.tryshopping.entity.model.place.StaffsBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

/**
 * desc: 直接购买
 */

@ApiCode("Business/GOrder/Add")
public class QuickGOrderRequest extends BaseRequest {
    /**
     * memberId : 会员id
     * totalMoney : 0.02
     * deliveryType : 10
     * couponMoney : 600
     * discountMoney : 444
     * address :
     * remark :
     * payType :
     * couponIds : ["id"]
     * msgCode : 1234
     * consignee :
     * phone :
     * staffs : [{"staffId":"","staffName":"","job":"销售"}]
     * isEarnest : 20
     * earnestMoney : 0
     * deliveryDate :
     * installType : 20
     * installDate :
     * userId :
     * userName :
     * isDeduct : 20
     * deductMoney : 0
     * memberName :
     */

    private String memberId;
    private String memberName;
    /**
     * A boxed Double, so a null argument is stored as null. couponMoney and discountMoney are
     * primitives that default to 0.0; passing a null Double into them would throw
     * NullPointerException on unboxing.
     */
    private Double totalMoney;
    private String deliveryType;
    private double couponMoney;
    private double discountMoney;
    private String address;
    private String remark;
    private String msgCode;
    private String consignee;
    private String phone;
    private String isEarnest;
    private double earnestMoney;
    private String deliveryDate;
    private String installType;
    private String installDate;
    private String isDeduct;
    private String userId;
    private String userName;
    /**
     * deductMoney is a String while the other amounts are numeric, so the caller passes the
     * deduction already as text.
     */
    private String deductMoney;
    private List<String> couponIds;
    private List<StaffsBean> staffs;
    private String payType;
    private String payMsgCode; //线上支付有

    public QuickGOrderRequest(String memberId, String memberName, Double totalMoney, String deliveryType, double couponMoney,
                              double discountMoney, String address, String remark, List<String> couponIds, String msgCode, String consignee, String phone) {
        // Short form: staffs, isDeduct, userId, userName, deductMoney, payType and payMsgCode stay
        // null.
        this.memberId = memberId;
        this.memberName = memberName;
        this.totalMoney = totalMoney;
        this.deliveryType = deliveryType;
        this.couponMoney = couponMoney;
        this.discountMoney = discountMoney;
        this.address = address;
        this.remark = remark;
        this.couponIds = couponIds;
        this.msgCode = msgCode;
        this.consignee = consignee;
        this.phone = phone;
    }

    /**
     * @param payMsgCode //线上支付有
     */
    public QuickGOrderRequest(String memberId, String memberName, Double totalMoney, String deliveryType, double couponMoney,
                              double discountMoney, String address, String remark, List<String> couponIds, String msgCode, String consignee, String phone,
                              List<StaffsBean> staffs, String isDeduct, String userId, String userName, String deductMoney, String payType, String payMsgCode) {
        // Long form. Its first twelve parameters match the short constructor in the same order,
        // and it adds the staff, deduction and payment fields after them.
        this.memberId = memberId;
        this.memberName = memberName;
        this.totalMoney = totalMoney;
        this.deliveryType = deliveryType;
        this.couponMoney = couponMoney;
        this.discountMoney = discountMoney;
        this.address = address;
        this.remark = remark;
        this.couponIds = couponIds;
        this.msgCode = msgCode;
        this.consignee = consignee;
        this.phone = phone;
        this.staffs = staffs;
        this.isDeduct = isDeduct;
        this.userId = userId;
        this.userName = userName;
        this.deductMoney = deductMoney;
        this.payType = payType;
        this.payMsgCode = payMsgCode;
    }
}
