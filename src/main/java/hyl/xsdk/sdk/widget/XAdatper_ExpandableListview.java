/*
 * Feeds an ExpandableListView from a list of group keys and a map from each key to its child list.
 * Group and child rows are inflated from the two layout ids. Each new row is wrapped once in a
 * view holder built with its id array and the listener, and that holder is stored as the row's tag
 * for reuse. On every bind the holder gets the current positions and the listener is called to
 * fill the row, so all data binding lives in the listener.
 */
package hyl.xsdk.sdk.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import java.util.List;
import java.util.Map;

public class XAdatper_ExpandableListview<G, C> extends BaseExpandableListAdapter {

    //////intit

    public XAdatper_ExpandableListview(int R_layout_group, int R_layout_children,
                                       int[] groupItemView, int[] childrenItemView,
                                       List<G> group, Map<G, List<C>> children,
                                       XAdapterListener_ExpandableListView myAdapterListener) {

        this.R_layout_group = R_layout_group;
        this.R_layout_children = R_layout_children;
        this.groupItemView = groupItemView;
        this.childrenItemView = childrenItemView;
        this.group = group;
        this.children = children;
        this.myAdapterListener = myAdapterListener;

    }

    private int R_layout_group;
    private int R_layout_children;

    private int[] groupItemView;
    private int[] childrenItemView;

    private List<G> group;
    private Map<G, List<C>> children;
    private XAdapterListener_ExpandableListView myAdapterListener;

    /////get

    @Override
    public int getGroupCount() {
        return group == null ? 0 : group.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Children are found by looking up the group key in the map, so a key with no entry or a
        // null list counts as 0 children; group must be non-null whenever children is. Equal keys
        // listed twice share one child list.
        return children == null ? 0 : (children.get(group.get(groupPosition)) == null ? 0 : children.get(group.get(groupPosition)).size());
    }

    @Override
    public G getGroup(int groupPosition) {
        return group.get(groupPosition);
    }

    @Override
    public C getChild(int groupPosition, int childPosition) {
        // Only positions below getChildrenCount are meant to reach here, since the mapped list is
        // read directly.
        return children.get(group.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups (the first child of every group is 0), which matches
        // hasStableIds returning false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    /////view

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        XViewHolder_ExpandableListview_Group groupViewHolder;

        // A null convertView means there is no recycled row; otherwise the holder made for that
        // row earlier is read back from its tag.
        if (convertView == null) {

            convertView = LayoutInflater.from(parent.getContext()).inflate(R_layout_group, parent, false);
            groupViewHolder = new XViewHolder_ExpandableListview_Group(convertView, groupItemView, myAdapterListener);
            convertView.setTag(groupViewHolder);

        } else {

            groupViewHolder = (XViewHolder_ExpandableListview_Group) convertView.getTag();
        }

        // Positions are reassigned on every call because a recycled holder still carries the
        // positions of the row it showed before.
        groupViewHolder.groupPosition = groupPosition;
        myAdapterListener.groupViewHolder(groupViewHolder, groupPosition, isExpanded);

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        XViewHolder_ExpandableListview_Children childrenViewHolder;
        if (convertView == null) {

            convertView = LayoutInflater.from(parent.getContext()).inflate(R_layout_children, parent, false);
            childrenViewHolder = new XViewHolder_ExpandableListview_Children(convertView, childrenItemView, myAdapterListener);
            convertView.setTag(childrenViewHolder);

        } else {

            childrenViewHolder = (XViewHolder_ExpandableListview_Children) convertView.getTag();
        }

        childrenViewHolder.groupPosition = groupPosition;
        childrenViewHolder.childPosition = childPosition;
        myAdapterListener.childrenViewHolder(childrenViewHolder, groupPosition, childPosition, isLastChild);

        return convertView;
    }

}
