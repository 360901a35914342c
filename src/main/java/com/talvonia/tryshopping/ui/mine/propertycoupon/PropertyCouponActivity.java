/*
 * Shows property coupons in three swipeable tabs, each a PropertyCouponFragment for one coupon
 * status. initView builds the fragment list, wraps it in a pager adapter whose titles come from
 * the parallel title array, then links the tab indicator to the pager.
 */
package com.talvonia.tryshopping.ui.mine.propertycoupon;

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

public class PropertyCouponActivity extends BaseActivity {

	/**
	 * Titles by position; entry i must match the fragment added i-th in initView, or a tab shows
	 * the wrong label.
	 */
	private final String[] title = { "未使用", "已使用", "已过期" };

	private List<Fragment> listView = new ArrayList<>();

	@Bind(R.id.pager) ViewPager viewPager;
	@Bind(R.id.indicator) TabPageIndicator indicator;
	

	public static Intent createIntent(Context context) {
		return new Intent(context, PropertyCouponActivity.class);
	}

	@Override
	protected int getContentView() {
		return R.layout.property_coupon;
	}

	@Override
	protected void initView() {
		setTitle("物业优惠券");
		listView.add(PropertyCouponFragment.newInstance("unused"));
		listView.add(PropertyCouponFragment.newInstance("used"));
		listView.add(PropertyCouponFragment.newInstance("expired"));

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
				return listView.size();
			}
		});
		
		// A limit equal to the page count (3) keeps every fragment alive, so switching tabs does
		// not rebuild a page and rerun its first load.
		viewPager.setOffscreenPageLimit(listView.size()); //边页数
        // Must follow setAdapter, since the indicator reads titles and count from the pager's
        // adapter.
        indicator.setViewPager(viewPager);
	}

}
