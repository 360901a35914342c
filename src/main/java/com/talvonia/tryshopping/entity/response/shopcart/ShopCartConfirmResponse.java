/*
 * Holds the result of an order confirmation for the shopping cart, on top of what BaseResponse
 * carries: coupons, deduction info, the list of preferential plans and the current plan, quantity
 * and money totals, fees, and two card payment beans. Every field is private and reached only
 * through a plain getter and setter pair, with no checks and no computation. Primitive fields read
 * as 0 or 0.0 until set, and list and bean fields read as null.
 */
package com.talvonia.tryshopping.entity.response.shopcart;

import com.talvonia.tryshopping.entity.model.coupon.CouponBean;
import com.talvonia.tryshopping.entity.model.pay.MCardPayBean;
import com.talvonia.tryshopping.entity.model.pay.SCardPayBean;
import com.talvonia.tryshopping.entity.model.shopcart.DeductInfoBean;
import com.talvonia.tryshopping.entity.model.shopcart.EditPreferentiaItemBean;
import com.talvonia.tryshopping.entity.model.shopcart.OrderconfirmPlans;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

public class ShopCartConfirmResponse extends BaseResponse {

    /**
     * Kept as a String, so it has to be compared as text such as "1", not as a number. isRound is
     * also a String but isShow is an int, so each flag needs the comparison that matches its own
     * type.
     */
    private String isFavourable; // 0:不优惠 1:优惠
    /**
     * The list and bean fields stay null until their setters run. The getters hand back the stored
     * reference itself, so changing a returned list changes this object's list.
     */
    private List<CouponBean> coupons;
    private DeductInfoBean deductInfo;
    /**
     * The plan list holds EditPreferentiaItemBean elements, while currentPlan is an
     * OrderconfirmPlans. Because the types differ, an element of this list cannot be stored as the
     * current plan without converting it.
     */
    private List<EditPreferentiaItemBean> orderPlans;

    private int isShow;
    private int totalQty;
    private String isRound;
    /**
     * All amounts are double and default to 0.0, so an amount that was never set reads the same as
     * a real zero. No amount is derived from another here: setting couponMoney or expressFee
     * leaves shopCartMoney and the other totals unchanged.
     */
    private double totalPromotionMoney;
    private double ySelRealMoney;
    private double ySelPromotionMoney;
    private double discountMoney;
    private double ySelMoney;
    private double shopCartMoney;
    private double couponMoney;
    private double expressFee;
    /**
     * Stored as a plain String with no parsing, so its format is whatever the setter was given.
     */
    private String takeExpiryDate;
    private OrderconfirmPlans currentPlan;
    private MCardPayBean mcardPay;
    private SCardPayBean scardPay;

    public String getIsFavourable() {
        return isFavourable;
    }

    public void setIsFavourable(String isFavourable) {
        this.isFavourable = isFavourable;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public String getIsRound() {
        return isRound;
    }

    public void setIsRound(String isRound) {
        this.isRound = isRound;
    }

    /**
     * Accessors for the ySel fields keep the lowercase y after get/set. Under the JavaBeans naming
     * rule, getySelMoney maps to the property ySelMoney, while getYSelMoney would map to
     * YSelMoney. Renaming these methods would therefore change the property name that bean-based
     * tools see.
     */
    public double getySelPromotionMoney() {
        return ySelPromotionMoney;
    }

    public void setySelPromotionMoney(double ySelPromotionMoney) {
        this.ySelPromotionMoney = ySelPromotionMoney;
    }

    public String getTakeExpiryDate() {
        return takeExpiryDate;
    }

    public void setDeductInfo(DeductInfoBean deductInfo) {
        this.deductInfo = deductInfo;
    }

    public void setShopCartMoney(double shopCartMoney) {
        this.shopCartMoney = shopCartMoney;
    }

    public void setTakeExpiryDate(String takeExpiryDate) {
        this.takeExpiryDate = takeExpiryDate;
    }

    public DeductInfoBean getDeductInfo() {
        return deductInfo;
    }

    public SCardPayBean getScardPay() {
        return scardPay;
    }

    public void setScardPay(SCardPayBean scardPay) {
        this.scardPay = scardPay;
    }

    public double getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(double couponMoney) {
        this.couponMoney = couponMoney;
    }

    public double getDiscountMoney() {
        return discountMoney;
    }

    public void setDiscountMoney(double discountMoney) {
        this.discountMoney = discountMoney;
    }

    public double getExpressFee() {
        return expressFee;
    }

    public void setExpressFee(double expressFee) {
        this.expressFee = expressFee;
    }

    public List<CouponBean> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<CouponBean> coupons) {
        this.coupons = coupons;
    }


    public MCardPayBean getMcardPay() {
        return mcardPay;
    }

    public void setMcardPay(MCardPayBean mcardPay) {
        this.mcardPay = mcardPay;
    }

    public double getShopCartMoney() {
        return shopCartMoney;
    }

    public double getySelMoney() {
        return ySelMoney;
    }

    public void setySelMoney(double ySelMoney) {
        this.ySelMoney = ySelMoney;
    }

    public double getTotalPromotionMoney() {
        return totalPromotionMoney;
    }

    public void setTotalPromotionMoney(double totalPromotionMoney) {
        this.totalPromotionMoney = totalPromotionMoney;
    }

    public double getySelRealMoney() {
        return ySelRealMoney;
    }

    public void setySelRealMoney(double ySelRealMoney) {
        this.ySelRealMoney = ySelRealMoney;
    }

    public void setTotalQty(int totalQty) {
        this.totalQty = totalQty;
    }

    public int getTotalQty() {
        return totalQty;
    }

    public List<EditPreferentiaItemBean> getOrderPlans() {
        return orderPlans;
    }

    public void setOrderPlans(List<EditPreferentiaItemBean> orderPlans) {
        this.orderPlans = orderPlans;
    }

    public OrderconfirmPlans getCurrentPlan() {
        return currentPlan;
    }

    public void setCurrentPlan(OrderconfirmPlans currentPlan) {
        this.currentPlan = currentPlan;
    }
}
