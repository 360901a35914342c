/*
 * Hosts the arrival list and starts new arrivals. initView puts an ArrivalFragment in the content
 * container, and the menu opens PurchaseFilterActivity. A purchase picked there opens
 * AddArrivalActivity for its order id. When that screen finishes with RESULT_OK, initView runs
 * again and replaces the list with a fresh fragment.
 */
package com.talvonia.tryshopping.ui.purchase.arrival;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.purchase.PurchaseBean;
import com.talvonia.tryshopping.ui.base.BaseActivity;

public class ArrivalActivity extends BaseActivity {

    public static Intent createIntent(Context mContext) {
        return new Intent(mContext, ArrivalActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_common_fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        fragmentManager.beginTransaction().replace(R.id.content, ArrivalFragment.newInstance()).commitAllowingStateLoss();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu item_choose) {
        getMenuInflater().inflate(R.menu.add_ico, item_choose);
        return super.onCreateOptionsMenu(item_choose);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, whatever its id, leads to the filter screen under request code 1000.
        startActivityForResult(PurchaseFilterActivity.createIntent(activity), 1000);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) return;

        switch (requestCode) {
            case 1000:
                PurchaseBean item = (PurchaseBean) data.getSerializableExtra("item");
                // Chains the second screen from the first result, and its own RESULT_OK comes back
                // as request code 1001.
                startActivityForResult(AddArrivalActivity.createIntent(activity,item.getPorderId()), 1001);
                break;
            case 1001: //刷新页面
                initView();
                break;
        }
    }
}
