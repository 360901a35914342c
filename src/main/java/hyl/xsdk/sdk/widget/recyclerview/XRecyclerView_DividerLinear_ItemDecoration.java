package hyl.xsdk.sdk.widget.recyclerview;
public class XRecyclerView_DividerLinear_ItemDecoration { }
