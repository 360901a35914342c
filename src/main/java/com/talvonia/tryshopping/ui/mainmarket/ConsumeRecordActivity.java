/*
 * Hosts a member's consumption records. The intent carries the member id as the extra "memberId",
 * and initView puts a ConsumeRecordOneFragment into the content container; that fragment reads the
 * extra from this activity's intent.
 */
package com.talvonia.tryshopping.ui.mainmarket;

import android.content.Context;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

/**
 * 消费记录 的 界面
 */
public class ConsumeRecordActivity extends BaseActivity {

    public static Intent cereateIntent(Context context, String mamberId) {
        return new Intent(context, ConsumeRecordActivity.class)
                .putExtra("memberId",mamberId);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_common_fragment;
    }


    @Override
    protected void initView() {
        fragmentManager.beginTransaction().replace(R.id.content, ConsumeRecordOneFragment.newInstance()).commitAllowingStateLoss();
    }


}
