/*
 * Binds each SourceProductBean to a service_common_item_2 row showing an image, title, intro, a
 * grid of tag labels and the publish date. The order in getChildViewIds sets the indexes that view
 * and setText use in update. Index 3 is the GridLayout and index 5 is tv_time. Index 4 (content)
 * is not referenced in update.
 */
package com.talvonia.tryshopping.ui.find.source_of_goods;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.Labels;
import com.talvonia.tryshopping.entity.model.SourceProductBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.DateTimeUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.ImageLoaderUtils;

public class SourceAdapter extends
        SingleTypeAdapter<SourceProductBean> {
    private FragmentManager fragmentManager;
    private Activity activity;

    public SourceAdapter(Activity activity, FragmentManager fragmentManager) {
        super(activity, R.layout.service_common_item_2);
        this.activity = activity;
        this.fragmentManager = fragmentManager;
    }

    @Override
    protected int[] getChildViewIds() {
        return new int[]{
                R.id.iv_headImg,
                R.id.tv_itemName,
                R.id.tv_intro,
                R.id.gl_gridLayout,
                R.id.content,
                R.id.tv_time
        };
    }

    @Override
    protected void update(int position, SourceProductBean item) {
        ImageLoaderUtils.loader(item.getImageUrl(), (ImageView) view(0));
        setText(1, item.getTitle());
        setText(2, item.getIntro());
        GridLayout layout = ((GridLayout) view(3));
        layout.removeAllViews();                           // 重用-----会出现错误（多个标签）
        // One service_label_item is inflated for each tag, with an 8 dp right margin and 4 dp by 2
        // dp padding on its text. If getTagList returns null, this loop throws a
        // NullPointerException.
        for (Labels labels : item.getTagList()) {
            LinearLayout linearlayout = (LinearLayout) activity.getLayoutInflater().inflate(
                    R.layout.service_label_item, null);
            TextView textView = (TextView) linearlayout.findViewById(R.id.tv_labelname);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            lp.setMargins(0, 0, DisplayUtil.dip2px(8), 0);
            textView.setPadding(DisplayUtil.dip2px(4), DisplayUtil.dip2px(2), DisplayUtil.dip2px(4), DisplayUtil.dip2px(2));
            textView.setLayoutParams(lp);
            textView.setText(labels.getContent());
            layout.addView(linearlayout);
        }
        // The publish time is formatted by DateTimeUtil.getYYYYMMDD and shown in tv_time at index
        // 5.
        setText(5, DateTimeUtil.getYYYYMMDD(item.getPubTime()));

    }

}
