/*
 * Fetches one supplier's detail by supplierId under ApiCode "Purchase/Supplier/Detail"; the id is
 * set only by the constructor.
 */
package com.talvonia.tryshopping.entity.request.purchase;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 供应商详情
 */
@ApiCode("Purchase/Supplier/Detail")
public class SupplierDetailRequest extends BaseRequest {

    private String supplierId;

    public SupplierDetailRequest(String supplierId) {
        this.supplierId = supplierId;
    }
}
