/*
 * Screen that puts a BookOrderIndexFragment into the common fragment container, handing it the
 * memberId extra given to createIntent.
 */
package com.talvonia.tryshopping.ui.bookorder;

import android.content.Context;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

/**
 * 预约单: hosts BookOrderIndexFragment, for one member when a memberId is given.
 */
public class BookOrderIndexActivity extends BaseActivity {

    public static Intent createIntent(Context context, String memberId) {
        return new Intent(context, BookOrderIndexActivity.class).putExtra("memberId", memberId);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_common_fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        // The extra is passed on as is, so a null memberId from createIntent reaches the fragment
        // as null.
        fragmentManager.beginTransaction().replace(R.id.content, BookOrderIndexFragment.newInstance(getIntent().getStringExtra("memberId"))).commitAllowingStateLoss();
    }
}
