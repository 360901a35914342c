/*
 * Carries a TuoHuoDetailBean header in purchaseReturn and its lines in purchaseReturnItem,
 * extending BaseResponse rather than PageResponse.
 */
package com.talvonia.tryshopping.entity.response.purchase;

import com.talvonia.tryshopping.entity.model.purchase.PurchaseDetailItem;
import com.talvonia.tryshopping.entity.model.purchase.TuoHuoDetailBean;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.ArrayList;

public class TuoHuoDetailResponse extends BaseResponse {
    private TuoHuoDetailBean purchaseReturn;
    /**
     * Reuses PurchaseDetailItem, the same line type PurchaseDetailResponse uses, and the getter
     * returns this same ArrayList.
     */
    private ArrayList<PurchaseDetailItem> purchaseReturnItem;

    public TuoHuoDetailBean getPurchaseReturn() {
        return purchaseReturn;
    }

    public ArrayList<PurchaseDetailItem> getPurchaseReturnItem() {
        return purchaseReturnItem;
    }
}
