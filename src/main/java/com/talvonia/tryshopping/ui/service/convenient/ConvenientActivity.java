/*
 * Convenience service screen: it sets the title and shows ConvenientFragment, passing it the type
 * string "handy".
 */
package com.talvonia.tryshopping.ui.service.convenient;

import android.content.Context;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

/**
 * Local convenience services: hosts ConvenientFragment for the "handy" type.
 */
public class ConvenientActivity extends BaseActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, ConvenientActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_common_fragment;
    }

    @Override
    protected void initView() {
        setTitle("便民服务");
        // replace with commitAllowingStateLoss keeps a single fragment in the container and still
        // commits after the state has been saved.
        fragmentManager.beginTransaction()
                .replace(R.id.content, ConvenientFragment.newInstance("handy"))
                .commitAllowingStateLoss();
    }
}
