/*
 * Fills one product row for a supplier's goods. The image is loaded by ImageLoaderUtils into view
 * index 0, the name goes to index 1, and the formatted purchase price to index 2.
 */
package com.talvonia.tryshopping.ui.purchase.supplier;

import android.app.Activity;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.purchase.SupplierDetailItem;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.Utils;

/**
 * Products of a supplier: image, name and purchase price.
 */
public class SupplierDetailItemAdapter extends SingleTypeAdapter<SupplierDetailItem> {

    public SupplierDetailItemAdapter(Activity activity) {
        // Reuses the goods list row layout, which must contain the three ids listed below.
        super(activity, R.layout.goods_index_item);
    }

    @Override
    protected int[] getChildViewIds() {
        // update() reads the views by their index in this array.
        return new int[]{
                R.id.iv_headImg,
                R.id.tv_goodsName,
                R.id.tv_price
        };
    }

    @Override
    protected void update(int position, SupplierDetailItem item) {
        // Loads from getImageUrlFull, the same getter that PurchaseDetailItemFragment uses for its
        // images.
        ImageLoaderUtils.loader(item.getImageUrlFull(), imageView(0));
        setText(1, item.getItemName());
        // The purchase price passes through Utils.MoneyFormat, so it appears in the app's money
        // format.
        setText(2, Utils.MoneyFormat(item.getPurchasePrice()));
    }
}
