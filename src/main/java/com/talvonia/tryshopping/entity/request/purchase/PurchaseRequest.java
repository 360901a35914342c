/*
 * Paged purchase order list under ApiCode "Purchase/Order/List"; each constructor sets the filter
 * beans plus either sorting or keyWord and listType.
 */
package com.talvonia.tryshopping.entity.request.purchase;

import com.talvonia.tryshopping.entity.model.FilterBean;
import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

/**
 * 采购单列表
 */
@ApiCode("Purchase/Order/List")
public class PurchaseRequest extends PageRequest {

    private String orderField;
    private String orderSort;
    private List<FilterBean> searchBeans;
    private String keyWord;
    private String listType;

    /**
     * Leaves keyWord and listType null.
     */
    public PurchaseRequest(String orderField, String orderSort, List<FilterBean> searchBeans) {
        this.orderField = orderField;
        this.orderSort = orderSort;
        this.searchBeans = searchBeans;
    }

    /**
     * Same overload shape as ArrivalRequest, but keyWord is first and listType last; null for both
     * last two arguments needs a cast.
     */
    public PurchaseRequest(String keyWord, List<FilterBean> searchBeans, String listType) {
        this.keyWord = keyWord;
        this.searchBeans = searchBeans;
        this.listType = listType;
    }
}
