package com.talvonia.tryshopping.util.sdk.operation.entity.model;

/**
 * Range bounds and flags are kept as strings; nothing here checks them.
 */
public class Bean_Get_AdvancedFilterList_searchBeans_Items {
    public  String  itemName;
    public  String  itemValue;
    public  String  maxValue;
    public  String  minValue;
    public  String  isCustom;
    public  String  isSelect;
    public  String  isRange;
}
