/*
 * Support-library ViewPager subclass that jumps to a page without animation. It can also call a
 * given page-change listener directly, either at once or after posting the jump to the view's
 * message queue. It also adds a horizontal-scroll check for WebView children on old platform
 * versions.
 */
package com.talvonia.tryshopping.widgets;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

public class ViewPager extends android.support.v4.view.ViewPager {

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置指定位置,不自动触发onPageSelect
     *
     * @param item int: position
     * @return boolean:位置是否改变
     */
    public boolean setItem(int item) {
        // Jumps without smooth scrolling, and only when the target differs. With current item 2,
        // setItem(2) returns false and does nothing.
        boolean change = item != getCurrentItem();
        if (change) setCurrentItem(item, false);
        return change;
    }

    /**
     * 设置指定位置,并自动触发onPageSelect
     *
     * @param item int: position
     * @param pageChangeListener onPageChangeListener: 页面切换监听
     * @return boolean: 位置是否改变
     */
    public boolean setItem(int item, OnPageChangeListener pageChangeListener) {
        // The listener is called directly rather than registered, and only when the position
        // actually changed. A null listener is skipped.
        boolean change = setItem(item);
        if (change && pageChangeListener != null)
            pageChangeListener.onPageSelected(item);
        return change;
    }

    /**
     * 延迟设置指定位置,并触发onPageSelect
     *
     * @param item
     * @param pageChangeListener
     */
    public void scheduleSetItem(final int item, final OnPageChangeListener pageChangeListener) {
        // Posting runs the jump after work already queued on the UI thread, such as a pending
        // layout. The changed flag is discarded.
        post(() -> setItem(item, pageChangeListener));
    }

    /**
     * 延迟设置指定位置,无pageChangeListener参数则不触发onPageSelect
     *
     * @param item
     */
    public void scheduleSetItem(final int item) {
        post(() -> setItem(item));
    }


    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // && binds tighter than ?:, so the WebView branch applies only below ICE_CREAM_SANDWICH.
        // There, -dx makes a positive drag ask whether the WebView can scroll left. Every other
        // case uses the default check.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH && v instanceof WebView ? v.canScrollHorizontally(-dx) : super.canScroll(v, checkV, dx, x, y);
    }


}
