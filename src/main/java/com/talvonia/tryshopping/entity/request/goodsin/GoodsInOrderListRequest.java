/*
 * Paged query for the list of purchase (goods-in) orders, adding a sort field, a sort direction
 * and filter conditions to the paging data inherited from PageRequest. The only constructor
 * requires all three.
 */
package com.talvonia.tryshopping.entity.request.goodsin;

import com.talvonia.tryshopping.entity.model.FilterBean;
import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

/**
 * 查询进货单列表
 */
@ApiCode("GoodsIn/Order/List")
public class GoodsInOrderListRequest extends PageRequest{

    private String orderField;//搜索排序字段
    private String orderSort;//排序方式
    private List<FilterBean> searchBeans;//搜索条件

    public GoodsInOrderListRequest(String orderField,String orderSort,List<FilterBean> searchBeans){
        this.orderField = orderField;
        this.orderSort = orderSort;
        this.searchBeans = searchBeans;
    }


}
