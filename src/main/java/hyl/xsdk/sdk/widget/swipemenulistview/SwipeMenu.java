package hyl.xsdk.sdk.widget.swipemenulistview;
public class SwipeMenu { }
