/*
 * Shows one business entry. initView reads the id extra, enables JavaScript in the web view, and
 * sends two requests: one for the detail data (like state, title and comment count) and one for
 * the page URL that the web view loads. The user can post a comment from the input field, open the
 * full comment list, toggle the like state and share through a dialog. Posting a comment and
 * opening the list both require FindFragment.IS_PASS. Without it, FindFragment.passAccredit
 * decides whether the user goes to the attestation screen or sees a toast.
 */
package com.talvonia.tryshopping.ui.find.business;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.request.ShareFindRequest;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.find.AddBusinessCommentRequest;
import com.talvonia.tryshopping.entity.request.find.BusinessCollectRequest;
import com.talvonia.tryshopping.entity.request.find.BusinessDetailPageRequest;
import com.talvonia.tryshopping.entity.request.find.BusinessDetailRequest;
import com.talvonia.tryshopping.entity.response.find.AddBusinessCommentResponse;
import com.talvonia.tryshopping.entity.response.find.BusinessCollectResponse;
import com.talvonia.tryshopping.entity.response.find.BusinessDetailPageResponse;
import com.talvonia.tryshopping.entity.response.find.BusinessDetailResponse;
import com.talvonia.tryshopping.entity.response.share.ShareFindResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.find.FindFragment;
import com.talvonia.tryshopping.ui.mine.attestation.AttestationIndexActivity;
import com.talvonia.tryshopping.util.InputMethodUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;
import com.talvonia.tryshopping.util.share.ShareDialogUtil;
import com.talvonia.tryshopping.util.share.WXShare;

/**
 * 创业加盟  详情
 */
public class BusinessDetailActivity extends BaseActivity {

    /**
     * The id extra is read back in initView, and an intent without it leaves id null for every
     * request.
     */
    public static Intent createIntent(Context context, String id) {
        return new Intent(context, BusinessDetailActivity.class)
                .putExtra("id", id);
    }

    /**
     * This is the request code used when opening the comment list screen.
     */
    private final int LIST = 1000;

    @Override
    protected int getContentView() {
        return R.layout.consult_detail;
    }

    private String id;
    @Bind(R.id.wv_webView)
    WebView webView;
    @Bind(R.id.iv_zan)
    ImageView zan;
    @Bind(R.id.et_context)
    EditText context;
    @Bind(R.id.tv_count)
    TextView count;
    /**
     * Filled by DetailConsultTask and used as the share title. It stays null if a share completes
     * before that response arrives.
     */
    private String title;


    @Override
    protected void initView() {
        super.initView();
        id = getIntent().getStringExtra("id");
        // JavaScript is enabled before DetailConsultPageTask gives the web view a page to load.
        webView.getSettings().setJavaScriptEnabled(true);
        // The detail request and the page request are sent back to back, and neither waits for the
        // other.
        new DetailConsultTask().send();

        new DetailConsultPageTask().send();
        context.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A hardware enter key posts on key-down only, and an empty field posts nothing.
                if ((event != null && event.getAction() != KeyEvent.ACTION_DOWN) || TextUtils.isEmpty(context.getText())) {
                    return true;
                }
                // IS_PASS is a static on FindFragment that is read on each key press, so a change
                // made elsewhere takes effect without reopening this screen.
                if (FindFragment.IS_PASS) {
                    new AddCommentTask().send();
                } else {
                    if (FindFragment.passAccredit()) {
                        startActivity(AttestationIndexActivity.createIntent(activity));
                    } else {
                        ToastUtil.showMessage(R.string.accredit);
                    }
                }
                return true;
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK reloads the detail, so the like state and comment count
        // are refreshed, and requestCode is not checked. Leaving the list screen with the back
        // button returns RESULT_CANCELED, which triggers this reload.
        if (resultCode != RESULT_OK) {
            new DetailConsultTask().send();
        }
    }

    @OnClick(R.id.rl_list)
    public void OnClick_List() {
        if (FindFragment.IS_PASS) {
            startActivityForResult(BusinessCommentActivity.createIntent(activity, id), LIST);
        } else {
            if (FindFragment.passAccredit()) {
                startActivity(AttestationIndexActivity.createIntent(activity));
            } else {
                ToastUtil.showMessage(R.string.accredit);
            }
        }

    }

