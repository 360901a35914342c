/*
 * Shows one training item's detail. initView reads the id from the launching intent, loads the
 * detail page into a WebView, fills the title and both comment counters, and embeds
 * TrainCommentFragment for the comments. Posting a comment, opening the full comment list,
 * praising and sharing each send their own AsyncHttpTask built from the same id. Commenting and
 * the list are gated by FindFragment.IS_PASS, with the attestation screen or a toast as fallback.
 * A successful comment bumps both counters locally and reloads the comment fragment, and sharing
 * uses the title kept from the detail response.
 */
package com.talvonia.tryshopping.ui.find.train;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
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
import com.talvonia.tryshopping.entity.request.find.AddTrainCommentRequest;
import com.talvonia.tryshopping.entity.request.find.CollectTrainRequest;
import com.talvonia.tryshopping.entity.request.find.TrainDetailRequest;
import com.talvonia.tryshopping.entity.response.find.CollectTrainResponse;
import com.talvonia.tryshopping.entity.response.service.AddTrainCommentResponse;
import com.talvonia.tryshopping.entity.response.service.TrainDetailResponse;
import com.talvonia.tryshopping.entity.response.share.ShareFindResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.find.FindFragment;
import com.talvonia.tryshopping.ui.mine.attestation.AttestationIndexActivity;
import com.talvonia.tryshopping.util.InputMethodUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;
import com.talvonia.tryshopping.util.share.ShareDialogUtil;
import com.talvonia.tryshopping.util.share.WXShare;

public class TrainDetailActivity extends BaseActivity {
    @Bind(R.id.wv_webView)
    WebView webView;
    @Bind(R.id.et_context)
    EditText context;
    @Bind(R.id.tv_count)
    TextView count;
    @Bind(R.id.tv_co)
    TextView commentCountView;
    @Bind(R.id.iv_zan)
    ImageView zan;

    /**
     * Item id from the "id" extra, which every request below carries, so it must be read before
     * any task is sent.
     */
    private String id;

    /**
     * Holds the last praise state the server returned, and only CollectTask writes it.
     */
    private boolean isPraise;//是否点赞

    @Override
    protected int getContentView() {
        return R.layout.train_detail;
    }

