/*
 * Fills each list row with one promotion suit: its type name, title, selection icon, suit price
 * and promotion price, plus a nested list of the products it contains. Selection state comes from
 * an isChoose map keyed by position, which the caller supplies and updates; the adapter only reads
 * it. Taps on a row's promotion area and on a product's spec label are passed to the
 * chooseListener, which decides what happens next.
 */
package com.talvonia.tryshopping.ui.shopcart;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.shopcart.ShopCartSuitsItemBean;
import com.talvonia.tryshopping.entity.model.shopcart.SuitProductItems;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.widgets.RoundImageView;

import java.util.HashMap;
import java.util.Map;

public class PromotionPlanAdapter extends SingleTypeAdapter<ShopCartSuitsItemBean>{

    /**
     * Replaced by the caller's map in the constructor, so the caller's writes to that map change
     * what update draws.
     */
    public Map<Integer,Boolean> isChoose = new HashMap<>();
    private FragmentManager fragmentManager;
    private Context context;
    private chooseListener chooseListener;
    public PromotionPlanAdapter(Activity activity, FragmentManager fragmentManager,  Map<Integer,Boolean> isChoose,chooseListener chooseListener) {
        super(activity, R.layout.promotion_plan_adapter);
        this.fragmentManager=fragmentManager;
        this.context=activity;
        this.isChoose=isChoose;
        this.chooseListener=chooseListener;
    }

    @Override
    protected int[] getChildViewIds() {
        // update's numeric indexes refer to this order: 0 type name, 1 title, 2 choose icon, 3
        // product container, 4 clickable promotion area, 5 suit price, 6 promotion price.
        return new int[]{
                R.id.tv_sptypeName,
                R.id.tv_planTitle,
                R.id.iv_choose,
                R.id.fl_content,
                R.id.ll_promotion,
                R.id.tv_suitprice,
                R.id.tv_promotionPrice,
        };
    }

    @Override
    protected void update(int position, ShopCartSuitsItemBean item) {
        setText(0,item.getSptypeName());
        setText(1,item.getPlanTitle());
        // Each displayed position needs an entry in the map; the map is only read here.
        if(isChoose.get(position)){
            imageView(2).setImageResource(R.mipmap.xuanzhong);
        }else{
            imageView(2).setImageResource(R.mipmap.weixuanzhong);
        }
        // The suit price gets a ￥ prefix before the formatted amount, while the promotion price is
        // shown without it.
        setText(5,String.format("￥%s",Utils.MoneyFormat(item.getSuitPrice())));
        setText(6,Utils.MoneyFormat(item.getPromotionPrice()));
        // Set again on each bind, so the lambda carries the item and position of the current bind.
        linearLayout(4).setOnClickListener(view -> chooseListener.choose(item,position));
        // Clears products added by an earlier bind of this row view before this item's products
        // are added.
        linearLayout(3).removeAllViews();
        for (int i = 0, len = item.getItems().size(); i < len; i++) {
            SuitProductItems suitItem = item.getItems().get(i);
            LinearLayout suitItemLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.promotion_plan_second_adapter, null);
            RoundImageView iv_headImg=(RoundImageView)suitItemLayout.findViewById(R.id.iv_headImg);
            TextView tv_name=(TextView)suitItemLayout.findViewById(R.id.tv_name);
            TextView tv_spec=(TextView)suitItemLayout.findViewById(R.id.tv_spec);
            TextView tv_price=(TextView)suitItemLayout.findViewById(R.id.tv_price);
            TextView tv_quantity=(TextView)suitItemLayout.findViewById(R.id.tv_quantity);

            View line=suitItemLayout.findViewById(R.id.line);
            // Hides the divider under the last product only, e.g. with three products only the
            // third one's line is gone.
            if(i==item.getItems().size()-1){
                line.setVisibility(View.GONE);
            }
            if (StringUtil.isNotEmpty(suitItem.getImageUrl())) {
                ImageLoaderUtils.loaderAvatar(suitItem.getImageUrl(), iv_headImg);
            }
            tv_name.setText(suitItem.getItemName());
            // Products without a spec name hide the spec label, so its click listener has nothing
            // visible to receive taps.
            if(StringUtil.isNotEmpty(suitItem.getSpecName())){
                tv_spec.setText(suitItem.getSpecName());
            }else{
                tv_spec.setVisibility(View.GONE);
            }

            tv_spec.setOnClickListener(view1 -> chooseListener.toChooseSpec(item,suitItem));
            tv_price.setText(Utils.MoneyFormat(suitItem.getDealPrice()));
            tv_quantity.setText(suitItem.getQuantity()+"");
            linearLayout(3).addView(suitItemLayout);
        }
    }

    /**
     * Implemented by the hosting screen: choose receives the tapped suit and its position, and
     * toChooseSpec receives the suit plus the product whose spec label was tapped.
     */
    public interface chooseListener{
        void choose(ShopCartSuitsItemBean item,int position);
        void toChooseSpec(ShopCartSuitsItemBean item,SuitProductItems suitProductItems);
    }
}
