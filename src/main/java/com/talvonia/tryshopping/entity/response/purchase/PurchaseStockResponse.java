/*
 * Paged response whose DataLine holds PurchaseStockBean rows; the getter returns the field itself,
 * not a copy.
 */
package com.talvonia.tryshopping.entity.response.purchase;

import com.talvonia.tryshopping.entity.model.purchase.PurchaseStockBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

public class PurchaseStockResponse extends PageResponse {
    private List<PurchaseStockBean> DataLine;

    public List<PurchaseStockBean> getDataLine() {
        return DataLine;
    }
}
