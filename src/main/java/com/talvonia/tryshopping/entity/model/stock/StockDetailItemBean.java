/*
 * One item line of a stock record: image, item and spec names, barcode, quantity and sale price,
 * each only read through a getter.
 */
package com.talvonia.tryshopping.entity.model.stock;

import java.io.Serializable;

public class StockDetailItemBean implements Serializable {
    private String imageUrlFull;
    private String itemName;
    private String skuBarcode;
    private String specName;
    /**
     * quantity is an int and salePrice a double, so both read as 0 when unset.
     */
    private int quantity;
    private double salePrice;

    public String getImageUrlFull() {
        return imageUrlFull;
    }

    public String getItemName() {
        return itemName;
    }

    public String getSkuBarcode() {
        return skuBarcode;
    }

    public String getSpecName() {
        return specName;
    }

    public int getQuantity() {
        return quantity;
    }

    public double getSalePrice() {
        return salePrice;
    }
}
