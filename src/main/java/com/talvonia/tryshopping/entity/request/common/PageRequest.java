/*
 * Base class for every paged request in this package set: it holds a page index and a page size.
 */
package com.talvonia.tryshopping.entity.request.common;

import com.talvonia.tryshopping.util.constants.AppConstants;

/**
 * 分页请求参数基础类
 */
public class PageRequest extends BaseRequest {
    /**
     * Stays 0, the int default, until setPageIndex is called.
     */
    private int pageIndex;
    /**
     * No setter exists, so subclasses keep this size.
     */
    private int pageSize = AppConstants.PAGE_SIZE;

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
