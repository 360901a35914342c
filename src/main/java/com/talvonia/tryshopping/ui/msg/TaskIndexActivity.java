/*
 * Hosts the task list screen: the activity supplies its layout and, in initView, places a new
 * TaskIndexFragment into the content container, and that fragment does all loading and navigation.
 */
package com.talvonia.tryshopping.ui.msg;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.Bind;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

public class TaskIndexActivity extends BaseActivity {

    @Bind(android.R.id.tabhost)
    TabHost tabhost;
    @Bind(R.id.pager)
    ViewPager pager;
    @Bind(R.id.tv_num_delivery)
    TextView tv_num_delivery;
    @Bind(R.id.tv_num_finish)
    TextView tv_num_finish;
    @Bind(R.id.tv_num_install)
    TextView tv_num_install;

    private int numDelivery, numInstall, numFinish;

    private ViewPager.OnPageChangeListener pageChangeListener;


    /**
     * Builds an explicit intent for this screen, which the caller then starts.
     */
    public static Intent createIntent(Activity activity) {
        return new Intent(activity, TaskIndexActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_task_index;
    }

    @Override
    protected void initView() {
        // replace removes any fragment already in R.id.content; commitAllowingStateLoss lets the
        // commit run even after state has been saved, but the change can be lost if the activity
        // is restored.
        fragmentManager.beginTransaction().replace(R.id.content, TaskIndexFragment.newInstance()).commitAllowingStateLoss();
    }

}
