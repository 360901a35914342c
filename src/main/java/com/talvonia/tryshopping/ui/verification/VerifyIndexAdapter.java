/*
 * Binds each VerifyIndexBean to a row with its name, status, start and end dates and copy text.
 */
package com.talvonia.tryshopping.ui.verification;

import android.app.Activity;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.verification.VerifyIndexBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;

public class VerifyIndexAdapter extends SingleTypeAdapter<VerifyIndexBean> {
    public VerifyIndexAdapter(Activity activity) {
        super(activity, R.layout.verification_item_layout);
    }

    @Override
    protected int[] getChildViewIds() {
        // Indices 0 to 4 here match the setText calls in update; reordering one without the other
        // puts values in the wrong views.
        return new int[]{
                R.id.tv_actName,
                R.id.tv_actStatus,
                R.id.tv_startDate,
                R.id.tv_endDate,
                R.id.tv_actCopy
        };
    }

    @Override
    protected void update(int position, VerifyIndexBean item) {
        setText(0, item.getActName());
        setText(1, item.getActStatus());
        setText(2, item.getStartDate());
        setText(3, item.getEndDate());
        setText(4, item.getActCopy());
    }
}
