package hyl.xsdk.sdk.widget;
public class XViewHolder_RecyclerView_ListView { }
