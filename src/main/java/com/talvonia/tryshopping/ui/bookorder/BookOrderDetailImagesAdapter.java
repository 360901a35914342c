/*
 * List adapter that shows each ImageFullBean in the single image view of R.layout.item_image,
 * loading its full image URL through ImageLoaderUtils.
 */
package com.talvonia.tryshopping.ui.bookorder;

import android.app.Activity;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.ImageFullBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.ImageLoaderUtils;

/**
 * Photos of a booking order.
 */
public class BookOrderDetailImagesAdapter extends SingleTypeAdapter<ImageFullBean> {

    public BookOrderDetailImagesAdapter(Activity activity) {
        super(activity, R.layout.item_image);
    }

    @Override
    protected int[] getChildViewIds() {
        // update() reads the views by their index in this array.
        return new int[]{
                R.id.iv_img
        };
    }

    @Override
    protected void update(int position, ImageFullBean item) {
        // imageView(0) is R.id.iv_img, the only entry of getChildViewIds.
        ImageLoaderUtils.loader(item.getImageUrlFull(), imageView(0));
    }
}
