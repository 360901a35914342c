/*
 * Screen that places a new ExchangeIndexFragment in the common fragment container.
 */
package com.talvonia.tryshopping.ui.exchange;

import android.content.Context;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

/**
 * 销售退货: hosts ExchangeIndexFragment.
 */
public class ExchangeIndexActivity extends BaseActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, ExchangeIndexActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_common_fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        // commitAllowingStateLoss lets the transaction run even after state was saved.
        fragmentManager.beginTransaction().replace(R.id.content, ExchangeIndexFragment.newInstance()).commitAllowingStateLoss();
    }
}
