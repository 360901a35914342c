package hyl.xsdk.sdk.widget;
public class XFixHeightListView { }
