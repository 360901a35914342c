/*
 * Fills one row of the goods list from a GoodsBean. getChildViewIds names the row's child views,
 * and update writes the thumbnail, title, price and stock into them by their position in that
 * array.
 */
package com.talvonia.tryshopping.ui.manage.goods;

import android.app.Activity;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.goods.GoodsBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;

/**
 * 商品列表
 */
public class GoodsAdapter extends SingleTypeAdapter<GoodsBean> {


    public GoodsAdapter(Activity activity) {
        super(activity, R.layout.goods_index_item);
    }

    @Override
    protected int[] getChildViewIds() {
        // The array order fixes the indexes that update uses: 0 is the image, 1 the name, 2 the
        // price and 3 tv_saleCount.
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
        // Item code and name are joined with no separator between them.
        textView(1).setText(item.getItemCode() + item.getItemName());

        //规格:HasSpec 为 N 表示无规格，显示成交价；否则显示最小~最大价
        TextView priceText = (TextView) view(2);
        // The check ignores case, so "n" also means no spec, and an empty HasSpec falls to the
        // deal-price branch. Example: HasSpec "y" with min 10 and max 25 shows the two formatted
        // prices joined by "~"; when min and max compare equal, only one price is shown.
        if (StringUtil.isNotEmpty(item.getHasSpec()) && !item.getHasSpec().toUpperCase().equals("N")) {
            priceText.setText(item.getMinPrice() == item.getMaxPrice() ? Utils.MoneyFormat(item.getMinPrice()) : Utils.MoneyFormat(item.getMinPrice()) + "~" + Utils.MoneyFormat(item.getMaxPrice()));
        } else {
            priceText.setText(("".equals(item.getDealPrice())) ? "0" : Utils.MoneyFormat(item.getDealPrice()));
        }
        // An empty inventory string shows "0"; any other value goes through Utils.getInteger
        // before display.
        textView(3).setText(("".equals(item.getInvQty())) ? "0" : String.valueOf(Utils.getInteger(item.getInvQty())));
    }

}
