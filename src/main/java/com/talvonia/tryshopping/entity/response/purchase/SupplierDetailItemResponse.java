/*
 * Paged response whose DataLine holds SupplierDetailItem rows; no setter exists, so the list is
 * null unless set by reflection.
 */
package com.talvonia.tryshopping.entity.response.purchase;

import com.talvonia.tryshopping.entity.model.purchase.SupplierDetailItem;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

public class SupplierDetailItemResponse extends PageResponse {
    private List<SupplierDetailItem> DataLine;

    public List<SupplierDetailItem> getDataLine() {
        return DataLine;
    }
}
