/*
 * Holder for one swipe menu button: background and icon drawables plus a width in pixels. The
 * width starts at 0. The list sizes the button from it and adds up all the widths to get the menu
 * width, so a menu whose items all have width 0 cannot be swiped.
 */
package hyl.xsdk.sdk.widget.swipemenulistview;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * 侧滑菜单的一个按钮：背景、图标、宽度（px）
 */
public class SwipeMenuItem {
    private Context context;
    private Drawable background;
    private Drawable icon;
    private int width;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public Drawable getBackground() {
        return background;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
