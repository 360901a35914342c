/*
 * Serializable filter group for the inventory search; items starts as an empty ArrayList, so
 * callers can add options without creating the list.
 */
package com.talvonia.tryshopping.util.sdk.operation.entity.model.inventory_management;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Request_InventoryManagement_Search_high_grade implements Serializable {
    public String typeCode;
    public String typeName;
    public String dataType;
    public String isSingle;
    public List<Request_InventoryManagement_Search_high_grade_items> items=new ArrayList<>();
}