    @OnClick(R.id.iv_zan)
    public void OnClick_Zan() {
        // The server reply decides the icon's new selected state, and the current isPraise value
        // is not sent.
        new CollectTask(id).send();
    }


    @OnClick(R.id.iv_fengxiang)
    public void OnClick_Fxiang() {
        ShareDialogUtil.showShareDialog(activity, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the index of the chosen dialog item. ShareFindTask acts on 0 and 1 and
                // does nothing for any other value.
                new ShareFindTask(which).send();
            }
        });
    }

    private class AddCommentTask extends AsyncHttpTask<AddBusinessCommentResponse> {
        @Override
        protected BaseRequest getRequest() {
            return new AddBusinessCommentRequest(id, context.getText().toString());
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onNormal(AddBusinessCommentResponse res) {
            if (!isFinishing()) {
                context.setText("");
                InputMethodUtil.hideSoftInputFromWindow(context);
                // The displayed count is incremented locally instead of being reloaded, so "12"
                // becomes "13". parseInt throws NumberFormatException if the label does not hold
                // an integer.
                count.setText(Integer.parseInt(count.getText().toString()) + 1 + "");
                ToastUtil.showMessage("操作成功");
            }
        }
    }

    /**
     * Mirrors the like icon's selected state and is set by both CollectTask and DetailConsultTask.
     */
    private boolean isPraise;

    private class CollectTask extends AsyncHttpTask<BusinessCollectResponse> {
        private String id;

        public CollectTask(String id) {
            this.id = id;
        }

        @Override
        protected BaseRequest getRequest() {
            return new BusinessCollectRequest(id);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onNormal(BusinessCollectResponse res) {
            super.onNormal(res);
            if (!isFinishing()) {
                // Any value other than "N", including "Y", marks the entry as liked. A null value
                // would throw on equals.
                if (res.getIsCollect().equals("N")) {
                    isPraise = false;
                    zan.setSelected(false);
                } else {
                    isPraise = true;
                    zan.setSelected(true);
                }
            }
        }
    }

    private class DetailConsultTask extends AsyncHttpTask<BusinessDetailResponse> {
        @Override
        protected BaseRequest getRequest() {
            return new BusinessDetailRequest(id);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(BusinessDetailResponse res) {
            super.onNormal(res);
            if (!isFinishing()) {
                // Here only "Y" counts as liked, whereas CollectTask treats anything but "N" as
                // liked. The two agree only for "Y" and "N".
                zan.setSelected(res.getIsCollect().equals("Y") ? true : false);
                isPraise = res.getIsCollect().equals("Y") ? true : false;
                title = res.getBusinessInfo().getTitle();
                // AddCommentTask later parses and increments this label, so it must hold plain
                // digits.
                count.setText(res.getBusinessInfo().getCommentCount() + "");
            }
        }
    }

    private class ShareFindTask extends AsyncHttpTask<ShareFindResponse> {

        private int which;

        public ShareFindTask(int which) {
            this.which = which;
        }

        @Override
        protected BaseRequest getRequest() {
            // The request carries the fixed type "Business" and the entry id. The share target
            // comes from which, not from the server.
            return new ShareFindRequest("Business", id);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onNormal(ShareFindResponse res) {
            super.onNormal(res);
            share(res.getShareUrl(), res.getShareDescription());
        }

        public void share(String url, String description) {
            // Index 0 calls sendUrlToChat and index 1 calls sendUrlToCircle. A null or empty
            // description is replaced with an empty string.
            switch (which) {
                case 0:
                    WXShare.sendUrlToChat(activity, url, title, StringUtil.isNotEmpty(description) ? description : "", null);
                    break;
                case 1:
                    WXShare.sendUrlToCircle(activity, url, title, StringUtil.isNotEmpty(description) ? description : "", null);
                    break;
            }

        }
    }

    private class DetailConsultPageTask extends AsyncHttpTask<BusinessDetailPageResponse> {

        @Override
        protected BaseRequest getRequest() {
            return new BusinessDetailPageRequest(id);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(BusinessDetailPageResponse res) {
            super.onNormal(res);
            if (!isFinishing()) {
                // The page URL comes from the server reply, and the web view loads it with the
                // JavaScript setting made in initView.
                webView.loadUrl(res.getInfoPage());
            }
        }
    }

}
