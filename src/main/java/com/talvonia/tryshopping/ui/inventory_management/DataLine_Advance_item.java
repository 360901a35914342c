package com.talvonia.tryshopping.ui.inventory_management;

/**
 * Holds one named value with minimum and maximum bounds, all stored as strings.
 */
public class DataLine_Advance_item {
    public String itemValue;
    public String isRange;
    public String itemName;
    public String maxValue;
    public String minValue;
    public String isCustom;
}
