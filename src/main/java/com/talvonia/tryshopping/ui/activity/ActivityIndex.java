package com.talvonia.tryshopping.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.viewpagerindicator.TabPageIndicator;

/**
 * Promotion activities: tabs for not yet started ("F"), ongoing ("G") and ended ("E") activities, and an add
 * action. A new one comes back with "item" true when it is already running, and that tab opens.
 */
public class ActivityIndex extends BaseActivity {
    private static final int ADD = 1000;
    private final String[] title = {"未开始", "进行中", "已结束"};
    private ViewPager viewPager;
    private TabPageIndicator indicator;

    public static Intent createIntent(Context context) {
        return new Intent(context, ActivityIndex.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_tab_pager;
    }

    @Override
    protected void initView() {
        setTitle("促销活动");
        viewPager = (ViewPager) findViewById(R.id.pager);
        indicator = (TabPageIndicator) findViewById(R.id.indicator);
        findViewById(R.id.tv_add).setOnClickListener(v -> startActivityForResult(AddActivity.createIntent(activity), ADD));
        showPages(0);
    }

    /**
     * A new adapter gives new fragments, so every list loads again.
     */
    private void showPages(int current) {
        viewPager.setAdapter(new FragmentPagerAdapter(fragmentManager) {
            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0:
                        return ActivityFragment.newInstance("F");
                    case 1:
                        return ActivityGFragment.newInstance("G");
                    default:
                        return ActivityEFragment.newInstance("E");
                }
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return title[position];
            }

            @Override
            public int getCount() {
                return title.length;
            }
        });
        viewPager.setOffscreenPageLimit(title.length);
        indicator.setViewPager(viewPager);
        viewPager.setCurrentItem(current);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ADD && resultCode == RESULT_OK)
            showPages(data.getBooleanExtra("item", false) ? 1 : 0);
    }
}
