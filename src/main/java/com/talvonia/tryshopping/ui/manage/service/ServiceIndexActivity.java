/*
 * Hosts the service index screen by placing a new ServiceIndexFragment in the content container.
 * When a pay or service-confirm screen returns RESULT_OK, it rebuilds that fragment so it shows
 * fresh data.
 */
package com.talvonia.tryshopping.ui.manage.service;

import android.content.Context;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

public class ServiceIndexActivity extends BaseActivity {
    private final int PAY = 1000;
    private final int SERVICE_CONFIRM = 1001;

    public static Intent createIntent(Context context) {
        return new Intent(context, ServiceIndexActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.cm_fragment_nobar;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, and results for other request codes, leave the current fragment in
        // place.
        if( resultCode == RESULT_OK){
            if (requestCode == SERVICE_CONFIRM || requestCode == PAY) {
                initView();
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // commitAllowingStateLoss lets the replacement be committed even if the activity state has
        // already been saved.
        fragmentManager.beginTransaction().replace(R.id.content, ServiceIndexFragment.newInstance()).commitAllowingStateLoss();
    }





}
