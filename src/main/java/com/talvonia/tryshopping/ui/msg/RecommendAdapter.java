/*
 * Fills one recommendation row with its picture, loaded from the full image URL, and its title.
 */
package com.talvonia.tryshopping.ui.msg;

import android.app.Activity;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.RecommendBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.ImageLoaderUtils;

/**
 * One recommendation: picture and title.
 */
public class RecommendAdapter extends SingleTypeAdapter<RecommendBean> {

    public RecommendAdapter(Activity activity) {
        super(activity, R.layout.item_find_article);
    }

    @Override
    protected int[] getChildViewIds() {
        return new int[]{R.id.iv_head, R.id.tv_title};
    }

    @Override
    protected void update(int position, RecommendBean item) {
        // The image is loaded by the helper into index 0, the first id listed above.
        ImageLoaderUtils.loader(item.getImageUrlFull(), imageView(0));
        setText(1, item.getTitle());
    }
}
