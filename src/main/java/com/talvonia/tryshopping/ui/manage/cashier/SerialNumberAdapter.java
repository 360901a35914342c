/*
 * Fills each payment row from a SerialNumberBean. update writes five getter values into the five
 * views listed by getChildViewIds, in the same order, so index 0 is the pay type and index 4 the
 * order number.
 */
package com.talvonia.tryshopping.ui.manage.cashier;

import android.app.Activity;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.SerialNumberBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.Utils;

/**
 * Payment serial numbers: pay type, amount, date, status and order number.
 */
public class SerialNumberAdapter extends SingleTypeAdapter<SerialNumberBean> {

    public SerialNumberAdapter(Activity activity) {
        super(activity, R.layout.member_storelist_item);
    }

    @Override
    protected int[] getChildViewIds() {
        // update() reads the views by their index in this array.
        return new int[]{
                R.id.tv_byType,
                R.id.tv_money,
                R.id.tv_byDate,
                R.id.tv_byResult,
                R.id.tv_orderType
        };
    }

    @Override
    protected void update(int position, SerialNumberBean item) {
        setText(0, item.getPayType());
        // Only the amount goes through Utils.MoneyFormat; the pay type, date, status and order
        // number are shown exactly as the bean returns them.
        setText(1, Utils.MoneyFormat(item.getPayAmount()));
        setText(2, item.getCreateDate());
        setText(3, item.getStatus());
        setText(4, item.getOrderNo());
    }
}
