/*
 * Fills an empty SwipeMenu with items; the list calls it once for each new row layout.
 */
package hyl.xsdk.sdk.widget.swipemenulistview;

/**
 * 为每个条目生成侧滑菜单的菜单项
 */
public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
