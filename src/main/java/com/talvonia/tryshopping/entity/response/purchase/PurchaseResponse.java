/*
 * Paged response carrying a list of PurchaseBean rows in DataLine, extending PageResponse with
 * that single list field.
 */
package com.talvonia.tryshopping.entity.response.purchase;

import com.talvonia.tryshopping.entity.model.purchase.PurchaseBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

public class PurchaseResponse extends PageResponse {
    private List<PurchaseBean> DataLine;

    public List<PurchaseBean> getDataLine() {
        return DataLine;
    }
}
