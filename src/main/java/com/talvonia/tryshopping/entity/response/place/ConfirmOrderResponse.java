/*
 * Pairs a totalQuantity count with a list of ConfirmOrderItemBean rows.
 */
package com.talvonia.tryshopping.entity.response.place;

import com.talvonia.tryshopping.entity.model.ConfirmOrderItemBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

public class ConfirmOrderResponse extends BaseResponse {
    /**
     * The count is stored as given; nothing here sums it from the DataLine list, so the two can
     * differ.
     */
    private int totalQuantity;
    private List<ConfirmOrderItemBean> DataLine;

    public int getTotalQuantity() {
        return totalQuantity;
    }

    public List<ConfirmOrderItemBean> getDataLine() {
        return DataLine;
    }
}
