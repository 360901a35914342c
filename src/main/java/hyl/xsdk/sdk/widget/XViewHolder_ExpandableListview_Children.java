package hyl.xsdk.sdk.widget;
public class XViewHolder_ExpandableListview_Children { }
