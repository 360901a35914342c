package com.talvonia.tryshopping.entity.model;

import java.io.Serializable;

public class FilterItemBean implements Serializable {
    private String isCustom;
    private String minValue;
    private String maxValue;
    private String itemName;
    private String itemValue;

    public String getIsCustom() {
        return isCustom;
    }

    public String getMinValue() {
        return minValue;
    }

    public String getMaxValue() {
        return maxValue;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemValue() {
        return itemValue;
    }
}
