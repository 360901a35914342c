/*
 * Holder shared by RecyclerView and ListView rows. It listens for clicks on the whole row and on
 * each listed child control, and reports every click with a position. RecyclerView rows give their
 * adapter position, and ListView rows fall back to itemPosition.
 */
package hyl.xsdk.sdk.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * RecyclerView 和 ListView 共用的 ViewHolder：整个条目和 childrenView 中的控件的点击交给监听
 */
public class XViewHolder_RecyclerView_ListView extends RecyclerView.ViewHolder implements View.OnClickListener {
    public View rootView;
    public int[] childrenView;
    public XAdapterListener_RecyclerView_ListView listener;
    /**
     * ListView中没有adapter position，用这个下标（由XAdapter_ListView设置）
     */
    public int itemPosition = -1;

    public XViewHolder_RecyclerView_ListView(View itemView, int[] childrenView, XAdapterListener_RecyclerView_ListView listener) {
        super(itemView);
        this.rootView = itemView;
        this.childrenView = childrenView;
        this.listener = listener;
        itemView.setOnClickListener(this);
        if (childrenView != null) {
            for (int id : childrenView) {
                View view = getItemView(id);
                // Scrolling containers and ids absent from the row get no click listener.
                if (view == null || view instanceof AbsListView || view instanceof RecyclerView || view instanceof ScrollView)
                    continue;
                view.setOnClickListener(this);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks on the row and on its child controls both arrive here, and v tells them apart.
        // When getAdapterPosition gives -1 (NO_POSITION), as for a holder not bound by a
        // RecyclerView, itemPosition is used instead.
        if (listener != null)
            listener.onItemClick(this, v, getAdapterPosition() == -1 ? itemPosition : getAdapterPosition());
    }

    public View getItemView(int R_id) {
        return rootView.findViewById(R_id);
    }

    /**
     * R_id must name a TextView inside this row.
     */
    public void setTextView(int R_id, String text) {
        ((TextView) getItemView(R_id)).setText(text);
    }
}
