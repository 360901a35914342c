/*
 * Hosts the collected-items screen as three swipeable tabs. initView creates each fragment once, a
 * FragmentPagerAdapter serves the fragments by position, and a TabPageIndicator shows the title
 * array as tabs above the pager.
 */
package com.talvonia.tryshopping.ui.mine.mycollect;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.viewpagerindicator.TabPageIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 */
public class MyCollectActivity extends BaseActivity {
    @Bind(R.id.indicator)
    TabPageIndicator indicator;
    @Bind(R.id.pager)
    ViewPager viewPager;
    /**
     * Tab titles. Their order must match the fragments added to listView, because the same
     * position indexes both and getCount uses this array's length.
     */
    private final String[] title = {"资讯", "生意经", "导购培训"};
    private List<Fragment> listView = new ArrayList<>();

    public static Intent createIntent(Context context) {
        return new Intent(context, MyCollectActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.collect;
    }

    @Override
    protected void initView() {
        setTitle("我的收藏");
        listView.add(MyCollectConsultFragment.newInstance());//资讯
        listView.add(MyCollectBusinessFragment.newInstance());//生意经
        listView.add(MyCollectTrainFragment.newInstance());//导购培训
        // getItem returns the fragments created just above instead of building new ones, so each
        // tab keeps the same instance.
        viewPager.setAdapter(new FragmentPagerAdapter(fragmentManager) {
            @Override
            public Fragment getItem(int position) {
                return listView.get(position);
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
        // A limit equal to the page count, 3, keeps every tab's fragment attached while swiping,
        // so views and loaded lists are not torn down when a tab is revisited.
        viewPager.setOffscreenPageLimit(listView.size());
        // Must come after setAdapter, because the indicator builds its tabs from the pager's
        // adapter and page titles.
        indicator.setViewPager(viewPager);

    }


}
