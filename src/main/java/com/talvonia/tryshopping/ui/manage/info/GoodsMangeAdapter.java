/*
 * Binds each goods entry to one goods_manage_item row, filling one image and three text views that
 * update reaches by their index in getChildViewIds.
 */
package com.talvonia.tryshopping.ui.manage.info;

import android.app.Activity;
import android.widget.LinearLayout;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.goods.GoodsBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.Utils;

public class GoodsMangeAdapter extends SingleTypeAdapter<GoodsBean> {

    public GoodsMangeAdapter(Activity activity) {
        super(activity, R.layout.goods_manage_item);
    }

    @Override
    protected int[] getChildViewIds() {
        // The order is the contract with update: index 0 is the image, 1 the name, 2 the price and
        // 3 the count.
        return new int[]{
                R.id.iv_headImg,
                R.id.tv_goodsName,
                R.id.tv_price,
                R.id.tv_saleCount
        };
    }

    @Override
    protected void update(int position, GoodsBean item) {
        ImageLoaderUtils.loader(item.getImageUrlFull(), imageView(0));
        // The image size is set again on every bind, with width DisplayUtil.getGoodsWidth(25) and
        // height DisplayUtil.getGoodsWidth().
        imageView(0).setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.getGoodsWidth(25), DisplayUtil.getGoodsWidth()));
        textView(1).setText(item.getItemName());
        // An empty price string shows "0" and is not passed to the money formatter.
        textView(2).setText("".equals(item.getDealPrice())?"0": Utils.MoneyFormat(item.getDealPrice()));
        // An empty quantity shows "0". Any other value goes through Utils.getInteger and is shown
        // as a whole number.
        textView(3).setText("".equals(item.getInvQty())?"0":String.valueOf(Utils.getInteger(item.getInvQty())));
    }
}
