/*
 * Binds each ActivityItemBean to one row of the store_activity_item layout. It loads the item
 * image and sizes it to the screen width, fills in the name, and hands the date texts to
 * StatusConstant.computeTime. An extra block is shown only when the adapter was built with "E";
 * that letter is fixed per adapter instance.
 */
package com.talvonia.tryshopping.ui.activity;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.ActivityItemBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.common.StatusConstant;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.ImageLoaderUtils;

public class ActivityAdapter extends SingleTypeAdapter<ActivityItemBean> {

    private String dataType;
    private Activity activity;

    public ActivityAdapter(Activity activity, String dataType) {
        super(activity, R.layout.store_activity_item);
        this.dataType = dataType;
        this.activity = activity;
    }

    @Override
    protected int[] getChildViewIds() {
        // This order sets the indexes update() uses: 0 is the image, 1 the name, 2 and 3 the two
        // date texts, and 4 the extra block.
        return new int[]{R.id.iv_img, R.id.tv_itemName, R.id.tv_days, R.id.tv_jxs, R.id.ll_show};
    }

    @Override
    protected void update(int position, final ActivityItemBean item) {
        ImageView iv_img = view(0);
        ImageLoaderUtils.loader(item.getImageUrlFull(), iv_img);
        // The height is 0.43 of the screen width, truncated to int; on a 1080 px wide screen that
        // is (int) 464.4 = 464.
        iv_img.setLayoutParams(new RelativeLayout.LayoutParams(
                DisplayUtil.getScreenWidth(), (int) (DisplayUtil.getScreenWidth() * 0.43)));

        setText(1, item.getActName());
        TextView tv_days = view(2);
        TextView tv_jxs = view(3);
        // The list letter goes along with the begin and end dates so the two text views can be
        // filled in for this list.
        StatusConstant.computeTime(dataType, tv_days, tv_jxs, activity, item.getBeginDate(), item.getEndDate());

        // Only the "E" list shows the extra overlay below the image
        LinearLayout ll_show = view(4);
        if (dataType.equals("E")) {
            ll_show.setVisibility(View.VISIBLE);
            // The cast comes after the addition, so on a 1080 px screen the height is (int)(464.4
            // + dip2px(48)): the image height plus a 48 dp strip.
            ll_show.setLayoutParams(new RelativeLayout.LayoutParams(DisplayUtil.getScreenWidth(), (int) (DisplayUtil.getScreenWidth() * 0.43 + DisplayUtil.dip2px(48))));
        } else {
            ll_show.setVisibility(View.GONE);
        }
    }
}
