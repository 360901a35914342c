/*
 * Shows a member QR code and polls the server every five seconds to learn whether it has been
 * scanned. initView reads the entry type, shows the stored group name and sends MemberCodeTask.
 * Its response stores the code's image URL and serial, loads the images and starts the handler.
 * Each handler message sends MemberInfoTask with the stored serial and schedules the next message
 * 5000 ms later. A normal MemberInfoTask response stops the polling and then, depending on the
 * entry type and the response, opens another member screen, hands the member's fields to OkFinish
 * or shows a toast.
 */
package com.talvonia.tryshopping.ui.member;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.member.MemberCodeRequest;
import com.talvonia.tryshopping.entity.request.member.MemberScanInfoRequest;
import com.talvonia.tryshopping.entity.response.mem.MemberCodeResponse;
import com.talvonia.tryshopping.entity.response.mem.MemberScanInfoResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.PreferenceUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

public class MemberScanActivity extends BaseActivity {
    /**
     * Null when started through the one-argument createIntent; in that case any normal scan
     * response opens MemberIndexActivity.
     */
    private String entraceType;
    @Bind(R.id.iv_img)
    ImageView ivImg;
    @Bind(R.id.iv_logo)
    ImageView logo;
    @Bind(R.id.tv_groupName)
    TextView tvGroupName;

    /**
     * QrCodeUrl is the image shown, and QrCode is the serial sent with every MemberInfoTask, so
     * polling starts only after MemberCodeTask has set both.
     */
    String QrCodeUrl;
    String QrCode;

    public static Intent createIntent(Context context) {
        return new Intent(context, MemberScanActivity.class);
    }
    public static Intent createIntent(Context context, String entraceType) {
        return new Intent(context, MemberScanActivity.class)
                .putExtra("entraceType", entraceType);
    }
    @Override
    protected int getContentView() {
        return R.layout.main_member_code;
    }


    /**
     * Clearing pending messages first keeps at most one message scheduled, so a stray extra
     * message cannot double the poll rate.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            removeCallbacksAndMessages(null);
            new MemberInfoTask().send();
            // Rescheduled whatever the query returns; only onNormal and onDestroy stop the loop.
            sendEmptyMessageDelayed(0, 5000);
        }
    };

    @Override
    protected void onDestroy() {
        // Without this the handler would keep sending MemberInfoTask after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void initView() {
        entraceType = getIntent().getStringExtra("entraceType");
        tvGroupName.setText(PreferenceUtil.getString("GROUPNAME"));
        new MemberCodeTask().send();
    }

    // 扫码查询会员信息
    public class MemberInfoTask extends AsyncHttpTask<MemberScanInfoResponse> {
        @Override
        protected BaseRequest getRequest() {
            return new MemberScanInfoRequest(QrCode);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        /**
         * Errors are ignored, and the already scheduled message keeps polling.
         */
        @Override
        public void onError(int retCode, String errorInfo) {
        }


        @Override
        public void onNormal(MemberScanInfoResponse res) {
            // A response arriving after finish() has been called is dropped.
            if (!isFinishing()) {
                // Polling stops before any branch, so the same scan is not handled twice.
                handler.removeCallbacksAndMessages(null);
                if (entraceType == null) {
                    startActivity(MemberIndexActivity.createIntent(activity));
                    finish();
                } else if (StringUtil.isNotEmpty(res.getMemberInfo().getPhone())) {
                    startActivity(MemberDetailActivity.createIntent(activity, res.getMemberId()));

                } else if (StringUtil.isNotEmpty(res.getIsMember()) && res.getIsMember().toUpperCase().equals("Y")) {
                    OkFinish(new Intent().putExtra("openID", res.getOpenID())
                            .putExtra("nickName", res.getNickName())
                            .putExtra("sex", res.getSex() == 1 ? "男" : "女")
                            .putExtra("province", res.getProvince())
                            .putExtra("city", res.getCity())
                            .putExtra("memberId", res.getMemberId())
                            .putExtra("headImage", res.getHeadImgUrl())
                    );
                } else {
                    // Polling is already stopped here, so no later scan is detected on this
                    // screen.
                    ToastUtil.showMessage("此会员不存在");
                }
            }
        }

    }

    public class MemberCodeTask extends AsyncHttpTask<MemberCodeResponse> {
        @Override
        public void onNormal(MemberCodeResponse res) {
            if (!isFinishing()) {
                QrCodeUrl = res.getQrcodeUrl();
                QrCode = res.getSn();
                ImageLoaderUtils.loader(QrCodeUrl, ivImg);
                ImageLoaderUtils.loaderAvatar(res.getLogoUrl(), logo);
                // Starts the polling loop once QrCode is known.
                handler.sendEmptyMessageDelayed(0, 5000);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            return new MemberCodeRequest();
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
