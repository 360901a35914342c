/*
 * Opens the gift-change screen: createIntent builds a launch intent with no extras, and initView,
 * after the base setup, swaps a new TrunGiftIndexFragment into the content container of the shared
 * fragment layout.
 */
package com.talvonia.tryshopping.ui.shopcart;

import android.content.Context;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

/**
 * 换赠: hosts TrunGiftIndexFragment, which ends with RESULT_OK once the gift is changed.
 */
public class TrunGiftIndexActivity extends BaseActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, TrunGiftIndexActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_common_fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        // commitAllowingStateLoss does not throw if the activity's state was already saved, but
        // the change may then be lost on restore.
        fragmentManager.beginTransaction().replace(R.id.content, TrunGiftIndexFragment.newInstance()).commitAllowingStateLoss();
    }
}
