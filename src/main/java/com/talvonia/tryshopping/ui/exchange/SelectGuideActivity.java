/*
 * Hosts SelectGuideFragment as its whole screen; the fragment sets the result and finishes this
 * activity, so a caller using startActivityForResult receives the chosen guide's id and name.
 */
package com.talvonia.tryshopping.ui.exchange;

import android.app.Activity;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

public class SelectGuideActivity extends BaseActivity {

    public static Intent createIntent(Activity activity) {
        return new Intent(activity, SelectGuideActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_common_fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        fragmentManager.beginTransaction()
                .replace(R.id.content, SelectGuideFragment.newInstance())
                .commitAllowingStateLoss();
    }

}
