package com.talvonia.tryshopping.ui.find.source_of_goods;

import android.app.Activity;
import android.view.View;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.SourceCompanyProductBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.ImageLoaderUtils;

/**
 * One product of a supplier: picture, name, price and, while it is not yet sold on commission
 * ("N"), an add button that carries the item id as its tag for the given listener.
 */
public class ProductAdapter extends SingleTypeAdapter<SourceCompanyProductBean> {
    private View.OnClickListener listener;

    public ProductAdapter(Activity activity, View.OnClickListener listener) {
        super(activity, R.layout.item_source_product);
        this.listener = listener;
    }

    @Override
    protected int[] getChildViewIds() {
        return new int[]{R.id.iv_headImg, R.id.tv_itemName, R.id.tv_price, R.id.tv_add};
    }

    @Override
    protected void update(int position, SourceCompanyProductBean item) {
        ImageLoaderUtils.loader(item.getImageUrlFull(), imageView(0));
        setText(1, item.getItemName());
        setText(2, "¥" + item.getSalePrice());
        setGone(3, !"N".equals(item.getIsAgency()));
        view(3).setTag(item.getItemId());
        view(3).setOnClickListener(listener);
    }
}
