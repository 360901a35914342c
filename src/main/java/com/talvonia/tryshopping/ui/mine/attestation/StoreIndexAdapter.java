/*
 * Fills one store row with the company name from a CompanyInfoBean.
 */
package com.talvonia.tryshopping.ui.mine.attestation;

import android.app.Activity;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.CompanyInfoBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;

/**
 * One store row: its name.
 */
public class StoreIndexAdapter extends SingleTypeAdapter<CompanyInfoBean> {

    public StoreIndexAdapter(Activity activity) {
        super(activity, R.layout.item_store_index);
    }

    @Override
    protected int[] getChildViewIds() {
        return new int[]{R.id.tv_name};
    }

    @Override
    protected void update(int position, CompanyInfoBean item) {
        // Only the name is shown; other bean fields stay unused in the row.
        setText(0, item.getCompanyName());
    }
}
