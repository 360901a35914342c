package hyl.xsdk.sdk.widget;
public class XAdapter_ListView<T> { }
