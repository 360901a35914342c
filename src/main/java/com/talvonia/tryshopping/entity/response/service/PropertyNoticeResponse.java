/*
 * Paged response listing PropertyNoticeBean rows, plus an int nReadCount sent next to the page
 * rather than counted from it.
 */
package com.talvonia.tryshopping.entity.response.service;

import com.talvonia.tryshopping.entity.model.PropertyNoticeBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

public class PropertyNoticeResponse extends PageResponse {
    private int nReadCount;
    private List<PropertyNoticeBean> DataLine;

    /**
     * Getter name keeps the lower-case n, getnReadCount, matching the field spelling.
     */
    public int getnReadCount() {
        return nReadCount;
    }

    public List<PropertyNoticeBean> getDataLine() {
        return DataLine;
    }
}
