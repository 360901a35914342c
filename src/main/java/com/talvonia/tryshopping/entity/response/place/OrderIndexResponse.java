/*
 * Holds one page of OrderItemBean entries on top of PageResponse; with no setter, the list stays
 * null unless the field is written directly.
 */
package com.talvonia.tryshopping.entity.response.place;

import com.talvonia.tryshopping.entity.model.OrderItemBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

public class OrderIndexResponse extends PageResponse {

    private List<OrderItemBean> DataLine;

    public List<OrderItemBean> getDataLine() {
        return DataLine;
    }
}
