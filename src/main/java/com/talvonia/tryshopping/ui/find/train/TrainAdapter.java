/*
 * Binds each TrainBean to an item_find_article row, the same layout BusinessAdapter uses: the full
 * image URL goes to the picture and the title to the text.
 */
package com.talvonia.tryshopping.ui.find.train;

import android.app.Activity;
import android.widget.ImageView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.TrainBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.ImageLoaderUtils;

/**
 * One training-course row: picture and title.
 */
public class TrainAdapter extends SingleTypeAdapter<TrainBean> {

    public TrainAdapter(Activity activity) {
        super(activity, R.layout.item_find_article);
    }

    @Override
    protected int[] getChildViewIds() {
        // In update, index 0 is the picture and index 1 is the title.
        return new int[]{R.id.iv_head, R.id.tv_title};
    }

    @Override
    protected void update(int position, TrainBean item) {
        ImageLoaderUtils.loader(item.getImageUrlFull(), (ImageView) view(0));
        setText(1, item.getTitle());
    }
}
