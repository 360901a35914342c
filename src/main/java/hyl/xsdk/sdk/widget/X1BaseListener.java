package hyl.xsdk.sdk.widget;
public class X1BaseListener { }
