/*
 * Builds a paged inbound-sheet list request that adds a sort field, a sort direction and filter
 * beans to PageRequest's paging.
 */
package com.talvonia.tryshopping.entity.request.stock;

import com.talvonia.tryshopping.entity.model.FilterBean;
import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

/**
 * 入库单列表
 */
@ApiCode("Business/WhsIn/List")
public class StorageRequest extends PageRequest {

    private String whsInField;
    private String whsInSort;
    private List<FilterBean> searchBeans;

    public StorageRequest(String whsInField, String whsInSort, List<FilterBean> searchBeans) {
        this.whsInField = whsInField;
        this.whsInSort = whsInSort;
        this.searchBeans = searchBeans;
    }
}
