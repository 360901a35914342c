/*
 * Request body for a paged inventory search with ordering, a search word and advanced filter
 * groups; tokenId is never set in this class.
 */
package com.talvonia.tryshopping.util.sdk.operation.entity.model.inventory_management;

import java.util.ArrayList;
import java.util.List;

public class Request_InventoryManagement_Search {
    public String tokenId;
    public int pageIndex;
    public int pageSize;
    public String orderField;
    public String orderSort;
    public String sword;
    public List<Request_InventoryManagement_Search_high_grade> searchBeans=new ArrayList<>();

    public Request_InventoryManagement_Search(int pageIndex, int pageSize, String orderField, String orderSort, String sword, Request_InventoryManagement_Search_high_grade... searchBean) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.orderField = orderField;
        this.orderSort = orderSort;
        this.sword = sword;
        // The field is assigned to itself, so searchBeans remains the list from its initializer,
        // and the loop below appends to that list.
        this.searchBeans = searchBeans;
        // Groups are appended in argument order; when no varargs are given, the list stays empty.
        for(int i=0;i<searchBean.length;i++){
            searchBeans.add(searchBean[i]);
        }
    }

    public Request_InventoryManagement_Search(){

    }
}
