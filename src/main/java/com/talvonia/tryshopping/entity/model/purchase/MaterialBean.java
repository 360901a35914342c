/*
 * Describes one material item: image, code, name, a hasSpec string, a min and max price, a sale
 * price, inventory quantity and item id, read through getters.
 */
package com.talvonia.tryshopping.entity.model.purchase;

import com.talvonia.tryshopping.entity.model.Spec;
import java.io.Serializable;

public class MaterialBean implements Serializable {
    private String imageUrlFull;
    private String itemCode;
    private String itemName;
    private String hasSpec;
    /**
     * Prices come two ways: min and max as doubles, salePrice as text.
     */
    private double minPrice;
    private double maxPrice;
    private String salePrice;
    /**
     * Inventory quantity is a string, so compare it numerically only after parsing.
     */
    private String invQty;
    private String itemId;

    public String getImageUrlFull() {
        return imageUrlFull;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public String getHasSpec() {
        return hasSpec;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getInvQty() {
        return invQty;
    }

    public String getItemId() {
        return itemId;
    }
}
