/*
 * Feeds an ExpandableListView in which each group expands to exactly one child row standing for
 * the group's whole child list, so that row can host a nested ListView. Group keys come from a
 * list and child lists from a map keyed by group. Rows are inflated from the two layout ids,
 * wrapped once in view holders, and reused through the view tag. Each bind stores the positions on
 * the holder and hands it to the listener, which does all the data binding.
 */
package hyl.xsdk.sdk.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * 为了让ExpandableListView包含ListView
 */
public class XAdatper_ExpandableListview_for_include_Listview<G, C> extends BaseExpandableListAdapter {

    //////intit

    public XAdatper_ExpandableListview_for_include_Listview(int R_layout_group, int R_layout_children,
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
        // Every group reports one child whenever the map exists, even a group with no entry; e.g.
        // groups [A, B] with map {A: [x, y, z]} give two groups of one child each, and B's child
        // is null.
        return children == null ? 0 : 1;
    }

    @Override
    public G getGroup(int groupPosition) {
        return group.get(groupPosition);
    }

    @Override
    public List<C> getChild(int groupPosition, int childPosition) {
        // Returns the group's entire mapped list, or null when the group has no entry, ignoring
        // childPosition, which is always 0 given one child per group.
        return children.get(group.get(groupPosition));
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Always 0 in practice, because each group has a single child.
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

        // A new holder is inflated and tagged only when no recycled row is offered; a recycled row
        // reuses the holder stored in its tag.
        if (convertView == null) {

            convertView = LayoutInflater.from(parent.getContext()).inflate(R_layout_group, parent, false);
            groupViewHolder = new XViewHolder_ExpandableListview_Group(convertView, groupItemView, myAdapterListener);
            convertView.setTag(groupViewHolder);

        } else {

            groupViewHolder = (XViewHolder_ExpandableListview_Group) convertView.getTag();
        }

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

        // Positions are written again on every bind because recycled holders keep those of their
        // previous row; childPosition here is always 0.
        childrenViewHolder.groupPosition = groupPosition;
        childrenViewHolder.childPosition = childPosition;
        myAdapterListener.childrenViewHolder(childrenViewHolder, groupPosition, childPosition, isLastChild);

        return convertView;
    }

}
