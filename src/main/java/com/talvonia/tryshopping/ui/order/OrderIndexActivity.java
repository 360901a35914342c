/*
 * Opens the sales order list by hosting OrderIndexFragment, forwarding the optional "type" extra
 * to it.
 */
package com.talvonia.tryshopping.ui.order;

import android.content.Context;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

/**
 * 销售订单: hosts OrderIndexFragment. With a type ("customPay") the list picks an unpaid order.
 */
public class OrderIndexActivity extends BaseActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, OrderIndexActivity.class);
    }

    /**
     * Callers that pass a type make the list act as an order picker.
     */
    public static Intent createIntent(Context context, String type) {
        return new Intent(context, OrderIndexActivity.class).putExtra("type", type);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_common_fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        // Without a type extra, getStringExtra returns null and the fragment receives null.
        fragmentManager.beginTransaction().replace(R.id.content, OrderIndexFragment.newInstance(getIntent().getStringExtra("type"))).commitAllowingStateLoss();
    }
}
