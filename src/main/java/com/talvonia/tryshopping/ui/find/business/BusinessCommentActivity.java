package com.talvonia.tryshopping.ui.find.business;

import android.content.Context;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

/**
 * Comment list of one entry: hosts BusinessCommentFragment. The detail screen refreshes its counts when this
 * screen closes.
 */
public class BusinessCommentActivity extends BaseActivity {

    public static Intent createIntent(Context context, String id) {
        return new Intent(context, BusinessCommentActivity.class).putExtra("id", id);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_common_fragment;
    }

    @Override
    protected void initView() {
        setTitle("评论");
        fragmentManager.beginTransaction()
                .replace(R.id.content, BusinessCommentFragment.newInstance(getIntent().getStringExtra("id")))
                .commitAllowingStateLoss();
    }
}
