/*
 * Hosts the goods list screen: the activity inflates a shared layout with a content container and,
 * in initView, puts a new AddAliGoodsFragment into it; creatIntent builds the intent that opens
 * it.
 */
package com.talvonia.tryshopping.ui.addaligoods;

import android.content.Context;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

public class AddAliGoodsActivity extends BaseActivity {

    public static Intent creatIntent(Context context) {
        return new Intent(context, AddAliGoodsActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_common_fragment;
    }


    @Override
    protected void initView() {
        fragmentManager.beginTransaction().replace(R.id.content, AddAliGoodsFragment.newInstance()).
                commitAllowingStateLoss();
    }


}
