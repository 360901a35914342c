/*
 * Non-paged list response: it extends BaseResponse rather than PageResponse, so its DataLine of
 * StockList items comes without any paging members.
 */
package com.talvonia.tryshopping.entity.response;

import com.talvonia.tryshopping.entity.model.stock.StockList;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

public class StockListResponse extends BaseResponse {
    private List<StockList> DataLine;

    public List<StockList> getDataLine() {
        return DataLine;
    }
}
