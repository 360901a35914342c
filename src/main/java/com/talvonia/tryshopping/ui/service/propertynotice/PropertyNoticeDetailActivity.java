/*
 * Shows one property notice. The notice id arrives as the "id" extra, and initView sends a request
 * for the notice's detail page. A successful reply loads that page URL into the web view and then
 * sends a second request that marks the notice as read. Both requests read the shared noticeId
 * field, so it must be set before either one is sent. A loading indicator covers only the first
 * request.
 */
package com.talvonia.tryshopping.ui.service.propertynotice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.request.NoticeReadRequest;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.service.PropertyNoticeDetailPageRequest;
import com.talvonia.tryshopping.entity.response.service.NoticeReadResponse;
import com.talvonia.tryshopping.entity.response.service.PropertyNoticeDetailPageResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

public class PropertyNoticeDetailActivity extends BaseActivity {


    @Bind(R.id.wv_webView)
    WebView webView;
    @Bind(R.id.tv_content)
    TextView content;
    private String noticeId;

    /**
     * Builds the Intent that opens this screen. The extra key "id" must match the key read in
     * initView.
     */
    public static Intent createIntent(Context mContext, String noticeId) {
        return new Intent(mContext, PropertyNoticeDetailActivity.class).putExtra("id", noticeId);
    }

    @Override
    protected int getContentView() {
        return R.layout.property_detail;
    }

    @Override
    protected void initView() {
        // Read before the task is sent because getRequest builds its request from noticeId. A
        // missing extra leaves it null.
        noticeId = getIntent().getStringExtra("id");
        new DetailPageTask().send();
    }

    @OnClick(R.id.iv_return)
    public void OnClick_Return() {
        OkFinish();
    }

    private class DetailPageTask extends AsyncHttpTask<PropertyNoticeDetailPageResponse> {

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(PropertyNoticeDetailPageResponse res) {
            super.onNormal(res);
            // Skips the UI work when the reply arrives after the activity has started finishing.
            // In that case the read request is not sent either.
            if (!isFinishing()){
                webView.loadUrl(res.getNoticePage());
                webView.getSettings().setJavaScriptEnabled(true);
                // The read mark is sent only after the detail reply succeeds. Its own reply does
                // nothing beyond the superclass handling.
                new ReadTask().send();
            }
        }

        @Override
        protected BaseRequest getRequest() {
            return new PropertyNoticeDetailPageRequest(noticeId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
    private class ReadTask extends AsyncHttpTask<NoticeReadResponse>{

        @Override
        public void onNormal(NoticeReadResponse res) {
            super.onNormal(res);
        }

        @Override
        protected BaseRequest getRequest() {
            return new NoticeReadRequest(noticeId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
