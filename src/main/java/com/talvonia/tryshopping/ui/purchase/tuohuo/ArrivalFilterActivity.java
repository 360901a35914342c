/*
 * Search screen for arrivals. The toolbar fragment from the arrival package calls query() with a
 * keyword, which is stored and used to rebuild ArrivalFilterFragment. Before any search, keyWord
 * is null.
 */
package com.talvonia.tryshopping.ui.purchase.tuohuo;

import android.content.Context;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.base.BaseFragment;
import com.talvonia.tryshopping.ui.purchase.arrival.PurchaseFilterToolbarFragment;

/**
 * Picks the arrival to return goods from: ArrivalFilterFragment under a search bar; it returns the chosen ArrivalBean.
 */
public class ArrivalFilterActivity extends BaseActivity implements PurchaseFilterToolbarFragment.PlaceOrderSearch {

    private String keyWord;

    public static Intent createIntent(Context context) {
        return new Intent(context, ArrivalFilterActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_common_fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        // replace swaps out the previous list, so each query shows one fragment built with the
        // current keyWord.
        fragmentManager.beginTransaction().replace(R.id.content, ArrivalFilterFragment.newInstance(keyWord)).commitAllowingStateLoss();
    }

    @Override
    protected BaseFragment getToolBarCustomView() {
        // Reuses the purchase search toolbar, passing an arrival-specific hint text.
        return PurchaseFilterToolbarFragment.newInstance("到货单号/供应商");
    }

    @Override
    public void query(String keyword) {
        // Assigned first, because initView reads keyWord when it builds the new fragment.
        keyWord = keyword;
        initView();
    }
}
