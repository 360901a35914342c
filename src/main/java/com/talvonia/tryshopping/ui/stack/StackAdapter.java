/*
 * List adapter that shows each StackBean as a stack_item row with a cover image, title and detail
 * text. update reads the child views by the index order given in getChildViewIds.
 */
package com.talvonia.tryshopping.ui.stack;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.stack.StackBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.ImageLoaderUtils;

public class StackAdapter extends SingleTypeAdapter<StackBean> {

    public StackAdapter(Activity activity) {
        super(activity, R.layout.stack_item);
    }


    @Override
    protected void update(int position, StackBean item) {
        ImageView imageView = (ImageView) view(0);
        // Height is 0.59 of the screen width minus 20dp; on a 1080px-wide screen at density 3 that
        // is (1080 − 60) × 0.59 = 601.8, cast down to 601.
        imageView.setLayoutParams(
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) ((DisplayUtil.getScreenWidth() - DisplayUtil.dip2px(20)) * 0.59)
                ));
        if (CollectionUtil.isNotEmpty(item.getImageList())) {
            // Only the first image in the list is shown as the cover.
            ImageLoaderUtils.loaderAvatar(item.getImageList().get(0).getImageUrlFull(), imageView);
        } else {
            // Clearing the drawable and the cache tag keeps a recycled row from showing the
            // previous item's image when this item has none.
            imageView.setImageDrawable(null);
            imageView.setTag(R.id.tag_image_cache, null);
        }
        setText(1, item.getTitle());
        setText(2, item.getDetail());

    }

    @Override
    protected int[] getChildViewIds() {
        // The order sets the indices used in update: 0 is the image, 1 the title, 2 the detail.
        return new int[]{
                R.id.iv_img,
                R.id.tv_title, R.id.tv_content,
        };
    }
}
