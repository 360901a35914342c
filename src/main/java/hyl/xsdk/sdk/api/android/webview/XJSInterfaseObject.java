/*
 * Base object for WebView JavaScript bridges that keeps the Context passed in for subclass methods
 * to use.
 */
package hyl.xsdk.sdk.api.android.webview;

import android.content.Context;

/**
 * WebView的js接口对象，子类用@JavascriptInterface添加给网页调用的方法
 */
public class XJSInterfaseObject {
    public Context context;

    public XJSInterfaseObject(Context context) {
        this.context = context;
    }
}
