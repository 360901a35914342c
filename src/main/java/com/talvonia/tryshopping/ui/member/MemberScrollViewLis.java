package com.talvonia.tryshopping.ui.member;

/**
 * Told by a list fragment when its list scrolls, so the host can fold its header.
 */
public interface MemberScrollViewLis {
    void hide();
}
