/*
 * Screen that hosts DeliveryListFragment in the common fragment container and adds one
 * always-visible menu item, labelled delivery_order. Choosing it starts DeliveryActivity.
 */
package com.talvonia.tryshopping.ui.delivery;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

/**
 * 提货配送: hosts DeliveryListFragment (delivery slips). The menu opens DeliveryActivity, the
 * orders still to deliver.
 */
public class DeliveryListActivity extends BaseActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, DeliveryListActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_common_fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        fragmentManager.beginTransaction().replace(R.id.content, DeliveryListFragment.newInstance()).commitAllowingStateLoss();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The item has no id, so onOptionsItemSelected does not check ids.
        menu.add(R.string.delivery_order).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true to mark the selection as handled without calling super.
        startActivity(DeliveryActivity.createIntent(activity));
        return true;
    }
}
