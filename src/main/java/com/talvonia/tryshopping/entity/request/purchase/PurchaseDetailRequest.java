/*
 * Fetches one purchase order's detail by porderId under ApiCode "Purchase/Order/Detail"; the id is
 * fixed at construction.
 */
package com.talvonia.tryshopping.entity.request.purchase;

import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.util.constants.ApiCode;

/**
 * 采购详情
 */
@ApiCode("Purchase/Order/Detail")
public class PurchaseDetailRequest extends BaseRequest {

    private String porderId;

    public PurchaseDetailRequest(String porderId) {
        this.porderId = porderId;
    }
}
