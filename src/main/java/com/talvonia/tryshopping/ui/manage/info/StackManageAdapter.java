/*
 * Binds each stack entry to one stack_item row: a full-width image whose height comes from the
 * screen width, then a title and a detail text, each reached by its index in getChildViewIds.
 */
package com.talvonia.tryshopping.ui.manage.info;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.stack.StackBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.ImageLoaderUtils;

public class StackManageAdapter extends SingleTypeAdapter<StackBean> {

    public StackManageAdapter(Activity activity) {
        super(activity, R.layout.stack_item);
    }

    @Override
    protected int[] getChildViewIds() {
        return new int[]{
                R.id.iv_img,//0
                R.id.tv_title,//1
                R.id.tv_content//2
        };
    }

    @Override
    protected void update(int position, StackBean item) {
        ImageView pageIV = (ImageView) view(0);
        // The height is 0.59 of the screen width less 20dp. For example, a 1080 px screen at
        // density 3 gives (1080 - 60) * 0.59 = 601.8, cast to 601 px.
        pageIV.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) ((DisplayUtil.getScreenWidth() - DisplayUtil.dip2px(20)) * 0.59)));
        // Only the first image is shown. An empty image list loads an empty URL and clears the
        // picture a reused row still shows.
        ImageLoaderUtils.loaderAvatar(CollectionUtil.isNotEmpty(item.getImageList()) ? item.getImageList().get(0).getImageUrlFull() : "", pageIV);
        // On an empty image list the drawable is also cleared here, right after the load call.
        if (!CollectionUtil.isNotEmpty(item.getImageList())) {
            pageIV.setImageDrawable(null);
        }
        setText(1, item.getTitle());
        setText(2, item.getDetail());
    }

}
