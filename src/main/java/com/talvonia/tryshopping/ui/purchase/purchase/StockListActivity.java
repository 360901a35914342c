/*
 * Warehouse list screen that hosts StockListFragment and adds a menu icon for creating a
 * warehouse. Selecting a menu item starts AddStockActivity with request code 1000. When that
 * screen returns RESULT_OK, initView runs again and replaces the list fragment with a fresh one.
 */
package com.talvonia.tryshopping.ui.purchase.purchase;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

/**
 * 仓库列表: hosts StockListFragment, which hands the tapped PurchaseStockBean back under "item".
 * The add icon opens AddStockActivity; a saved warehouse reloads the list.
 */
public class StockListActivity extends BaseActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, StockListActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_common_fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        fragmentManager.beginTransaction().replace(R.id.content, StockListFragment.newInstance()).commitAllowingStateLoss();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the add icon into the options menu before the base class handles the rest.
        getMenuInflater().inflate(R.menu.add_ico, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The item id is not checked, so any selected menu item opens the add screen. The code
        // 1000 must match the check in onActivityResult.
        startActivityForResult(AddStockActivity.createIntent(activity), 1000);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: a cancelled add screen, or a result for another request code,
        // leaves the list as it is.
        if (resultCode == RESULT_OK && requestCode == 1000) {
            initView();
        }
    }
}
