/*
 * Describes one preferential plan (id, title, type and two quantities) together with a paged
 * DataLine of gift items, with paging fields inherited from PageResponse. The scalars and the list
 * are independent values, and nothing here checks one against another.
 */
package com.talvonia.tryshopping.entity.response.shopcart;

import com.talvonia.tryshopping.entity.model.shopcart.ShopcartGiftsItemBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

public class ShopCartNGiftsResponse extends PageResponse {

    /**
     * Because the field itself is named getQty, its accessors come out as getGetQty and setGetQty.
     */
    private int getQty;
    private int giveQty;
    private String planTitle; // 	名称
    private String planId; 	//方案编号
    /**
     * This field has a getter but no setter in this class.
     */
    private String planType; 	//优惠类型1优惠金额2打折优惠3满赠4满减

    /**
     * The field name starts with an uppercase D. The setter therefore assigns it without this.,
     * since the parameter dataLine differs only in case.
     */
    private List<ShopcartGiftsItemBean> DataLine;

    public String getPlanType() {
        return planType;
    }

    public String getPlanId() {
        return planId;
    }

    public int getGetQty() {
        return getQty;
    }

    public int getGiveQty() {
        return giveQty;
    }

    public List<ShopcartGiftsItemBean> getDataLine() {
        return DataLine;
    }

    public String getPlanTitle() {
        return planTitle;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setDataLine(List<ShopcartGiftsItemBean> dataLine) {
        DataLine = dataLine;
    }

    public void setGetQty(int getQty) {
        this.getQty = getQty;
    }

    public void setGiveQty(int giveQty) {
        this.giveQty = giveQty;
    }

    public void setPlanTitle(String planTitle) {
        this.planTitle = planTitle;
    }
}
