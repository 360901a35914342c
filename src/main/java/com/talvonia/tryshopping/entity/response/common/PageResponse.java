/*
 * Adds paging counters to BaseResponse and derives the last-page flag from them.
 */
package com.talvonia.tryshopping.entity.response.common;

public class PageResponse extends BaseResponse {
    private int PageSize;
    private int PageIndex;
    private String LastPage;
    private int PageCount;
    private int TotalCount;

    public int getTotalCount() {
        return TotalCount;
    }

    public int getPageCount() {
        return PageCount;
    }

    /**
     * PageIndex 3 with PageCount 3 gives true; both left at 0 also gives true.
     */
    public boolean isLastPage() {
        return  PageIndex>=PageCount;
    }
}
