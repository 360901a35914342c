/*
 * Repair screen: it sets the title and places RePairFragment in a layout with no toolbar.
 */
package com.talvonia.tryshopping.ui.service.repair;

import android.content.Context;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

/**
 * Repairs: hosts RePairFragment, which has its own title bar and add button.
 */
public class RePairActivity extends BaseActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, RePairActivity.class);
    }

    @Override
    protected int getContentView() {
        // A layout with no bar, because the fragment supplies its own title bar and add button.
        return R.layout.cm_fragment_nobar;
    }

    @Override
    protected void initView() {
        setTitle("物业报修");
        // super.initView is not called here; the title is set directly, then replace puts in one
        // fragment.
        fragmentManager.beginTransaction()
                .replace(R.id.content, RePairFragment.newInstance())
                .commitAllowingStateLoss();
    }
}
