/*
 * Describes one page of cart lines as ShopCartItemBean entries, together with cart-wide values:
 * stock display flags, favourable and postage codes, full-cart gift and discount flags, selection
 * status and several money totals. Every field, the list included, is plain state with a getter
 * and setter, and no setter checks its input. ySelMoney can be reached through two accessor pairs,
 * getySelMoney/setySelMoney and getYSelMoney/setYSelMoney, and both read and write the same field.
 */
package com.talvonia.tryshopping.entity.response.place;

import com.talvonia.tryshopping.entity.model.shopcart.ShopCartItemBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

public class ShopCartIndexResponse extends PageResponse {

    private String isDisplayStock;
    private String visualStock;
    /**
     * isShow is an int while the other flags are Strings, so it reads as 0 when unset.
     */
    private int isShow;
    private String isFavourable;//N可以同时使用，Y不可以同时使用
    private String judge;//是否免邮费：A、免邮费，B、不免邮费，C、未设置用户或没有订单明细，D满足N金额免邮费

    private String isTrunGift;//全场满赠点
    private String isTrunDiscount;//全场满减点


    /**
     * This class enforces no fixed set of values for selStatus.
     */
    private String selStatus;
    private int totalQty;
    /**
     * The money totals are doubles, so they hold binary approximations of decimal amounts; for
     * example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double totalMoney;//总金额原价
    private double ySelMoney;//原件总优惠金额
    private double totalRealMoney;//实际总优惠金额
    private double trunDiscount;//到达下一档还差金额
    private double totalPromotionMoney;//整车结算总优惠金额


    private List<ShopCartItemBean> DataLine;


    public int getIsShow() {
        return isShow;
    }

    public void setIsFavourable(String isFavourable) {
        this.isFavourable = isFavourable;
    }

    public String getIsFavourable() {
        return isFavourable;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }


    public void setJudge(String judge) {
        this.judge = judge;
    }

    public String getJudge() {
        return judge;
    }

    public String getIsDisplayStock() {
        return isDisplayStock;
    }

    public String getVisualStock() {
        return visualStock;
    }

    public void setIsDisplayStock(String isDisplayStock) {
        this.isDisplayStock = isDisplayStock;
    }

    public void setVisualStock(String visualStock) {
        this.visualStock = visualStock;
    }

    /**
     * Uses the same field as getYSelMoney below, so a write through either pair is seen by the
     * other.
     */
    public double getySelMoney() {
        return ySelMoney;
    }

    public void setySelMoney(double ySelMoney) {
        this.ySelMoney = ySelMoney;
    }


    public double getTrunDiscount() {
        return trunDiscount;
    }

    public void setTrunDiscount(double trunDiscount) {
        this.trunDiscount = trunDiscount;
    }

    public String getIsTrunDiscount() {
        return isTrunDiscount;
    }

    public void setIsTrunDiscount(String isTrunDiscount) {
        this.isTrunDiscount = isTrunDiscount;
    }

    public String getIsTrunGift() {
        return isTrunGift;
    }

    public void setIsTrunGift(String isTrunGift) {
        this.isTrunGift = isTrunGift;
    }

    public double getTotalPromotionMoney() {
        return totalPromotionMoney;
    }

    public void setTotalPromotionMoney(double totalPromotionMoney) {
        this.totalPromotionMoney = totalPromotionMoney;
    }


    public int getTotalQty() {
        return totalQty;
    }

    public void setTotalQty(int totalQty) {
        this.totalQty = totalQty;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    /**
     * Second accessor pair for ySelMoney; it differs from the first only in the case of the letter
     * after get/set.
     */
    public double getYSelMoney() {
        return ySelMoney;
    }

    public void setYSelMoney(double ySelMoney) {
        this.ySelMoney = ySelMoney;
    }

    public double getTotalRealMoney() {
        return totalRealMoney;
    }

    public void setTotalRealMoney(double totalRealMoney) {
        this.totalRealMoney = totalRealMoney;
    }

    public String getSelStatus() {
        return selStatus;
    }

    public void setSelStatus(String selStatus) {
        this.selStatus = selStatus;
    }


    /**
     * Keeps the given list reference as it is; passing null makes getDataLine return null.
     */
    public void setDataLine(List<ShopCartItemBean> DataLine) {
        this.DataLine = DataLine;
    }

    public List<ShopCartItemBean> getDataLine() {
        return DataLine;
    }

}
