package com.talvonia.tryshopping.ui.place;

import android.app.Activity;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.CommonTypeBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;

/**
 * Proportion choices, shown by their content.
 */
public class ProportionDetailAdapter extends SingleTypeAdapter<CommonTypeBean> {

    public ProportionDetailAdapter(Activity activity) {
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
    protected void update(int position, CommonTypeBean item) {
        setText(0, item.getContent());
    }
}
