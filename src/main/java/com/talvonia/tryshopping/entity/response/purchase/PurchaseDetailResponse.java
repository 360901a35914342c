/*
 * Carries one purchase header in porder and its line items in porderItem, extending BaseResponse,
 * not PageResponse.
 */
package com.talvonia.tryshopping.entity.response.purchase;

import com.talvonia.tryshopping.entity.model.purchase.PurchaseDetailBean;
import com.talvonia.tryshopping.entity.model.purchase.PurchaseDetailItem;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.ArrayList;

public class PurchaseDetailResponse extends BaseResponse {
    private PurchaseDetailBean porder;
    /**
     * Typed as ArrayList, not List, and the getter returns this same list, so edits by a caller
     * change this response.
     */
    private ArrayList<PurchaseDetailItem> porderItem;

    public PurchaseDetailBean getPorder() {
        return porder;
    }

    public ArrayList<PurchaseDetailItem> getPorderItem() {
        return porderItem;
    }
}
