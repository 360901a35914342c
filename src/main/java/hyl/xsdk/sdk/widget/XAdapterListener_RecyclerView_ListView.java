package hyl.xsdk.sdk.widget;
public interface XAdapterListener_RecyclerView_ListView { }
