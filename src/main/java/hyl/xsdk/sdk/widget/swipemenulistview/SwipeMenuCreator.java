package hyl.xsdk.sdk.widget.swipemenulistview;
public interface SwipeMenuCreator { }
