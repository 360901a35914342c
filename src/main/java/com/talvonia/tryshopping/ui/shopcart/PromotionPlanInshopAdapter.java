/*
 * Fills each row of an in-shop promotion plan list from a PromotisonPlanInshopItemBean, showing
 * its head image, name, spec, inventory quantity, formatted deal price and quantity.
 */
package com.talvonia.tryshopping.ui.shopcart;

import android.app.Activity;
import android.widget.ImageView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.shopcart.PromotisonPlanInshopItemBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;

public class PromotionPlanInshopAdapter extends SingleTypeAdapter<PromotisonPlanInshopItemBean> {
    public PromotionPlanInshopAdapter(Activity activity) {
        super(activity, R.layout.promotion_plan_inshop_adapter);
    }

    @Override
    protected int[] getChildViewIds() {
        // The position in this array is the index used by view() and setText() in update: 0 is the
        // image and 6 is the quantity.
        return new int[]{
                R.id.iv_headImg,
                R.id.tv_name,
                R.id.tv_spec,
                R.id.tv_inq,
                R.id.tv_price,
                R.id.tv_packagenum,
                R.id.tv_quantity
        };
    }

    @Override
    protected void update(int position, PromotisonPlanInshopItemBean item) {
        // When the image URL is empty, loading is skipped and the ImageView is left as it was.
        if(StringUtil.isNotEmpty(item.getHeadImageFull()))
            ImageLoaderUtils.loaderAvatar(item.getHeadImageFull(),
                (ImageView) view(0));
        setText(1,item.getItemName());
        setText(2,item.getSpecName());
        // Appending "" turns the number into text. Index 5 (tv_packagenum) is not set here.
        setText(3,item.getInvQty()+"");
        setText(4,Utils.MoneyFormat(item.getDealPrice()));
        setText(6,item.getQuantity()+"");
    }
}
