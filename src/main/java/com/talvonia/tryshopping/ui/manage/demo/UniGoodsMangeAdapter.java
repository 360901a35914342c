/*
 * Fills each goods_manage_item cell from a GoodsBean with an image and three text fields. The
 * child view ids are listed in a fixed order, and update reaches them by that index: 0 is the
 * image, 1 the name, 2 the price and 3 the sales count.
 */
package com.talvonia.tryshopping.ui.manage.demo;

import android.app.Activity;
import android.widget.LinearLayout;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.goods.GoodsBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.Utils;

public class UniGoodsMangeAdapter extends SingleTypeAdapter<GoodsBean> {


    public UniGoodsMangeAdapter(Activity activity) {
        super(activity, R.layout.goods_manage_item);
    }

    @Override
    protected int[] getChildViewIds() {
        return new int[]{
                R.id.iv_headImg,
                R.id.tv_goodsName,
                R.id.tv_price,
                R.id.tv_saleCount

        };
    }

    @Override
    protected void update(int position, GoodsBean item) {
        ImageLoaderUtils.loader(item.getImageUrlFull(),imageView(0));
        // The image is sized to a square whose side comes from DisplayUtil.getGoodsWidth(30).
        imageView(0).setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.getGoodsWidth(30),DisplayUtil.getGoodsWidth(30)));
        // The item code and the name are joined with no separator.
        textView(1).setText(item.getItemCode()+ item.getItemName());
        // Slot 2 shows the deal price and slot 3 shows the stock quantity, the stock passed
        // through Utils.getInteger before display.
        textView(2).setText("".equals(Double.valueOf(item.getDealPrice()))?"0":""+item.getDealPrice());
        textView(3).setText("".equals(Integer.valueOf(item.getInvQty()))?"0":""+ Utils.getInteger(item.getInvQty()));

    }
}
