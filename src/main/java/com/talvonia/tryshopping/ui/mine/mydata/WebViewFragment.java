/*
 * Loads the URL from its arguments into a web view with JavaScript on, and keeps link navigation
 * inside that view.
 */
package com.talvonia.tryshopping.ui.mine.mydata;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseFragment;

/**
 * Shows one web page inside the screen; links open in the same view.
 */
public class WebViewFragment extends BaseFragment {

    public static WebViewFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString("url", url);
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_webview;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WebView webView = (WebView) view.findViewById(R.id.wv_webView);
        // JavaScript is enabled for every page loaded, including pages reached by links.
        webView.getSettings().setJavaScriptEnabled(true);
        // Setting a plain WebViewClient keeps followed links in this view rather than passing them
        // to an outside browser.
        webView.setWebViewClient(new WebViewClient());
        // The URL comes from the "url" argument set in newInstance.
        webView.loadUrl(getArguments().getString("url"));
    }
}
