package hyl.xsdk.sdk.widget;
public class XViewHelper_for_Activity { }
