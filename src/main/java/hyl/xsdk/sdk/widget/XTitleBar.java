package hyl.xsdk.sdk.widget;
public class XTitleBar { }
