/*
 * Hosts VerifyIndexFragment in the common fragment layout; initView places a new instance into
 * R.id.content with commitAllowingStateLoss, which does not throw if state was already saved.
 */
package com.talvonia.tryshopping.ui.verification;

import android.content.Context;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

public class VerifyIndexActivity extends BaseActivity {
    public static Intent createIntent(Context context) {
        return new Intent(context, VerifyIndexActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_common_fragment;
    }

    @Override
    protected void initView() {
        fragmentManager.beginTransaction().replace(R.id.content, VerifyIndexFragment.newInstance()).commitAllowingStateLoss();
    }
}
