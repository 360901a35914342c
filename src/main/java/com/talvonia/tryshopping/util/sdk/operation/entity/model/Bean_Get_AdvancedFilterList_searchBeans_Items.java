/*
 * Serializable holder for one option inside a filter group; every field, including the range
 * bounds, is a String that starts null.
 */
package com.talvonia.tryshopping.util.sdk.operation.entity.model;

import java.io.Serializable;

public class Bean_Get_AdvancedFilterList_searchBeans_Items implements Serializable {
    public  String  itemName;
    public  String  itemValue;
    public  String  maxValue;
    public  String  minValue;
    public  String  isCustom;
    public  String  isSelect;
    public  String  isRange;
}
