package com.talvonia.tryshopping.ui.order;

import android.app.Activity;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.order.TakeDeliveryItemsBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;

/**
 * Shows one delivered item as a name and a quantity, using the same row layout that
 * TakeDeliveryAdapter inflates by hand.
 */
public class TakeDeliveryItemsAdapter extends SingleTypeAdapter<TakeDeliveryItemsBean> {

    public TakeDeliveryItemsAdapter(Activity activity) {
        super(activity, R.layout.take_delivery_items_item);
    }

    @Override
    protected int[] getChildViewIds() {
        // Index 0 is the name view and index 1 the quantity view, matching the setText calls in
        // update.
        return new int[]{R.id.tv_itemName,R.id.tv_quantity};
    }

    @Override
    protected void update(int position, TakeDeliveryItemsBean item) {
        setText(0,item.getItemName());
        setText(1,item.getQuantity());
    }
}
