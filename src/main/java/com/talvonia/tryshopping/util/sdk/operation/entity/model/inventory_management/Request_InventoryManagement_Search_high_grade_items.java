/*
 * Serializable filter option for the inventory search, with an empty constructor and a constructor
 * that sets every field.
 */
package com.talvonia.tryshopping.util.sdk.operation.entity.model.inventory_management;

import java.io.Serializable;

public class Request_InventoryManagement_Search_high_grade_items implements Serializable {
    public String itemName;
    public String itemValue;
    public String maxValue;
    public String minValue;
    public String isCustom;
    public String isRange;

    public Request_InventoryManagement_Search_high_grade_items(){
        super();
    }
    /**
     * Arguments take minValue before maxValue, the reverse of the field order: passing ("p", "v",
     * "10", "20", ...) gives minValue "10" and maxValue "20".
     */
    public Request_InventoryManagement_Search_high_grade_items(String itemName, String itemValue, String minValue, String maxValue, String isCustom, String isRange) {
        this.itemName = itemName;
        this.itemValue = itemValue;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.isCustom = isCustom;
        this.isRange = isRange;
    }
}
