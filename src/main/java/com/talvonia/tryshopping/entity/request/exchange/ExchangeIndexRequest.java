/*
 * Paged query for the after-sales order list, adding a sort field, a sort direction and an
 * optional filter list on top of the paging data inherited from PageRequest.
 */
package com.talvonia.tryshopping.entity.request.exchange;

import com.talvonia.tryshopping.entity.model.FilterBean;
import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

/**
 * 查询售后订单列表
 */
@ApiCode("Business/newRefund/List")
public class ExchangeIndexRequest extends PageRequest{

    private String orderField;
    private String orderSort;

    private List<FilterBean> searchBeans;//搜索条件

    /**
     * Builds a sorted query with no filters; searchBeans stays null.
     */
    public ExchangeIndexRequest(String orderField,String orderSort){
        this.orderField = orderField;
        this.orderSort = orderSort;
    }

    public ExchangeIndexRequest(String orderField,String orderSort,List<FilterBean> searchBeans){
        this.orderField = orderField;
        this.orderSort = orderSort;
        this.searchBeans = searchBeans;
    }


}
