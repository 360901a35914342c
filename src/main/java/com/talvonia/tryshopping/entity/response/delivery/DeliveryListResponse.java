/*
 * One page of DeliveryListItem rows in DataLine, with paging counters and isLastPage inherited
 * from PageResponse.
 */
package com.talvonia.tryshopping.entity.response.delivery;

import com.talvonia.tryshopping.entity.model.delivery.DeliveryListItem;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

/**
 * 配送信息
 */
public class DeliveryListResponse extends PageResponse {
    private List<DeliveryListItem> DataLine;

    public List<DeliveryListItem> getDataLine() {
        return DataLine;
    }
}
