/*
 * Totals for an order about to be placed: payable, total, promotion, coupon and express amounts as
 * doubles, pay beans for two card kinds, the offered coupons and deduction info.
 */
package com.talvonia.tryshopping.entity.response.order;

import com.talvonia.tryshopping.entity.model.coupon.CouponBean;
import com.talvonia.tryshopping.entity.model.pay.MCardPayBean;
import com.talvonia.tryshopping.entity.model.pay.SCardPayBean;
import com.talvonia.tryshopping.entity.model.shopcart.DeductInfoBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

public class OrderToAddGOrderResponse extends BaseResponse {
    /**
     * The five amounts are stored separately; this class never derives payAmount from the others,
     * so each getter returns exactly the value held, 0.0 if unset.
     */
    private double payAmount;
    private double totalMoney;
    private double promotionMoney;
    private double couponMoney;
    private double expressFee;
    /**
     * mcardPay and scardPay are independent objects and either can be null, since nothing here
     * creates them.
     */
    private MCardPayBean mcardPay;
    private SCardPayBean scardPay;
    /**
     * Returned by reference, so changes a caller makes to this list show up in later reads.
     */
    private List<CouponBean> coupons;
    private DeductInfoBean deductInfo;

    public double getPayAmount() {
        return payAmount;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public double getPromotionMoney() {
        return promotionMoney;
    }

    public double getCouponMoney() {
        return couponMoney;
    }

    public double getExpressFee() {
        return expressFee;
    }

    public MCardPayBean getMcardPay() {
        return mcardPay;
    }

    public SCardPayBean getScardPay() {
        return scardPay;
    }

    public List<CouponBean> getCoupons() {
        return coupons;
    }

    public DeductInfoBean getDeductInfo() {
        return deductInfo;
    }
}
