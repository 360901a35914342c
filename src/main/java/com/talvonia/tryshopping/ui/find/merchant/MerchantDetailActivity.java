/*
 * Shows one merchant-circle post, chosen by the id passed in the intent, and lets the user like it
 * and comment on it. initView reads the id into mcId and starts DetailTask. Its result fills the
 * header views, the image grid, the row of liker avatars and a comment fragment, and sets isPraise
 * from the server. Liking flips isPraise and the like icon at once and then sends ZanTask. An
 * editor action on the comment field sends AddCommentTask, whose success reloads the whole detail
 * through a new DetailTask. Each task builds its request from mcId, so mcId has to be set before
 * any of them is sent.
 */
package com.talvonia.tryshopping.ui.find.merchant;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.MerchantBean;
import com.talvonia.tryshopping.entity.model.PraiseBean;
import com.talvonia.tryshopping.entity.request.ShareFindRequest;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.find.AddCommentRequest;
import com.talvonia.tryshopping.entity.request.find.MerchantDetailRequest;
import com.talvonia.tryshopping.entity.request.mine.ZanRequest;
import com.talvonia.tryshopping.entity.response.ZanResponse;
import com.talvonia.tryshopping.entity.response.find.AddCommentResponse;
import com.talvonia.tryshopping.entity.response.find.MerchantDetailResponse;
import com.talvonia.tryshopping.entity.response.share.ShareFindResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DateTimeUtil;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.ImageUtil;
import com.talvonia.tryshopping.util.InputMethodUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.TimeFormat;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;
import com.talvonia.tryshopping.util.share.WXShare;
import com.talvonia.tryshopping.widgets.RoundImageView;

public class MerchantDetailActivity extends BaseActivity {

    /**
     * Read from the "id" extra in initView, and null if the intent carried none.
     */
    private String mcId;//本条商家 id
    /**
     * Set from the post content each time details load; only the share calls read it.
     */
    private String title;//标题

    /**
     * These fields are package-private so the view binder can assign them, and they stay null
     * until binding has run.
     */
    @Bind(R.id.cover_user_photo)
    RoundImageView photo;// 头像
    @Bind(R.id.tv_name)
    TextView name;//商家名称
    @Bind(R.id.tv_address)
    TextView address;//商家 地址
    @Bind(R.id.tv_time)
    TextView time;//时间
    @Bind(R.id.tv_itemName)
    TextView itemName;//描述

    @Bind(R.id.tv_zCount)
    TextView zCount;//赞的次数
    @Bind(R.id.tv_pCount)
    TextView pCount;//评论次数

    @Bind(R.id.gl_gridLayout)
    GridLayout gridLayout; // 图片

    @Bind(R.id.iv_zan)
    ImageView zan; // 赞

    @Bind(R.id.et_context)
    EditText context;//评论信息
    @Bind(R.id.gl_gridZan)
    GridLayout gridZan; //头像显示
    @Bind(R.id.ll_zang)
    LinearLayout layoutZan;//赞

    @Bind(R.id.ll_praise)
    LinearLayout layoutPraise;//评论内容

    /**
     * Local like state: flipped by each tap on the like icon and overwritten from the server's
     * isPraise flag each time details load.
     */
    private boolean isPraise;

    /**
     * The id goes under the "id" key, which initView reads back.
     */
    public static Intent createIntent(Context context, String id) {
        return new Intent(context, MerchantDetailActivity.class)
                .putExtra("id", id);
    }

