/*
 * Paged list keyed by supplierId under ApiCode "Purchase/Supplier/Items"; paging comes from
 * PageRequest and the id is set only by the constructor.
 */
package com.talvonia.tryshopping.entity.request.purchase;

import com.talvonia.tryshopping.entity.request.common.PageRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 供应商产品
 */
@ApiCode("Purchase/Supplier/Items")
public class SupplierDetailItemRequest extends PageRequest {

    private String supplierId;

    public SupplierDetailItemRequest(String supplierId) {
        this.supplierId = supplierId;
    }
}
