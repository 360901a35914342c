/*
 * One item line of a stock check, with item and spec ids, image, names, barcode, a quantity and a
 * separate tfQuantity, all read-only.
 */
package com.talvonia.tryshopping.entity.model.stock;

import java.io.Serializable;

public class CheckDetailItemBean implements Serializable {
    private int quantity;
    private String itemId;
    private String specId;
    private String imageUrlFull;
    private String itemName;
    private String skuBarcode;
    private String specName;
    /**
     * tfQuantity is kept apart from quantity; both are ints and read as 0 when not set.
     */
    private int tfQuantity;

    public int getQuantity() {
        return quantity;
    }

    public String getItemId() {
        return itemId;
    }

    public String getSpecId() {
        return specId;
    }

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

    public int getTfQuantity() {
        return tfQuantity;
    }
}
