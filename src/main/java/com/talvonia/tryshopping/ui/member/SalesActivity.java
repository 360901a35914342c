/*
 * Opens a member's sales records: createIntent stores the member id, and initView passes it to a
 * new SalesFragment in the shared single-fragment layout.
 */
package com.talvonia.tryshopping.ui.member;

import android.content.Context;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

/**
 * A member's sales records: hosts SalesFragment.
 */
public class SalesActivity extends BaseActivity {

    public static Intent createIntent(Context context, String id) {
        return new Intent(context, SalesActivity.class).putExtra("id", id);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_common_fragment;
    }

    @Override
    protected void initView() {
        setTitle("销售记录");
        // The extra key "id" must match the one written in createIntent; a missing extra reaches
        // the fragment as null.
        fragmentManager.beginTransaction()
                .replace(R.id.content, SalesFragment.newInstance(getIntent().getStringExtra("id")))
                .commitAllowingStateLoss();
    }
}
