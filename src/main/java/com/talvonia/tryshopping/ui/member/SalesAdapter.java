/*
 * Renders each ActivityItemBean as a row with a banner image, the activity name and its join time
 * as hours and minutes. It reuses the three child views listed in getChildViewIds by index.
 */
package com.talvonia.tryshopping.ui.member;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.ActivityItemBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.DateTimeUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.ImageLoaderUtils;

public class SalesAdapter extends SingleTypeAdapter<ActivityItemBean> {

    public SalesAdapter(Activity activity) {
        super(activity, R.layout.member_act_item);
    }

    @Override
    protected int[] getChildViewIds() {
        return new int[]{
                R.id.iv_img,
                R.id.tv_itemName,
                R.id.tv_jxs
        };
    }

    @Override
    protected void update(int position, ActivityItemBean item) {
        ImageView imageView = view(0);
        ImageLoaderUtils.loader(item.getImageUrlFull(), imageView);
        // The banner is the screen width wide and 43% of it tall; for example, 1080 px gives (int)
        // 464.4 = 464 px. New params are built on every update.
        RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(
                DisplayUtil.getScreenWidth(),
                (int)(DisplayUtil.getScreenWidth()*0.43));
        imageView.setLayoutParams(linearParams);

        // Indexes 1 and 2 follow the order of getChildViewIds.
        setText(1, item.getActName());
        setText(2, DateTimeUtil.getHourMinter(item.getJoinTime()));
    }
}
