/*
 * Null-tolerant visibility toggle: GONE when gone is true, otherwise VISIBLE, returning the same
 * view so calls can be chained.
 */
package com.talvonia.tryshopping.ui.base;

import android.view.View;

public class ViewUtils {

    private ViewUtils() {
    }

    public static <V extends View> V setGone(V view, boolean gone) {
        if (view != null) {
            view.setVisibility(gone ? View.GONE : View.VISIBLE);
        }
        return view;
    }
}
