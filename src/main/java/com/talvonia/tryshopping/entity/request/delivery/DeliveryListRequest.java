/*
 * Paged request tagged Business/Order/DeliveryList that combines an orderField and orderSort pair
 * and a FilterBean list with the paging it inherits.
 */
package com.talvonia.tryshopping.entity.request.delivery;

import com.talvonia.tryshopping.entity.model.FilterBean;
import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

/**
 * 配送服务单列表
 */
@ApiCode("Business/Order/DeliveryList")
public class DeliveryListRequest extends PageRequest {

    private String orderField;
    private String orderSort;
    private List<FilterBean> searchBeans;

    /**
     * The filter list is kept by reference, not copied, so later edits by the caller show through.
     */
    public DeliveryListRequest(String orderField, String orderSort, List<FilterBean> searchBeans) {
        this.orderField = orderField;
        this.orderSort = orderSort;
        this.searchBeans = searchBeans;
    }
}
