/*
 * Hosts a single PromotionPlanFragment in the common content container. createIntent is the entry
 * point and places the cart id under "shopCartId" in the intent extras for code that reads the
 * activity's intent.
 */
package com.talvonia.tryshopping.ui.shopcart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

public class PromotionPlanActivity extends BaseActivity {
    public static Intent createIntent(Context context, String shopCartId) {
        Bundle b = new Bundle();
        b.putString("shopCartId", shopCartId);
        return new Intent(context, PromotionPlanActivity.class).putExtras(b);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_common_fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        // commitAllowingStateLoss lets the replace go through even if the activity's state has
        // already been saved.
        fragmentManager.beginTransaction()
                .replace(R.id.content, PromotionPlanFragment.newInstance())
                .commitAllowingStateLoss();
    }

}
