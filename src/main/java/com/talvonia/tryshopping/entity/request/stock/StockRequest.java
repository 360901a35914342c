/*
 * Builds a paged new-shelf-item list request from a sort field, a sort direction and filter beans,
 * sent unchecked.
 */
package com.talvonia.tryshopping.entity.request.stock;

import com.talvonia.tryshopping.entity.model.FilterBean;
import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

/**
 * 新品上架
 */
@ApiCode("Business/Shelf/List")
public class StockRequest extends PageRequest {

    private String shelfField;
    private String shelfSort;
    private List<FilterBean> searchBeans;

    public StockRequest(String shelfField, String shelfSort, List<FilterBean> searchBeans) {
        this.shelfField = shelfField;
        this.shelfSort = shelfSort;
        this.searchBeans = searchBeans;
    }
}
