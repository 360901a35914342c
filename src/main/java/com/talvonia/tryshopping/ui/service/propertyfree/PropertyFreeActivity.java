/*
 * Property fee screen: it sets the title and places PropertyFreeFragment in the common fragment
 * layout.
 */
package com.talvonia.tryshopping.ui.service.propertyfree;

import android.content.Context;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

/**
 * Property and energy fees: hosts PropertyFreeFragment.
 */
public class PropertyFreeActivity extends BaseActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, PropertyFreeActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_common_fragment;
    }

    @Override
    protected void initView() {
        setTitle("物业缴费");
        // replace with commitAllowingStateLoss keeps one fragment in the container and commits
        // even after the state has been saved.
        fragmentManager.beginTransaction()
                .replace(R.id.content, PropertyFreeFragment.newInstance())
                .commitAllowingStateLoss();
    }
}
