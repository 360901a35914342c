/*
 * Plain RecyclerView adapter with one row per list element, all inflated from R_layout, and no
 * headers or footers. Each holder gets childrenView and the listener. Binding passes the holder
 * and its position straight to the listener, and a null list yields zero rows.
 */
package hyl.xsdk.sdk.widget;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 封装好的 RecyclerView Adapter
 */
public class XAdapter_RecyclerView<T> extends RecyclerView.Adapter<XViewHolder_RecyclerView_ListView> {
    public List<T> list;
    public int R_layout;
    public XAdapterListener_RecyclerView_ListView myAdapterListener;
    public int[] childrenView;

    public XAdapter_RecyclerView(List<T> list, int R_layout, int[] childrenView, XAdapterListener_RecyclerView_ListView onIOAdapterListener) {
        this.list = list;
        this.R_layout = R_layout;
        this.myAdapterListener = onIOAdapterListener;
        this.childrenView = childrenView;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(XViewHolder_RecyclerView_ListView holder, int position) {
        // With no extra rows, the position equals the list index. Exceptions from the listener are
        // not caught here.
        myAdapterListener.viewHolder(holder, position);
    }

    @Override
    public XViewHolder_RecyclerView_ListView onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R_layout, parent, false);// 增加itemView
        return new XViewHolder_RecyclerView_ListView(rootView, childrenView, myAdapterListener);
    }
}
