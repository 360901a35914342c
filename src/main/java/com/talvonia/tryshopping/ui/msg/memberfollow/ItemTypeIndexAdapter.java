/*
 * Binds each ItemTypeIndexItemBean to one row of item_type_index_item, showing only its type name.
 */
package com.talvonia.tryshopping.ui.msg.memberfollow;

import android.app.Activity;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.msg.ItemTypeIndexItemBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;

public class ItemTypeIndexAdapter extends SingleTypeAdapter<ItemTypeIndexItemBean> {
    public ItemTypeIndexAdapter(final Activity activity) {
        super(activity, R.layout.item_type_index_item);
    }

    @Override
    protected int[] getChildViewIds() {
        // The position of each id in this array is the index that setText uses in update, so
        // tv_itemTypeName is slot 0.
        return new int[]{
                R.id.tv_itemTypeName,
        };
    }

    @Override
    protected void update(int position, ItemTypeIndexItemBean item) {
        setText(0, item.getItemTypeName());
    }
}
