/*
 * Describes the currently selected spec of an item: ids for item, spec, colour and size, their
 * names, barcode, spec stock, deal and cost prices, and per-member prices as a MemberPriceBean
 * list. Only dealPrice can change after filling, through its setter; every other field is
 * read-only.
 */
package com.talvonia.tryshopping.entity.model.stock;

import com.talvonia.tryshopping.entity.model.goods.MemberPriceBean;
import java.io.Serializable;
import java.util.List;

public class CurrentSpec implements Serializable {
    private String itemId;
    private String skuBarcode;
    private String specName;
    /**
     * Member price list; null unless filled from outside this class.
     */
    private List<MemberPriceBean> memberPriceList;
    private String specId;
    private String colourId;
    private String sizeName;
    private String colourName;
    private int specInv;
    private double dealPrice;
    private String sizeId;
    private double costPrice;

    public String getItemId() {
        return itemId;
    }

    public String getSkuBarcode() {
        return skuBarcode;
    }

    public String getSpecName() {
        return specName;
    }

    public List<MemberPriceBean> getMemberPriceList() {
        return memberPriceList;
    }

    public String getSpecId() {
        return specId;
    }

    public String getColourId() {
        return colourId;
    }

    public String getSizeName() {
        return sizeName;
    }

    public String getColourName() {
        return colourName;
    }

    public int getSpecInv() {
        return specInv;
    }

    public double getDealPrice() {
        return dealPrice;
    }

    /**
     * Replaces the deal price only; costPrice and the member price list stay as they were.
     */
    public void setDealPrice(double dealPrice) {
        this.dealPrice = dealPrice;
    }

    public String getSizeId() {
        return sizeId;
    }

    public double getCostPrice() {
        return costPrice;
    }
}
