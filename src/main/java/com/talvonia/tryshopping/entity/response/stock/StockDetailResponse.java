/*
 * Pairs a StockDetailBean header (shelf) with its StockDetailItemBean lines (shelfItem). Both are
 * exposed only through getters that return the stored references or null.
 */
package com.talvonia.tryshopping.entity.response.stock;

import com.talvonia.tryshopping.entity.model.stock.StockDetailBean;
import com.talvonia.tryshopping.entity.model.stock.StockDetailItemBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

public class StockDetailResponse extends BaseResponse {

    private StockDetailBean shelf;
    /**
     * The line items share their type with the in- and outbound voucher detail responses.
     */
    private List<StockDetailItemBean> shelfItem;

    public StockDetailBean getShelf() {
        return shelf;
    }

    public List<StockDetailItemBean> getShelfItem() {
        return shelfItem;
    }
}
