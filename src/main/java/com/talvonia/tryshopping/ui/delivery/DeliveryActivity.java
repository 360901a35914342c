/*
 * Screen titled 配送订单 that places a new DeliveryOrderFragment in the common fragment container.
 */
package com.talvonia.tryshopping.ui.delivery;

import android.content.Context;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

/**
 * 配送订单: hosts DeliveryOrderFragment, the orders still to deliver.
 */
public class DeliveryActivity extends BaseActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, DeliveryActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_common_fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("配送订单");
        // commitAllowingStateLoss lets the transaction go through even if state was already saved.
        fragmentManager.beginTransaction().replace(R.id.content, DeliveryOrderFragment.newInstance()).commitAllowingStateLoss();
    }
}
