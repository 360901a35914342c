/*
 * Fills one row per combo item: the image at index 0, then the name, spec, price and quantity, in
 * the order of the ids returned by getChildViewIds.
 */
package com.talvonia.tryshopping.ui.shopcart;

import android.app.Activity;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.shopcart.SuitProductItems;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.Utils;

/**
 * Goods of a combo (套餐) plan: image, name, spec, price and quantity.
 */
public class PromotionPlanSecondAdapter extends SingleTypeAdapter<SuitProductItems> {

    public PromotionPlanSecondAdapter(Activity activity) {
        super(activity, R.layout.promotion_plan_inshop_adapter);
    }

    @Override
    protected int[] getChildViewIds() {
        // update() reads the views by their index in this array.
        return new int[]{
                R.id.iv_headImg,
                R.id.tv_name,
                R.id.tv_spec,
                R.id.tv_price,
                R.id.tv_quantity
        };
    }

    @Override
    protected void update(int position, SuitProductItems item) {
        // Loads from getImageUrl rather than the getImageUrlFull getter that the purchase adapters
        // use.
        ImageLoaderUtils.loader(item.getImageUrl(), imageView(0));
        setText(1, item.getItemName());
        setText(2, item.getSpecName());
        // Shows the deal price, formatted by Utils.MoneyFormat.
        setText(3, Utils.MoneyFormat(item.getDealPrice()));
        // String.valueOf turns the numeric quantity into text; for example, 3 is shown as "3".
        setText(4, String.valueOf(item.getQuantity()));
    }
}
