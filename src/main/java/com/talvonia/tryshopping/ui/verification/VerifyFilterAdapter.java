/*
 * Shows each VerifyApplyStatusBean as a single row holding its status name, the one child id that
 * update writes at index 0.
 */
package com.talvonia.tryshopping.ui.verification;

import android.app.Activity;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.verification.VerifyApplyStatusBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;

public class VerifyFilterAdapter extends SingleTypeAdapter<VerifyApplyStatusBean> {
    public VerifyFilterAdapter(Activity activity) {
        super(activity, R.layout.verify_filter_item);
    }

    @Override
    protected int[] getChildViewIds() {
        return new int[]{
                R.id.tv_statusName
        };
    }

    @Override
    protected void update(int position, VerifyApplyStatusBean item) {
        setText(0, item.getStatusName());
    }
}
