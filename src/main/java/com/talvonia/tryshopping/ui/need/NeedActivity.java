/*
 * Opens the need-order screen by placing NeedFragment into the shared single-fragment layout.
 */
package com.talvonia.tryshopping.ui.need;

import android.content.Context;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

/**
 * 要货单: hosts NeedFragment.
 */
public class NeedActivity extends BaseActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, NeedActivity.class);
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
        fragmentManager.beginTransaction().replace(R.id.content, NeedFragment.newInstance()).commitAllowingStateLoss();
    }
}
