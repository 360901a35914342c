package hyl.xsdk.sdk.widget;
public interface XAdapterListener_ExpandableListView { }
