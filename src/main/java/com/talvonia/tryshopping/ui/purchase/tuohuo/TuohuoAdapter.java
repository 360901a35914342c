/*
 * Maps each TuoHuoBean onto the shared order-list row using six fields. There is no status view,
 * so every index after 0 is one lower than in the purchase and arrival adapters.
 */
package com.talvonia.tryshopping.ui.purchase.tuohuo;

import android.app.Activity;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.purchase.TuoHuoBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;

/**
 * Purchase return rows: number, creator, supplier, date, quantity and money.
 */
public class TuohuoAdapter extends SingleTypeAdapter<TuoHuoBean> {

    public TuohuoAdapter(Activity activity) {
        super(activity, R.layout.goodsin_order_index_item);
    }

    /**
     * tv_status is left out, so update's indices follow this six-entry order rather than the
     * seven-entry one in the sibling adapters.
     */
    @Override
    protected int[] getChildViewIds() {
        // update() reads the views by their index in this array.
        return new int[]{
                R.id.tv_orderNo,
                R.id.tv_createName,
                R.id.tv_supplierName,
                R.id.tv_createDate,
                R.id.tv_totalQuantity,
                R.id.tv_totalMoney
        };
    }

    @Override
    protected void update(int position, TuoHuoBean item) {
        // Index 0 shows the purchase return number.
        setText(0, item.getPurchaseReturnNo());
        setText(1, item.getCreateName());
        setText(2, item.getSupName());
        setText(3, item.getCreateDate());
        setText(4, String.valueOf(item.getTotalQuantity()));
        // Money is shown exactly as getTotalMoney returns it, without Utils.MoneyFormat.
        setText(5, item.getTotalMoney());
    }
}
