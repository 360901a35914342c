/*
 * Read-only product entry with an id, image URL, name, sale price and isAgency flag. isAgency is a
 * String, and salePrice reads 0.0 when absent.
 */
package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;

public class SourceCompanyProductBean implements Serializable {
    private String itemId;
    private String imageUrlFull;
    private String itemName;
    private double salePrice;
    private String isAgency;

    public String getItemId() {
        return itemId;
    }

    public String getImageUrlFull() {
        return imageUrlFull;
    }

    public String getItemName() {
        return itemName;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public String getIsAgency() {
        return isAgency;
    }
}
