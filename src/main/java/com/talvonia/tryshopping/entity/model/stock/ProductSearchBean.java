/*
 * One result of a product search: spec id and name, image, barcode, spec stock, cost price, and a
 * deal price that callers may overwrite through its setter.
 */
package com.talvonia.tryshopping.entity.model.stock;

import java.io.Serializable;

public class ProductSearchBean implements Serializable {
    private String specId;
    private String imageUrl;
    private double costPrice;
    private String specName;
    private String skuBarcode;
    private int specInv;
    /**
     * Only dealPrice has a setter; the cost price stays read-only.
     */
    private double dealPrice;

    public String getSpecId() {
        return specId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public double getCostPrice() {
        return costPrice;
    }

    public String getSpecName() {
        return specName;
    }

    public String getSkuBarcode() {
        return skuBarcode;
    }

    public int getSpecInv() {
        return specInv;
    }

    public double getDealPrice() {
        return dealPrice;
    }

    public void setDealPrice(double dealPrice) {
        this.dealPrice = dealPrice;
    }
}
