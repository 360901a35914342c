/*
 * Hosts the gift record list: it inflates its layout and places a new GiftRecordFragment in
 * fl_content once the base view setup is done.
 */
package com.talvonia.tryshopping.ui.giftmanage;

import android.content.Context;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

public class GiftRecordActivity extends BaseActivity {

    public static Intent cereateIntent(Context context, String id) {
        // Stores the given id on the intent under the extra key "id".
        return new Intent(context, GiftRecordActivity.class).putExtra("id", id);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_gift_record;
    }

    @Override
    protected void initView() {
        super.initView();

        fragmentManager
                .beginTransaction()
                .replace(R.id.fl_content, GiftRecordFragment.newInstance())
                .commitAllowingStateLoss();


    }


}
