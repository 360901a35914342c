/*
 * Carries the detail of one order on top of the item data inherited from OrderItemBean. It holds
 * money totals, discounts, fees, payment and delivery choices, and the times and remarks of
 * accepting, refusing and cancelling the order. Every method only reads or writes one field, so no
 * total is computed or checked here and each value is exactly what was last stored. Implementing
 * Serializable lets instances be written with Java serialization.
 */
package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;
import java.util.Date;

public class OrderDetailBean extends OrderItemBean implements Serializable{
    /**
     * Stored apart from the deliveryType code, and neither setter updates the other, so a caller
     * that changes one must set both to keep them matching.
     */
    private String deliveryTypeName;
    /**
     * Set independently of the discount, fee and coupon fields below. Nothing in the class adds or
     * subtracts them, so changing a discount leaves this total as it was.
     */
    private double realTotal;
    private double promotionTotal;
    /**
     * Kept as a String, unlike the java.util.Date fields that follow, and returned exactly as
     * stored, with no parsing or format check.
     */
    private String createDate;
    private String address;
    private String consignee;//订单联系人的姓名
    /**
     * Each java.util.Date field is null until set, so readers of the order's times must allow for
     * null. Each time is stored on its own, with no check that, for example, acceptance comes
     * after ordering.
     */
    private Date takeDate;// 下单时间
    private int memberIntegral;//此单的金额赠送积分
    /**
     * Like the other money fields this is a primitive double, so an unset value reads as 0.0
     * rather than null and cannot be told apart from a real zero.
     */
    private double deductMoney;//此单的抵现卡券的面额
    private Date takeExpiryDate;//下单有效期
    private Date refuseDate;//拒单时间
    private Date acceptDate;//接单时间
    private Date cancelDate;//取消时间
    private String cancelRemark;//取消备注


    private String acceptId;//接单人id
    private String acceptRemark;//接单备注
    private String refuseRemark;//拒单备注

    private String companyName;//公司名称

    /**
     * Kept apart from payTypeName; the bean does not map one to the other.
     */
    private String payType;//支付方式
    private String payTypeName;

    private String installType;//安装方式
    /**
     * Stored separately from preferentialMoney and mdiscountMoney. The class never combines them,
     * so any sum is left to the caller.
     */
    private double discountMoney;//优惠金额
    private double expressFee;//运费
    private double preferentialMoney;//优惠金额

    private String deliveryType;//配送方式
    private double couponMoney;//总卡券金额
    /**
     * A String rather than a boolean, so any text is accepted and the meaning of its values is set
     * by whoever fills it.
     */
    private String isEarnest;//是否有定金
    /**
     * Like deliveryDate, this is a free String with no date parsing.
     */
    private String installDate;//期望安装日期
    private String deliveryDate;//期望配送日期
    private double mdiscountMoney;//会员优惠金额


    public String getDeliveryTypeName() {
        return deliveryTypeName;
    }

    public void setDeliveryTypeName(String deliveryTypeName) {
        this.deliveryTypeName = deliveryTypeName;
    }

    public double getRealTotal() {
        return realTotal;
    }

    public void setRealTotal(double realTotal) {
        this.realTotal = realTotal;
    }

    public double getPromotionTotal() {
        return promotionTotal;
    }

    public void setPromotionTotal(double promotionTotal) {
        this.promotionTotal = promotionTotal;
    }

    public String getCreateDate() {
        return createDate;
    }
    public String getAddress() {
        return address;
    }

    public String getConsignee() {
        return consignee;
    }

    public Date getTakeDate() {
        return takeDate;
    }

    public int getMemberIntegral() {
        return memberIntegral;
    }

    public double getDeductMoney() {
        return deductMoney;
    }

    public void setDeductMoney(double deductMoney) {
        this.deductMoney = deductMoney;
    }

    public Date getTakeExpiryDate() {
        return takeExpiryDate;
    }

    public Date getRefuseDate() {
        return refuseDate;
    }

    public void setRefuseDate(Date refuseDate) {
        this.refuseDate = refuseDate;
    }

    public Date getCancelDate() {
        return cancelDate;
    }

    public void setCancelDate(Date cancelDate) {
        this.cancelDate = cancelDate;
    }

    public Date getAcceptDate() {
        return acceptDate;
    }

    public void setAcceptDate(Date acceptDate) {
        this.acceptDate = acceptDate;
    }

    public String getCancelRemark() {
        return cancelRemark;
    }

    public void setCancelRemark(String cancelRemark) {
        this.cancelRemark = cancelRemark;
    }

    public String getAcceptId() {
        return acceptId;
    }

    public void setAcceptId(String acceptId) {
        this.acceptId = acceptId;
    }

    public String getAcceptRemark() {
        return acceptRemark;
    }

    public void setAcceptRemark(String acceptRemark) {
        this.acceptRemark = acceptRemark;
    }

    public String getRefuseRemark() {
        return refuseRemark;
    }

    public void setRefuseRemark(String refuseRemark) {
        this.refuseRemark = refuseRemark;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public String getInstallType() {
        return installType;
    }

    public void setDiscountMoney(double discountMoney) {
        this.discountMoney = discountMoney;
    }

    public double getDiscountMoney() {
        return discountMoney;
    }

    /**
     * Takes a boxed Double and unboxes it into the primitive field, so passing null throws
     * NullPointerException instead of clearing the fee.
     */
    public void setExpressFee(Double expressFee) {
        this.expressFee = expressFee;
    }

    /**
     * Boxes the primitive field on each call, so it never returns null; an unset fee comes back as
     * 0.0.
     */
    public Double getExpressFee() {
        return expressFee;
    }

    public double getPreferentialMoney() {
        return preferentialMoney;
    }

    public void setPreferentialMoney(double preferentialMoney) {
        this.preferentialMoney = preferentialMoney;
    }

    public void setInstallType(String installType) {
        this.installType = installType;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public double getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(double couponMoney) {
        this.couponMoney = couponMoney;
    }

    public String getIsEarnest() {
        return isEarnest;
    }

    public void setIsEarnest(String isEarnest) {
        this.isEarnest = isEarnest;
    }

    public String getInstallDate() {
        return installDate;
    }

    public void setInstallDate(String installDate) {
        this.installDate = installDate;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public double getMdiscountMoney() {
        return mdiscountMoney;
    }

}
