/*
 * Opens the payment serial-number list. createIntent builds the launch Intent, and initView puts a
 * new SerialNumberFragment into the R.id.content container of the shared fragment-host layout.
 */
package com.talvonia.tryshopping.ui.manage.cashier;

import android.content.Context;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

/**
 * 历史账单: payment serial numbers, hosting SerialNumberFragment.
 */
public class SerialNumberActivity extends BaseActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, SerialNumberActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_common_fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        // replace swaps out any fragment already in R.id.content rather than stacking another, and
        // commitAllowingStateLoss still commits if the activity state was already saved.
        fragmentManager.beginTransaction().replace(R.id.content, SerialNumberFragment.newInstance()).commitAllowingStateLoss();
    }
}
