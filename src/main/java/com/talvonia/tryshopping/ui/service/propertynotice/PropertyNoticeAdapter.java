/*
 * Fills one notice row, with the title at index 0 and the creation time at index 1.
 */
package com.talvonia.tryshopping.ui.service.propertynotice;

import android.app.Activity;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.PropertyNoticeBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;

/**
 * One property notice: title and time.
 */
public class PropertyNoticeAdapter extends SingleTypeAdapter<PropertyNoticeBean> {

    public PropertyNoticeAdapter(Activity activity) {
        super(activity, R.layout.item_property_notice);
    }

    @Override
    protected int[] getChildViewIds() {
        // The order of these ids sets the indices that update writes to, so swapping them swaps
        // the title and time views.
        return new int[]{R.id.tv_title, R.id.tv_time};
    }

    @Override
    protected void update(int position, PropertyNoticeBean item) {
        setText(0, item.getTitle());
        setText(1, item.getCreateTime());
    }
}
