/*
 * Holds one SKU barcode. It has a setter but no getter, so the value is read only when the object
 * is serialized.
 */
package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;

public class AddGoodsScanUpBean implements Serializable {
    private String skuBarcode;

    public void setSkuBarcode(String skuBarcode) {
        this.skuBarcode = skuBarcode;
    }
}
