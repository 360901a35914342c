/*
 * Holds a list of GiftActIndexBean entries on top of PageResponse; the getter and setter pass the
 * same list reference in and out without copying it.
 */
package com.talvonia.tryshopping.entity.response.giftmanage;

import com.talvonia.tryshopping.entity.model.giftmanage.GiftActIndexBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

public class GiftActIndexResponse extends PageResponse {

    private List<GiftActIndexBean> giftActs;

    public List<GiftActIndexBean> getGiftActs() {
        return giftActs;
    }

    public void setGiftActs(List<GiftActIndexBean> mGiftActIndexBeanList) {
        this.giftActs = mGiftActIndexBeanList;
    }
}
