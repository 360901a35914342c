/*
 * Hosts a web page inside a pull-to-refresh layout and reports the WebView's scroll changes back
 * to this class, whose subclasses implement the callback. initView wires everything together in a
 * fixed order. It finds the bar containers, refresh layout and WebView, and asks the subclass for
 * the URL. It keeps the default clients and JS object unless the subclass supplies replacements,
 * runs the subclass's setView, and then hands everything to api.initWebView. A refresh asks the
 * subclass for the URL again, reruns setView and reloads. The shared srfl and webView fields are
 * only set in initView, so the helper methods depend on it having run.
 */
package hyl.xsdk.sdk.framework;

import android.net.http.SslError;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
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
import hyl.xsdk.sdk.widget.XWebView_onScrollChangedCallback;

public abstract class XFragment_WebView_ScrollChangedCallback extends XFragment implements XWebView_onScrollChangedCallback.WebViewScrollChangedCallback {
	
	/**
	 * Assigned in initView from R.id.webview; the navigation helpers below dereference it without
	 * a null check.
	 */
	public XWebView_onScrollChangedCallback webView;
	public SwipeRefreshLayout srfl;
	public String url;

    public ViewGroup layout_topbar,layout_bottombar,layout_float_topbar,layout_float_bottombar;
	
	/**
	 * Default JS bridge object, replaced in initView when setXJSInterfaseObject returns non-null.
	 */
	public XJSInterfaseObject xjsInterfaseObject=new XJSInterfaseObject(getActivity());
	
	/**
	 * Default client, used unless setWebViewClient returns a non-null replacement before initView
	 * passes clients to api.initWebView.
	 */
	public WebViewClient webViewClient=new WebViewClient(){
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Loading the URL in this same view and returning true keeps link navigation inside
			// the fragment.
			view.loadUrl(url);
			return true;
		}
		
		@Override
		public void onPageFinished(WebView view, String url) {  
			L.sdk("webView onPageFinished...");
			// Stops the pull-to-refresh spinner once a page is done; srfl is set in initView
			// before any load starts.
			srfl.setRefreshing(false);
		}

		@Override
		public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
			// Both error overloads, and the SSL and HTTP error hooks below, only log and then fall
			// back to the default WebViewClient handling.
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
	 * Default chrome client; every override here defers to super, and onReceivedTitle also logs
	 * the title.
	 */
	WebChromeClient webChromeClient=new WebChromeClient(){

		@Override
		public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
			return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
		}

		@Override
		public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
			return super.onJsAlert(view, url, message, result);
		}

		@Override
		public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
			return super.onJsConfirm(view, url, message, result);
		}

		@Override
		public void onReceivedTitle(WebView view, String title) {
			L.sdk("webView onReceivedTitle...title="+title);
			super.onReceivedTitle(view, title);
		}
		
	};
	
	@Override
	public int getContentView() {
		// The layout must contain the ids initView looks up: the four bar containers, srfl and
		// webview.
		return R.layout.x_layout_general_top_bottom_bar_webview_scroll_changed_callback;
	}

	@Override
	public int[] setItemViewOnClickListener() {
		return new int[]{};
	}

	@Override
	public void initView(View rootView) {

        layout_topbar=(ViewGroup) rootView.findViewById(R.id.layout_topbar);
        layout_bottombar=(ViewGroup) rootView.findViewById(R.id.layout_bottombar);
        layout_float_topbar=(ViewGroup) rootView.findViewById(R.id.layout_float_topbar);
        layout_float_bottombar=(ViewGroup) rootView.findViewById(R.id.layout_float_bottombar);

		srfl=(SwipeRefreshLayout) getItemView(R.id.srfl);
		// Refreshing calls setWebUrl again, reruns setView and then reloads, so a subclass can
		// switch URL on each pull; setSwipeRefreshLayoutListener replaces this listener.
		srfl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				url=setWebUrl();
				setView(rootView);
				webView.loadUrl(url);
			}
		});
		
		webView=(XWebView_onScrollChangedCallback) getItemView(R.id.webview);
		// Registers this fragment as the scroll listener, so the subclass's
		// WebViewScrollChangedCallback method receives scroll changes.
		webView.setWebViewScrollChangedCallback(this);
		
		url=setWebUrl();
		// A null URL from the subclass becomes an empty string before it is passed to
		// api.initWebView.
		if (url==null) url="";
		
		// The three overrides are read before setView and initWebView, so a subclass's
		// replacements are the ones installed; a null return keeps the field's default.
		WebViewClient webViewClient_tmp=setWebViewClient();
		if (webViewClient_tmp!=null) webViewClient=webViewClient_tmp;
		
		WebChromeClient webChromeClient_tmp=setWebChromeClient();
		if (webChromeClient_tmp!=null) webChromeClient=webChromeClient_tmp;
		
		XJSInterfaseObject xjsInterfaseObject_tmp=setXJSInterfaseObject();
		if (xjsInterfaseObject_tmp!=null) xjsInterfaseObject=xjsInterfaseObject_tmp;

        // setView runs after url is final, matching its contract, and before the page begins
        // loading.
        setView(rootView);

        //初始化，设置webview，然后加载 url
		api.initWebView(webView,webViewClient,webChromeClient,xjsInterfaseObject,"JSInterfaceObj",url);
	}


    /**
     * 设置SwipeRefreshLayout监听器，可以调用另外的方法 控制 是否正在刷新 {@link #setSwipeRefreshLayoutIsRefreshing(boolean)}
     */
	public void setSwipeRefreshLayoutListener(SwipeRefreshLayout.OnRefreshListener mOnRefreshListener){
		// The null check covers calls made before initView has assigned srfl; in that case the
		// call does nothing.
		if (srfl!=null) srfl.setOnRefreshListener(mOnRefreshListener);
	}
	
	/**
	 * 控制是否允许刷新
	 */
	public void setSwipeRefreshLayoutEnable(boolean enable){
		if (srfl!=null) srfl.setEnabled(enable);
	}
	
	/**
	 * 控制是否正在刷新
	 */
	public void setSwipeRefreshLayoutIsRefreshing(boolean isRefresh){
		if (srfl!=null) srfl.setRefreshing(isRefresh);
	}
	
	/**
	 * Returns true only when there was forward history and it navigated; must run after initView,
	 * because webView is null until then.
	 */
	public boolean webviewGoForward(){
		boolean b=false;
		if (webView.canGoForward()){
			webView.goForward();
			b=true;
		}
		return  b;
	}
	
	/**
	 * Returns true only when a back step was taken, so a caller can fall back to its own back
	 * handling on false.
	 */
	public boolean webviewGoBack(){
		boolean b=false;
		if (webView.canGoBack()){
			webView.goBack();
			b=true;
		}
		return b;
	}

    /**
     * 设置view，当然，这个时候url 已经确定了，请把view的操作控制放在这个方法里面执行
     */
	public abstract void setView(View rootView);
	/**
	 * Called once in initView and again on every pull-to-refresh.
	 */
	public abstract String setWebUrl();
	public abstract XJSInterfaseObject setXJSInterfaseObject();

	/**
	 * Returning null from either client hook keeps the built-in client defined above.
	 */
	public abstract WebViewClient setWebViewClient();
	public abstract WebChromeClient setWebChromeClient();
	
	
}
