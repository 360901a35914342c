/*
 * Paged order list query: PageRequest supplies paging, and this class adds a sort field and
 * direction, filter beans and a filterType, under ApiCode "Business/Order/List".
 */
package com.talvonia.tryshopping.entity.request.place;

import com.talvonia.tryshopping.entity.model.FilterBean;
import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

/**
 * 订单列表
 */
@ApiCode("Business/Order/List")
public class OrderIndexRequest extends PageRequest {

    private String orderField;
    private String orderSort;
    private List<FilterBean> searchBeans;
    private String filterType;

    /**
     * All four values are required positionally; pass null for any that do not apply.
     */
    public OrderIndexRequest(String orderField, String orderSort, List<FilterBean> searchBeans, String filterType) {
        this.orderField = orderField;
        this.orderSort = orderSort;
        this.searchBeans = searchBeans;
        this.filterType = filterType;
    }
}
