/*
 * Slides a content layout sideways to open or close a side menu behind it. While the menu is open,
 * a touch listener on the content takes every touch and turns a single tap into a close. open and
 * close set isOpen at once, without waiting for the 500 ms animation to end. The home action and
 * the back key both go through toggle or close.
 */
package com.talvonia.tryshopping.ui;

import android.content.Context;
import android.support.v4.view.GestureDetectorCompat;
import android.view.GestureDetector;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import com.talvonia.tryshopping.widgets.SideMenuContentLayout;

public class SideMenuDelegated {
    private static final int ANIM_DURATION = 500;
    private OnTouchListener listener;
    private SideMenuContentLayout content;
    private boolean isOpen;

    public SideMenuDelegated(SideMenuContentLayout content) {
        this.content = content;
        listener = new OnTouchListener(this, content.getContext());
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void toggle() {
        if (isOpen())
            close();
        else
            open();
    }

    public void open() {
        content.requestInterceptChildTouchEvent(true);
        content.setOnTouchListener(listener);

        // Moves the content right by 70% of its width. For example, a width of 1080 px gives 756
        // px over 500 ms.
        content.animate().translationX(content.getWidth() * 0.7f).setDuration(ANIM_DURATION).start();
        isOpen = true;
    }

    public void close() {
        // Reverses open: touch interception is turned off, the listener is removed, and the
        // content slides back to 0.
        content.requestInterceptChildTouchEvent(false);
        content.setOnTouchListener(null);

        content.animate().translationX(0).setDuration(ANIM_DURATION).start();
        isOpen = false;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item is handled here. Any other item returns false, so it is left to other
        // handling.
        if (item.getItemId() == android.R.id.home) {
            toggle();
            return true;
        }
        return false;
    }

    public boolean onBackPressed() {
        // Returns true only when it closed the menu. When the menu is already closed, the back key
        // is left to its normal handling.
        if (isOpen()) {
            close();
            return true;
        }
        return false;
    }

    private class OnTouchListener implements View.OnTouchListener {
        private final GestureDetectorCompat detector;

        public OnTouchListener(final SideMenuDelegated sideMenu, Context ctx) {
            detector = new GestureDetectorCompat(ctx, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    sideMenu.toggle();
                    return true;
                }
            });
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Every event is fed to the detector so it can recognise a single tap. Returning true
            // consumes each touch, so nothing under the content reacts while the menu is open.
            detector.onTouchEvent(event);
            return true;
        }
    }
}
