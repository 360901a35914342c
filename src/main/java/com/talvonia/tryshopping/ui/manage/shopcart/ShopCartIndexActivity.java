/*
 * Opens the shopping cart screen: createIntent builds the launch intent, getContentView supplies
 * the shared single-fragment layout, and initView puts a new ShopCartFragment into it.
 */
package com.talvonia.tryshopping.ui.manage.shopcart;

import android.content.Context;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

/**
 * 购物车: hosts ShopCartFragment.
 */
public class ShopCartIndexActivity extends BaseActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, ShopCartIndexActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_common_fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        // Replacing R.id.content means only one cart fragment is ever attached;
        // commitAllowingStateLoss lets the commit run even after state was saved, at the cost of
        // the transaction being lost on restore.
        fragmentManager.beginTransaction().replace(R.id.content, ShopCartFragment.newInstance()).commitAllowingStateLoss();
    }
}
