package com.talvonia.tryshopping.ui.manage.goods;

import android.app.Activity;
import android.net.Uri;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.ImageLoaderUtils;

/**
 * Images of a product; the last cell is the add tile.
 */
public class GoodsImageAdapter extends SingleTypeAdapter<Uri> {

    public GoodsImageAdapter(Activity activity) {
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
    protected void update(int position, Uri item) {
        ImageLoaderUtils.loader(item, imageView(0));
    }
}
