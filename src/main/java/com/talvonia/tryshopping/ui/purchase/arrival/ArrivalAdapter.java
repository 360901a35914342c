/*
 * Turns each ArrivalBean into one row of the shared order-list layout, filling seven text views.
 * getChildViewIds fixes which view each index means, and update writes to those indices in the
 * same order. If one list changes, the other must change with it.
 */
package com.talvonia.tryshopping.ui.purchase.arrival;

import android.app.Activity;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.purchase.ArrivalBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;

/**
 * Arrival rows: number, status, creator, supplier, date, quantity and money.
 */
public class ArrivalAdapter extends SingleTypeAdapter<ArrivalBean> {

    public ArrivalAdapter(Activity activity) {
        // This row layout is also used by the purchase order and purchase return adapters, so
        // every id listed below must exist in it.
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
    protected void update(int position, ArrivalBean item) {
        setText(0, item.getPurchaseNo());
        setText(1, item.getPurchaseStatusName());
        setText(2, item.getCreateName());
        setText(3, item.getSupName());
        setText(4, item.getCreateDate());
        // String.valueOf turns the numeric quantity into text before it is shown.
        setText(5, String.valueOf(item.getTotalQuantity()));
        // Money is shown exactly as getTotalMoney returns it, without passing through
        // Utils.MoneyFormat as PurchaseAdapter does.
        setText(6, item.getTotalMoney());
    }
}
