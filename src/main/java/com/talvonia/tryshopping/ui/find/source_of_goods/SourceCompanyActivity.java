/*
 * Shows one supplier's details. It reads the id from the launching intent and requests that
 * supplier's details. When the response arrives, it fills the header image, title, intro, phone
 * and address views, and it adds a labels fragment if tags come back. A product list fragment for
 * the same id is embedded as soon as the view is set up. The phone row starts a call to whatever
 * number is shown, and the address row opens a location screen. ShareFindTask fetches a share link
 * and posts it to a chat or a circle, using the title saved from the detail response.
 */
package com.talvonia.tryshopping.ui.find.source_of_goods;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.request.ShareFindRequest;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.service.SourceCompanyRequest;
import com.talvonia.tryshopping.entity.response.service.SourceCompanyResponse;
import com.talvonia.tryshopping.entity.response.share.ShareFindResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.common.LocationActivity;
import com.talvonia.tryshopping.ui.service.ServiceLabelsFragment;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;
import com.talvonia.tryshopping.util.share.WXShare;

public class SourceCompanyActivity extends BaseActivity {

    @Override
    protected int getContentView() {
        return R.layout.source_company_detail;
    }

    /**
     * The "id" extra is what initView reads into mcId; an intent without it leaves mcId null, and
     * both requests and the product fragment are then built with null.
     */
    public static Intent createIntent(Context context, String id) {
        return new Intent(context, SourceCompanyActivity.class)
                .putExtra("id", id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The translucent status bar flag is only added on KitKat (API 19) and later, the level
        // where that flag exists.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Bind(R.id.iv_headImg)
    ImageView headImg;
    @Bind(R.id.tv_title)
    TextView titleM;
    @Bind(R.id.tv_intro)
    TextView intro;
    @Bind(R.id.tv_phone)
    TextView phone;
    @Bind(R.id.tv_address)
    TextView address;

    private String mcId;
    private String title;

    @Override
    protected void initView() {
        super.initView();
        // The header is full width with a height of 0.4666 of the screen width; on a 1080 px
        // screen that is 503.928, truncated to 503 by the int cast.
        headImg.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)(DisplayUtil.getScreenWidth()*0.4666)));
        // mcId must be set before the task is sent and the fragment is created, because
        // SourceCompanyTask.getRequest and ProductFragment.newInstance both read it.
        mcId = getIntent().getStringExtra("id");
        new SourceCompanyTask().send();
        // commitAllowingStateLoss does not throw if the activity's state has already been saved,
        // but the transaction may then be lost on restore.
        fragmentManager.beginTransaction().replace(R.id.product_content, ProductFragment.newInstance(mcId)).commitAllowingStateLoss();
    }

    @OnClick(R.id.ll_callPhone)
    public void OnClick_Phone() {
        // The number is read from the phone TextView at tap time, so it is only the supplier's
        // number after onNormal has filled it; ACTION_CALL dials directly and needs the CALL_PHONE
        // permission.
        Intent phoneIntent = new Intent("android.intent.action.CALL",
                Uri.parse("tel:" + phone.getText().toString()));
        startActivity(phoneIntent);
    }

    @OnClick(R.id.ll_toWhere)
    public void OnClick_toWhere() {
        startActivity(LocationActivity.createIntent(activity));
    }

    @OnClick(R.id.iv_fengxiang)
    public void OnClick_Fxiang() {
    }

    private class SourceCompanyTask extends AsyncHttpTask<SourceCompanyResponse> {

        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }

        @Override
        public void onNormal(SourceCompanyResponse res) {
            super.onNormal(res);
            // Skips touching views once the activity is closing.
            if (isFinishing())
                return;
            ImageLoaderUtils.loader(res.getImageUrl(), headImg);
            // Saved for ShareFindTask.share, which uses it as the share title; until this runs,
            // title is null.
            title=res.getTitle();
            setText(res.getTitle(), titleM);
            setText(res.getIntro(), intro);
            setText(res.getPhone(), phone);
            setText(res.getAddress(), address);
            // The labels fragment is only placed in R.id.content when the tag list is non-empty;
            // otherwise that container keeps whatever it held.
            if (CollectionUtil.isNotEmpty(res.getTagList()))
                fragmentManager.beginTransaction().replace(R.id.content, ServiceLabelsFragment.newInstance(res.getTagList())).commitAllowingStateLoss();
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        protected BaseRequest getRequest() {
            return new SourceCompanyRequest(mcId);
        }
    }

    private class ShareFindTask extends AsyncHttpTask<ShareFindResponse> {

        /**
         * Chooses the share target in share(): 0 sends to a chat, 1 to a circle, and any other
         * value sends nothing.
         */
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
            // Asks for share data of the "Supply" kind for the current supplier id.
            return new ShareFindRequest("Supply", mcId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        public void share(String url, String description) {
            switch (which) {
                case 0:
                    // A null or empty description is replaced with "" before sending.
                    WXShare.sendUrlToChat(activity, url, title, StringUtil.isNotEmpty(description) ? description : "", null);
                    break;
                case 1:
                    WXShare.sendUrlToCircle(activity, url, title, StringUtil.isNotEmpty(description) ? description : "", null);
                    break;
            }
        }
    }
}
