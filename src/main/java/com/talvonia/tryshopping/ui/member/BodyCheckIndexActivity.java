/*
 * Opens a member's body-check report list: createIntent stores the member id, and initView reads
 * it back into a new BodyCheckIndexFragment inside the shared single-fragment layout.
 */
package com.talvonia.tryshopping.ui.member;

import android.content.Context;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

/**
 * A member's body-check reports: hosts BodyCheckIndexFragment.
 */
public class BodyCheckIndexActivity extends BaseActivity {

    public static Intent createIntent(Context context, String memberId) {
        return new Intent(context, BodyCheckIndexActivity.class).putExtra("memberId", memberId);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_common_fragment;
    }

    @Override
    protected void initView() {
        setTitle("检测结果");
        // The member id may be null if the intent was not built by createIntent; it is passed on
        // unchecked.
        fragmentManager.beginTransaction()
                .replace(R.id.content, BodyCheckIndexFragment.newInstance(getIntent().getStringExtra("memberId")))
                .commitAllowingStateLoss();
    }
}
