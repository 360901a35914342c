/*
 * Shows a payment QR code with its amount and polls the server every three seconds until the
 * payment serial number reports paid. creaeIntent packs the order, pay code, amount, pay type,
 * member and QR text into extras, and initView reads them back, draws the QR image and, for
 * "weixin" or "zhifubao", schedules the first poll on handler. Each poll message sends a
 * SerialNumberDetailTask for gid and reschedules itself. A paid status either opens
 * PayResultActivity with request code 1000, whose OK result reaches onActivityResult, or returns
 * the amounts to the caller. The return button, the back key and onDestroy each remove pending
 * poll messages.
 */
package com.talvonia.tryshopping.ui.manage.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.MemberItemBean;
import com.talvonia.tryshopping.entity.request.SerialNumberDetailRequest;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.pay.AlipayCodeRequest;
import com.talvonia.tryshopping.entity.request.pay.PayWXCommonRequest;
import com.talvonia.tryshopping.entity.request.place.OrderDetailRequest;
import com.talvonia.tryshopping.entity.request.service.ServiceDetailRequest;
import com.talvonia.tryshopping.entity.response.member.SerialNumberDetailResponse;
import com.talvonia.tryshopping.entity.response.pay.AlipayCodeResponse;
import com.talvonia.tryshopping.entity.response.pay.PayWXCommonResponse;
import com.talvonia.tryshopping.entity.response.place.OrderDetailResponse;
import com.talvonia.tryshopping.entity.response.service.ServiceDetailResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.ImageUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

/**
 * 扫码支付
 */
public class ScanPayActivity extends BaseActivity {

    @Bind(R.id.tv_money)
    TextView TVmoney;
    @Bind(R.id.wx_code)
    ImageView wxCode;

    private double payAmount;
    private String orderId;
    private String payCode;
    private String payType;
    private String qrCode;
    private MemberItemBean member;
    private String type;
    /**
     * Serial identifier queried by SerialNumberDetailTask; it starts as the "gid" extra, and
     * AlipayTask or PayWXTask overwrite it from their responses.
     */
    private String gid;
    private String memberId;
    private String orderCurrentStatus;
    private String payStatus;
    /**
     * Poll interval in milliseconds, used for the first delay and for every reschedule in handler.
     */
    private final int TIME = 3 * 1000;//三秒
    /**
     * Sent as the "log" extra in the OK results built by OrderDetailTask and DetailTask.
     */
    private final int LOG_VALUE = 1003;

    /**
     * Each argument goes under a key of its own name except money, which is stored as "payAmount";
     * initView reads these exact keys, so renaming one here needs the same change there.
     */
    public static Intent creaeIntent(Context context, String orderId,String payCode, double money,String payType,
                                     MemberItemBean member, String type,String memberId,String gid,String qrCode) {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putString("payCode", payCode);
        bundle.putDouble("payAmount", money);
        bundle.putString("payType", payType);
        bundle.putSerializable("member", member);
        bundle.putString("type", type);
        bundle.putString("memberId", memberId);
        bundle.putString("gid", gid);
        bundle.putString("qrCode", qrCode);
        return new Intent(context, ScanPayActivity.class).putExtras(bundle);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_scan_pay;
    }

    @Override
    protected void initView() {
        // Square QR view sized to 52% of screen width; a 1080-pixel-wide screen gives 1080 × 0.52
        // = 561.6, which the int cast cuts to 561 pixels per side.
        wxCode.setLayoutParams(new LinearLayout.LayoutParams((int) (DisplayUtil.getScreenWidth() * (0.52)), (int) (DisplayUtil.getScreenWidth() * (0.52))));

        orderId = getIntent().getStringExtra("orderId");
        payCode = getIntent().getStringExtra("payCode");
        // A missing amount falls back to 0.
        payAmount = getIntent().getDoubleExtra("payAmount", 0);
        // The double becomes text through Java's default conversion, so 10 shows as "￥10.0" and
        // 12.5 as "￥12.5".
        TVmoney.setText(String.format("￥%s", payAmount + ""));

        payType = getIntent().getStringExtra("payType");
        type = getIntent().getStringExtra("type");
        gid = getIntent().getStringExtra("gid");
        qrCode = getIntent().getStringExtra("qrCode");
        member = (MemberItemBean) getIntent().getSerializableExtra("member");
        memberId = getIntent().getStringExtra("memberId");

        // payType must be non-null, since a switch on a null String throws NullPointerException;
        // any value other than the two cases leaves the image empty and starts no polling.
        switch (payType) {
            case "weixin":
                if (qrCode != null) {
                    // Only the part of qrCode after its last comma goes to
                    // ImageUtil.String2Bitmap, and polling starts only when a QR string was passed
                    // in.
                    wxCode.setImageBitmap(ImageUtil.String2Bitmap(StringUtil.substringAfterLast(qrCode,",")));
                    handler.sendEmptyMessageDelayed(0, TIME);
                }
                break;
            case "zhifubao":
                if (qrCode != null) {
                    wxCode.setImageBitmap(ImageUtil.String2Bitmap(StringUtil.substringAfterLast(qrCode,",")));
                    handler.sendEmptyMessageDelayed(0, TIME);
                }
                break;
        }
    }

