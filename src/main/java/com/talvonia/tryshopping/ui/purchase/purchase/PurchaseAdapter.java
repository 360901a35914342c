/*
 * Maps each PurchaseBean onto the shared order-list row. getChildViewIds lists seven view ids, and
 * update writes one value to each index in the same order, so reordering one list means reordering
 * the other.
 */
package com.talvonia.tryshopping.ui.purchase.purchase;

import android.app.Activity;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.purchase.PurchaseBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.Utils;

/**
 * Purchase order rows: number, status, creator, supplier, date, quantity and money.
 */
public class PurchaseAdapter extends SingleTypeAdapter<PurchaseBean> {

    public PurchaseAdapter(Activity activity) {
        super(activity, R.layout.goodsin_order_index_item);
    }

    @Override
    protected int[] getChildViewIds() {
        // update() reads the views by their index in this array.
        return new int[]{
                R.id.tv_orderNo,
                R.id.tv_status,
                R.id.tv_createName,
                R.id.tv_supplierName,
                R.id.tv_createDate,
                R.id.tv_totalQuantity,
                R.id.tv_totalMoney
        };
    }

    @Override
    protected void update(int position, PurchaseBean item) {
        // The number and status come from the purchase-order getters (getPorderNo and
        // getPorderStatusName), not from the arrival ones.
        setText(0, item.getPorderNo());
        setText(1, item.getPorderStatusName());
        setText(2, item.getCreateName());
        setText(3, item.getSupName());
        setText(4, item.getCreateDate());
        // String.valueOf turns the numeric quantity into text.
        setText(5, String.valueOf(item.getTotalQuantity()));
        // Unlike in ArrivalAdapter and TuohuoAdapter, the total money passes through
        // Utils.MoneyFormat before it is shown.
        setText(6, Utils.MoneyFormat(item.getTotalMoney()));
    }
}
