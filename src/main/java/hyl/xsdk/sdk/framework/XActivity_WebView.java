/*
 * Hosts a WebView inside a pull-to-refresh layout between a top bar and a bottom bar, loading the
 * address the subclass supplies. initView reads the URL, lets the subclass replace the default
 * WebViewClient, WebChromeClient and JavaScript bridge object, calls setView, and then hands
 * everything to api.initWebView. A pull-to-refresh re-reads the URL, calls setView and reloads it.
 * The default client's onPageFinished stops the refresh spinner. The back key walks the web
 * history and finishes the activity only when there is no history left.
 */
package hyl.xsdk.sdk.framework;

import android.net.http.SslError;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import hyl.xsdk.R;
import hyl.xsdk.sdk.api.android.utils.L;
import hyl.xsdk.sdk.api.android.webview.XJSInterfaseObject;

/**
 * 包含下拉刷新功能的 WebView 页面框架。
 * <br > layout_topbar
 * <br > layout_bottombar
 */
public abstract class XActivity_WebView extends XActivity{

    public ViewGroup layout_topbar;
    public ViewGroup layout_bottombar;
    public SwipeRefreshLayout srfl;
    public WebView webView;
    public String url;
    /**
     * This is the default JavaScript bridge, built with this activity. It is replaced when
     * setXJSInterfaseObject returns non-null and is registered under the name "JSInterfaceObj".
     */
    public XJSInterfaseObject xjsInterfaseObject=new XJSInterfaseObject(this);

    @Override
    public int getContentView() {
        return R.layout.x_layout_general_top_bottom_bar_webview;
    }

    @Override
    public void initView() {

        layout_topbar=(ViewGroup)getItemView(R.id.layout_topbar);
        layout_bottombar=(ViewGroup)getItemView(R.id.layout_bottombar);

        srfl=(SwipeRefreshLayout)getItemView(R.id.srfl);
        // A refresh asks the subclass for the URL again, so a changed address is picked up; the
        // spinner is turned off by onPageFinished in the default client.
        srfl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                url =setWebUrl();//在 子类中初始化好值
                setView();
                webView.loadUrl(url);

            }
        });
        // webView is assigned after the refresh listener is set; the listener only uses it when a
        // refresh actually fires.
        webView=( WebView)getItemView(R.id.webview);

        // A null URL becomes an empty string before it is passed on.
        url=setWebUrl();//在 子类中初始化好值
        if(url==null){
            url="";
        }

        // The field defaults already exist when this runs, because field initializers run before
        // initView; a null from a hook keeps the default.
        WebViewClient myWebViewClient= setWebViewClient();
        if(myWebViewClient!=null){
            this.webViewClient=myWebViewClient;
        }

        WebChromeClient myWebChromeClient= setWebChromeClient();
        if(myWebChromeClient!=null){
            this.webChromeClient=myWebChromeClient;
        }

        XJSInterfaseObject myJsInterfaseObject= setXJSInterfaseObject();
        if(myJsInterfaseObject!=null){
            this.xjsInterfaseObject=myJsInterfaseObject;
        }

        // setView runs before initWebView, so subclass view setup is done before the first load.
        setView();

        api.initWebView(webView,webViewClient,this.webChromeClient,xjsInterfaseObject,"JSInterfaceObj",url);//加载 webview的 setting,WebViewClient，WebChromeClient ，加载 js接口,加载url
    }
    public abstract void setView();
    public abstract String setWebUrl();
    public abstract WebViewClient setWebViewClient();
    public abstract WebChromeClient setWebChromeClient();
    public abstract XJSInterfaseObject setXJSInterfaseObject();

    /**
     * These helpers do nothing while srfl is still null, that is, before initView has assigned it.
     */
    public void setSwipeRefreshLayoutListener(SwipeRefreshLayout.OnRefreshListener listener){
        if(srfl!=null){
            srfl.setOnRefreshListener(listener);
        }
    }
    public void setSwipeRefreshLayoutEnable(boolean b){
        if(srfl!=null){
            srfl.setEnabled(b);
        }
    }
    public void setSwipeRefreshLayoutIsRefreshing(boolean isRefreshing){
        if(srfl!=null){
            srfl.setRefreshing(isRefreshing);
        }
    }

    /**
     * Back first tries the web history; the activity finishes only when webviewGoBack reports that
     * there was no page to go back to.
     */
    @Override
    public void onBackPressed() {
        if(!webviewGoBack()){
            finish();
        }
    }
    /**
     * Returns true only when a forward navigation was started.
     */
    public  boolean webviewGoForward() {
        boolean b=false;
        if (webView.canGoForward()){
            webView.goForward();
            b=true;
        }
        return b;//返回False说明webview不能前进
    }

    public  boolean webviewGoBack(){
        boolean b=false;
        if (webView.canGoBack()){
            webView.goBack();
            b=true;
        }
        return b;
    }
    /**
     * Default client: every link is loaded in this same WebView, and returning true marks the URL
     * as handled here.
     */
    public WebViewClient webViewClient=new WebViewClient(){

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            L.sdk("webView shouldOverrideUrlLoading...");
            //在当前webview中加载链接
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            L.sdk("webView onPageFinished...");

            // The refresh spinner is stopped after every finished page load, including the first
            // one.
            srfl.setRefreshing(false);

        }

        // The error callbacks only log and then keep the base WebViewClient behaviour.
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            L.sdk(".....webView onReceivedError...");
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            L.sdk(".....webView onReceivedError2...");
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            L.sdk(".....webView onReceivedSslError...");
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            L.sdk("webView onReceivedHttpError...");
            super.onReceivedHttpError(view, request, errorResponse);
        }
    };
    /**
     * Default chrome client: each callback only logs and returns the base WebChromeClient result.
     */
    WebChromeClient webChromeClient=new WebChromeClient(){
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            L.sdk("webView onCreateWindow...");
            return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            L.sdk("webView onJsAlert...");
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            L.sdk("webView onJsConfirm...");
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            L.sdk("webView onReceivedTitle...title="+title);
            super.onReceivedTitle(view, title);
        }
    };

}
