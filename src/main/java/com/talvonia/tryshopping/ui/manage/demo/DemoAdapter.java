package com.talvonia.tryshopping.ui.manage.demo;

import android.app.Activity;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.DemoItemBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.ImageLoaderUtils;

/**
 * Sample (样品) rows: cover image and title.
 */
public class DemoAdapter extends SingleTypeAdapter<DemoItemBean> {

    public DemoAdapter(Activity activity) {
        super(activity, R.layout.goods_index_item);
    }

    @Override
    protected int[] getChildViewIds() {
        // update() reads the views by their index in this array.
        return new int[]{
                R.id.iv_headImg,
                R.id.tv_goodsName
        };
    }

    @Override
    protected void update(int position, DemoItemBean item) {
        ImageLoaderUtils.loader(item.getImageUrlFull(), imageView(0));
        setText(1, item.getTitle());
    }
}
