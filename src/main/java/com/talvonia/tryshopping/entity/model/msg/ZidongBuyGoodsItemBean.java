/*
 * Holds two strings, cat and catNm, read through their getters.
 */
package com.talvonia.tryshopping.entity.model.msg;

import java.io.Serializable;

public class ZidongBuyGoodsItemBean implements Serializable {
    private String cat;
    private String catNm;

    public String getCat() {
        return cat;
    }

    public String getCatNm() {
        return catNm;
    }
}
