/*
 * Pages through hung orders using a sort field, a sort direction and a FilterBean list, all set in
 * the constructor.
 */
package com.talvonia.tryshopping.entity.request.order;

import com.talvonia.tryshopping.entity.model.FilterBean;
import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

/**
 * 挂单列表
 */
@ApiCode("Business/PendOrder/List")
public class PendOrderIndexRequest extends PageRequest {

    private String orderField;
    private String orderSort;
    /**
     * Stores the caller's list itself; later edits to it show in the request.
     */
    private List<FilterBean> searchBeans;

    public PendOrderIndexRequest(String orderField, String orderSort, List<FilterBean> searchBeans) {
        this.orderField = orderField;
        this.orderSort = orderSort;
        this.searchBeans = searchBeans;
    }
}
