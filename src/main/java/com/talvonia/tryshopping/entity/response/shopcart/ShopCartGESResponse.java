/*
 * Groups three lists for a cart response: suits, gifts and exchange items, each with a plain
 * getter and setter. Gifts and exchange items share the element type ShopcartGiftsItemBean, so
 * only the field that holds an element tells the two kinds apart.
 */
package com.talvonia.tryshopping.entity.response.shopcart;

import com.talvonia.tryshopping.entity.model.shopcart.ShopCartSuitsItemBean;
import com.talvonia.tryshopping.entity.model.shopcart.ShopcartGiftsItemBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

public class ShopCartGESResponse extends BaseResponse {

    private List<ShopCartSuitsItemBean> suits;
    private List<ShopcartGiftsItemBean> gifts;
    private List<ShopcartGiftsItemBean> exchangeItems;

    /**
     * Returns the stored list reference, or null if it was never set; edits through the returned
     * list reach this object.
     */
    public List<ShopcartGiftsItemBean> getExchangeItems() {
        return exchangeItems;
    }

    public void setExchangeItems(List<ShopcartGiftsItemBean> exchangeItems) {
        this.exchangeItems = exchangeItems;
    }

    public List<ShopcartGiftsItemBean> getGifts() {
        return gifts;
    }

    public void setGifts(List<ShopcartGiftsItemBean> gifts) {
        this.gifts = gifts;
    }

    public List<ShopCartSuitsItemBean> getSuits() {
        return suits;
    }

    public void setSuits(List<ShopCartSuitsItemBean> suits) {
        this.suits = suits;
    }
}
