/*
 * Plain host screen: createIntent carries no extras, getContentView supplies the shared fragment
 * layout, and initView, after the base setup, swaps a new CheckListFragment into its content
 * container.
 */
package com.talvonia.tryshopping.ui.stock;

import android.content.Context;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

/**
 * 盘点单: hosts CheckListFragment.
 */
public class CheckListActivity extends BaseActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, CheckListActivity.class);
    }

    @Override
    protected int getContentView() {
        // Shared layout with an R.id.content container, also used by the other stock host screens.
        return R.layout.init_common_fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        fragmentManager.beginTransaction().replace(R.id.content, CheckListFragment.newInstance()).commitAllowingStateLoss();
    }
}
