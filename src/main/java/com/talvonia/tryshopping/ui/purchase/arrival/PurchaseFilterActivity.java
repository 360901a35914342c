/*
 * Search screen for purchase orders. The toolbar fragment reports a keyword through query(), which
 * stores it and rebuilds the list fragment with that keyword. keyWord starts as null, so the first
 * list is built with a null keyword.
 */
package com.talvonia.tryshopping.ui.purchase.arrival;

import android.content.Context;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.base.BaseFragment;

/**
 * Picks the purchase order to receive: PurchaseFilterFragment under a search bar; it returns the chosen PurchaseBean.
 */
public class PurchaseFilterActivity extends BaseActivity implements PurchaseFilterToolbarFragment.PlaceOrderSearch {

    private String keyWord;

    public static Intent createIntent(Context context) {
        return new Intent(context, PurchaseFilterActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_common_fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        // replace removes any earlier list fragment, so each search shows one fresh list.
        // commitAllowingStateLoss lets the commit go through even after the activity state has
        // been saved.
        fragmentManager.beginTransaction().replace(R.id.content, PurchaseFilterFragment.newInstance(keyWord)).commitAllowingStateLoss();
    }

    @Override
    protected BaseFragment getToolBarCustomView() {
        return PurchaseFilterToolbarFragment.newInstance("采购单号/供应商");
    }

    @Override
    public void query(String keyword) {
        keyWord = keyword;
        // keyWord must be assigned before this call, because initView reads it when it builds the
        // new fragment.
        initView();
    }
}
