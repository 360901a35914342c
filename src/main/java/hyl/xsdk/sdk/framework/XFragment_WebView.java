/*
 * Shows a web page in a WebView with pull-to-refresh. initView reads the URL from setWebUrl and
 * lets the subclass replace the default WebViewClient, WebChromeClient and JavaScript bridge
 * object by returning non-null values. It then calls setView and passes everything to
 * api.initWebView, under the bridge name "JSInterfaceObj". A pull-down reads the URL again, runs
 * setView again and reloads the page, and the default client turns the spinner off when a page
 * finishes. webviewGoBack and webviewGoForward move through the page history and report whether
 * they could.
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

public abstract class XFragment_WebView extends XFragment {
	public ViewGroup layout_topbar, layout_bottombar;
	public WebView webView;
	public String url;
	public XJSInterfaseObject xjsInterfaseObject = new XJSInterfaseObject(getActivity());
	public WebViewClient webViewClient = new WebViewClient() {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Every followed link is loaded in this same WebView, and returning true marks the
			// navigation as handled here.
			view.loadUrl(url);
			return true;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			L.sdk("webView onPageFinished...");
			// This is the only place that ends the pull-to-refresh spinner. A client returned from
			// setWebViewClient replaces this whole object, so the spinner then stops only if that
			// client stops it.
			srfl.setRefreshing(false);
		}

		@Override
		public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
			// The error callbacks only log and then fall through to the default handling.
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
	 * These overrides only delegate to the defaults, apart from logging the page title.
	 */
	WebChromeClient webChromeClient = new WebChromeClient() {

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
			L.sdk("webView onReceivedTitle...title=" + title);
			super.onReceivedTitle(view, title);
		}
	};
	public SwipeRefreshLayout srfl;

	@Override
	public int getContentView() {
		return R.layout.x_layout_general_top_bottom_bar_webview;
	}

	@Override
	public int[] setItemViewOnClickListener() {
		return new int[0];
	}

	@Override
	public void initView(View rootView) {
		layout_topbar = (ViewGroup) rootView.findViewById(R.id.layout_topbar);
		layout_bottombar = (ViewGroup) rootView.findViewById(R.id.layout_bottombar);

		srfl = (SwipeRefreshLayout) getItemView(R.id.srfl);
		srfl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// On every refresh the URL is read again and setView runs again before reloading,
				// so setView has to cope with being called more than once.
				url = setWebUrl();
				setView(rootView);
				webView.loadUrl(url);
			}
		});

		webView = (WebView) getItemView(R.id.webview);
		url = setWebUrl();
		// Per setWebUrl's contract, null means no page, and it is turned into "" before loading.
		if (url == null) {
			url = "";
		}
		WebViewClient viewClient = setWebViewClient();
		// Each hook is optional: a null result keeps the default object held in the field.
		if (viewClient != null) {
			webViewClient = viewClient;

		}
		WebChromeClient chromeClient = setWebChromeClient();
		if (chromeClient != null) {
			webChromeClient = chromeClient;
		}
		XJSInterfaseObject object = setXJSInterfaseObject();
		if (object != null) {
			xjsInterfaseObject = object;
		}
		setView(rootView);
		// This runs after setView, so the subclass's view setup is finished before the first page
		// load starts.
		api.initWebView(webView, webViewClient, webChromeClient, xjsInterfaseObject, "JSInterfaceObj", url);
	}


	public abstract void setView(View rootView);

	/**
	 * 不为空时，替换默认的WebViewClient
	 */
	public abstract WebViewClient setWebViewClient();

	public abstract WebChromeClient setWebChromeClient();

	public abstract XJSInterfaseObject setXJSInterfaseObject();

	/**
	 * 返回为空时，无网页加载数据
	 */
	public abstract String setWebUrl();


	/**
	 * 设置SwipeRefreshLayout的下拉刷新监听
	 */
	public void setSwipeRefreshLayoutListener(SwipeRefreshLayout.OnRefreshListener listener) {
		if (srfl != null) {
			srfl.setOnRefreshListener(listener);
		}
	}

	/**
	 * 设置SwipeRefreshLayout的下拉刷新是否可用
	 */
	public void setSwipeRefreshLayoutEnable(boolean enable) {
		if (srfl != null) {
			srfl.setEnabled(enable);
		}
	}

	/**
	 * 设置SwipeRefreshLayout是否处于下拉刷新状态
	 */
	public void setSwipeRefreshLayoutIsRefreshing(boolean isRefreshing) {
		if (srfl != null) {
			srfl.setRefreshing(isRefreshing);
		}
	}

	public boolean webviewGoForward() {
		// Both navigation methods return whether they actually moved, so a caller can fall back to
		// its own handling, such as closing the screen, when the result is false.
		boolean can = webView.canGoForward();
		if (can) {
			webView.goForward();
		}
		return can;
	}

	public boolean webviewGoBack() {
		boolean can = webView.canGoBack();
		if (can) {
			webView.goBack();
		}
		return can;
	}
}
