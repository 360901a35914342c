/*
 * Shows one service's detail page and lets the user toggle following it. initView reads the id and
 * type extras and picks a header background from the type. It then sends two requests: DetailTask
 * fills the logo, text fields, tag fragment and web view, and AttentionTask sets the follow icon's
 * state. Tapping the follow area sends AttentionSKTask, whose response sets the icon and shows a
 * toast. Every response handler checks isFinishing before touching views, and all three requests
 * are built from the same id field.
 */
package com.talvonia.tryshopping.ui.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.service.AttentionRequest;
import com.talvonia.tryshopping.entity.request.service.AttentionSkRequest;
import com.talvonia.tryshopping.entity.request.service.ServiceCommonDetailRequest;
import com.talvonia.tryshopping.entity.response.mine.AttentionResponse;
import com.talvonia.tryshopping.entity.response.service.ServiceCommonDetailResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.common.LocationActivity;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;
import com.talvonia.tryshopping.widgets.RoundImageView;

/**
 * Description:服务
 */
public class ServiceCommonDetailActivity extends BaseActivity {
    @Bind(R.id.iv_headImg)
    ImageView headImg;
    @Bind(R.id.piv_logo)
    RoundImageView logo;
    @Bind(R.id.tv_title)
    TextView title;
    @Bind(R.id.tv_intro)
    TextView intro;
    @Bind(R.id.tv_linkName)
    TextView linkName;
    @Bind(R.id.tv_phone)
    TextView phone;
    @Bind(R.id.tv_address)
    TextView address;
    @Bind(R.id.iv_zan)
    ImageView zan;
    @Bind(R.id.wv_webView)
    WebView webView;

    /**
     * Both are set in initView from the intent extras; each task's getRequest builds its request
     * from id.
     */
    private String id;
    private String type;

    boolean isZan = false;

    /**
     * Callers pass the service id and a category type; both travel as string extras read in
     * initView.
     */
    public static Intent createIntent(Context context, String id,String type) {
        return new Intent(context, ServiceCommonDetailActivity.class).putExtra("id", id).putExtra("type", type);
    }

    @Override
    protected int getContentView() {
        return R.layout.service_common_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The translucent status bar flag is used from KITKAT (API 19) on; older versions skip it.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

    }

    @Override
    protected void initView() {
        super.initView();
        // The extras are read before the tasks below are sent, since their requests are built from
        // id.
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        webView.getSettings().setJavaScriptEnabled(true);
        // Header height is 0.433092 of the screen width; on a 1080px-wide screen, 1080 × 0.433092
        // = 467.739, which casts to 467px.
        headImg.setLayoutParams(new RelativeLayout.LayoutParams(DisplayUtil.getScreenWidth(),(int)(DisplayUtil.getScreenWidth() * 0.433092)));
        // type is compared in lower case, so "Food" and "food" match alike; unknown and empty
        // types both fall back to the bianminfuwubeijing image.
        if (StringUtil.isNotEmpty(type)){
            if (type.toLowerCase().equals("logistics")){//物流配送
                headImg.setImageResource(R.mipmap.wuliupeisongbeijing);
            }else if (type.toLowerCase().equals("finance")){//金融信贷
                headImg.setImageResource(R.mipmap.jinrongxindaibeijing);
            }else if (type.toLowerCase().equals("food")){//美食外卖
                headImg.setImageResource(R.mipmap.meishiwaimaibeijing);
            }else{//便民服务
                headImg.setImageResource(R.mipmap.bianminfuwubeijing);
            }
        }else{//其他
            headImg.setImageResource(R.mipmap.bianminfuwubeijing);
        }

        // Both requests are sent on every initView; only DetailTask shows and dismisses the
        // loading indicator.
        new DetailTask().send();
        new AttentionTask().send();
    }

    private class DetailTask extends AsyncHttpTask<ServiceCommonDetailResponse>{

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(ServiceCommonDetailResponse res) {
            // Skips view updates when the activity is finishing, since the response can arrive
            // after the user leaves.
            if (!isFinishing()) {
                ImageLoaderUtils.loader(res.getImageUrl(), logo);
                title.setText(res.getTitle());
                if (CollectionUtil.isNotEmpty(res.getTagList())){
                    // The tag fragment is placed only when the list is non-empty;
                    // commitAllowingStateLoss lets the replace go through even after state has
                    // been saved.
                    fragmentManager.beginTransaction().replace(R.id.content, ServiceLabelsFragment.newInstance(res.getTagList())).commitAllowingStateLoss();
                }
                intro.setText(res.getIntro());
                linkName.setText(res.getLinkman());
                phone.setText(res.getPhone());
                address.setText(res.getAddress());
                // The page loads with JavaScript enabled, as set in initView.
                webView.loadUrl(res.getDetailsHtmlUrl());
            }
        }

        @Override
        protected BaseRequest getRequest() {
            return new ServiceCommonDetailRequest(id);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    public class AttentionSKTask extends AsyncHttpTask<AttentionResponse>{

        @Override
        public void onNormal(AttentionResponse res) {
            if (!isFinishing()){
                // The response, not the tap, decides the new state: isConcern equal to "y" in any
                // case means followed, while null, empty or anything else means not followed, and
                // the toast matches that state.
                if (StringUtil.isNotEmpty(res.getIsConcern()) && res.getIsConcern().toLowerCase().equals("y")){
                    zan.setSelected(true);
                    ToastUtil.showMessage("关注成功");
                }else{
                    zan.setSelected(false);
                    ToastUtil.showMessage("取消关注成功");
                }
            }
        }

        @Override
        protected BaseRequest getRequest() {
            return new AttentionSkRequest(id);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    public class AttentionTask extends AsyncHttpTask<AttentionResponse>{

        @Override
        public void onNormal(AttentionResponse res) {
            if (!isFinishing()){
                // Same rule as AttentionSKTask without a toast, used to set the icon's first state
                // when the page opens.
                if (StringUtil.isNotEmpty(res.getIsConcern()) && res.getIsConcern().toLowerCase().equals("y")){
                    zan.setSelected(true);
                }else{
                    zan.setSelected(false);
                }
            }
        }

        @Override
        protected BaseRequest getRequest() {
            return new AttentionRequest(id);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    @OnClick(R.id.ll_attention)
    public void OnClick_attention(){
        new AttentionSKTask().send();
    }
    @OnClick(R.id.iv_fengxiang)
    public void OnClick_FengXiang(){
        ToastUtil.showMessage("分享");
    }

    @OnClick(R.id.ll_callPhone)
    public void OnClick_Phone(){
        // Dials whatever number DetailTask wrote into the phone view; ACTION_CALL needs the
        // CALL_PHONE permission.
        Intent intent = new Intent(Intent.ACTION_CALL,Uri.parse("tel:" + phone.getText().toString()));
        startActivity(intent);
    }
    @OnClick(R.id.ll_toWhere)
    public void OnClick_toWhere(){
        // Opens LocationActivity without passing this service's id or address.
        startActivity(LocationActivity.createIntent(activity));
    }


}