    @Override
    protected int getContentView() {
        return R.layout.merchant_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        // Read before the task is created and sent, because DetailTask builds its request from
        // mcId.
        mcId = getIntent().getStringExtra("id");
        new DetailTask().send();
        // Every editor action sends a comment with the text in the field. An empty field, as after
        // the send clears it, sends nothing.
        context.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true in both branches claims the action, so no default editor
                // behaviour follows even when nothing is sent.
                if (TextUtils.isEmpty(context.getText())) {
                    return true;
                }
                new AddCommentTask().send();
                context.setText("");
                InputMethodUtil.hideSoftInputFromWindow(context);
                return true;
            }
        });
    }

    @OnClick(R.id.iv_zan)
    public void OnClick_Zan() {
        // The icon and flag change before the server answers: a tap while isPraise is false sets
        // both to true. The same ZanRequest for mcId goes out in either direction.
        if (isPraise) {
            isPraise = false;
            zan.setSelected(false);
        } else {
            isPraise = true;
            zan.setSelected(true);
        }
        new ZanTask(mcId).send();

    }

    @OnClick(R.id.iv_return)
    public void OnClick_Return() {
        OkFinish();
    }

    @OnClick(R.id.iv_fengxiang)
    public void OnClick_Fxiang() {
    }

    /***
     * 获取商户圈分享
     */
    private class ShareFindTask extends AsyncHttpTask<ShareFindResponse> {
        /**
         * Chooses the target in share: 0 sends to a chat, 1 sends to the circle, and 2 or any
         * other value sends nothing.
         */
        private int which; //发送到哪里

        public ShareFindTask(int which) {
            this.which = which;
        }

        @Override
        public void onNormal(ShareFindResponse res) {
            super.onNormal(res);
            // title comes from the last detail load, so it is null until DetailTask has succeeded
            // once.
            share(res.getShareUrl(), res.getShareDescription());
        }

        @Override
        protected BaseRequest getRequest() {
            // Asks for this post's share data under the type "MCircle".
            return new ShareFindRequest("MCircle", mcId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        public void share(String url, String description) {
            switch (which) {
                case 0:
                    // When StringUtil.isNotEmpty rejects the description, an empty string is
                    // passed in its place.
                    WXShare.sendUrlToChat(activity, url, title, StringUtil.isNotEmpty(description) ? description : "", null);
                    break;
                case 1:
                    WXShare.sendUrlToCircle(activity, url, title, StringUtil.isNotEmpty(description) ? description : "", null);
                    break;
                case 2:

                    break;
            }
        }
    }

    /**
     * 点赞
     */
    public class ZanTask extends AsyncHttpTask<ZanResponse> {
        /**
         * The post id is captured when the task is created, so the request always uses the id from
         * that moment.
         */
        private String mcId;

        public ZanTask(String mcId) {
            this.mcId = mcId;
        }

        @Override
        public void onNormal(ZanResponse res) {
            super.onNormal(res);
            // Skips the toast once the activity is finishing, since the response can arrive after
            // the user has left.
            if (!isFinishing()) {
                ToastUtil.showMessage("操作成功");
            }
        }

        @Override
        protected BaseRequest getRequest() {
            return new ZanRequest(mcId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }


    /**
     * 添加评论
     */
    private class AddCommentTask extends AsyncHttpTask<AddCommentResponse> {
        @Override
        public void onNormal(AddCommentResponse res) {
            // Reloads the whole detail instead of inserting the comment, so the counts, likes and
            // comment list all come from the server again.
            new DetailTask().send();
            ToastUtil.showMessage("操作成功");
        }

        @Override
        protected BaseRequest getRequest() {
            // The comment text is read from the input field at the moment the request is built.
            return new AddCommentRequest(mcId, context.getText().toString());
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * 详情
     */
    public class DetailTask extends AsyncHttpTask<MerchantDetailResponse> {
        @Override
        public void onStart() {
            // Shows the loading indicator for the whole request, and onFinish dismisses it.
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(MerchantDetailResponse res) {
            super.onNormal(res);
            if (!isFinishing()) {
                // The response carries the post itself, the list of likers, the comments and the
                // current user's like flag.
                MerchantBean mb = res.getMcircle();
                ImageLoaderUtils.loader(mb.getHeadImage(), photo);
                title = mb.getMcontent();
                name.setText(mb.getCreateName()); //名称
                address.setText(mb.getAddress());
                // The create date string is turned into a long by DateTimeUtil and then formatted
                // with TimeFormat.FORMAT_1.
                time.setText(TimeFormat.FORMAT_1.apply(DateTimeUtil.string2Long(mb.getCreateDate())));

                itemName.setText(mb.getMcontent());
                ImageUtil.setData2Grid(gridLayout, mb.getImages(), activity); //图片集合
                zCount.setText(mb.getPraiseCount()); //赞
                pCount.setText(mb.getCommentCount());//评论数

                if (CollectionUtil.isNotEmpty(res.getPraise())) {
                    layoutZan.setVisibility(View.VISIBLE);
                    // Old avatars are removed first, so a reload after commenting shows each liker
                    // once instead of adding a second copy.
                    gridZan.removeAllViews();
                    for (PraiseBean pb : res.getPraise()) {
                        // Inflated without a parent, so the root layout params from the item XML
                        // are not applied and gridZan gives the cell default ones when it is
                        // added.
                        LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.gridview_item_rount, null);
                        RoundImageView image = (RoundImageView) layout.findViewById(R.id.img);
                        ImageLoaderUtils.loaderAvatar(pb.getHeadImage(), image);
                        gridZan.addView(layout);
                    }
                } else {
                    layoutZan.setVisibility(View.GONE);
                }

                if (CollectionUtil.isNotEmpty(res.getCommenct())) {
                    layoutPraise.setVisibility(View.VISIBLE);
                    // replace swaps out whatever fragment is in R.id.content, so repeated loads
                    // leave one comment fragment. commitAllowingStateLoss lets the commit go
                    // through even if the response arrives after the activity state was saved.
                    fragmentManager.beginTransaction()
                            .replace(R.id.content, MerchantCommentFragment.newInstance(res.getCommenct())).commitAllowingStateLoss();
                } else {
                    layoutPraise.setVisibility(View.GONE);
                }

                // Both the icon and isPraise follow the server flag, and only the exact string "Y"
                // counts as liked. Any local toggle made before this reload is overwritten.
                zan.setSelected(res.getIsPraise().equals("Y") ? true : false); //是否赞
                isPraise = res.getIsPraise().equals("Y") ? true : false;
            }
        }

        @Override
        protected BaseRequest getRequest() {
            // Requests the detail for mcId as it stands when the request is built.
            return new MerchantDetailRequest(mcId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

}
