/*
 * Hosts AllotWhsListFragment, which reads the typeCode extra from this activity's intent to choose
 * which list to request.
 */
package com.talvonia.tryshopping.ui.allot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

/**
 * 调拨列表
 */
public class AllotWhsListActivity extends BaseActivity {


    public static Intent createIntent(Context context,String typeCode){
        return new Intent(context,AllotWhsListActivity.class)
                .putExtra("typeCode",typeCode);
    }


    @Override
    protected int getContentView() {
        return R.layout.init_common_fragment;
    }



    @Override
    protected void initView() {
        super.initView();
        // A fresh fragment replaces any existing one in R.id.content, so calling initView again
        // rebuilds the list from page one.
        fragmentManager.beginTransaction().replace(R.id.content, AllotWhsListFragment.newInstance()).commitAllowingStateLoss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result from a screen started here rebuilds the fragment and reloads its list.
        if(resultCode== Activity.RESULT_OK){
            initView();
        }
    }
}
