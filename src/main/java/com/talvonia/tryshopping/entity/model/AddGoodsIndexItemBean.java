/*
 * Holds a goods item's image URL, name, barcode, brand name, size id and sale price. It has no
 * setters, so its fields are filled only by reflection.
 */
package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;

public class AddGoodsIndexItemBean implements Serializable {
    private String imageUrl;
    private String itemName;
    private String barcode;
    private String brandName;
    private String sizeId;
    /**
     * A primitive, so a missing value reads as 0.0 rather than null.
     */
    private double salePrice;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getItemName() {
        return itemName;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getSizeId() {
        return sizeId;
    }

    public double getSalePrice() {
        return salePrice;
    }
}
