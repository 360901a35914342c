/*
 * Row adapter for the items of a stock document. Each common_product_item row shows an image, the
 * name with its barcode, the spec, the quantity and the unit price.
 */
package com.talvonia.tryshopping.ui.stock;

import android.app.Activity;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.stock.StockDetailItemBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.Utils;

public class StockDetailItemAdapter extends SingleTypeAdapter<StockDetailItemBean> {
    public StockDetailItemAdapter(Activity activity) {
        super(activity, R.layout.common_product_item);
    }

    @Override
    protected int[] getChildViewIds() {
        // The order of these ids sets the indexes used in update: 0 image, 1 name, 2 spec, 3
        // quantity, 4 price.
        return new int[]{
                R.id.iv_img,
                R.id.tv_name,
                R.id.tv_spec,
                R.id.tv_number,
                R.id.tv_price
        };
    }

    /**
     * Fills one row by child index. The name line joins item name and barcode, so a name Tea with
     * barcode 6901 reads Tea [6901].
     */
    @Override
    protected void update(int position, StockDetailItemBean item) {
        ImageLoaderUtils.loader(item.getImageUrlFull(), imageView(0));

        // 商品名称
        setText(1, item.getItemName() + String.format(" [%s]", item.getSkuBarcode()));
        // 规格
        setText(2, item.getSpecName());
        // 数量
        setText(3, item.getQuantity() + "");
        // 单价
        setText(4, Utils.MoneyFormat(item.getSalePrice()));
    }


}
