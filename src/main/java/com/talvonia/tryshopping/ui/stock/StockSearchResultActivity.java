/*
 * Searches products by keyword: either createIntent puts the keyword, and optionally a place type,
 * into the intent extras, and initView forwards both to StockSearchResultFragment.newInstance.
 */
package com.talvonia.tryshopping.ui.stock;

import android.content.Context;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

/**
 * Product search results: hosts StockSearchResultFragment, which returns the chosen "specId".
 */
public class StockSearchResultActivity extends BaseActivity {

    public static Intent createIntent(Context context, String keyWord) {
        return new Intent(context, StockSearchResultActivity.class).putExtra("keyWord", keyWord);
    }

    public static Intent createIntent(Context context, String keyWord, String placeType) {
        // Builds on the one-argument form, so both extras end up on a single intent.
        return createIntent(context, keyWord).putExtra("placeType", placeType);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_common_fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        // After the one-argument createIntent there is no "placeType" extra, so getStringExtra
        // returns null and the fragment gets null for it.
        fragmentManager.beginTransaction().replace(R.id.content, StockSearchResultFragment.newInstance(getIntent().getStringExtra("keyWord"), getIntent().getStringExtra("placeType"))).commitAllowingStateLoss();
    }
}
