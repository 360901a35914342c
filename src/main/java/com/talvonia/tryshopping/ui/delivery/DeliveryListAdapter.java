/*
 * List adapter that fills the five views of R.layout.delivery_list_item from a DeliveryListItem.
 */
package com.talvonia.tryshopping.ui.delivery;

import android.app.Activity;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.delivery.DeliveryListItem;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.common.StatusConstant;

/**
 * Delivery slip rows: number, delivery status, member, source and date.
 */
public class DeliveryListAdapter extends SingleTypeAdapter<DeliveryListItem> {

    public DeliveryListAdapter(Activity activity) {
        super(activity, R.layout.delivery_list_item);
    }

    @Override
    protected int[] getChildViewIds() {
        // update() reads the views by their index in this array.
        return new int[]{
                R.id.tv_docNum,
                R.id.tv_deliveryStatus,
                R.id.tv_member,
                R.id.tv_sourceName,
                R.id.tv_date
        };
    }

    @Override
    protected void update(int position, DeliveryListItem item) {
        // Indexes follow getChildViewIds: 0 delivery number, 1 status, 2 member, 3 source, 4 date.
        setText(0, item.getDeliveryNo());
        // StatusConstant.deliveryInfo fills view 1 from the status code, instead of a plain
        // setText.
        StatusConstant.deliveryInfo(item.getDeliveryStatus(), textView(1));
        setText(2, item.getMemberName());
        setText(3, item.getSource());
        setText(4, item.getDeliveryDate());
    }
}
