/*
 * Shows the store page. On startup it requests the store data once, fills the header, contact
 * lines and business types, and adds a fragment for each non-empty list of coupons, activities,
 * products and combinations. StoreTask fills the bound text and image views, and the share path
 * later reads them back, so a share carries the store title and image only after that request has
 * finished. A scroll listener and the show-description click switch between the full description
 * block and its collapsed row. Other clicks open related screens, dial the phone, or run ShareTask
 * to fetch a link and post it through WXShare.
 */
package com.talvonia.tryshopping.ui.mine;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.CompanyBean;
import com.talvonia.tryshopping.entity.model.ManageTypeCodeBusinessBean;
import com.talvonia.tryshopping.entity.request.ShareRequest;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.mine.MyStoreRequest;
import com.talvonia.tryshopping.entity.response.mine.MyStoreResponse;
import com.talvonia.tryshopping.entity.response.share.ShareResponse;
import com.talvonia.tryshopping.ui.activity.ActivityIndex;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.common.LocationActivity;
import com.talvonia.tryshopping.ui.coupon.CouponActivity;
import com.talvonia.tryshopping.ui.manage.goods.GoodsActivity;
import com.talvonia.tryshopping.ui.manage.info.ActivityManageFragment;
import com.talvonia.tryshopping.ui.manage.info.CouponManageFragment;
import com.talvonia.tryshopping.ui.manage.info.GoodsManageFragment;
import com.talvonia.tryshopping.ui.manage.info.StackManageFragment;
import com.talvonia.tryshopping.ui.stack.StackActivity;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.ImageUtil;
import com.talvonia.tryshopping.util.LoginManager;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;
import com.talvonia.tryshopping.util.share.ShareDialogUtil;
import com.talvonia.tryshopping.util.share.WXShare;
import com.talvonia.tryshopping.widgets.ObservableScrollView;
import com.talvonia.tryshopping.widgets.RoundImageView;
import com.talvonia.tryshopping.widgets.ScrollViewListener;

/**
 * 功能描述：我的店铺
 */
public class MyStoreActivity extends BaseActivity implements ScrollViewListener {

    @Bind(R.id.iv_headImg) ImageView headImg;
    @Bind(R.id.tv_phone) TextView phone;
    @Bind(R.id.tv_addr) TextView addr;
    @Bind(R.id.tv_time) TextView time;
    @Bind(R.id.auditStatus) ImageView auditStatus;// 认证图标
    @Bind(R.id.rl_bottom) RelativeLayout relativeLayout;
    @Bind(R.id.tv_title) TextView titleCompanyName;
    @Bind(R.id.ll_couponInfo) LinearLayout couponInfo;
    @Bind(R.id.ll_activityInfo) LinearLayout activityInfo;
    @Bind(R.id.ll_goodsInfo) LinearLayout goodsInfo;
    @Bind(R.id.ll_demosInfo) LinearLayout demoInfo;
    @Bind(R.id.tv_manage_type) TextView manage_type;
    @Bind(R.id.ll_showDesc) LinearLayout showDesc;
    @Bind(R.id.ll_desc) LinearLayout desc;
    @Bind(R.id.scrollView) ObservableScrollView scrollView;
    @Bind(R.id.iv_companyImg) RoundImageView companyImg;


    /**
     * Holds the store description from the last StoreTask response, and ShareTask falls back to it
     * when the server sends no share description. It stays empty until that response arrives.
     */
    private String details="";

