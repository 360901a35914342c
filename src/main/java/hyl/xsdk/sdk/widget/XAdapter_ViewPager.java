/*
 * Supplies a ViewPager with one fragment page per element of list, in list order, and can title
 * each page from a parallel tabs list; a null fragment list gives zero pages.
 */
package hyl.xsdk.sdk.widget;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * <p>
 * fragment adapter
 */
public class XAdapter_ViewPager<T extends Fragment> extends FragmentPagerAdapter {

    private List<T> list;
    private List<Object> tabs;
    private boolean isTabsAllStringType;

    public XAdapter_ViewPager(FragmentManager fm, List<T> list, List<Object> tabs, boolean isTabsAllStringType) {
        super(fm);
        this.list = list;
        this.tabs = tabs;
        this.isTabsAllStringType = isTabsAllStringType;
    }

    @Override
    public Fragment getItem(int position) {
        return list == null ? null : list.get(position);
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (isTabsAllStringType) {
            // Tab titles are used only when both lists exist and have equal size, with each entry
            // cast to String; with 3 fragments and 2 tabs, every page gets the default title
            // instead.
            return tabs != null && list != null && tabs.size() == list.size() ? (String) tabs.get(position)
                    : super.getPageTitle(position);
        } else {
            return super.getPageTitle(position);
        }
    }

}
