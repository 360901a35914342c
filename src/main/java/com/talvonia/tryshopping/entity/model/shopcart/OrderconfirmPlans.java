/*
 * Links one promotion plan on the order confirmation to its gift items. It carries the plan id,
 * title and type codes, a coupon, the member integral value and the total after the plan applies.
 * It also carries flags for whether the plan is met and whether only the current gift may be
 * chosen. The gift rows live in a list of ShopcartGiftsItemBean, and every member is a plain
 * accessor.
 */
package com.talvonia.tryshopping.entity.model.shopcart;

import com.talvonia.tryshopping.entity.model.coupon.CouponBean;

import java.io.Serializable;
import java.util.List;

//赠品列表与活动的关系
public class OrderconfirmPlans implements Serializable {

    private double promotionPrice;                                //		满足之后的合计金额
    /**
     * coupon holds a CouponBean reference that is null until set, so code that reads coupon fields
     * must check for null first.
     */
    private CouponBean coupon;
    private String giveTypeCode;
    /**
     * isAvailable and isCurrent are Strings, so a test written as "1".equals(isCurrent) avoids a
     * NullPointerException when the flag was never set.
     */
    private String isAvailable;                 //是否满足
    private int memberIntegral;
    private String isCurrent;               //是否当前不可选,如果是“1”表示只能选当前赠品，其他不可选
    /**
     * sptype is a code and sptypeName is separate text, so setting one leaves the other unchanged.
     */
    private String sptype;                  //活动类型（可根据活动类型来动态显示不同文字）
    private String planTitle;               //活动标题
    /**
     * The gift list is kept and returned as the same reference, so editing the returned list
     * changes this plan's gifts.
     */
    private List<ShopcartGiftsItemBean> items;          //赠品
    private String planType;                //赠品类型
    private String planId;                  //促销方案id
    private String sptypeName;

    public CouponBean getCoupon() {
        return coupon;
    }

    public void setCoupon(CouponBean coupon) {
        this.coupon = coupon;
    }

    public String getGiveTypeCode() {
        return giveTypeCode;
    }

    public void setGiveTypeCode(String giveTypeCode) {
        this.giveTypeCode = giveTypeCode;
    }

    public int getMemberIntegral() {
        return memberIntegral;
    }

    public void setMemberIntegral(int memberIntegral) {
        this.memberIntegral = memberIntegral;
    }

    public List<ShopcartGiftsItemBean> getItems() {
        return items;
    }

    public void setItems(List<ShopcartGiftsItemBean> items) {
        this.items = items;
    }

    public double getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice(double promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public String getIsCurrent() {
        return isCurrent;
    }

    public void setIsCurrent(String isCurrent) {
        this.isCurrent = isCurrent;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getPlanTitle() {
        return planTitle;
    }

    public void setPlanTitle(String planTitle) {
        this.planTitle = planTitle;
    }

    public String getPlanType() {
        return planType;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public String getSptype() {
        return sptype;
    }

    public void setSptype(String sptype) {
        this.sptype = sptype;
    }

    public String getSptypeName() {
        return sptypeName;
    }

    public void setSptypeName(String sptypeName) {
        this.sptypeName = sptypeName;
    }

    public String getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(String isAvailable) {
        this.isAvailable = isAvailable;
    }
}
