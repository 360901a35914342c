/*
 * Opens the team task home screen, which only hosts TeamWorkIndexFragment in the R.id.content
 * container of its layout.
 */
package com.talvonia.tryshopping.ui.msg.teamwork;

import android.app.Activity;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

/**
 * 团队任务首页
 */
public class TeamWorkIndexActivity extends BaseActivity {


    public static Intent createIntent(Activity activity) {
        return new Intent(activity,TeamWorkIndexActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_team_work_index;
    }

    @Override
    protected void initView() {
        super.initView();
        // replace swaps out whatever fragment the container holds, and commitAllowingStateLoss
        // lets the commit go ahead even after state has been saved.
        fragmentManager.beginTransaction().replace(R.id.content,TeamWorkIndexFragment.newInstance()).commitAllowingStateLoss();
    }


}
