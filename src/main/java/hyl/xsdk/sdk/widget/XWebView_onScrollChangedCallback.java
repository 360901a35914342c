package hyl.xsdk.sdk.widget;
public class XWebView_onScrollChangedCallback { }
