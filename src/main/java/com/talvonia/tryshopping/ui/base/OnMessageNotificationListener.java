package com.talvonia.tryshopping.ui.base;

/**
 * Receives plain messages from a sibling screen or fragment.
 */
public interface OnMessageNotificationListener {

    void onMessage(String... messages);
}
