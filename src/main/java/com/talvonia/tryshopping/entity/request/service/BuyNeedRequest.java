/*
 * Paged list query under ApiCode "Business/BuyNeed/List" taking a dataType, a sort field and
 * direction, and filter beans in one constructor.
 */
package com.talvonia.tryshopping.entity.request.service;

import com.talvonia.tryshopping.entity.model.FilterBean;
import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

/**
 * 采购需求信息列表
 */
@ApiCode("Business/BuyNeed/List")
public class BuyNeedRequest extends PageRequest {

    private String dataType;
    private String orderField;
    private String orderSort;
    /**
     * Held as the caller's list; nothing here checks for null.
     */
    private List<FilterBean> searchBeans;

    public BuyNeedRequest(String dataType, String orderField, String orderSort, List<FilterBean> searchBeans) {
        this.dataType = dataType;
        this.orderField = orderField;
        this.orderSort = orderSort;
        this.searchBeans = searchBeans;
    }
}
