package com.talvonia.tryshopping.ui.mine.belongsto;

import android.content.Context;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

/**
 * The companies I belong to: hosts BelongsToFragment, which switches the login and closes this
 * screen with RESULT_OK.
 */
public class BelongsToActivity extends BaseActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, BelongsToActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_common_fragment;
    }

    @Override
    protected void initView() {
        setTitle("归属公司");
        fragmentManager.beginTransaction()
                .replace(R.id.content, BelongsToFragment.newInstance())
                .commitAllowingStateLoss();
    }
}