    @Override
    protected int getContentView() {
        return R.layout.my_store;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, MyStoreActivity.class);
    }

    /*
    Android 4.4及以上版本 开启状态栏透明功能（设置后的效果：沉浸的UI设计）
    * */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = activity.getWindow();
            // Translucent status bar
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

    }

    @Override
    protected void initView() {
        super.initView();
        // Sizes the header to 0.483 of the screen width, cast down to whole pixels: on a
        // 1080-pixel-wide screen it is 521 pixels high. LinearLayout.LayoutParams assumes that
        // rl_bottom sits inside a LinearLayout.
        relativeLayout.setLayoutParams(
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)(DisplayUtil.getScreenWidth() * 0.483)));

        // Sends the store request after the views are bound, because its callback writes straight
        // into them.
        new StoreTask().send();
        scrollView.setScrollViewListener(this);
    }

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
        // Scrolling down collapses the description
        if (oldy <= y || oldy - y <= 40) {
            if (oldy < y && y - oldy > 1) {
                desc.setVisibility(View.GONE);
                showDesc.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Loads the page data. onStart shows the loading indicator, onFinish hides it, and onNormal
     * fills the page from the response.
     */
    public class StoreTask extends AsyncHttpTask<MyStoreResponse> {

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        protected BaseRequest getRequest() {
            return new MyStoreRequest();
        }

        @Override
        public void onNormal(MyStoreResponse res) {
            super.onNormal(res);
            // Skips every view update if the activity is already finishing when the response
            // arrives.
            if (isFinishing()) return;
            CompanyBean company = res.getCompany();
            titleCompanyName.setText(company.getCompanyName());
            ImageLoaderUtils.loader(company.getCompanyImgUrlFull(), headImg);
            ImageLoaderUtils.loader(company.getLogoImgUrlFull(),companyImg);
            // Shows the verified badge only when the audit status is exactly Y; an empty, null or
            // other value hides it.
            auditStatus.setVisibility(StringUtil.isNotEmpty(company.getAuditStatus())&&
                    company.getAuditStatus().equals("Y") ?View.VISIBLE :View.GONE);
            setText(company.getPhone(), phone);
            setText(company.getAddress(), addr);
            // Joins the open and close times with a hyphen, so 09:00 and 21:00 become 09:00-21:00.
            setText(String.format("%s-%s", company.getOpenTime(), company.getCloseTime()), time);
            setManageInfo(res);
            details=company.getDetails();
            String typeCode = "";
            // Joins business types with 、 after each one, so types A and B build A、B、 and the last
            // character is then cut to give A、B. An empty or missing list leaves the label blank.
            if (CollectionUtil.isNotEmpty(company.getbTypeList())) {
                for (ManageTypeCodeBusinessBean mt : company.getbTypeList()) {
                    typeCode += mt.getBusinessType() + "、";
                }
                // Drop the trailing separator
                if (StringUtil.isNotEmpty(typeCode) && typeCode.lastIndexOf("、") > 0) {
                    typeCode = typeCode.substring(0, typeCode.length() - 1);
                }
            }
            manage_type.setText(typeCode);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Starts a direct call to the number currently shown in the phone field. Any exception from
     * starting it, such as a missing call permission or no app to handle it, is caught and
     * ignored, and the tap then does nothing.
     */
    @OnClick(R.id.ll_callPhone) public void OnClick_Phone() {
        try {
            Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + phone.getText().toString()));
            startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * These handlers each open another screen with an intent built by that screen's createIntent;
     * GoodsActivity also receives the string all.
     */
    @OnClick(R.id.tv_allcoupon) public void OnClick_AllCoupon() {
        startActivity(CouponActivity.createIntent(activity));
    }

    @OnClick(R.id.tv_allActivity) public void OnClick_AllActivity() {
        startActivity(ActivityIndex.createIntent(activity));
    }

    @OnClick(R.id.tv_allGoods) public void OnClick_AllGoods() {
        startActivity(GoodsActivity.createIntent(activity, "all"));
    }

    @OnClick(R.id.tv_allDemo) public void OnClick_AllDemo() {
        startActivity(StackActivity.createIntent(activity));
    }
    /**
     * The share dialog reports the chosen option as an index. That index goes to a new ShareTask,
     * which asks the server for a link before sharing.
     */
    @OnClick(R.id.iv_fengxiang) public void OnClick_Fxiang(){
        ShareDialogUtil.showShareDialog(activity, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                new ShareTask(which).send();
            }
        });
    }

    @OnClick(R.id.ll_toWhere) public void OnClick_toWhere(){
        startActivity(LocationActivity.createIntent(activity));
    }

    /**
     * Fetches a share link for the company and then posts it. which is the dialog index: it picks
     * both the request key and the share target, 0 for a single chat and 1 for the circle.
     */
    private class ShareTask extends AsyncHttpTask<ShareResponse> {

        private int which;

        public ShareTask(int which) {
            this.which = which;
        }

        @Override
        public void onNormal(ShareResponse res) {
            super.onNormal(res);
            share(res.getShareUrl(), res.getShareDescription());
        }

        @Override
        protected BaseRequest getRequest() {
            // The request names the company type, the key for the chosen target and the company id
            // from LoginManager; an index other than 0 or 1 sends an empty key.
            return new ShareRequest("company", switchKey(), LoginManager.getCompanyId());
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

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

        /**
         * Takes the title and image from the page views, so the shared card shows whatever
         * StoreTask put there. A non-empty server description is used; otherwise the stored
         * details are used. An index other than 0 or 1 shares nothing.
         */
        public void share(String url, String description) {
            switch (which) {
                case 0:
                    WXShare.sendUrlToChat(activity, url,
                            titleCompanyName.getText().toString(),StringUtil.isNotEmpty(description)?description:details,
                            ImageUtil.getBitmap(headImg));
                    break;
                case 1:
                    WXShare.sendUrlToCircle(activity, url,
                            titleCompanyName.getText().toString(), StringUtil.isNotEmpty(description)?description:details,
                            ImageUtil.getBitmap(headImg));
                    break;
            }
        }
    }
    /**
     * Expands the description and hides its expand row, the reverse of what a downward scroll does
     * in onScrollChanged.
     */
    @OnClick(R.id.ll_showDesc) public void OnClick_ShowDesc(){
        desc.setVisibility(View.VISIBLE);
        showDesc.setVisibility(View.GONE);
    }

    /**
     * Each of the four sections follows one rule. A non-empty list makes its block visible and
     * replaces whatever fragment sits in its container with a new one built from that list; a null
     * or empty list hides the block. commitAllowingStateLoss lets the change go through even if
     * the response lands after the activity has saved its state, where commit would throw.
     */
    private void setManageInfo(MyStoreResponse res) {
        if (CollectionUtil.isNotEmpty(res.getCoupon())) {
            couponInfo.setVisibility(View.VISIBLE);
            fragmentManager.beginTransaction().
                    replace(R.id.fl_coupon, CouponManageFragment.newInstance(res.getCoupon())).commitAllowingStateLoss();
        } else
            couponInfo.setVisibility(View.GONE);
        if (CollectionUtil.isNotEmpty(res.getActive())) {
            activityInfo.setVisibility(View.VISIBLE);
            fragmentManager.beginTransaction().
                    replace(R.id.fl_activity, ActivityManageFragment.newInstance(res.getActive())).commitAllowingStateLoss();
        } else
            activityInfo.setVisibility(View.GONE);
        if (CollectionUtil.isNotEmpty(res.getProduct())) {
            goodsInfo.setVisibility(View.VISIBLE);
            fragmentManager.beginTransaction().
                    replace(R.id.fl_goods, GoodsManageFragment.newInstance(res.getProduct())).commitAllowingStateLoss();
        } else
            goodsInfo.setVisibility(View.GONE);
        if (CollectionUtil.isNotEmpty(res.getCombination())) {
            demoInfo.setVisibility(View.VISIBLE);
            fragmentManager.beginTransaction().
                    replace(R.id.fl_demos, StackManageFragment.newInstance(res.getCombination())).commitAllowingStateLoss();
        } else
            demoInfo.setVisibility(View.GONE);

    }

}
