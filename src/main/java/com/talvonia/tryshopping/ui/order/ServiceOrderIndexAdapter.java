/*
 * Binds each GoodsBean to a service-order row showing its image, name, price and cart quantity.
 * Taps on the quantity and on the plus and minus buttons go to a CounterEtChageListener supplied
 * by the caller. Child views are addressed by their position in getChildViewIds: index 0 is the
 * image, 3 the quantity, 4 add and 5 delete. The adapter keeps no counts of its own, so a changed
 * quantity appears only when update runs again for that row.
 */
package com.talvonia.tryshopping.ui.order;

import android.app.Activity;
import android.content.Context;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.goods.GoodsBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.Utils;

import hyl.xsdk.sdk.api.android.other_api.GlideUtils;

/**
 * 服务订单首页
 */

public class ServiceOrderIndexAdapter extends SingleTypeAdapter<GoodsBean> {

    private CounterEtChageListener counterEtChageListener;
    private Context context;

    public ServiceOrderIndexAdapter(Activity activity, CounterEtChageListener counterEtChageListener) {
        super(activity, R.layout.item_service_order_index);
        this.counterEtChageListener = counterEtChageListener;
        this.context=activity;
    }

    @Override
    protected int[] getChildViewIds() {
        return new int[]{
                R.id.iv_headImg,
                R.id.tv_itemName,
                R.id.tv_price,
                R.id.tv_count,
                R.id.iv_add,
                R.id.iv_del};
    }

    @Override
    protected void update(int position, GoodsBean item) {
        ImageLoaderUtils.loader(item.getImageUrlFull(), imageView(0));
        String imageUrl = item.getImageUrlFull();
        // Glide loads into the same image view, with the square default image as both placeholder
        // and error image.
        GlideUtils.loadImage(context, imageUrl, imageView(0), R.mipmap.defualt_square, R.mipmap.defualt_square);
        setText(1, item.getItemName());
        // The price gets a yuan sign prefix; the number format comes from Utils.MoneyFormat.
        setText(2, String.format("￥%s", Utils.MoneyFormat(item.getSalePrice())));
        setText(3, item.getShopCartQty() + "");
        // Listeners are set again on every update because row views are reused for other items;
        // each lambda captures the item for the current position.
        textView(3).setOnClickListener(v -> {
            counterEtChageListener.getChangeListener(item);
        });
        view(4).setOnClickListener(v -> {
            counterEtChageListener.addOnClickListener(item);
        });
        view(5).setOnClickListener(v -> {
            counterEtChageListener.delOnClickListener(item);
        });

    }

    /**
     * 服务下单适配器监听事件
     */
    public interface CounterEtChageListener {

        void addOnClickListener(GoodsBean item);

        void delOnClickListener(GoodsBean item);

        /**
         * Called when the quantity text itself is tapped.
         */
        void getChangeListener(GoodsBean item);

    }
}
