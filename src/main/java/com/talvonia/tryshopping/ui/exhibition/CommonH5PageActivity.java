/*
 * Shows a titled web page passed in through the launch intent and, when a share type is given,
 * lets the user share it. Tapping the share icon opens a dialog, and the chosen index starts a
 * ShareTask. The server's reply supplies the link, title, description and image URL. The image is
 * then fetched through the activity's Volley queue into the bitmap field, and WXShare sends the
 * share whether that fetch succeeds or fails. initView must run before any share, because it
 * creates the queue that the task uses.
 */
package com.talvonia.tryshopping.ui.exhibition;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.request.ShareRequest;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.response.share.ShareResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;
import com.talvonia.tryshopping.util.share.ShareDialogUtil;
import com.talvonia.tryshopping.util.share.WXShare;

public class CommonH5PageActivity extends BaseActivity {
    @Bind(R.id.wv)
    WebView web;
    @Bind(R.id.iv_fengxiang)
    ImageView ivFengxiang;
    @Bind(R.id.view_gone)
    LinearLayout viewGone;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    /**
     * These are filled from the intent extras in initView; shareType and contentId also become the
     * parameters of the share request.
     */
    private String title;
    private String url;
    private String shareType;
    private String contentId;
    private RequestQueue mQueue;

    /**
     * Holds the image for the current share: the image callback writes it and share reads it. It
     * outlives each task, so if an image fetch fails the share uses whatever bitmap an earlier
     * share left here, or null if none has loaded yet.
     */
    private Bitmap bitmap;

    /**
     * The four keys must match the ones initView reads back; a null argument simply leaves the
     * matching field null.
     */
    public static Intent createIntent(Context context, String title, String url, String shareType, String contentId) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        bundle.putString("shareType", shareType);
        bundle.putString("contentId", contentId);
        return new Intent(context, CommonH5PageActivity.class).putExtras(bundle);
    }

    @Override
    protected int getContentView() {
        return R.layout.exhibition_detail;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        url = intent.getStringExtra("url");
        shareType = intent.getStringExtra("shareType");
        contentId = intent.getStringExtra("contentId");

        tvTitle.setText(title);

        Utils.setWebviewMode(web);
        // A non-empty share type turns sharing on: the share icon shows and the spacer hides.
        // Otherwise the reverse happens, so exactly one of the two views is visible.
        if (StringUtil.isNotEmpty(shareType)) {
            ivFengxiang.setVisibility(View.VISIBLE);
            viewGone.setVisibility(View.GONE);
        } else {
            ivFengxiang.setVisibility(View.GONE);
            viewGone.setVisibility(View.VISIBLE);
        }

        mQueue = Volley.newRequestQueue(this);
        // The WebView handles the navigation itself only when openLink returns false. The field
        // url is qualified because the parameter of the same name shadows it.
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return ExhibitionInterface.openLink(view, CommonH5PageActivity.this.url, url);
            }
        });
        web.getSettings().setJavaScriptEnabled(true);
        web.loadUrl(url);
        // The appJs bridge is exposed only when isAppPage accepts the starting URL, so pages that
        // fail that check cannot call ExhibitionInterface.
        if (ExhibitionInterface.isAppPage(activity, url)) {
            ExhibitionInterface eInterface = new ExhibitionInterface(activity);
            web.addJavascriptInterface(eInterface, "appJs");
        }
    }

    /**
     * Each dialog choice creates one instance, and which is the chosen index. The switches below
     * handle only 0 and 1; any other index gives an empty key and makes share do nothing.
     */
    private class ShareTask extends AsyncHttpTask<ShareResponse> {
        private int which;

        public ShareTask(int which) {
            this.which = which;
        }

        @Override
        public void onNormal(ShareResponse res) {
            super.onNormal(res);

            // Continues from the server's reply by fetching the share image, after the base class
            // has done its own handling of the response.
            readBitmap(res.getShareUrl(), res.getTitle(), res.getShareDescription(), res.getImageUrl());
        }

        @Override
        protected BaseRequest getRequest() {
            return new ShareRequest(shareType, switchKey(), contentId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        public String switchKey() {
            String key = "";
            switch (which) {
                case 0://朋友
                    key = "wx_single";
                    break;
                case 1://朋友圈
                    key = "wx_group";
                    break;
            }
            return key;
        }

        public void share(String url, String title, String description, String imgUrl) {
            switch (which) {
                case 0://朋友
                    // A null or empty description is sent as an empty string.
                    WXShare.sendUrlToChat(activity, url, title, !StringUtil.isNotEmpty(description) ? "" : description, bitmap);
                    break;
                case 1://朋友圈
                    WXShare.sendUrlToCircle(activity, url, title, !StringUtil.isNotEmpty(description) ? "" : description, bitmap);
                    break;
            }
        }


        /**
         * Volley decodes the image scaled down to fit within 300 by 200 pixels. Both the success
         * listener and the error listener call share, so the share is always attempted, with or
         * without a fresh image.
         */
        public void readBitmap(final String url, final String title, final String description, final String imgUrl) {
            ImageRequest imgRequest = new ImageRequest(imgUrl,
                    new Response.Listener<Bitmap>() {
                        @Override
                        public void onResponse(Bitmap response) {
                            bitmap = response;

                            share(url, title, description, imgUrl);
                        }
                    }, 300, 200, Bitmap.Config.ARGB_8888, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                    share(url, title, description, imgUrl);
                }
            });
            mQueue.add(imgRequest);
        }
    }

    @OnClick({R.id.iv_fengxiang})
    public void OnClick_Fxiang() {
        // The dialog's which argument is the selected index, and it goes straight into a new
        // ShareTask, which sends the request.
        ShareDialogUtil.showShareDialog(activity, (dialog, which) -> new ShareTask(which).send());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reloads the current page each time the activity is paused.
        web.reload();
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that happens before initView created the queue; stopping
        // the queue halts any pending image requests.
        if (mQueue != null) {
            mQueue.stop();
        }
        super.onDestroy();
    }
}
