/*
 * Callbacks through which the header/footer RecyclerView adapter hands over a row's holder for
 * data binding and reports clicks and long clicks on that row.
 */
package hyl.xsdk.sdk.widget;

import android.view.View;

/**
 * X1Adapter_RecyclerView_addHeaderFooter 的监听：绑定数据、点击、长按（position为数据的下标）
 */
public interface X1BaseListener {

    void viewHolder(X1BaseViewHolder viewHolder, int position);

    void onItemClick(X1ViewHolder_RecyclerView_ListView viewHolder, View view, int position);

    void onItemLongClick(X1ViewHolder_RecyclerView_ListView viewHolder, View view, int position);
}
