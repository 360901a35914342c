/*
 * Serializable filter-list request; tokenId and filterType default to empty strings, while
 * searchBeans stays null until set.
 */
package com.talvonia.tryshopping.util.sdk.operation.entity.model;

import java.io.Serializable;
import java.util.List;

public class Request_Get_AdvancedFilterList implements Serializable {
    public  String tokenId="";
    public  String filterType="";
    public List<Bean_Get_AdvancedFilterList_searchBeans> searchBeans;
}
