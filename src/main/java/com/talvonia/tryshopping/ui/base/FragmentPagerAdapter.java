/*
 * Pager adapter that remembers which page fragment is primary and exposes it through
 * FragmentProvider. It asks the host activity to rebuild its options menu whenever that primary
 * item changes.
 */
package com.talvonia.tryshopping.ui.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;

/**
 * 父类FragmentPagerAdapter
 */
public abstract class FragmentPagerAdapter extends android.support.v4.app.FragmentPagerAdapter implements FragmentProvider {
    private final FragmentActivity activity;
    private Fragment selected;

    public FragmentPagerAdapter(FragmentActivity activity) {
        super(activity.getSupportFragmentManager());
        this.activity = activity;
    }

    @Override
    public Fragment getSelected() {
        return selected;
    }


    // 记录当前选中的Fragment，选中项变化时刷新菜单
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        boolean needInvalidateCustomMenu;
        // The menu is invalidated only on a change: moving from page 0 to page 1 passes a
        // different fragment, but repeated calls for the same page do not. A null object clears
        // the selection without invalidating, and a non-fragment object always invalidates.
        if (object instanceof Fragment) {
            needInvalidateCustomMenu = object != selected;
            selected = (Fragment) object;
        } else if (object == null) {
            needInvalidateCustomMenu = false;
            selected = null;
        } else {
            needInvalidateCustomMenu = true;
            selected = null;
        }

        if (needInvalidateCustomMenu) {
            activity.invalidateOptionsMenu();
        }
    }
}
