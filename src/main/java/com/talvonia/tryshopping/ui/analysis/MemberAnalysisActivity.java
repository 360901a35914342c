/*
 * Shows a member analysis page in a WebView. After the layout is bound, initView enables
 * JavaScript and sends a MemberDevelopRequest through the inner LoadUrlTask. When that task
 * reports a normal response, the page address in the response is loaded into the WebView.
 */
package com.talvonia.tryshopping.ui.analysis;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import butterknife.Bind;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.member.MemberDevelopRequest;
import com.talvonia.tryshopping.entity.response.mem.MemberDevelopResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

public class MemberAnalysisActivity extends BaseActivity {

    @Bind(R.id.wv_webView)
    WebView webView;

    public static Intent createIntent(Context context) {
        return new Intent(context, MemberAnalysisActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_analysis;
    }

    @Override
    protected void initView() {
        webView.getSettings().setJavaScriptEnabled(true);
        new LoadUrlTask().send();
    }

    /**
     * Ties the request to this screen. onBindActivity returns the activity field, which
     * BaseActivity sets before it calls initView, so the field is already filled when send runs.
     */
    public class LoadUrlTask extends AsyncHttpTask<MemberDevelopResponse> {
        @Override
        public void onNormal(MemberDevelopResponse res) {
            super.onNormal(res);
            webView.loadUrl(res.getPage());
        }

        @Override
        protected BaseRequest getRequest() {
            return new MemberDevelopRequest();
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }


}
