/*
 * A WebView that hands every scroll position change to one optional callback, after its own
 * handling. A new callback replaces the old one, and null turns the forwarding off.
 */
package hyl.xsdk.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 回调滚动变化的WebView
 */
public class XWebView_onScrollChangedCallback extends WebView {
    private WebViewScrollChangedCallback callback;

    public interface WebViewScrollChangedCallback {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    public XWebView_onScrollChangedCallback(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWebViewScrollChangedCallback(WebViewScrollChangedCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The new and previous horizontal and vertical scroll origins are passed on unchanged.
        super.onScrollChanged(l, t, oldl, oldt);
        if (callback != null) callback.onScrollChanged(l, t, oldl, oldt);
    }
}
