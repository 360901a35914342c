/*
 * Bundles what an order submission sends under ApiCode Business/Order/Add: buyer, delivery,
 * coupon, money, staff and line-item data. The shorter constructor fills thirteen fields, and the
 * longer one sets every field. Nothing is derived or checked here, so amounts such as realMoney
 * and couponMoney must already be computed by the caller. Fields a constructor skips keep their
 * Java defaults: null for strings and lists, 0.0 for doubles.
 */
package com.talvonia.tryshopping.entity.request.stock;

import com.talvonia.tryshopping.entity.model.place.StaffsBean;
import com.talvonia.tryshopping.entity.model.stock.StockUpGoodsIdsBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

@ApiCode("Business/Order/Add")
public class NewConfirmOrderGoBuyRequest extends BaseRequest {

    /**
     * memberId : 会员id
     * memberName : 会员名称
     * deliveryType : 20
     * couponMoney : 800
     * discountMoney : 59.9
     * address : 地址
     * remark : 备注
     * payType: 支付类型
     * couponIds : ["id"]
     * msgCode : 1234
     * consignee : 收件人姓名
     * phone : 收件人电话
     * staffs : [{"staffId":"","staffName":"","job":"销售"}]
     * planId :
     * items : [{"realMoney":99.9,"itemId":"","specId":"","quantity":1,"discountMoney":1,"remark":""}]
     * realMoney : 99.9
     * pid :
     * docType : 10
     * takeExpiryDate :
     * isDeduct : 20
     * userId :
     * userName :
     * deductMoney :
     */

    private String memberId;
    private String memberName;
    private String deliveryType;
    /**
     * couponMoney, discountMoney and realMoney are primitive doubles. A value such as 59.9 is held
     * as the nearest binary double, not exactly.
     */
    private double couponMoney;
    private double discountMoney;
    private String address;
    private String remark;
    private String msgCode;
    private String consignee;
    private String phone;
    private String planId;
    private double realMoney;
    private String pid;
    private String docType;
    private String takeExpiryDate;
    private String isDeduct;
    private String userId;
    private String userName;
    /**
     * Unlike the other amounts, deductMoney is a String, so the deduction arrives here already as
     * text.
     */
    private String deductMoney;
    private List<String> couponIds;
    private List<StaffsBean> staffs;
    /**
     * The order lines. The caller's list is stored by reference.
     */
    private List<StockUpGoodsIdsBean> items;
    private String payType;

    private String payMsgCode; //线上支付有

    /**
     * pendId is set only by the long constructor; the buy-now constructor leaves it null.
     */
    private String pendId;

    /**
     * 立即购买
     */
    public NewConfirmOrderGoBuyRequest(String memberId, String memberName, String deliveryType, double couponMoney,
                                       double discountMoney, String address, String remark, List<String> couponIds,
                                       String msgCode, String consignee, String phone, List<StockUpGoodsIdsBean> items, String docType) {
        // Buy-now form. staffs, planId, pid, takeExpiryDate, isDeduct, pendId, userId, userName,
        // deductMoney, payType and payMsgCode stay null, and realMoney stays 0.0.
        this.memberId = memberId;
        this.memberName = memberName;
        this.deliveryType = deliveryType;
        this.couponMoney = couponMoney;
        this.discountMoney = discountMoney;
        this.address = address;
        this.remark = remark;
        this.couponIds = couponIds;
        this.msgCode = msgCode;
        this.consignee = consignee;
        this.phone = phone;
        this.items = items;
        this.docType = docType;
    }

    /**
     * @param payMsgCode //线上支付有
     */
    public NewConfirmOrderGoBuyRequest(String memberId, String memberName, String deliveryType, double couponMoney,
                                       double discountMoney, String address, String remark, List<String> couponIds,
                                       String msgCode, String consignee, String phone, List<StockUpGoodsIdsBean> items, List<StaffsBean> staffs,
                                       String planId, double realMoney, String pid, String docType, String takeExpiryDate, String isDeduct, String pendId,
                                       String userId, String userName, String deductMoney, String payType, String payMsgCode) {
        // Full form. There are many adjacent String parameters, so swapped arguments still
        // compile; match each argument to the signature by position.
        this.memberId = memberId;
        this.memberName = memberName;
        this.deliveryType = deliveryType;
        this.couponMoney = couponMoney;
        this.discountMoney = discountMoney;
        this.address = address;
        this.remark = remark;
        this.couponIds = couponIds;
        this.msgCode = msgCode;
        this.consignee = consignee;
        this.phone = phone;
        this.items = items;
        this.staffs = staffs;
        this.planId = planId;
        this.realMoney = realMoney;
        this.pid = pid;
        this.docType = docType;
        this.takeExpiryDate = takeExpiryDate;
        this.isDeduct = isDeduct;
        this.pendId = pendId;
        this.pendId = pendId;
        this.userId = userId;
        this.userName = userName;
        this.deductMoney = deductMoney;
        this.payType = payType;
        this.payMsgCode = payMsgCode;
    }

}
