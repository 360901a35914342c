/*
 * Opens the hung-order checkout list by placing PendOrderIndexfragment into the shared
 * single-fragment layout.
 */
package com.talvonia.tryshopping.ui.order;

import android.content.Context;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

/**
 * 挂单收银: hosts PendOrderIndexfragment.
 */
public class PendOrderIndexActivity extends BaseActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, PendOrderIndexActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_common_fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        // commitAllowingStateLoss keeps the commit from throwing if the activity state was already
        // saved.
        fragmentManager.beginTransaction().replace(R.id.content, PendOrderIndexfragment.newInstance()).commitAllowingStateLoss();
    }
}
