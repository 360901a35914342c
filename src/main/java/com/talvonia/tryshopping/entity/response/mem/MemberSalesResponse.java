/*
 * Paged list of ActivityItemBean entries, the same item type that ActivityResponse carries.
 */
package com.talvonia.tryshopping.entity.response.mem;

import com.talvonia.tryshopping.entity.model.ActivityItemBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

public class MemberSalesResponse extends PageResponse {
    private List<ActivityItemBean> DataLine;

    /**
     * Returns the stored list reference.
     */
    public List<ActivityItemBean> getDataLine() {
        return DataLine;
    }
}
