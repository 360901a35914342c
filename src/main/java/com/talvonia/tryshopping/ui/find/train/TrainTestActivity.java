/*
 * Shows a fixed web page with JavaScript enabled. Every link followed stays inside the same
 * WebView, and the back key walks back through its history.
 */
package com.talvonia.tryshopping.ui.find.train;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;

public class TrainTestActivity extends BaseActivity {


    @Bind(R.id.wv_webView)
    WebView webView;

    public static Intent createIntent(Context context) {
        return new Intent(context, TrainTestActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.train_test_layout;
    }

    @Override
    protected void initView() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true keeps the system from handling the link elsewhere. The page is
                // loaded here instead, and a null url is ignored.
                if (url != null)
                    view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl("http://events.example/events/325.html?1447207441");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            // Back steps back in the page history while there is any. With no history it falls
            // through to the default handling, so the back key leaves this screen.
            webView.goBack();
            return true;
        }
        // Other keys, and back with no page history, get the base activity's handling.
        return super.onKeyDown(keyCode, event);

    }

}
