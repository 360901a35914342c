/*
 * Two callbacks shared by the RecyclerView and ListView adapters: one fills a holder for the given
 * position, and the other reports a click on that row or one of its views.
 */
package hyl.xsdk.sdk.widget;

import android.view.View;

/**
 * XAdapter_RecyclerView 和 XAdapter_ListView 的监听：绑定数据、点击
 */
public interface XAdapterListener_RecyclerView_ListView {

    void viewHolder(XViewHolder_RecyclerView_ListView viewHolder, int position);

    /**
     * @param view 被点击的控件：整个条目或childrenView中的控件
     */
    void onItemClick(XViewHolder_RecyclerView_ListView viewHolder, View view, int position);
}
