/*
 * Report screen with two tabs, each a fragment in a ViewPager, labelled by a TabPageIndicator.
 * initView builds the fragment list and installs an adapter that serves those fragments and the
 * title array by position. It then attaches the indicator and selects the first tab. The title
 * array and the fragment list must keep the same length and order, because getPageTitle indexes
 * title with the same position that getItem uses.
 */
package com.talvonia.tryshopping.ui.msg.teamwork;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Bind;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.viewpagerindicator.TabPageIndicator;

import java.util.ArrayList;
import java.util.List;

public class TeamWorkReportActivity extends BaseActivity {

    /**
     * 　　* 启动这个Activity的Intent
     * 　　* @param activity
     * 　　* @return
     */
    public static Intent createIntent(Activity activity) {
        return new Intent(activity, TeamWorkReportActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_team_work_report;
    }

    @Override
    protected void initView() {
        super.initView();
        fragmentsList=new ArrayList<>();
        fragmentsList.add(TeamWorkReportTaskFragment.newInstance());
        fragmentsList.add(TeamWorkReportStaffFragment.newInstance());

        // With only two pages, a limit of 2 keeps the other tab's page in place while switching
        // tabs.
        pager.setOffscreenPageLimit(2);
        pager.setAdapter(new FragmentPagerAdapter(fragmentManager) {

            @Override
            public int getItemPosition(Object object) {
                // POSITION_NONE marks every page as changed when notifyDataSetChanged is called,
                // so the pager rebuilds them.
                return PagerAdapter.POSITION_NONE;
            }

            @Override
            public Fragment getItem(int position) {
                return fragmentsList.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return title[position];
            }

            @Override
            public int getCount() {
                return fragmentsList.size();
            }
        });

        // Called after setAdapter, because the indicator reads the titles and the count from the
        // pager's adapter.
        indicator.setViewPager(pager);
        pager.setCurrentItem(0);
        indicator.setCurrentItem(0);
        indicator.setVisibility(View.VISIBLE);

    }

    private List<Fragment> fragmentsList;
    private String[] title={    "任务完成率",    "店员完成率" };
    @Bind(R.id.pager)
    ViewPager pager;
    @Bind(R.id.indicator)
    TabPageIndicator indicator;
}