    /**
     * Start this screen through this method, since initView reads the id only from the "id" extra.
     */
    public static Intent createIntent(Context context, String id) {
        return new Intent(context, TrainDetailActivity.class)
                .putExtra("id", id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        super.initView();

        webView.getSettings().setJavaScriptEnabled(true);

        id = getIntent().getStringExtra("id");

        // Sent after id is read, because getRequest builds TrainDetailRequest from it.
        new DetailConsultTask().send();

        context.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // A hardware enter key posts on key-down only, and an empty field posts nothing.
                if ((event != null && event.getAction() != KeyEvent.ACTION_DOWN) || TextUtils.isEmpty(context.getText())) {
                    return true;
                }
                // This gate is shared with OnClick_List. If IS_PASS is set, the comment is posted.
                // Otherwise a true passAccredit() opens attestation, and a false one only shows
                // the accredit toast.
                if (FindFragment.IS_PASS) {
                    new AddCommentTask().send();
                } else if (FindFragment.passAccredit()) {
                    startActivity(AttestationIndexActivity.createIntent(activity));
                } else {
                    ToastUtil.showMessage(R.string.accredit);
                }
                return true;
            }
        });
        // Comments load alongside the detail request, inside the R.id.content container.
        initComment();
    }

    @OnClick(R.id.rl_list)
    public void OnClick_List() {
        if (FindFragment.IS_PASS) {
            // Opened for a result so that onActivityResult can reload the detail when the user
            // comes back.
            startActivityForResult(TrainComActivity.createIntent(activity, id), LIST);
        } else if (FindFragment.passAccredit()) {
            startActivity(AttestationIndexActivity.createIntent(activity));
        } else {
            ToastUtil.showMessage(R.string.accredit);
        }
    }

    /**
     * 点赞
     */
    @OnClick(R.id.iv_zan)
    public void OnClick_Zan() {
        // The server reply decides the new praise state in CollectTask.onNormal, rather than a
        // local toggle.
        new CollectTask(id).send();
    }

    @OnClick(R.id.iv_fengxiang)
    public void OnClick_Fxiang() {
        ShareDialogUtil.showShareDialog(activity, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                new ShareFindTask(which).send();
            }
        });
    }

    /**
     * Fetches a share link for this item with type "Train", then passes it to WXShare according to
     * the chosen dialog entry.
     */
    private class ShareFindTask extends AsyncHttpTask<ShareFindResponse> {
        private int which;

        public ShareFindTask(int which) {
            this.which = which;
        }

        @Override
        public void onNormal(ShareFindResponse res) {
            super.onNormal(res);
            share(res.getShareUrl(), res.getShareDescription());
        }

        @Override
        protected BaseRequest getRequest() {
            return new ShareFindRequest("Train", id);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        public void share(String url, String description) {
            // Index 0 sends to a chat and 1 to the circle, while any other index shares nothing. A
            // description that fails StringUtil.isNotEmpty is replaced by an empty string.
            switch (which) {
                case 0:
                    WXShare.sendUrlToChat(activity, url, title,
                            StringUtil.isNotEmpty(description) ? description : "", null);
                    break;
                case 1:
                    WXShare.sendUrlToCircle(activity, url, title,
                            StringUtil.isNotEmpty(description) ? description : "", null);
                    break;
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked. Any result other than RESULT_OK, including a back press
        // from the comment list, reloads the detail and so resets both counters from the server.
        // RESULT_OK leaves the screen as is.
        if (resultCode != RESULT_OK) {
            new DetailConsultTask().send();
        }
    }

    private final int LIST = 1000;

    /**
     * Set by DetailConsultTask and used as the share title, so it is null until the detail
     * arrives.
     */
    private String title;

    private class CollectTask extends AsyncHttpTask<CollectTrainResponse> {
        private String id;

        public CollectTask(String id) {
            this.id = id;
        }

        @Override
        public void onNormal(CollectTrainResponse res) {
            super.onNormal(res);
            // A reply that lands after the activity began finishing leaves the views alone.
            if (isFinishing()) {
                return;
            }
            // Only the exact value "N" clears the praise. Any other value marks it, and the icon's
            // selected state follows isPraise.
            if (res.getIsCollect().equals("N")) {
                isPraise = false;
                zan.setSelected(isPraise);
            } else {
                isPraise = true;
                zan.setSelected(isPraise);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            return new CollectTrainRequest(id);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    private class AddCommentTask extends AsyncHttpTask<AddTrainCommentResponse> {

        @Override
        public void onNormal(AddTrainCommentResponse res) {
            if (isFinishing()) {
                return;
            }
            context.setText("");
            InputMethodUtil.hideSoftInputFromWindow(context);
            ToastUtil.showMessage("操作成功");
            // Both counters are bumped locally instead of reloading the detail. Each must hold a
            // plain integer, such as the one DetailConsultTask wrote, so "5" becomes "6".
            count.setText((Integer.parseInt(count.getText().toString()) + 1) + "");
            commentCountView.setText((Integer.parseInt(commentCountView.getText().toString()) + 1) + "");
            // Replacing the comment fragment reloads the list, so the new comment shows.
            initComment();
        }

        @Override
        protected BaseRequest getRequest() {
            // Takes the comment text from the field as it stands when the request is built.
            return new AddTrainCommentRequest(id, context.getText().toString());
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    public void initComment() {
        // commitAllowingStateLoss lets this also run after the state has been saved, such as from
        // a late network reply, at the cost of losing the change if that state is restored.
        fragmentManager.beginTransaction().replace(R.id.content, TrainCommentFragment.newInstance(id)).commitAllowingStateLoss();
    }

    /**
     * Shows the loading indicator for the whole request, and it is used by both initView and
     * onActivityResult.
     */
    private class DetailConsultTask extends AsyncHttpTask<TrainDetailResponse> {
        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(TrainDetailResponse res) {
            super.onNormal(res);
            if (isFinishing()) {
                return;
            }
            webView.loadUrl(res.getInfoPage());
            title = res.getTrainInfo().getTitle();
            count.setText(res.getTrainInfo().getCommentCount() + "");
            commentCountView.setText(res.getTrainInfo().getCommentCount() + "");
        }

        @Override
        protected BaseRequest getRequest() {
            return new TrainDetailRequest(id);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
