/*
 * Paged response carrying a list of SupplierBean rows in DataLine, extending PageResponse with
 * that single list field.
 */
package com.talvonia.tryshopping.entity.response.purchase;

import com.talvonia.tryshopping.entity.model.purchase.SupplierBean;
import com.talvonia.tryshopping.entity.response.common.PageResponse;

import java.util.List;

public class SupplierResponse extends PageResponse {
    private List<SupplierBean> DataLine;

    public List<SupplierBean> getDataLine() {
        return DataLine;
    }
}
