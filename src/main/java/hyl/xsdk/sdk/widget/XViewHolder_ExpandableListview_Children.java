/*
 * Holds one ExpandableListView child row and sends clicks on the listed controls to the shared
 * listener, together with the row's group and child positions. onClick reads those positions only
 * when the click happens, so the adapter has to set them every time it binds the row.
 */
package hyl.xsdk.sdk.widget;

import android.view.View;

/**
 * ExpandableListView 子项的 ViewHolder：childrenItemView 中控件的点击交给监听
 */
public class XViewHolder_ExpandableListview_Children implements View.OnClickListener {
    public View rootView;
    public int groupPosition;
    public int childPosition;
    public XAdapterListener_ExpandableListView listener;

    /**
     * An id that does not resolve inside rootView gets no listener, and a null id array registers
     * nothing.
     */
    public XViewHolder_ExpandableListview_Children(View rootView, int[] childrenItemView, XAdapterListener_ExpandableListView listener) {
        this.rootView = rootView;
        this.listener = listener;
        if (childrenItemView != null)
            for (int id : childrenItemView) {
                View view = rootView.findViewById(id);
                if (view != null) view.setOnClickListener(this);
            }
    }

    @Override
    public void onClick(View v) {
        listener.onChildrenItemViewClick(this, v, groupPosition, childPosition);
    }
}
