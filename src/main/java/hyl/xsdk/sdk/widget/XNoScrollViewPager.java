package hyl.xsdk.sdk.widget;
public class XNoScrollViewPager { }
