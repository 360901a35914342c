/*
 * Hosts DocTypeFragment for the document type given in the intent, and rebuilds it whenever an
 * activity started from here returns RESULT_OK.
 */
package com.talvonia.tryshopping.ui.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

/**
 * 单据类型变动
 */
public class DocTypeActivity extends BaseActivity {

    private String type;

    public static Intent createIntent(Context context, String type) {
        return new Intent(context , DocTypeActivity.class)
                .putExtra("type" , type);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_common_fragment;
    }

    @Override
    protected void initView() {
        type = getIntent().getStringExtra("type");

        // replace discards any earlier fragment in R.id.content, so calling initView again shows a
        // fresh one; commitAllowingStateLoss lets this run even after the state has been saved.
        fragmentManager.beginTransaction()
                .replace(R.id.content, DocTypeFragment.newInstance(type))
                .commitAllowingStateLoss();
    }

    @Override
    protected void onActivityResult(int reqCode, int resCode, Intent data) {
        super.onActivityResult(reqCode, resCode, data);

        if(resCode == Activity.RESULT_OK) {
            initView();
        }
    }
}
