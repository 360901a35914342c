/*
 * Paged response listing AllotWhslistBean entries in DataLine. The getter exposes the stored list
 * directly, so changes made through it affect this object.
 */
package com.talvonia.tryshopping.entity.response.allot;

import com.talvonia.tryshopping.entity.model.allot.AllotWhslistBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

public class AllotWhsListResponse extends PageResponse {
    private List<AllotWhslistBean> DataLine;

    public List<AllotWhslistBean> getDataLine() {
        return DataLine;
    }
}
