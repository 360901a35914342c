/*
 * Pages through need orders sorted by orderField and orderSort and filtered by a FilterBean list,
 * all taken as given.
 */
package com.talvonia.tryshopping.entity.request.need;

import com.talvonia.tryshopping.entity.model.FilterBean;
import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

/**
 * 要货单列表
 */
@ApiCode("Business/Need/List")
public class NeedListRequest extends PageRequest {

    private String orderField;
    private String orderSort;
    /**
     * Stores the caller's list reference; a null or empty list is kept unchanged.
     */
    private List<FilterBean> searchBeans;

    public NeedListRequest(String orderField, String orderSort, List<FilterBean> searchBeans) {
        this.orderField = orderField;
        this.orderSort = orderSort;
        this.searchBeans = searchBeans;
    }
}
