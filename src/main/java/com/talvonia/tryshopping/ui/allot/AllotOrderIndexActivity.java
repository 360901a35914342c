/*
 * Screen that shows the transfer order index by placing AllotOrderIndexFragment in the shared
 * single-fragment layout.
 */
package com.talvonia.tryshopping.ui.allot;

import android.content.Context;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

/**
 * 调拨单: hosts AllotOrderIndexFragment.
 */
public class AllotOrderIndexActivity extends BaseActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, AllotOrderIndexActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_common_fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        // replace swaps out any fragment already in R.id.content; commitAllowingStateLoss does not
        // throw if state was already saved, but the commit may then be lost on restore.
        fragmentManager.beginTransaction().replace(R.id.content, AllotOrderIndexFragment.newInstance()).commitAllowingStateLoss();
    }
}
