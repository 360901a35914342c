/*
 * Opens the commission-ratio screen, passing the main proportion and the staff id and name through
 * to ProportionDetailFragment.
 */
package com.talvonia.tryshopping.ui.place;

import android.content.Context;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

/**
 * 提成比例: hosts ProportionDetailFragment, which returns the chosen "code".
 */
public class ProportionDetailActivity extends BaseActivity {

    /**
     * The proportion travels as a double extra; staffId and staffName may be null.
     */
    public static Intent createIntent(Context context, double mainProportion, String staffId, String staffName) {
        return new Intent(context, ProportionDetailActivity.class)
                .putExtra("mainProportion", mainProportion)
                .putExtra("staffId", staffId)
                .putExtra("staffName", staffName);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_common_fragment;
    }

    @Override
    protected void initView() {
        super.initView();
        // A missing mainProportion extra is read as 0.
        fragmentManager.beginTransaction().replace(R.id.content, ProportionDetailFragment.newInstance(getIntent().getDoubleExtra("mainProportion", 0), getIntent().getStringExtra("staffId"), getIntent().getStringExtra("staffName"))).commitAllowingStateLoss();
    }
}
