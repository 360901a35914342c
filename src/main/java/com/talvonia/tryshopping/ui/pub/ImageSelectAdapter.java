package com.talvonia.tryshopping.ui.pub;

import android.app.Activity;
import android.net.Uri;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.ImageLoaderUtils;

/**
 * One image cell: the picture and a tick that shows whether the host has it picked. The tick is
 * tagged with the image's Uri so a tap can find it.
 */
public class ImageSelectAdapter extends SingleTypeAdapter<Uri> {
    private ImageSelect imageSelect;

    public ImageSelectAdapter(Activity activity, ImageSelect imageSelect) {
        super(activity, R.layout.item_image_select);
        this.imageSelect = imageSelect;
    }

    @Override
    protected int[] getChildViewIds() {
        return new int[]{R.id.iv_image, R.id.cb_select};
    }

    @Override
    protected void update(int position, Uri item) {
        ImageLoaderUtils.loader(item, imageView(0));
        view(1).setTag(item);
        setChecked(1, imageSelect != null && imageSelect.isSelect(item));
    }
}
