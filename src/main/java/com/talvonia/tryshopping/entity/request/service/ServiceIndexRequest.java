/*
 * Builds a paged service-order list request that adds a sort field, a sort direction string and
 * filter beans to the inherited paging.
 */
package com.talvonia.tryshopping.entity.request.service;

import com.talvonia.tryshopping.entity.model.FilterBean;
import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

/**
 * 服务单列表
 */
@ApiCode("Business/Service/List")
public class ServiceIndexRequest extends PageRequest {

    private String orderField;
    private String orderSort;
    private List<FilterBean> searchBeans;

    /**
     * The sort field and direction are free strings, not checked here, so any value the caller
     * passes is sent as is.
     */
    public ServiceIndexRequest(String orderField, String orderSort, List<FilterBean> searchBeans) {
        this.orderField = orderField;
        this.orderSort = orderSort;
        this.searchBeans = searchBeans;
    }
}
