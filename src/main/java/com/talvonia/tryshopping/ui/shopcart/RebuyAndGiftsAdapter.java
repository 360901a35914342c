/*
 * Binds each gift or rebuy entry of a shop cart to one row layout, filling in its tag, title,
 * image, name, spec, price, quantity and stock, plus a selection icon. The caller supplies a map
 * of selected positions and a listener. On each bind, update reads the map to pick the icon and
 * wires taps on the count, minus and plus views to the listener, passing the row's item.
 */
package com.talvonia.tryshopping.ui.shopcart;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.shopcart.ShopcartGiftsItemBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.PreferenceUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;

import java.util.HashMap;
import java.util.Map;

public class RebuyAndGiftsAdapter extends SingleTypeAdapter<ShopcartGiftsItemBean> {
    /**
     * 存放已选中
     */
    public Map<Integer, Boolean> isChoose = new HashMap<Integer, Boolean>();
    private Context context;
    private CounterEtChageListener counterEtChageListener;
    private String shopCartId;
    /**
     * The cart id stays fixed for the adapter's life and decides in update which controls every
     * row shows.
     */
    public RebuyAndGiftsAdapter(Activity activity, Map<Integer, Boolean> isChoose, CounterEtChageListener counterEtChageListener, String shopCartId) {
        super(activity, R.layout.rebuy_gifts_adapter);
        this.isChoose = isChoose;
        this.context = activity;
        this.counterEtChageListener = counterEtChageListener;
        this.shopCartId = shopCartId;
    }

    @Override
    protected int[] getChildViewIds() {
        return new int[]{
                R.id.tv_tagName,
                R.id.tv_title,
                R.id.iv_headImg,
                R.id.tv_name,
                R.id.tv_spec,
                R.id.tv_price,
                R.id.tv_quantity,
                R.id.iv_choose,
                R.id.tv_count,
                R.id.iv_del,
                R.id.iv_add,
                R.id.tv_inq,
                R.id.ll_inq,
                R.id.ll_add_and_del
        };
    }
    @Override
    protected void update(int position, final ShopcartGiftsItemBean item) {
        // With an empty cart id, the two layouts at indices 12 and 13 are hidden and the selection
        // icon and the "x" quantity text are shown.
        if(!StringUtil.isNotEmpty(shopCartId)){
            linearLayout(12).setVisibility(View.GONE);
            linearLayout(13).setVisibility(View.GONE);
            imageView(7).setVisibility(View.VISIBLE);
            textView(6).setVisibility(View.VISIBLE);
        }
        setText(0,item.getTagName());
        setText(1,item.getTitle());
        if (StringUtil.isNotEmpty(item.getImageUrl())) {
            ImageLoaderUtils.loaderAvatar(item.getImageUrl(), (ImageView) view(2));
        }
        setText(3,item.getItemName());
        setText(4,item.getSpecName());
        setText(5, String.format("￥%s", Utils.MoneyFormat(item.getDealPrice())));
        // A deal price of exactly 0 is drawn in grey; any other value uses the buy price colour.
        if(item.getDealPrice()==0){
            textView(5).setTextColor(context.getResources().getColor(R.color.text_CCC));
        } else {
            textView(5).setTextColor(context.getResources().getColor(R.color.buy_price));
        }
        setText(6,String.format("x%s","" + item.getQuantity()));

        // When the stored flag isDisplayStock is "1", the stored VisualStock text replaces the
        // item's spec inventory.
        if("1".equals(PreferenceUtil.getString("isDisplayStock"))){
            setText(11,PreferenceUtil.getString("VisualStock"));
        } else {
            setText(11,"" + item.getSpecInv());
        }
        TextView tvCount = (TextView) view(8);
        tvCount.setText(item.getQuantity() + "");
        // Listeners are set again on every bind, so a recycled row reports the item it currently
        // shows.
        tvCount.setOnClickListener(v->counterEtChageListener.getChangeListener(item));
        ImageView del = (ImageView) view(9);
        del.setOnClickListener(v->counterEtChageListener.delOnClickListener(item));
        ImageView add = (ImageView) view(10);
        add.setOnClickListener(v->counterEtChageListener.addOnClickListener(item));
        // Only items marked "Y" take a checked or unchecked icon from isChoose. Any other item
        // gets the grey checked icon, whatever the map holds.
        if (item.getIsAvailable().equals("Y")) {
            if (isChoose != null && isChoose.get(position)) {
                imageView(7).setImageResource(R.mipmap.xuanzhong);
            } else {
                imageView(7).setImageResource(R.mipmap.weixuanzhong);
            }
        }else {
            imageView(7).setImageResource(R.mipmap.xuanzhong_gray);
        }
    }

    /**
     * The caller implements this to handle quantity changes; each callback receives the tapped
     * row's item.
     */
    public interface CounterEtChageListener {
        /**
         * 数量减
         * @param item
         */
        void delOnClickListener(ShopcartGiftsItemBean item);
        /**
         * 数量加
         * @param item
         */
        void addOnClickListener(ShopcartGiftsItemBean item);

        /**
         * 点击数量时的监听
         * @param item
         */
        void getChangeListener(ShopcartGiftsItemBean item);
    }

}
