/*
 * Holder that attaches the row and chosen child views to its own click and long-click handlers and
 * reports each event to X1BaseListener with a position. When an adapter is set, the adapter's
 * header count is subtracted so listeners get the data index. Without one, the raw adapter
 * position is passed.
 */
package hyl.xsdk.sdk.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ScrollView;

import hyl.xsdk.sdk.api.android.utils.L;

/**
 * 封装好的 RecyclerView ViewHolder
 */
public class X1ViewHolder_RecyclerView_ListView extends X1BaseViewHolder {
    public X1Adapter_RecyclerView_addHeaderFooter adapter;

    public X1ViewHolder_RecyclerView_ListView(View itemView) {
        super(itemView);
    }

    public X1ViewHolder_RecyclerView_ListView(View itemView, int[] childrenView, X1BaseListener listener) {
        super(itemView, childrenView, listener);
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
        if (childrenView != null) {
            // Each listed child other than a list, RecyclerView or ScrollView gets this holder as
            // its click and long-click listener. The callbacks then report that child as v.
            for (int i = 0, size = childrenView.length; i < size; i++) {
                View view = getItemView(childrenView[i]);
                if (view instanceof AbsListView || view instanceof RecyclerView || view instanceof ScrollView)// 判断当控件中包含listView等控件时，给它的子条目增加监听事件
                    continue;
                getItemView(childrenView[i]).setOnClickListener(this);
                getItemView(childrenView[i]).setOnLongClickListener(this);
            }
        }
    }

    public X1ViewHolder_RecyclerView_ListView(X1Adapter_RecyclerView_addHeaderFooter adapter, View itemView, int[] childrenView, X1BaseListener listener) {
        this(itemView, childrenView, listener);
        // The adapter is stored only after the delegated constructor has attached the listeners.
        // It is read only when a click happens.
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            if (adapter == null) {
                // getAdapterPosition returns -1 while the row has no bound position, for example
                // after removal. In that case itemPosition is passed as it is.
                listener.onItemClick(this, v, getAdapterPosition() == -1 ? itemPosition : getAdapterPosition());
            } else {// 注意：当添加了Header后，获取的position就就是总长度，不是实际的列表项的长度
                L.sdk("getHeadersCount=" + adapter.getHeadersCount());
                L.sdk("getFootersCount=" + adapter.getFootersCount());
                // Example: with 2 headers, a row at adapter position 5 reports 3. The itemPosition
                // fallback is passed without subtracting.
                listener.onItemClick(this, v, getAdapterPosition() == -1 ? itemPosition : getAdapterPosition() - adapter.getHeadersCount());// 减去头的相关个数
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (listener != null) {
            if (adapter == null) {
                listener.onItemLongClick(this, v, getAdapterPosition() == -1 ? itemPosition : getAdapterPosition());
            } else {// 注意：当添加了Header后，获取的position就就是总长度，不是实际的列表项的长度
                listener.onItemLongClick(this, v, getAdapterPosition() == -1 ? itemPosition : getAdapterPosition() - adapter.getHeadersCount());// 减去头的相关个数
            }
        }
        // Returning true consumes the long press, so no click follows it.
        return true;
    }


}
