/*
 * Hosts IntegralFragment for one member's points detail, passing the member id from this
 * activity's Intent into the fragment's arguments.
 */
package com.talvonia.tryshopping.ui.member;

import android.content.Context;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

/**
 * 积分明细
 */

public class IntegralActivity extends BaseActivity {

    public static Intent createIntent(Context context, String memberId) {
        return new Intent(context, IntegralActivity.class).putExtra("memberId", memberId);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_common_fragment;
    }

    @Override
    protected void initView() {
        setTitle("积分明细");
        String id = getIntent().getStringExtra("memberId");
        // commitAllowingStateLoss lets the replace go through even after the state has been saved,
        // in which case the transaction is lost if the activity is later restored.
        fragmentManager.beginTransaction().
                replace(R.id.content, IntegralFragment.newInstance(id)).commitAllowingStateLoss();
    }
}
