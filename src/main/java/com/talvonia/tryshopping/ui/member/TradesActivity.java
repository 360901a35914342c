/*
 * Hosts a TradesFragment in the shared single-container layout. The "ids" extra set by
 * createIntent is forwarded as the fragment's "id" argument.
 */
package com.talvonia.tryshopping.ui.member;

import android.content.Context;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

public class TradesActivity extends BaseActivity {

    public static Intent createIntent(Context context,String ids) {
        return new Intent(context,TradesActivity.class).putExtra("ids",ids);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_common_fragment;
    }

    @Override
    protected void initView() {
        // The fragment is created fresh on each initView and replaces whatever sits in
        // R.id.content.
        fragmentManager.beginTransaction().replace(R.id.content, TradesFragment.newInstance(getIntent().getStringExtra("ids")))
                .commitAllowingStateLoss();
    }

}
