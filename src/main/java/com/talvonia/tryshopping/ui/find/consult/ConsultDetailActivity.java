/*
 * Shows one consult entry: a WebView page, a like toggle, a comment count, a comment box and a
 * share action, all keyed by the "id" extra. initView reads the id, creates a Volley queue and
 * sends two requests, one for the page URL and one for the like state, title and comment count.
 * Posting a comment, returning from the comment list and liking all go back through the server and
 * then update the same zan, isPraise and count state. Sharing first fetches share data, then
 * downloads a thumbnail through mQueue before handing both to WXShare, so the queue must exist
 * before any share; it is stopped in onDestroy.
 */
package com.talvonia.tryshopping.ui.find.consult;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;
import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.request.ShareRequest;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.find.AddConsultCommentRequest;
import com.talvonia.tryshopping.entity.request.find.CollectRequest;
import com.talvonia.tryshopping.entity.request.find.ConsultDetailCountRequest;
import com.talvonia.tryshopping.entity.request.find.ConsultDetailRequest;
import com.talvonia.tryshopping.entity.response.find.AddConsultCommentResponse;
import com.talvonia.tryshopping.entity.response.find.CollectResponse;
import com.talvonia.tryshopping.entity.response.find.ConsultDetailCountResponse;
import com.talvonia.tryshopping.entity.response.find.ConsultDetailResponse;
import com.talvonia.tryshopping.entity.response.share.ShareResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.find.FindFragment;
import com.talvonia.tryshopping.ui.mine.attestation.BindCompanyActivity;
import com.talvonia.tryshopping.util.InputMethodUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;
import com.talvonia.tryshopping.util.share.ShareDialogUtil;
import com.talvonia.tryshopping.util.share.WXShare;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public class ConsultDetailActivity extends BaseActivity {

    @Bind(R.id.wv_webView)
    WebView webView;
    @Bind(R.id.iv_zan)
    ImageView zan;
    @Bind(R.id.et_context)
    EditText context;
    @Bind(R.id.tv_count)
    TextView count;
    /**
     * Consult id from the launching intent; the page, count, comment and share requests send it,
     * and CollectTask receives it as an argument.
     */
    private String id;
    /**
     * Mirrors the selected state of zan and is written by CollectTask and DetailConsultCountTask.
     */
    private boolean isPraise;
    private String title;
    private RequestQueue mQueue;
    private IWXAPI api;
    /**
     * Holds the latest successfully downloaded share thumbnail. ShareTask.share reads this field,
     * so a failed download reuses the previous image, or null if none has loaded yet.
     */
    private Bitmap bitmap;
    /**
     * Request code for the comment list that OnClick_List opens.
     */
    private final int LIST = 1000;

    @Override
    protected int getContentView() {
        return R.layout.consult_detail;
    }

    /**
     * The id goes into the "id" extra, which initView reads back.
     */
    public static Intent createIntent(Context c, String id) {
        return new Intent(c, ConsultDetailActivity.class).putExtra("id", id);
    }

    @Override
    protected void onPause() {
        // Reloads the page each time the activity pauses, before the superclass handles the pause.
        webView.reload();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // mQueue is null only if initView never ran; stopping it halts any pending thumbnail
        // requests.
        if (mQueue != null) {
            mQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    protected void initView() {
        super.initView();
        Utils.setWebviewMode(webView);
        id = getIntent().getStringExtra("id");

        // This queue carries only the share thumbnail requests; the API calls go through
        // AsyncHttpTask.
        mQueue = Volley.newRequestQueue(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // The two requests are independent, and each one shows and dismisses the loading view on
        // its own.
        new DetailConsultTask().send();
        new DetailConsultCountTask().send();
        context.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A hardware enter key posts on key-down only, and an empty field posts nothing.
                if ((event != null && event.getAction() != KeyEvent.ACTION_DOWN) || TextUtils.isEmpty(context.getText())) {
                    return true;
                }
                // A comment is posted only when FindFragment.IS_PASS is false. Otherwise
                // passAccredit chooses between opening BindCompanyActivity and a toast, and the
                // typed text stays in the box.
                if (!FindFragment.IS_PASS) {
                    new AddCommentTask().send();
                } else if (FindFragment.passAccredit()) {
                    startActivity(BindCompanyActivity.createIntent(activity));
                } else {
                    ToastUtil.showMessage(R.string.accredit);
                }
                // The keyboard is hidden in every branch that gets this far, and returning true
                // consumes the editor action.
                InputMethodUtil.hideSoftInputFromWindow(context);
                return true;
            }
        });
    }

    @OnClick(R.id.rl_list)
    public void OnClick_List() {
        // Uses the same gate as posting a comment: the list opens only when IS_PASS is false.
        if (!FindFragment.IS_PASS) {
            startActivityForResult(CommentActivity.createIntent(activity, id), LIST);
        } else if (FindFragment.passAccredit()) {
            startActivity(BindCompanyActivity.createIntent(activity));
        } else {
            ToastUtil.showMessage(R.string.accredit);
        }
    }

    @OnClick(R.id.iv_zan)
    public void OnClick_Zan() {
        // Each tap sends a collect request. The server's reply, not isPraise, decides the new
        // selected state of zan.
        new CollectTask(id).send();
    }

    @OnClick(R.id.iv_fengxiang)
    public void OnClick_Fxiang() {
        // which is the position tapped in the dialog; ShareTask maps 0 to the chat target and 1 to
        // the circle target.
        ShareDialogUtil.showShareDialog(activity, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                new ShareTask(which).send();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, whatever the request code, sends the count request
        // again, which refreshes the like state, title and comment count.
        if (resultCode != RESULT_OK) {
            new DetailConsultCountTask().send();
        }
    }

    /**
     * Runs in order: getRequest sends the share key and id, onNormal passes the returned link data
     * to readBitmap, and readBitmap calls share once the thumbnail succeeds or fails.
     */
    private class ShareTask extends AsyncHttpTask<ShareResponse> {
        private int which;

        public ShareTask(int which) {
            this.which = which;
        }

        @Override
        public void onNormal(ShareResponse res) {
            super.onNormal(res);
            readBitmap(res.getShareUrl(), res.getTitle(), res.getShareDescription(), res.getImageUrl());
        }

        @Override
        protected BaseRequest getRequest() {
            return new ShareRequest("Household", switchKey(), ConsultDetailActivity.this.id);
        }

        @Override
        protected Activity onBindActivity() {
            return ConsultDetailActivity.this.activity;
        }

        /**
         * Any which other than 0 or 1 yields an empty key, and share then sends nothing for that
         * value.
         */
        public String switchKey() {
            String key = "";
            switch (which) {
                case 0:
                    key = "wx_single";
                    break;
                case 1:
                    key = "wx_group";
                    break;
            }
            return key;
        }

        public void share(final String url, final String title, final String description, final String imgUrl) {
            // Position 0 goes to sendUrlToChat and 1 to sendUrlToCircle; an empty description is
            // replaced by an empty string before sending.
            switch (which) {
                case 0:
                    WXShare.sendUrlToChat(ConsultDetailActivity.this.activity, url, title, StringUtil.isNotEmpty(description) ? description : "", bitmap);
                    break;
                case 1:
                    WXShare.sendUrlToCircle(ConsultDetailActivity.this.activity, url, title, StringUtil.isNotEmpty(description) ? description : "", bitmap);
                    break;
            }
        }

        public void readBitmap(final String url, final String title, final String description, final String imgUrl) {
            // The thumbnail is decoded at no more than 300 by 200 px in ARGB_8888. Both the
            // success and the error listener end in share, so a failed image download still shares
            // the link.
            ImageRequest imgRequest = new ImageRequest(imgUrl, new Response.Listener<Bitmap>() {
                @Override
                public void onResponse(Bitmap response) {
                    // Stored in the activity field because share reads bitmap rather than taking
                    // the image as an argument.
                    bitmap = response;
                    share(url, title, description, imgUrl);
                }
            }, 300, 200,
                    Bitmap.Config.ARGB_8888,
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            share(url, title, description, imgUrl);
                        }
                    });
            mQueue.add(imgRequest);
        }
    }

    private class CollectTask extends AsyncHttpTask<CollectResponse> {
        /**
         * Its own copy of the id passed in from OnClick_Zan.
         */
        private String id;

        public CollectTask(String id) {
            this.id = id;
        }

        @Override
        public void onNormal(CollectResponse res) {
            super.onNormal(res);
            // isFinishing keeps the reply from touching views once the activity is closing; every
            // task in this activity uses the same check.
            if (!ConsultDetailActivity.this.isFinishing()) {
                // Any value other than "N", including "Y", marks the entry as liked.
                if (res.getIsCollect().equals("N")) {
                    isPraise = false;
                    zan.setSelected(false);
                } else {
                    isPraise = true;
                    zan.setSelected(true);
                }
            }
        }

        @Override
        protected BaseRequest getRequest() {
            return new CollectRequest(id);
        }

        @Override
        protected Activity onBindActivity() {
            return ConsultDetailActivity.this.activity;
        }
    }

    private class AddCommentTask extends AsyncHttpTask<AddConsultCommentResponse> {

        @Override
        public void onNormal(AddConsultCommentResponse res) {
            if (!ConsultDetailActivity.this.isFinishing()) {
                // On success the box is cleared and a fixed toast is shown. The count request is
                // then sent again so that count reflects the new comment.
                context.setText("");
                ToastUtil.showMessage("操作成功");
                new DetailConsultCountTask().send();
            }
        }

        @Override
        protected BaseRequest getRequest() {
            // The text is read when the request is built.
            return new AddConsultCommentRequest(ConsultDetailActivity.this.id, context.getText().toString());
        }

        @Override
        protected Activity onBindActivity() {
            return ConsultDetailActivity.this.activity;
        }
    }

    private class DetailConsultCountTask extends AsyncHttpTask<ConsultDetailCountResponse> {

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(ConsultDetailCountResponse res) {
            super.onNormal(res);
            if (!ConsultDetailActivity.this.isFinishing()) {
                // Only "Y" marks the entry as liked here, while CollectTask treats anything except
                // "N" as liked.
                zan.setSelected(res.getIsCollect().equals("Y") ? true : false);
                isPraise = res.getIsCollect().equals("Y") ? true : false;
                title = res.getHouseholdInfo().getTitle();
                // The number is joined with "" to turn it into text; passing a bare int to setText
                // would be read as a string resource id.
                count.setText(res.getHouseholdInfo().getCommentCount() + "");
            }
        }

        @Override
        protected BaseRequest getRequest() {
            return new ConsultDetailCountRequest(ConsultDetailActivity.this.id);
        }

        @Override
        protected Activity onBindActivity() {
            return ConsultDetailActivity.this.activity;
        }
    }

    private class DetailConsultTask extends AsyncHttpTask<ConsultDetailResponse> {

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(ConsultDetailResponse res) {
            super.onNormal(res);
            if (!ConsultDetailActivity.this.isFinishing()) {
                // This is the only place the WebView gets its content, from the infoPage URL in
                // the response.
                webView.loadUrl(res.getInfoPage());
            }
        }

        @Override
        protected BaseRequest getRequest() {
            return new ConsultDetailRequest(ConsultDetailActivity.this.id);
        }

        @Override
        protected Activity onBindActivity() {
            return ConsultDetailActivity.this.activity;
        }
    }
}
