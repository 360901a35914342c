package com.talvonia.tryshopping.util;

import android.util.DisplayMetrics;

import com.jonjon.util.AppBridge;

/**
 * Sizes in pixels of the app's screen.
 */
public class DisplayUtil {

    private DisplayUtil() {
    }

    private static DisplayMetrics metrics() {
        return AppBridge.AppContext().getResources().getDisplayMetrics();
    }

    public static int dip2px(float dip) {
        return (int) (dip * metrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    /**
     * The side of one cell in a three-column image grid with marginDip taken off the screen.
     */
    public static int getHd(int marginDip) {
        return (getScreenWidth() - dip2px(marginDip)) / 3;
    }

    /**
     * Width of a goods picture in a three-column row with marginDip taken off the screen.
     */
    public static int getGoodsWidth(int marginDip) {
        return getHd(marginDip);
    }

    public static int getGoodsWidth() {
        return getScreenWidth() / 3;
    }
}
