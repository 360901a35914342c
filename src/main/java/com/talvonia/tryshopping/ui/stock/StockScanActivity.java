/*
 * Plain host screen: createIntent carries no extras, getContentView supplies the shared fragment
 * layout, and initView, after the base setup, swaps a new StockScanFragment into its content
 * container.
 */
package com.talvonia.tryshopping.ui.stock;

import android.content.Context;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

/**
 * Scanned stock list: hosts StockScanFragment.
 */
public class StockScanActivity extends BaseActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, StockScanActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_common_fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        // replace swaps out whatever fragment R.id.content holds, so only the new one stays.
        fragmentManager.beginTransaction().replace(R.id.content, StockScanFragment.newInstance()).commitAllowingStateLoss();
    }
}
