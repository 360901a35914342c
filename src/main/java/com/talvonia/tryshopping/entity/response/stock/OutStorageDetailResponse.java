/*
 * Holds one outbound stock voucher: the header bean whsOut, its whsOutItem line items, and a
 * cross-shop flag with a company name. The line items use StockDetailItemBean, the same type as
 * the line items of StockDetailResponse and StorageDetailResponse. The class declares getters
 * only.
 */
package com.talvonia.tryshopping.entity.response.stock;

import com.talvonia.tryshopping.entity.model.stock.OutStorageDetailBean;
import com.talvonia.tryshopping.entity.model.stock.StockDetailItemBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.List;

public class OutStorageDetailResponse extends BaseResponse {
    private OutStorageDetailBean whsOut;
    private List<StockDetailItemBean> whsOutItem;
    /**
     * An int flag compared against 0 or 1, not a boolean. orderCompName is a separate field that
     * this class does not tie to the flag.
     */
    private int isAcrossShop;// 是否跨店退货 0不是跨店 1是跨店
    private String orderCompName; // 跨店供货商

    public int getIsAcrossShop() {
        return isAcrossShop;
    }

    public String getOrderCompName() {
        return orderCompName;
    }

    public OutStorageDetailBean getWhsOut() {
        return whsOut;
    }

    public List<StockDetailItemBean> getWhsOutItem() {
        return whsOutItem;
    }
}
