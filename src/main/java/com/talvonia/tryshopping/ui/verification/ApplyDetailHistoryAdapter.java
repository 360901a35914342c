/*
 * Binds one history row: the createDate and supplierName of an ApplyDetailHistroyBean go into the
 * two text views, in the order given by getChildViewIds.
 */
package com.talvonia.tryshopping.ui.verification;

import android.app.Activity;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.verification.ApplyDetailHistroyBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;

public class ApplyDetailHistoryAdapter extends SingleTypeAdapter<ApplyDetailHistroyBean> {

    public ApplyDetailHistoryAdapter(Activity activity) {
        super(activity, R.layout.apply_detail_histroy_item);
    }

    @Override
    protected int[] getChildViewIds() {
        // Index 0 is the date view and index 1 is the supplier view.
        return new int[]{
                R.id.tv_createDate,
                R.id.tv_supplierName
        };
    }

    @Override
    protected void update(int position, ApplyDetailHistroyBean item) {
        setText(0,item.getCreateDate());
        setText(1,item.getSupplierName());
    }

}
