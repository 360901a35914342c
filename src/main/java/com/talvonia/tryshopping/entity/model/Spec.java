/*
 * Describes one specification: its id and name, two prices, inventory, cart quantity, and colour,
 * size and barcode details. The only constructor sets the id, name, deal price and inventory. The
 * class has no setters, so every other field stays at its default unless written directly, as
 * deserialization does.
 */
package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;

public class Spec implements Serializable {
    /**
     * dealPrice is a boxed Double and may be null, so unboxing it to double throws
     * NullPointerException; specPrice is a primitive and reads 0.0 instead.
     */
    private Double dealPrice;
    private String specId;
    private String specName;
    private int specInv;
    private int shopCartQty;
    private double specPrice;
    private String colourName;
    private String sizeName;
    private String skuBarcode;
    private String colourId;
    private String sizeId;

    public Spec(String specId, String specName, Double dealPrice, int specInv) {
        this.specId = specId;
        this.specName = specName;
        this.dealPrice = dealPrice;
        this.specInv = specInv;
    }

    public Double getDealPrice() {
        return dealPrice;
    }

    public String getSpecId() {
        return specId;
    }

    public String getSpecName() {
        return specName;
    }

    public int getSpecInv() {
        return specInv;
    }

    public int getShopCartQty() {
        return shopCartQty;
    }

    public double getSpecPrice() {
        return specPrice;
    }

    public String getColourName() {
        return colourName;
    }

    public String getSizeName() {
        return sizeName;
    }

    public String getSkuBarcode() {
        return skuBarcode;
    }

    public String getColourId() {
        return colourId;
    }

    public String getSizeId() {
        return sizeId;
    }
}
