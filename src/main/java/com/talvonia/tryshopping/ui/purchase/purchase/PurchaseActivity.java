/*
 * Purchase order screen that uses the common fragment layout and puts a new PurchaseFragment into
 * its content container.
 */
package com.talvonia.tryshopping.ui.purchase.purchase;

import android.content.Context;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

/**
 * 采购订单: hosts PurchaseFragment.
 */
public class PurchaseActivity extends BaseActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, PurchaseActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_common_fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        // replace drops any fragment already in the container, and commitAllowingStateLoss commits
        // even after the activity state has been saved.
        fragmentManager.beginTransaction().replace(R.id.content, PurchaseFragment.newInstance()).commitAllowingStateLoss();
    }
}
