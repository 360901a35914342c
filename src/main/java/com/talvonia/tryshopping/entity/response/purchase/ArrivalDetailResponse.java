/*
 * Holds one ArrivalDetailBean under purchase and its PurchaseDetailItem lines under purchaseItem.
 */
package com.talvonia.tryshopping.entity.response.purchase;

import com.talvonia.tryshopping.entity.model.purchase.ArrivalDetailBean;
import com.talvonia.tryshopping.entity.model.purchase.PurchaseDetailItem;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;

import java.util.ArrayList;

public class ArrivalDetailResponse extends BaseResponse {
    private ArrivalDetailBean purchase;
    /**
     * Declared as ArrayList rather than List, so the getter exposes the concrete mutable type, and
     * changes made through it reach this object.
     */
    private ArrayList<PurchaseDetailItem> purchaseItem;

    public ArrivalDetailBean getPurchase() {
        return purchase;
    }

    public ArrayList<PurchaseDetailItem> getPurchaseItem() {
        return purchaseItem;
    }
}
