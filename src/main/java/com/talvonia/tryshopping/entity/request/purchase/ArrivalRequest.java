/*
 * Paged arrival list query under ApiCode "Purchase/Arrival/List"; each constructor sets the filter
 * beans plus either sorting or listType and keyWord.
 */
package com.talvonia.tryshopping.entity.request.purchase;

import com.talvonia.tryshopping.entity.model.FilterBean;
import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

/**
 * 采购单到货列表
 */
@ApiCode("Purchase/Arrival/List")
public class ArrivalRequest extends PageRequest {

    private String orderField;
    private String orderSort;
    private List<FilterBean> searchBeans;
    private String listType;
    private String keyWord;

    /**
     * Leaves listType and keyWord null.
     */
    public ArrivalRequest(String orderField, String orderSort, List<FilterBean> searchBeans) {
        this.orderField = orderField;
        this.orderSort = orderSort;
        this.searchBeans = searchBeans;
    }

    /**
     * Chosen over the first form by where the List sits; null for both last two arguments matches
     * either form and needs a cast.
     */
    public ArrivalRequest(String listType, List<FilterBean> searchBeans, String keyWord) {
        this.listType = listType;
        this.searchBeans = searchBeans;
        this.keyWord = keyWord;
    }
}
