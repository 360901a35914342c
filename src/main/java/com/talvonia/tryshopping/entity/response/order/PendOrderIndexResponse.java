/*
 * Adds an OrderItemBean list to PageResponse, exposed through getDataLine and null unless
 * something stores a list.
 */
package com.talvonia.tryshopping.entity.response.order;

import com.talvonia.tryshopping.entity.model.OrderItemBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

public class PendOrderIndexResponse extends PageResponse {
    private List<OrderItemBean> DataLine;

    public List<OrderItemBean> getDataLine() {
        return DataLine;
    }
}
