/*
 * Paged list of ActivityItemBean entries, the same item type that MemberSalesResponse uses.
 */
package com.talvonia.tryshopping.entity.response.activity;

import com.talvonia.tryshopping.entity.model.ActivityItemBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

public class ActivityResponse extends PageResponse {
    private List<ActivityItemBean> DataLine;

    /**
     * Returns the stored list, or null if it was never filled.
     */
    public List<ActivityItemBean> getDataLine() {
        return DataLine;
    }
}
