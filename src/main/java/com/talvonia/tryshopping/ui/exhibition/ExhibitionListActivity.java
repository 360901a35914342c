/*
 * Shows a web page passed in the launching intent inside a WebView. Same-host navigation stays in
 * that WebView, other links go to an external app, and the screen title follows each loaded page.
 * The ExhibitionInterface bridge is attached under the name appJs only when the start URL belongs
 * to an app host. Callers start this screen through createIntent, which stores the URL under the
 * url extra that initView reads back.
 */
package com.talvonia.tryshopping.ui.exhibition;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.Utils;

/**
 * 类描述：展会列表
 */
public class ExhibitionListActivity extends BaseActivity {

    @Bind(R.id.wv)
    WebView web;
    private String url;

    public static Intent createIntent(Context context, String url) {
        return new Intent(context, ExhibitionListActivity.class).putExtra("url", url);
    }

    @Override
    protected int getContentView() {
        return R.layout.exhibition_list;
    }

    @Override
    protected void initView() {
        url = getIntent().getStringExtra("url");

        Utils.setWebviewMode(web);

        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The parameter url shadows the field, but isSameHost compares against the field,
                // which is the start URL. The host rule therefore stays fixed for the whole
                // session.
                if (isSameHost(url)) {
                    view.loadUrl(url);
                } else {
                    openExternally(url);
                }
                // Returning true in both branches means WebView never navigates on its own.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after every finished load, so the title tracks each page the user moves to.
                setTitle(view.getTitle());
            }
        });

        web.getSettings().setJavaScriptEnabled(true);
        web.loadUrl(url);

        // Only the start URL is checked, so pages reached later in this WebView keep whatever
        // bridge was added here.
        if (ExhibitionInterface.isAppPage(activity, url)) {
            ExhibitionInterface eInterface = new ExhibitionInterface(activity);
            web.addJavascriptInterface(eInterface,"appJs");
        }
    }

    private boolean isSameHost(String target) {
        // A missing start URL or target counts as a different host, which sends the target to
        // openExternally.
        if (url == null || target == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(target).getHost());
    }

    private void openExternally(String target) {
        // Null targets are dropped. If no app can handle the link, the exception is only logged.
        if (target == null) {
            return;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(target)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
}
