/*
 * Read-only page of check-detail rows in DataLine, with inherited paging and result fields and
 * three totals exposed by getters.
 */
package com.talvonia.tryshopping.entity.response.check;

import com.talvonia.tryshopping.entity.model.stock.CheckDetailItemBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

public class CheckDetailListResponse extends PageResponse {
    private List<CheckDetailItemBean> DataLine;
    /**
     * These totals are stored as delivered and are not summed from DataLine here.
     */
    private int TfQuantityTotal;
    private int InWhsTotal;
    private int QuantityTotal;

    public List<CheckDetailItemBean> getDataLine() {
        return DataLine;
    }

    public int getTfQuantityTotal() {
        return TfQuantityTotal;
    }

    public int getInWhsTotal() {
        return InWhsTotal;
    }

    public int getQuantityTotal() {
        return QuantityTotal;
    }
}
