/*
 * Hosts the item-type list: the static factory builds the launching intent, and initView places a
 * new ItemTypeIndexFragment into the R.id.content container of the shared layout, using
 * commitAllowingStateLoss so the swap still runs after state is saved.
 */
package com.talvonia.tryshopping.ui.msg.memberfollow;

import android.app.Activity;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

public class ItemTypeIndexActivity extends BaseActivity {

    public static Intent createIntent(Activity activity) {
        return new Intent(activity, ItemTypeIndexActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_common_fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        fragmentManager.beginTransaction().replace(R.id.content, ItemTypeIndexFragment.newInstance()).commitAllowingStateLoss();
    }
}
