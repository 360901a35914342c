/*
 * Hosts a TuohuoFragment list and runs a two-step add flow from the options menu. A menu tap opens
 * ArrivalFilterActivity with request 1000; the ArrivalBean it returns supplies the purchase id for
 * AddTuoHuoActivity with request 1001. An OK result from that second screen calls initView again,
 * which puts a new list fragment in place.
 */
package com.talvonia.tryshopping.ui.purchase.tuohuo;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.purchase.ArrivalBean;
import com.talvonia.tryshopping.ui.base.BaseActivity;

public class TuoHuoActivity extends BaseActivity{


    public static Intent createIntent(Context activity) {
        return new Intent(activity, TuoHuoActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_common_fragment;
    }


    @Override
    protected void initView() {
        super.initView();
        // replace, not add, so the second initView call swaps out the old list instead of stacking
        // another one on it.
        fragmentManager.beginTransaction()
                .replace(R.id.content, TuohuoFragment.newInstance())
                .commitAllowingStateLoss();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_ico, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        startActivityForResult(ArrivalFilterActivity.createIntent(activity), 1000);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results skip both steps.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    ArrivalBean item = (ArrivalBean) data.getSerializableExtra("item");
                    startActivityForResult(AddTuoHuoActivity.createIntent(activity,item.getPurchaseId()), 1001);
                    break;
                case 1001:
                    initView();
                    break;
            }
        }
    }


}
