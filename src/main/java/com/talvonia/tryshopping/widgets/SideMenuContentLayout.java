/*
 * Frame layout that can be told to take over all touches meant for its children. While its flag is
 * set, onInterceptTouchEvent claims every event; otherwise FrameLayout's default decision applies.
 */
package com.talvonia.tryshopping.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class SideMenuContentLayout extends FrameLayout {

    /**
     * False until requestInterceptChildTouchEvent sets it.
     */
    private boolean interceptChild;

    public SideMenuContentLayout(Context context) {
        super(context);
    }

    public SideMenuContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideMenuContentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SideMenuContentLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When the flag is true, super is skipped and events go to this layout's own onTouchEvent.
        // A child already handling a gesture receives a cancel event.
        return interceptChild || super.onInterceptTouchEvent(ev);
    }

    /** 请求拦截Child的触摸事件
     * @param interceptChild: true 拦截; false 放行
     */
    public void requestInterceptChildTouchEvent(boolean interceptChild){
        // Takes effect at the next intercept check, that is, on the next touch event passing
        // through this layout.
        this.interceptChild = interceptChild;
    }
}
