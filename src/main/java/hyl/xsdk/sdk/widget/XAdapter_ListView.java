/*
 * ListView adapter that inflates the given layout only when no recycled row is offered and stores
 * a view holder in the row's tag. It leaves all data binding to the listener. The children view
 * ids and the listener are passed to each new holder.
 */
package hyl.xsdk.sdk.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 封装好的 ListView Adapter，数据的显示交给监听
 */
public class XAdapter_ListView<T> extends BaseAdapter {
    public int R_layout;
    public List<T> list;
    public int[] childrenView;
    public XAdapterListener_RecyclerView_ListView myAdapterListener;

    public XAdapter_ListView(int R_layout, List<T> list, int[] childrenView, XAdapterListener_RecyclerView_ListView myAdapterListener) {
        this.R_layout = R_layout;
        this.list = list;
        this.childrenView = childrenView;
        this.myAdapterListener = myAdapterListener;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        XViewHolder_RecyclerView_ListView holder;
        if (convertView == null) {
            // The parent supplies layout params only; because attachToRoot is false, ListView adds
            // the row itself.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R_layout, parent, false);
            holder = new XViewHolder_RecyclerView_ListView(convertView, childrenView, myAdapterListener);
            convertView.setTag(holder);
        } else {
            holder = (XViewHolder_RecyclerView_ListView) convertView.getTag();
        }
        // A recycled holder still carries the position it was last bound to, so the position is
        // updated before binding. Holder code that reads itemPosition then sees this row.
        holder.itemPosition = position;
        // myAdapterListener must be non-null, since every row is bound through it.
        myAdapterListener.viewHolder(holder, position);
        return convertView;
    }
}
