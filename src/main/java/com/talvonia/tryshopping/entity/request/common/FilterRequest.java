/*
 * Request for combined filter options of one filter type, optionally narrowed by search beans
 * keyed like the sample above.
 */
package com.talvonia.tryshopping.entity.request.common;

import com.talvonia.tryshopping.entity.model.SearchBeans;
import com.talvonia.tryshopping.util.constants.ApiCode;

import java.util.List;

/**
 * 联合筛选获取请求
 * FilterType : 1
 * SearchKey : TypeId
 */
@ApiCode("Common/AdvancedFilterList")
public class FilterRequest extends BaseRequest {
    private String filterType;
    private List<SearchBeans> searchBeans;

    /**
     * Leaves searchBeans null when no selections are passed.
     */
    public FilterRequest(String filterType) {
        this.filterType = filterType;
    }

    public FilterRequest(String filterType, List<SearchBeans> searchBeans) {
        this.filterType = filterType;
        this.searchBeans = searchBeans;
    }
}
