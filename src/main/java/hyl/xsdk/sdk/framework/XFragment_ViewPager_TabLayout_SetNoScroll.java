/*
 * Hosts a set of child fragments in a pager with an optional tab bar above it. initView finds the
 * bars, builds the pager and its adapter over the shared tabs and fragments lists, and styles the
 * tab bar from subclass colors, falling back to defaults. It then calls initialiseView and
 * updateData. Later, updateViewPagerFragmentUI replaces the content by refilling those same two
 * list objects in place, rebuilding the tabs and notifying the adapter. A tab can be a string, a
 * drawable resource id or a view, and only an all-string set is bound to the pager with
 * setupWithViewPager.
 */
package hyl.xsdk.sdk.framework;

import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import hyl.xsdk.R;
import hyl.xsdk.sdk.api.android.utils.L;
import hyl.xsdk.sdk.widget.XAdapter_ViewPager;
import hyl.xsdk.sdk.widget.XNoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public abstract class XFragment_ViewPager_TabLayout_SetNoScroll extends XFragment {
	public ViewGroup layout_topbar, layout_bottombar;
	/**
	 * This is read from setTabLayout_IsEnable once, in initTabLayout. When it is false, every tab
	 * update just hides the bar.
	 */
	public boolean isTabLayoutEnable;
	public XNoScrollViewPager viewPager;
	public TabLayout tabLayout;
	public List<Object> tabs = new ArrayList<Object>();
	public XAdapter_ViewPager viewPagerAdapter;
	/**
	 * This is recomputed on every tab rebuild. It differs from the flag passed to the adapter in
	 * initViewPager, which is the subclass's answer taken once when the adapter is built.
	 */
	public boolean isTabLayoutTabsAllString = true;//---默认是true

	/**
	 * Updates clear and refill these instances instead of reassigning the fields, because the same
	 * instances were passed to XAdapter_ViewPager.
	 */
	public List<Fragment> fragments = new ArrayList<Fragment>();

	@Override
	public int getContentView() {
		return R.layout.x_layout_general_top_bottom_bar_viewpager_noscroll;
	}

	@Override
	public void initView(View rootView) {
		layout_topbar = (ViewGroup) rootView.findViewById(R.id.layout_topbar);
		layout_bottombar = (ViewGroup) rootView.findViewById(R.id.layout_bottombar);

		// The order matters: the pager and its adapter must exist before initTabLayout, because
		// that may bind the tab bar to the pager. Both exist before initialiseView or updateData
		// can fill the lists.
		initViewPager(rootView);
		initTabLayout(rootView);
		initialiseView(rootView);

		updateData();
	}


	public void initViewPager(View rootView) {
		viewPager = (XNoScrollViewPager) rootView.findViewById(R.id.viewPager);
		viewPager.setNoScroll(setViewPagerNoScroll());


		viewPagerAdapter = new XAdapter_ViewPager(getChildFragmentManager(), fragments, tabs, setTabLayoutTabsIsAllStringType());//---下面的tablayout需要用到
		viewPager.setAdapter(viewPagerAdapter);

		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				setViewPager_onPageScrolled(position, positionOffset, positionOffsetPixels);
			}

			@Override
			public void onPageSelected(int position) {
				// onPageSelected goes to the one-argument overload and onPageScrolled to the
				// three-argument one, so the subclass tells a selection apart from a scroll offset
				// by which overload is called.
				setViewPager_onPageScrolled(position);
			}

			@Override
			public void onPageScrollStateChanged(int state) {
				setViewPager_onPageScrollStateChanged(state);
			}
		});
	}

	public void initTabLayout(View rootView) {
		tabLayout = (TabLayout) rootView.findViewById(R.id.tabLayout);
		String color = setTabLayout_BackgroundColor();
		// For each color hook, null means use the default, and any other value must be a string
		// Color.parseColor accepts.
		if (color != null) {
			tabLayout.setBackgroundColor(Color.parseColor(color));
		} else {
			tabLayout.setBackgroundColor(Color.parseColor("#ffffff"));
		}
		color = setTabLayout_DividerColor();
		// The separator line under the tabs is shown only when a divider color is returned.
		if (color != null) {
			//----分割线
			getImageView(R.id.tabLayout_line).setVisibility(View.VISIBLE);
			getImageView(R.id.tabLayout_line).setBackgroundColor(Color.parseColor(color));
		} else {
			getImageView(R.id.tabLayout_line).setVisibility(View.GONE);
		}
		color = setTabLayout_SelectedTabIndicatorColor();
		if (color != null) {
			tabLayout.setSelectedTabIndicatorColor(Color.parseColor(color));//--选中的标题的下方条的颜色
		} else {
			tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#000000"));//--选中的标题的下方条的颜色
		}

		int height = setTabLayout_SelectedTabIndicatorHeight();
		// Zero or a negative value keeps the TabLayout's own indicator height.
		if (height > 0) {
			tabLayout.setSelectedTabIndicatorHeight(height);//--选中的标题的下方条的高度
		}
		tabLayout.setTabMode(setTabLayout_setTabMode());

		String unTextcolor = setTabLayout_TabTextNormalColor();
		String selectedTextcolor = setTabLayout_TabTextSelectedColor();
		// Both text colors must be non-null to be used. If either one is null, both fall back to
		// #888888 for unselected and #000000 for selected.
		if (unTextcolor != null && selectedTextcolor != null) {
			tabLayout.setTabTextColors(Color.parseColor(unTextcolor), Color.parseColor(selectedTextcolor));//--第一个是tab_unselected的颜色，第二个是tab_selected的颜色
		} else {
			tabLayout.setTabTextColors(Color.parseColor("#888888"), Color.parseColor("#000000"));//--第一个是tab_unselected的颜色，第二个是tab_selected的颜色
		}


		isTabLayoutEnable = setTabLayout_IsEnable();
		// The enabled flag has to be set before this call. On a new instance both lists are empty
		// at this point, so the bar starts hidden until updateViewPagerFragmentUI supplies data.
		updateTablayoutTabs(tabs, fragments);

	}

	/**
	 * 更新viewpager界面，会重置头部栏目和内容
	 *
	 * @param newTabs      重新设置栏目标题，注意要与newFragments一一对应，不然会存在数据混乱的现象
	 * @param newFragments 重新设置栏目内容，不能为空，注意要与newTabs一一对应
	 */
	public void updateViewPagerFragmentUI(List<Object> newTabs, List<Fragment> newFragments) {
		// Tabs are rebuilt before the fragments are swapped. If the tab check fails, for example
		// with 3 tabs and 2 fragments, the bar is hidden but the fragments are still replaced.
		updateTablayoutTabs(newTabs, newFragments);
		updateViewPagerFragments(newFragments);
	}

	private void updateTablayoutTabs(List<Object> newTabs, List<Fragment> newFragments) {
		if (isTabLayoutEnable) {
			// The tabs are used only when the list is non-empty and has as many entries as the
			// fragments list. Three and three passes, while three and two, or zero, hides the bar.
			if (newTabs != null && newTabs.size() != 0 && newFragments != null && newTabs.size() == newFragments.size()) {
				//---newTabs可能就是tabs本身，先复制一份再清空
				List<Object> source = new ArrayList<Object>(newTabs);
				tabs.clear();

				isTabLayoutTabsAllString = true;//---一定要记得每次循环清空一下这个isTabLayoutTabsAllString参数
				tabLayout.setVisibility(View.VISIBLE);
				tabLayout.removeAllTabs();
				for (Object item : source) {
					tabs.add(item);
				}
				for (Object item : tabs) {
					if (item instanceof String) {
						tabLayout.addTab(tabLayout.newTab().setText((String) item));
					} else if (item instanceof Integer) {
						L.sdk("tabs is not all String type....");
						isTabLayoutTabsAllString = false;
						tabLayout.addTab(tabLayout.newTab().setIcon(((Integer) item).intValue()));
					} else if (item instanceof View) {
						L.sdk("tabs is not all String type....");
						isTabLayoutTabsAllString = false;
						tabLayout.addTab(tabLayout.newTab().setCustomView((View) item));
					} else {
						// An item of any other type, such as a Long, hides the whole bar and
						// returns at once. At that point tabs already holds every new item, the
						// tabs added before it stay on the hidden bar, and setupWithViewPager is
						// skipped.
						L.sdk("tabs item has not support type....");
						isTabLayoutTabsAllString = false;
						tabLayout.setVisibility(View.GONE);
						return;
					}
				}

				if (isTabLayoutTabsAllString) {
					tabLayout.setupWithViewPager(viewPager);//----tablayout与viewPager绑定，只能用于全是string类型的标题
				}
			} else {
				L.sdk("newTabs is null or newTabs.size !=newFragments.size");
				tabLayout.setVisibility(View.GONE);
			}
		} else {
			tabLayout.setVisibility(View.GONE);
		}
	}

	private void updateViewPagerFragments(List<Fragment> newFragments) {
		// A null or empty list leaves the current fragments and the adapter untouched, so this
		// path never empties the pager.
		if (newFragments != null && newFragments.size() != 0) {
			//---newFragments可能就是fragments本身，先复制一份再清空
			List<Fragment> source = new ArrayList<Fragment>(newFragments);
			fragments.clear();
			for (Fragment item : source) {
				fragments.add(item);
			}
			// The adapter is notified only after the shared list has been fully refilled.
			viewPagerAdapter.notifyDataSetChanged();
		}
	}


	public abstract void initialiseView(View rootView);

	public abstract void updateData();


	/**
	 * viewpager的左右滑动页面监听
	 * 切换后的页面position传递
	 *
	 * @param currentItem
	 */
	public abstract void setViewPager_onPageScrolled(int currentItem);


	/**
	 * viewpager的页面滑动偏移监听
	 *
	 * @param currentItem    当前页面，及滑动前页面
	 * @param offset         当前页面偏移的百分比
	 * @param offsetPixels   当前页面偏移的像素位置
	 */
	public abstract void setViewPager_onPageScrolled(int currentItem, float offset, int offsetPixels);

	/**
	 * viewpager的左右滑动状态监听,
	 * state值： 0什么都没做，1正在滑动，2滑动完毕
	 * 本状态与页面滑动距离不同，它仅仅监听页面的动作状态，包括滑动，自动适配，切换一个页面，切换完毕，否则为0（即为空闲状态）
	 *
	 * @param state
	 */
	public abstract void setViewPager_onPageScrollStateChanged(int state);

	/**
	 * 设置ViewPage禁止滚动
	 */
	public abstract boolean setViewPagerNoScroll();

	public abstract String setTabLayout_SelectedTabIndicatorColor();

	/**
	 * @return 小于等于0时使用默认,单位是px
	 */
	public abstract int setTabLayout_SelectedTabIndicatorHeight();

	public abstract String setTabLayout_TabTextNormalColor();

	public abstract String setTabLayout_TabTextSelectedColor();

	/**
	 * 1、MODE_SCROLLABLE
	 * 当设置这个属性后，当标题很多，超出屏幕时，可左右滑动title布局。
	 * 2、MODE_FIXED
	 * 当设置该属性后，无论TabLayout中标题占用多大，都平分设置的布局大小。
	 */
	public abstract int setTabLayout_setTabMode();

	//	-----------------------------------tablayout------ start --------------------------------------------

	/**
	 * 设置tablayout的每一个栏目view的类型是否全是string，不是的话不能适配tablayout，即tabLayout.setupWithViewPager(viewPager); 时会引起异常
	 *
	 * @return 是否全是string
	 */
	public abstract boolean setTabLayoutTabsIsAllStringType();


	public abstract String setTabLayout_BackgroundColor();

	public abstract String setTabLayout_DividerColor();


	public abstract boolean setTabLayout_IsEnable();

//	-----------------------------------tablayout------ end --------------------------------------------


}
