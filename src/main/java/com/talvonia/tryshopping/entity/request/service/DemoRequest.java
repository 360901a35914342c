/*
 * Builds a paged request for the sample list. It adds a data type and a list of filter beans on
 * top of the paging inherited from PageRequest.
 */
package com.talvonia.tryshopping.entity.request.service;

import com.talvonia.tryshopping.entity.model.FilterBean;
import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

/**
 * 样品列表
 */
@ApiCode("Business/Demo/List")
public class DemoRequest extends PageRequest {

    private String dataType;
    private List<FilterBean> searchBeans;

    public DemoRequest(String dataType, List<FilterBean> searchBeans) {
        this.dataType = dataType;
        this.searchBeans = searchBeans;
    }
}
