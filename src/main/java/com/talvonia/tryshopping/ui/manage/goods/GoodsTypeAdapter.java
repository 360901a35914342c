/*
 * Binds each goods category bean to one item_manage_type row, writing its type name into tv_name,
 * the single view at index 0 of getChildViewIds.
 */
package com.talvonia.tryshopping.ui.manage.goods;

import android.app.Activity;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.goods.GoodsTypeBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;

/**
 * Goods category names.
 */
public class GoodsTypeAdapter extends SingleTypeAdapter<GoodsTypeBean> {

    public GoodsTypeAdapter(Activity activity) {
        super(activity, R.layout.item_manage_type);
    }

    @Override
    protected int[] getChildViewIds() {
        // update() reads the views by their index in this array.
        return new int[]{
                R.id.tv_name
        };
    }

    @Override
    protected void update(int position, GoodsTypeBean item) {
        // Only the type name is shown; no other field of the bean is bound to the row.
        setText(0, item.getTypeName());
    }
}
