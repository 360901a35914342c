/*
 * Paged supplier list query under ApiCode "Purchase/Supplier/List" with sort field and direction,
 * listType, keyword and filter beans, all set by one constructor.
 */
package com.talvonia.tryshopping.entity.request.purchase;

import com.talvonia.tryshopping.entity.model.FilterBean;
import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

/**
 * 供应商列表
 */
@ApiCode("Purchase/Supplier/List")
public class SupplierRequest extends PageRequest {

    private String orderField;
    private String orderSort;
    private String listType;
    private String keyWord;
    private List<FilterBean> searchBeans;

    /**
     * Four String arguments come before the list, so their order must match exactly; pass null for
     * unused ones.
     */
    public SupplierRequest(String orderField, String orderSort, String listType, String keyWord, List<FilterBean> searchBeans) {
        this.orderField = orderField;
        this.orderSort = orderSort;
        this.listType = listType;
        this.keyWord = keyWord;
        this.searchBeans = searchBeans;
    }
}
