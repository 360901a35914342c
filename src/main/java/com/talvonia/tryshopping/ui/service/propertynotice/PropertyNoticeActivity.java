/*
 * Property notice screen: it sets the title and places PropertyNoticeFragment in the common
 * fragment layout.
 */
package com.talvonia.tryshopping.ui.service.propertynotice;

import android.content.Context;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

/**
 * Property notices: hosts PropertyNoticeFragment.
 */
public class PropertyNoticeActivity extends BaseActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, PropertyNoticeActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_common_fragment;
    }

    @Override
    protected void initView() {
        setTitle("物业通知");
        // replace with commitAllowingStateLoss keeps one fragment in the container and commits
        // even after the state has been saved.
        fragmentManager.beginTransaction()
                .replace(R.id.content, PropertyNoticeFragment.newInstance())
                .commitAllowingStateLoss();
    }
}
