/*
 * Pairs a StorageDetailBean inbound header (whsIn) with its StockDetailItemBean lines (whsInItem).
 * Both are read-only here, and the getters return the stored references or null.
 */
package com.talvonia.tryshopping.entity.response.stock;

import com.talvonia.tryshopping.entity.model.stock.StockDetailItemBean;
import com.talvonia.tryshopping.entity.model.stock.StorageDetailBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

public class StorageDetailResponse extends BaseResponse {

    private StorageDetailBean whsIn;
    private List<StockDetailItemBean> whsInItem;

    public StorageDetailBean getWhsIn() {
        return whsIn;
    }

    public List<StockDetailItemBean> getWhsInItem() {
        return whsInItem;
    }
}
