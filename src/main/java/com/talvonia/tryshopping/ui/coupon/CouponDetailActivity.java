/*
 * Shows one coupon's details, which are loaded from the server by the id passed as the "id" intent
 * extra. initView reads the id and starts CouponDetailTask, which fills the bound views and keeps
 * the company phone for the call button. The edit button opens AddCouponActivity for a result, and
 * a RESULT_OK return loads the details again. Sharing asks for a target index. ShareTask then
 * fetches a share URL and description for that target and passes them to WXShare.
 */
package com.talvonia.tryshopping.ui.coupon;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.request.ShareRequest;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.coupon.CouponDetailRequest;
import com.talvonia.tryshopping.entity.response.coupon.CouponDetailResponse;
import com.talvonia.tryshopping.entity.response.share.ShareResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.common.LocationActivity;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;
import com.talvonia.tryshopping.util.share.ShareDialogUtil;
import com.talvonia.tryshopping.util.share.WXShare;
import com.talvonia.tryshopping.widgets.RoundImageView;

/**
 * 优惠券详情
 */
public class CouponDetailActivity extends BaseActivity {

    @Bind(R.id.iv_headImg)
    ImageView headImg;
    @Bind(R.id.tv_price)
    TextView price;
    @Bind(R.id.tv_number)
    TextView number;
    @Bind(R.id.tv_itemName)
    TextView itemName;
    @Bind(R.id.tv_beginDate)
    TextView beginDate;
    @Bind(R.id.tv_endDate)
    TextView endDate;
    @Bind(R.id.tv_remark)
    TextView remark;
    @Bind(R.id.tv_minPrice)
    TextView minPrice;
    @Bind(R.id.tv_sendCount)//已领取的数量
    TextView sendCount;
    @Bind(R.id.tv_companyName)
    TextView companyName;
    @Bind(R.id.iv_companyImg)
    RoundImageView companyImg;
    @Bind(R.id.tv_manage_type)
    TextView manageType;

    /**
     * Read from the intent in initView. The detail request, the share request and the edit screen
     * all use it.
     */
    private String couponID;
    /**
     * Null until CouponDetailTask succeeds, then the company's phone.
     */
    private String phone;
    /**
     * Assigned from the full image URL on each successful detail load.
     */
    private String imageUrl;

    /**
     * The extra key "id" must match the key that initView reads.
     */
    public static Intent createIntent(Context context, String couponId) {
        return new Intent(context, CouponDetailActivity.class).putExtra("id", couponId);
    }

    @Override
    protected int getContentView() {
        return R.layout.coupon_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The header image is full width and 56% of the screen width tall. For example, a
        // 1080 px wide screen gives a 604 px high image.
        LinearLayout.LayoutParams cp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ((int) (DisplayUtil.getScreenWidth() * 0.56)));
        headImg.setLayoutParams(cp);
    }

    @Override
    protected void initView() {
        super.initView();
        couponID = getIntent().getStringExtra("id");

        new CouponDetailTask().send();
    }

    @OnClick(R.id.ll_callPhone)
    public void OnClick_Phone() {
        // phone is only set when CouponDetailTask succeeds. Tapping before that does nothing.
        if (!StringUtil.isNotEmpty(phone)) {
            return;
        }
        // ACTION_CALL places the call directly instead of opening the dialer with the number
        // filled in.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    @OnClick(R.id.ll_toWhere)
    public void OnClick_toWhere() {
        startActivity(LocationActivity.createIntent(activity));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            new CouponDetailTask().send();
        }
    }

    /**
     * Keeps the text before the first space, so "X Y" becomes "X". Text with no space is returned
     * unchanged. date must be non-null.
     */
    public String getDate(String date) {
        if (date.indexOf(" ") != -1) {
            date = date.substring(0, date.indexOf(" "));
        }
        return date;
    }

    /**
     * Request code passed when opening the edit screen.
     */
    private final int DETAIL = 1000;

    @OnClick(R.id.iv_edit)
    public void OnClick_Edit() {
        startActivityForResult(AddCouponActivity.createIntent(activity, couponID), DETAIL);
    }

    @OnClick(R.id.iv_fengxiang)
    public void OnClick_Fxiang() {
        // The dialog's item index, 0 or 1, picks the share target for ShareTask.
        ShareDialogUtil.showShareDialog(activity, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {//0 -- 微信好友  1 -- 朋友圈
                new ShareTask(which).send();
            }
        });
    }

    /**
     * Asks the server for share content for the chosen target, then sends it through WXShare.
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
            // Sent with the type "coupon", the channel key for which, and this coupon's id.
            return new ShareRequest("coupon", switchKey(), couponID);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        /**
         * Maps 0 to "wx_single" and 1 to "wx_group". Any other value gives an empty key.
         */
        public String switchKey() {
            String key = "";
            switch (which) {
                case 0://单聊
                    key = "wx_single";
                    break;
                case 1://群聊
                    key = "wx_group";
                    break;
            }
            return key;
        }

        /**
         * Title and fallback description are read from the views at share time, so they come from
         * the last detail load. An empty description falls back to the remark text. A which other
         * than 0 or 1 sends nothing.
         */
        public void share(String url, String description) {
            switch (which) {
                case 0://微信好友
                    WXShare.sendUrlToChat(activity, url, itemName.getText().toString(), StringUtil.isNotEmpty(description) ? description : remark.getText().toString(), null);
                    break;
                case 1://朋友圈
                    WXShare.sendUrlToCircle(activity, url, itemName.getText().toString(), StringUtil.isNotEmpty(description) ? description : remark.getText().toString(), null);
                    break;
            }
        }
    }

    /**
     * Loads the coupon by couponID and writes the response into the views. It runs from initView
     * and again after a RESULT_OK activity result.
     */
    public class CouponDetailTask extends AsyncHttpTask<CouponDetailResponse> {

        @Override
        public void onNormal(CouponDetailResponse res) {
            super.onNormal(res);
            // When the activity is finishing, the views are not updated and phone stays as it was.
            if (!isFinishing()) {
                imageUrl = res.getImageUrlFull();

                ImageLoaderUtils.loader(res.getImageUrlFull(), headImg);
                price.setText(Utils.MoneyFormat(res.getPrice()));
                // Appending "" makes a String. Passing an int to setText would be taken as a
                // string resource id.
                number.setText(res.getIssueQty() + "");
                itemName.setText(res.getTitle());
                sendCount.setText(res.getQty() + "");
                // Here and below, getCompanyBaseInfo() is used without a null check.
                manageType.setText(res.getCompanyBaseInfo().getBusinessType());

                beginDate.setText(getDate(res.getBeginDate()));
                endDate.setText(getDate(res.getEndDate()));

                remark.setText(res.getDetail());

                // The minimum spend is converted with doubleValue before the same money formatting
                // as price.
                minPrice.setText(Utils.MoneyFormat(res.getUseLimitAmt().doubleValue()));
                companyName.setText(res.getCompanyBaseInfo().getCompanyName());
                ImageLoaderUtils.loader(res.getCompanyBaseInfo().getLogoImgUrl(), companyImg);

                // Set last. From here on OnClick_Phone can place the call.
                phone = res.getCompanyBaseInfo().getPhone();
            }
        }

        @Override
        protected BaseRequest getRequest() {
            return new CouponDetailRequest(couponID);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
