/*
 * Hosts VerifyApplyFragment in R.id.content; createIntent puts the activity id under "actId", the
 * key the fragment itself reads from this activity's intent.
 */
package com.talvonia.tryshopping.ui.verification;

import android.content.Context;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

public class VerifyApplyActivity extends BaseActivity {

    private String actId;//intent

    public static Intent createIntent(Context context, String actId){
        return new Intent(context,VerifyApplyActivity.class).putExtra("actId",actId);
    }

    @Override
    protected void initView() {
        super.initView();
        actId = getIntent().getStringExtra("actId");
        // commitAllowingStateLoss lets the transaction go through even after state was saved, at
        // the cost that it may be lost on restore.
        fragmentManager.beginTransaction().replace(R.id.content, VerifyApplyFragment.newInstance())
                .commitAllowingStateLoss();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_verification_apply;
    }
}
