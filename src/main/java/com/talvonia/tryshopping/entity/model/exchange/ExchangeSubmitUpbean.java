/*
 * Bundles one item's data for a submission: three string ids, a quantity, a sale price and a
 * refund amount. These are set either all at once through the full constructor or field by field
 * through setters.
 */
package com.talvonia.tryshopping.entity.model.exchange;

import java.io.Serializable;

/**
 * 提交数据的封装
 */
public class ExchangeSubmitUpbean implements Serializable{
    private String itemId;
    private String specId;
    private int quantity;
    private double salePrice;
    /**
     * Stored as given. The class never compares it with quantity times salePrice, so, for example,
     * quantity 2 at 10.0 may carry any refundMoney.
     */
    private double refundMoney;
    private String oItemId;

    /**
     * Leaves the strings null and the numbers zero until setters run.
     */
    public ExchangeSubmitUpbean() {
    }

    /**
     * Assigns the six arguments in order. Because itemId, specId and oItemId are all Strings,
     * swapping two of them still compiles.
     */
    public ExchangeSubmitUpbean(String itemId, String specId, int quantity, double salePrice, double refundMoney, String oItemId) {
        this.itemId = itemId;
        this.specId = specId;
        this.quantity = quantity;
        this.salePrice = salePrice;
        this.refundMoney = refundMoney;
        this.oItemId = oItemId;
    }

    public String getoItemId() {
        return oItemId;
    }

    public void setoItemId(String oItemId) {
        this.oItemId = oItemId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getSpecId() {
        return specId;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    public double getRefundMoney() {
        return refundMoney;
    }

    public void setRefundMoney(double refundMoney) {
        this.refundMoney = refundMoney;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }
}
