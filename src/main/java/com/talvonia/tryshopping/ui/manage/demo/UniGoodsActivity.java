/*
 * Opens the unique-code list for one item. createIntent puts the id in the "itemId" extra, and
 * initView passes it on to UniGoodsFragment.newInstance inside R.id.content.
 */
package com.talvonia.tryshopping.ui.manage.demo;

import android.content.Context;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

/**
 * Unique codes of the goods of a sample: hosts UniGoodsFragment for the item id.
 */
public class UniGoodsActivity extends BaseActivity {

    public static Intent createIntent(Context context, String itemId) {
        return new Intent(context, UniGoodsActivity.class).putExtra("itemId", itemId);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_common_fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        // The extra is read straight from the launch Intent, so a missing "itemId" reaches the
        // fragment as null.
        fragmentManager.beginTransaction().replace(R.id.content, UniGoodsFragment.newInstance(getIntent().getStringExtra("itemId"))).commitAllowingStateLoss();
    }
}
