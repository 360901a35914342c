package com.talvonia.tryshopping.ui.exchange;

import android.app.Activity;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.place.GuideListBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;

/**
 * Guide (staff) names to pick from.
 */
public class SelectGuideAdapter extends SingleTypeAdapter<GuideListBean> {

    public SelectGuideAdapter(Activity activity) {
        super(activity, R.layout.proportion_item);
    }

    @Override
    protected int[] getChildViewIds() {
        // update() reads the views by their index in this array.
        return new int[]{
                R.id.tv_staffName
        };
    }

    @Override
    protected void update(int position, GuideListBean item) {
        setText(0, item.getStaffName());
    }
}
