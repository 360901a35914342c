/*
 * ViewPager whose swipe paging can be turned off. While noScroll is set, both touch methods return
 * false without running the ViewPager code, so the pager neither takes nor handles drags, and
 * touches still reach its children.
 */
package hyl.xsdk.sdk.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可以禁止手势滑动的ViewPager
 */
public class XNoScrollViewPager extends ViewPager {
    private boolean noScroll = false;

    public XNoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !noScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !noScroll && super.onInterceptTouchEvent(ev);
    }
}
