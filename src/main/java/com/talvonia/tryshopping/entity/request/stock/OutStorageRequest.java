/*
 * Requests outbound stock documents from ApiCode Business/WhsOut/List and extends PageRequest. The
 * constructor sets the sort field, sort direction and filter list together.
 */
package com.talvonia.tryshopping.entity.request.stock;

import com.talvonia.tryshopping.entity.model.FilterBean;
import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

/**
 * desc: 出库单 列表
 */

@ApiCode("Business/WhsOut/List")
public class OutStorageRequest extends PageRequest {
    private String whsOutField;
    private String whsOutSort;
    /**
     * The filters are FilterBean objects, kept by reference. An empty list stays empty rather than
     * becoming null.
     */
    private List<FilterBean> searchBeans;

    public OutStorageRequest(String whsOutField, String whsOutSort, List<FilterBean> searchBeans) {
        this.whsOutField = whsOutField;
        this.whsOutSort = whsOutSort;
        this.searchBeans = searchBeans;
    }
}
