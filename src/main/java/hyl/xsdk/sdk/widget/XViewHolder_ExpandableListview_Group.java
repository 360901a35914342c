/*
 * Sends clicks on the listed controls inside an ExpandableListView group row to the shared
 * listener, passing this holder, the clicked view and groupPosition.
 */
package hyl.xsdk.sdk.widget;

import android.view.View;

/**
 * ExpandableListView 组的 ViewHolder：groupItemView 中控件的点击交给监听
 */
public class XViewHolder_ExpandableListview_Group implements View.OnClickListener {
    public View rootView;
    public int groupPosition;
    public XAdapterListener_ExpandableListView listener;

    /**
     * groupPosition is read at click time, so the adapter must update it on every rebind; ids
     * missing from the row are skipped.
     */
    public XViewHolder_ExpandableListview_Group(View rootView, int[] groupItemView, XAdapterListener_ExpandableListView listener) {
        this.rootView = rootView;
        this.listener = listener;
        if (groupItemView != null)
            for (int id : groupItemView) {
                View view = rootView.findViewById(id);
                if (view != null) view.setOnClickListener(this);
            }
    }

    @Override
    public void onClick(View v) {
        listener.onGroupItemViewClick(this, v, groupPosition);
    }
}
