/*
 * Response describing an order's remaining payment: identifiers, several money amounts, the
 * payment type, the order type, and card payment details held in MCardPayBean and SCardPayBean.
 * Every field has a getter, but only couponMoney, mcardPay and scardPay have setters. No amount is
 * computed from another here; each one is returned as stored.
 */
package com.talvonia.tryshopping.entity.response;

import com.talvonia.tryshopping.entity.model.pay.MCardPayBean;
import com.talvonia.tryshopping.entity.model.pay.SCardPayBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

public class ToResiduePayResponse extends BaseResponse {
    private String orderId;
    private String orderNo;
    /**
     * Stored amount; the class never checks it against totalMoney, paidMoney or the coupon and
     * discount amounts, so any difference between them is whatever was supplied.
     */
    private double payAmount;
    private double totalMoney;
    private double earnestMoney;
    private double couponMoney;
    private double discountMoney;
    private String gatheringType;//支付类型
    private double realMoney;
    private String orderType;
    /**
     * Stays null until set, so callers must check it before reading card fields.
     */
    private MCardPayBean mcardPay;//次卡相关属性
    private SCardPayBean scardPay;//单次支付卡相关属性
    //已支付金额
    private double paidMoney;

    public double getPaidMoney() {
        return paidMoney;
    }

    public void setCouponMoney(double couponMoney) {
        this.couponMoney = couponMoney;
    }

    public double getRealMoney() {
        return realMoney;
    }

    public SCardPayBean getScardPay() {
        return scardPay;
    }

    public void setScardPay(SCardPayBean scardPay) {
        this.scardPay = scardPay;
    }

    public String getOrderType() {
        return orderType;
    }

    public MCardPayBean getMcardPay() {
        return mcardPay;
    }

    public void setMcardPay(MCardPayBean mcardPay) {
        this.mcardPay = mcardPay;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public double getPayAmount() {
        return payAmount;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public double getEarnestMoney() {
        return earnestMoney;
    }

    public double getCouponMoney() {
        return couponMoney;
    }

    public double getDiscountMoney() {
        return discountMoney;
    }

    public String getGatheringType() {
        return gatheringType;
    }

}
