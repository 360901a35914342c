/*
 * Hosts the screen for claiming gift products or buying add-on products. It sets the title from
 * the "sptype" extra and then loads one of two fragments into R.id.content. When a non-empty
 * "shopCartId" extra is present, the toolbar row is hidden and RebuyAndGiftsFragment is shown;
 * otherwise the toolbar is visible and OrderRebuyAndGiftsFragment is shown. The first two
 * factories carry a cart id, while the plan-and-gifts factory does not, so intents it builds
 * always take the second branch.
 */
package com.talvonia.tryshopping.ui.shopcart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.shopcart.ShopcartGiftsItemBean;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.StringUtil;

import java.io.Serializable;
import java.util.List;

public class RebuyAndGiftsActivity extends BaseActivity {
    private String shopCartId;
    @Bind(R.id.ll_toolBar)
    LinearLayout llToolBar;
    public static Intent createIntent(Context context, String shopCartId, String sptype) {
        Bundle bundle = new Bundle();
        bundle.putString("shopCartId",shopCartId);//购物车id
        bundle.putString("sptype", sptype);//spType
        return new Intent(context, RebuyAndGiftsActivity.class).putExtras(bundle);
    }

    /**
     * Same extras as createIntent plus "entrance"; nothing in this class reads that extra.
     */
    public static Intent createCombiIntent(Context context, String shopCartId, String sptype, String entrance) {
        Bundle bundle = new Bundle();
        bundle.putString("shopCartId",shopCartId);//购物车id
        bundle.putString("sptype", sptype);//spType
        bundle.putString("entrance", entrance);//入口
        return new Intent(context, RebuyAndGiftsActivity.class).putExtras(bundle);
    }

    public static Intent createIntent(Context context,
                                      String planId, String sptype,List<ShopcartGiftsItemBean> ShopcartGiftsItemBean) {
        Bundle bundle = new Bundle();
        bundle.putString("planId",planId);//方案id
        bundle.putString("sptype", sptype);//spType
        // The cast requires the list passed in to be a Serializable implementation such as
        // ArrayList; any other List type throws ClassCastException here.
        bundle.putSerializable("giftItems",(Serializable) ShopcartGiftsItemBean);//搭赠商品列表
        return new Intent(context, RebuyAndGiftsActivity.class).putExtras(bundle);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_rebuy_and_gifts;
    }

    @Override
    protected void initView() {
        super.initView();
        // Switching on a null String throws NullPointerException, so every launching intent must
        // carry "sptype"; all three factories put it. Any value not listed here keeps the default
        // title.
        switch (getIntent().getStringExtra("sptype")){//buyGive、orderGive领取赠品。buyAddPrice、orderAddPrice换购商品
            case "buyAddPrice":
                setTitle("换购商品");
                break;
            case "buyGive":
                setTitle("领取赠品");
                break;
            case "orderGive":
                setTitle("领取赠品");
                break;
            case "orderAddPrice":
                setTitle("换购商品");
                break;
        }
        shopCartId = getIntent().getStringExtra("shopCartId");
        // isNotEmpty decides the branch, so both a missing cart id and an empty one lead to the
        // order fragment.
        if (StringUtil.isNotEmpty(shopCartId)){
            llToolBar.setVisibility(View.GONE);
            // commitAllowingStateLoss lets the replace go through even after the activity state
            // has been saved; in that case the change can be lost if the activity is recreated.
            fragmentManager.beginTransaction().replace(R.id.content, RebuyAndGiftsFragment.newInstance())
                    .commitAllowingStateLoss();
        }else {
            llToolBar.setVisibility(View.VISIBLE);
            fragmentManager.beginTransaction().replace(R.id.content,OrderRebuyAndGiftsFragment.newInstance())
                    .commitAllowingStateLoss();
        }
    }

}
