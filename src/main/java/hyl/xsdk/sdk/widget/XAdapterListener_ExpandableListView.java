/*
 * Callbacks for an expandable list. One binds a group row with its expanded state, and one binds a
 * child row along with whether it is its group's last child. Two more report clicks on views
 * inside group and child rows.
 */
package hyl.xsdk.sdk.widget;

import android.view.View;

/**
 * XAdatper_ExpandableListview 的监听：绑定组和子项的数据，组和子项中控件的点击
 */
public interface XAdapterListener_ExpandableListView {

    void groupViewHolder(XViewHolder_ExpandableListview_Group groupViewHolder, int groupPosition, boolean isExpanded);

    void childrenViewHolder(XViewHolder_ExpandableListview_Children childrenViewHolder, int groupPosition, int childPosition, boolean isLastChild);

    void onGroupItemViewClick(XViewHolder_ExpandableListview_Group groupViewHolder, View view, int groupPosition);

    void onChildrenItemViewClick(XViewHolder_ExpandableListview_Children childrenViewHolder, View view, int groupPosition, int childPosition);
}
