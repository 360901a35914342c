/*
 * Serializable holder for one advanced-filter group: its type fields, a search word, paging
 * numbers and an item list that stays null until assigned.
 */
package com.talvonia.tryshopping.util.sdk.operation.entity.model;

import java.io.Serializable;
import java.util.List;

public class Bean_Get_AdvancedFilterList_searchBeans implements Serializable {
    public  String  typeName;
    public  String  dataType;
    public  String  typeCode;
    public  String  sword;
    public  String  isLikeSearch;
    public  String  isSingle;
    public int pageSize;
    public int pageIndex;
    public List<Bean_Get_AdvancedFilterList_searchBeans_Items> items;
}
