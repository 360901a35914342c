/*
 * Binds one GoodsBean to each inventory row: image, name, formatted price, spec name when present,
 * current total, and delete and add buttons. The constructor supplies the two click listeners, and
 * every row shares them. Each button carries its GoodsBean as a tag, so a shared listener can tell
 * which item was tapped.
 */
package com.talvonia.tryshopping.ui.stock;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.goods.GoodsBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.widgets.RoundImageView;

/**
 * 盘点List适配器
 */
public class StockScanAdapter extends SingleTypeAdapter<GoodsBean> {

    private View.OnClickListener add;
    private View.OnClickListener del;

    public StockScanAdapter(Activity activity, View.OnClickListener add, View.OnClickListener del) {
        super(activity, R.layout.stockscan_adapter);
        this.add = add;
        this.del = del;
    }

    @Override
    protected int[] getChildViewIds() {
        // This order sets the indices that update passes to view(n) and setText(n), from 0 for the
        // image to 6 for the add button.
        return new int[]{
                R.id.iv_img, R.id.tv_name, R.id.tv_price, R.id.tv_spec,
                R.id.tv_count, R.id.iv_del, R.id.iv_add
        };
    }

    @Override
    protected void update(int position, GoodsBean item) {
        RoundImageView imageView = (RoundImageView) view(0);
        ImageLoaderUtils.loaderAvatar(item.getImageUrlFull(), imageView);
        setText(1, item.getItemName());
        setText(2, Utils.MoneyFormat(item.getCurrentPrice()));

        TextView spec = (TextView) view(3);
        // Both branches set visibility so a reused row does not keep the state from an earlier
        // item.
        if (item.isSpec()) {
            spec.setVisibility(View.VISIBLE);
            spec.setText(item.getSpecName());
        } else {
            spec.setVisibility(View.GONE);
        }

        setText(4, item.getCurrentTotal() + "");
        ImageView delGoods = (ImageView) view(5);
        // The shared del listener reads this tag to find which item's row was clicked.
        delGoods.setTag(item);
        delGoods.setOnClickListener(del);

        ImageView addGoods = (ImageView) view(6);
        addGoods.setTag(item);
        addGoods.setOnClickListener(add);
    }


}
