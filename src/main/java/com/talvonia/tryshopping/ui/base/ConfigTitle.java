package com.talvonia.tryshopping.ui.base;

/**
 * A toolbar view that shows the screen's title.
 */
public interface ConfigTitle {

    void setTitle(CharSequence title);
}
