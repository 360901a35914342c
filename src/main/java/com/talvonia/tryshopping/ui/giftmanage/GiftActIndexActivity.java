/*
 * Hosts the gift activity list screen: it inflates its layout and, once the base class has set up
 * the views, places a new GiftActIndexFragment in the fl_content container.
 */
package com.talvonia.tryshopping.ui.giftmanage;

import android.content.Context;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

public class GiftActIndexActivity extends BaseActivity {


    /**
     * Builds the intent that opens this screen; it carries no extras.
     */
    public static Intent cereateIntent(Context context) {
        return new Intent(context, GiftActIndexActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_gift_act_index;
    }

    @Override
    protected void initView() {
        super.initView();

        fragmentManager
                .beginTransaction()
                .replace(R.id.fl_content, GiftActIndexFragment.newInstance())
                .commitAllowingStateLoss();


    }


}