    @OnClick(R.id.iv_return)
    public void onClick_return() {
        // Finishing does not stop the handler by itself, so the queued poll message is removed
        // too.
        finish();
        handler.removeMessages(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1000 is the PayResultActivity launched by SerialNumberDetailTask; only its
        // OK result leads to OkFinish.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    OkFinish();
                    break;
            }
        }
    }

    /**
     * Requests a code from the order, pay code, amount and optional member; its only effect on
     * this screen is replacing gid with the one in the response.
     */
    private class AlipayTask extends AsyncHttpTask<AlipayCodeResponse> {
        @Override
        public void onNormal(AlipayCodeResponse res) {
            super.onNormal(res);
            gid = res.getGid();
        }

        @Override
        protected BaseRequest getRequest() {
            // With no member, both member id and member name are sent as null.
            return new AlipayCodeRequest(orderId, payCode, payAmount, member == null ? null : member.getMemberId(), member == null ? null : member.getMemberName());
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    private class PayWXTask extends AsyncHttpTask<PayWXCommonResponse> {
        @Override
        public void onNormal(PayWXCommonResponse res) {
            // Returns before touching views or scheduling when the screen is finishing; otherwise
            // it loads the image from res.getQrCode() and starts the poll loop.
            if (isFinishing()) return;
            gid = res.getGid();
            ImageLoaderUtils.loaderAvatar(res.getQrCode(), wxCode);

            handler.sendEmptyMessageDelayed(0, TIME);

        }

        @Override
        protected BaseRequest getRequest() {
            return new PayWXCommonRequest(orderId, payCode, payAmount, member == null ? null : member.getMemberId(), member == null ? null : member.getUserName());
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        /**
         * Errors are swallowed, so a failed request leaves the screen as it is and schedules no
         * poll.
         */
        @Override
        public void onError(int retCode, String errorInfo) {

        }
    }

    public class OrderDetailTask extends AsyncHttpTask<OrderDetailResponse> {
        @Override
        public void onNormal(OrderDetailResponse res) {
            super.onNormal(res);
            if (isFinishing()) return;
            if (StringUtil.isNotEmpty(orderCurrentStatus)) {
                // Counts as paid when the order moves from "N" to "Y" or "P", or from "P" to "Y".
                // A stored "N" with a server "P" finishes with type "W" and log 1003, while "P" to
                // "P" does nothing and polling goes on.
                if (orderCurrentStatus.equals("N") && (res.getOrder().getOrderStatus().equals("Y") || res.getOrder().getOrderStatus().equals("P"))) {
                    ToastUtil.showMessage("收款成功");

                    activity.setResult(RESULT_OK, new Intent()
                            .putExtra("type", "W")
                            .putExtra("log", LOG_VALUE)
                    );
                    activity.finish();
                }
                if (orderCurrentStatus.equals("P") && res.getOrder().getOrderStatus().equals("Y")) {
                    ToastUtil.showMessage("收款成功");

                    activity.setResult(RESULT_OK, new Intent()
                            .putExtra("type", "W")
                            .putExtra("log", LOG_VALUE)
                    );
                    activity.finish();
                }
            }
        }

        @Override
        protected BaseRequest getRequest() {
            return new OrderDetailRequest(orderId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onError(int retCode, String errorInfo) {

        }
    }

    public class DetailTask extends AsyncHttpTask<ServiceDetailResponse> {
        @Override
        public void onNormal(ServiceDetailResponse res) {
            super.onNormal(res);
            if (isFinishing()) return;
            // Finishes with the same "W" result as OrderDetailTask once the service record's pay
            // status is "Y"; other statuses leave the screen open.
            if (res.getService().getPayStatus().equals("Y")) {
                activity.setResult(RESULT_OK, new Intent()
                        .putExtra("type", "W")
                        .putExtra("log", LOG_VALUE)

                );
                activity.finish();
            }
        }

        @Override
        protected BaseRequest getRequest() {
            return new ServiceDetailRequest(orderId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    private class SerialNumberDetailTask extends AsyncHttpTask<SerialNumberDetailResponse> {
        @Override
        public void onNormal(SerialNumberDetailResponse res) {
            super.onNormal(res);
            if (isFinishing()) return;
            // Upper-casing first means "y" also counts as paid; any other status leaves polling
            // running.
            if (res.getStatus().toUpperCase().equals("Y")) {
                payStatus = res.getStatus().toUpperCase();

                if(payStatus.equals("Y")){
                    // "YP" opens PayResultActivity with request code 1000 and keeps this screen
                    // until onActivityResult. Any other order pay status returns payAmount,
                    // paidMoney and realMoney to the caller and finishes.
                    if(res.getOrderInfo().getPayStatus().equals("YP")){
                        startActivityForResult(
                                PayResultActivity.createIntent(activity,payStatus,payAmount,
                                        orderId,payType,type,memberId,0,0),1000);
                    }else{
                        ScanPayActivity.this.setResult(Activity.RESULT_OK,new Intent()
                                .putExtra("payAmount",res.getOrderInfo().getPayAmount())
                                .putExtra("paidMoney",res.getOrderInfo().getPaidMoney())
                                .putExtra("realMoney",res.getOrderInfo().getRealMoney())
                        );
                        finish();
                    }
                    // Stops polling in both branches, so no further status request follows a paid
                    // result.
                    handler.removeMessages(0);
                }
            }
        }

        @Override
        protected BaseRequest getRequest() {
            // Uses the current gid, so a gid replaced by AlipayTask or PayWXTask is what later
            // polls query.
            return new SerialNumberDetailRequest(gid);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    // Polls the payment status every TIME milliseconds
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each message sends one status request and then queues the next, so a single message
            // keeps a three-second loop alive until removeMessages(0) clears it.
            new SerialNumberDetailTask().send();

            handler.sendEmptyMessageDelayed(0, TIME);
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the screen and clears polling; returning false for every key means
        // no key event is reported as handled here.
        if (keyCode == event.KEYCODE_BACK) {
            finish();
            handler.removeMessages(0);
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // Clears pending polls before teardown so no queued poll fires after the activity is
        // destroyed.
        handler.removeMessages(0);
        super.onDestroy();
    }
}
