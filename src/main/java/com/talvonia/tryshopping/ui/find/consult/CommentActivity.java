package com.talvonia.tryshopping.ui.find.consult;

import android.content.Context;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

/**
 * Comment list of one entry: hosts CommentFragment. The detail screen refreshes its counts when this
 * screen closes.
 */
public class CommentActivity extends BaseActivity {

    public static Intent createIntent(Context context, String id) {
        return new Intent(context, CommentActivity.class).putExtra("id", id);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_common_fragment;
    }

    @Override
    protected void initView() {
        setTitle("评论");
        fragmentManager.beginTransaction()
                .replace(R.id.content, CommentFragment.newInstance(getIntent().getStringExtra("id")))
                .commitAllowingStateLoss();
    }
}
