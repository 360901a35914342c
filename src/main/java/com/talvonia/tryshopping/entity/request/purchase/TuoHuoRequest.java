/*
 * Paged TuoHuo list query under ApiCode "Purchase/TuoHuo/List" with a sort field, sort direction
 * and filter beans, all set by the one constructor.
 */
package com.talvonia.tryshopping.entity.request.purchase;

import com.talvonia.tryshopping.entity.model.FilterBean;
import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

/**
 * 采购单退货列表
 */
@ApiCode("Purchase/TuoHuo/List")
public class TuoHuoRequest extends PageRequest {

    private String orderField;
    private String orderSort;
    /**
     * Stored as passed; null is not replaced with an empty list.
     */
    private List<FilterBean> searchBeans;

    public TuoHuoRequest(String orderField, String orderSort, List<FilterBean> searchBeans) {
        this.orderField = orderField;
        this.orderSort = orderSort;
        this.searchBeans = searchBeans;
    }
}
