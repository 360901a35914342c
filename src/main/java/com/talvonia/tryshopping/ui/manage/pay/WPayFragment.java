/*
 * Shows a payment amount and QR code inside a fragment and polls one of three server status checks
 * every three seconds. Once payment is seen, it closes the host activity with an OK result.
 * newInstance stores the arguments, and onViewCreated reads them and, for pay type "wx_pay", sends
 * PayWXTask. That task's reply records the starting order status and gid, loads the QR image and
 * starts the poll loop. handler picks the check from payCode, and onPause, onResume and
 * onDestroyView pause, resume and end that loop.
 */
package com.talvonia.tryshopping.ui.manage.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.MemberItemBean;
import com.talvonia.tryshopping.entity.request.SerialNumberDetailRequest;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.pay.PayWXCommonRequest;
import com.talvonia.tryshopping.entity.request.place.OrderDetailRequest;
import com.talvonia.tryshopping.entity.request.service.ServiceDetailRequest;
import com.talvonia.tryshopping.entity.response.member.SerialNumberDetailResponse;
import com.talvonia.tryshopping.entity.response.pay.PayWXCommonResponse;
import com.talvonia.tryshopping.entity.response.place.OrderDetailResponse;
import com.talvonia.tryshopping.entity.response.service.ServiceDetailResponse;
import com.talvonia.tryshopping.ui.base.BaseFragment;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

public class WPayFragment extends BaseFragment {

    @Bind(R.id.tv_money)
    TextView TVmoney;
    @Bind(R.id.wx_code)
    ImageView wxCode;

    private double money;
    private String orderNo;
    private String payType;
    private String orderId;
    private String payCode;
    private MemberItemBean member;
    private String gid;
    /**
     * Order status at QR creation, taken from PayWXTask's reply; OrderDetailTask compares later
     * statuses against it.
     */
    private String orderCurrentStatus;
    /**
     * Set once PayWXTask has succeeded; onResume restarts polling only when this is true, so a
     * fragment that never got a QR code never polls.
     */
    private boolean pollStarted;
    private final int TIME = 3 * 1000;//三秒
    private final int LOG_VALUE = 1003;

    /**
     * onViewCreated reads back these exact keys, so a key renamed here must be renamed there too.
     */
    public static WPayFragment newInstance(double money, String orderNo, String payType, String orderId, String payCode, MemberItemBean member) {
        Bundle args = new Bundle();
        args.putDouble("money", money);
        args.putString("payType", payType);
        args.putString("orderNo", orderNo);
        args.putString("orderId", orderId);
        args.putString("payCode", payCode);
        args.putSerializable("member", member);
        WPayFragment fragment = new WPayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_pay_w;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // QR view side is 42% of screen width; 1080 × 0.42 = 453.6, which the int cast cuts to 453
        // pixels.
        wxCode.setLayoutParams(new LinearLayout.LayoutParams((int) (DisplayUtil.getScreenWidth() * (0.42)), (int) (DisplayUtil.getScreenWidth() * (0.42))));
        Bundle bundle = getArguments();

        // Without arguments the fields keep their defaults, money 0 and payType null.
        if (bundle != null) {
            money = bundle.getDouble("money");
            orderNo = bundle.getString("orderNo");
            payType = bundle.getString("payType");
            orderId = bundle.getString("orderId");
            payCode = bundle.getString("payCode");
            member = (MemberItemBean) bundle.getSerializable("member");
        }
        TVmoney.setText(Utils.getNumberFormat(money + ""));

        // Only "wx_pay" requests a QR code; other pay types show the amount but never start
        // polling.
        if (payType.equals("wx_pay")) {
            new PayWXTask().send();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops every queued poll and then the handler itself; after this, onResume skips polling
        // through its null check.
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Polling stops while paused. onResume schedules it again.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pollStarted && handler != null) {
            // Removing first keeps at most one poll loop queued even if a message is still
            // pending.
            handler.removeMessages(0);
            handler.sendEmptyMessageDelayed(0, TIME);
        }
    }

    private class PayWXTask extends AsyncHttpTask<PayWXCommonResponse> {
        @Override
        public void onNormal(PayWXCommonResponse res) {
            if (isFinishing()) return;
            // The status captured here is the baseline OrderDetailTask compares against.
            orderCurrentStatus = res.getOrderStatus();
            gid = res.getGid();
            ImageLoaderUtils.loaderAvatar(res.getQrCode(), wxCode);

            pollStarted = true;
            handler.sendEmptyMessageDelayed(0, TIME);
        }

        @Override
        protected BaseRequest getRequest() {
            // The raw pay code is converted by PayIndexActivity.getPayCodeStr before sending, and
            // a null member sends a null id and name.
            return new PayWXCommonRequest(orderId, PayIndexActivity.getPayCodeStr(payCode), money, member == null ? null : member.getMemberId(), member == null ? null : member.getMemberName());
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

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
                // A baseline "N" with a server "Y" finishes the host with type "W" and log 1003,
                // while "P" to "P" keeps polling.
                if (orderCurrentStatus.equals("N") && (res.getOrder().getOrderStatus().equals("Y") || res.getOrder().getOrderStatus().equals("P"))) {
                    ToastUtil.showMessage("收款成功");

                    activity.setResult(Activity.RESULT_OK, new Intent()
                            .putExtra("type", "W")
                            .putExtra("log", LOG_VALUE)
                    );
                    activity.finish();
                }
                if (orderCurrentStatus.equals("P") && res.getOrder().getOrderStatus().equals("Y")) {
                    ToastUtil.showMessage("收款成功");

                    activity.setResult(Activity.RESULT_OK, new Intent()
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
            // Finishes the host with the "W" result once the service record's pay status is "Y";
            // other statuses keep polling.
            if (res.getService().getPayStatus().equals("Y")) {
                activity.setResult(Activity.RESULT_OK, new Intent()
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
            // Unlike the other checks, a paid serial number returns type "O"; "y" in either case
            // counts because the status is upper-cased.
            if (res.getStatus().toUpperCase().equals("Y")) {

                activity.setResult(Activity.RESULT_OK, new Intent()
                        .putExtra("type", "O")
                        .putExtra("log", LOG_VALUE)
                );
                activity.finish();
            }
        }

        @Override
        protected BaseRequest getRequest() {
            // gid comes from PayWXTask's reply, and polling starts only after that reply, so this
            // request always has it set by then.
            return new SerialNumberDetailRequest(gid);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    // Polls the status matching the pay code every TIME milliseconds
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Pay code "A" checks the order, "B" the service record and "O" the serial number; any
            // other code sends nothing but still reschedules, keeping the loop alive.
            if (payCode.equals("A")) {
                new OrderDetailTask().send();
            } else if (payCode.equals("B")) {
                new DetailTask().send();
            } else if (payCode.equals("O")) {
                new SerialNumberDetailTask().send();
            }

            // Rescheduling from inside the handler is what makes polling continuous; it stops only
            // when the queued messages are removed.
            handler.sendEmptyMessageDelayed(0, TIME);
        }
    };
}
