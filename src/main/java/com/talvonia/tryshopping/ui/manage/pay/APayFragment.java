/*
 * Shows the amount to pay. For the "AliPay" pay type it also requests a payment QR code and polls
 * the server until the payment is confirmed. onViewCreated reads the arguments and sends
 * AlipayTask. When AlipayTask succeeds it stores gid, loads the code image and starts the handler.
 * On each tick the handler sends one status task chosen by payCode. A confirmed status sets
 * RESULT_OK on the host activity, with type "A" and LOG_VALUE, and finishes it. onPause, onResume
 * and onDestroyView stop or restart the loop.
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
import com.talvonia.tryshopping.entity.request.pay.AlipayCodeRequest;
import com.talvonia.tryshopping.entity.request.place.OrderDetailRequest;
import com.talvonia.tryshopping.entity.request.service.ServiceDetailRequest;
import com.talvonia.tryshopping.entity.response.member.SerialNumberDetailResponse;
import com.talvonia.tryshopping.entity.response.pay.AlipayCodeResponse;
import com.talvonia.tryshopping.entity.response.place.OrderDetailResponse;
import com.talvonia.tryshopping.entity.response.service.ServiceDetailResponse;
import com.talvonia.tryshopping.ui.base.BaseFragment;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

public class APayFragment extends BaseFragment {
    /**
     * The member may be null. The request then sends a null member id and name.
     */
    public static APayFragment newInstance(double money, String payCode, String orderId, String payType, MemberItemBean member) {
        Bundle args = new Bundle();
        args.putDouble("money", money);
        args.putString("payCode", payCode);
        args.putString("orderId", orderId);
        args.putString("payType", payType);
        args.putSerializable("member", member);
        APayFragment fragment = new APayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Bind(R.id.wx_code)
    ImageView wxCode;
    @Bind(R.id.tv_money)
    TextView TVmoney;//显示付款金额

    private double money;
    private String payCode;
    private String orderId;
    private String payType;//支付方式
    private MemberItemBean member;
    private String gid;//支付宝返回参数
    /**
     * This is set only after the QR code reply arrives, so onResume never starts polling before
     * there is a payment to check.
     */
    private boolean pollStarted;

    /**
     * This value is sent as the "log" result extra. BPayFragment uses 1001 and CPayFragment uses
     * 1000.
     */
    private final int LOG_VALUE = 1002;

    @Override
    protected int getContentView() {
        return R.layout.activity_pay_a;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            money = bundle.getDouble("money");
            payCode = bundle.getString("payCode");
            orderId = bundle.getString("orderId");
            payType = bundle.getString("payType");
            member = (MemberItemBean) bundle.getSerializable("member");
        }
        // The QR image is a square 0.42 of the screen width on each side, for example 453 px on a
        // 1080 px screen.
        wxCode.setLayoutParams(new LinearLayout.LayoutParams((int) (DisplayUtil.getScreenWidth() * 0.42), (int) (DisplayUtil.getScreenWidth() * 0.42)));
        TVmoney.setText(Utils.getNumberFormat(money + ""));

        // Only "AliPay" requests a code. For any other pay type the screen shows the amount and
        // never polls.
        if(payType.equals("AliPay")){
            new AlipayTask().send();
        }
    }

    private class AlipayTask extends AsyncHttpTask<AlipayCodeResponse> {

        @Override
        protected BaseRequest getRequest() {
            // payCode is mapped through PayIndexActivity.getPayCodeStr before it is sent.
            return new AlipayCodeRequest(orderId, PayIndexActivity.getPayCodeStr(payCode), money, member == null ? null : member.getMemberId(), member == null ? null : member.getMemberName());
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onNormal(AlipayCodeResponse res) {
            super.onNormal(res);
            // SerialNumberDetailTask later polls with this gid when payCode is "O".
            gid = res.getGid();
            ImageLoaderUtils.loaderAvatar(res.getQrCode(), wxCode);
            pollStarted = true;
            // The handler may already be null here, because onDestroyView clears it and this reply
            // can arrive after the view is gone.
            if (handler != null) {
                handler.sendEmptyMessageDelayed(0, TIME);
            }
        }
    }

    // Polls the payment status every TIME ms, depending on payCode
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // "A" polls the order, "B" the service record and "O" the serial number from gid. Any
            // other code sends nothing but still schedules the next tick.
            if (payCode.equals("A")) {
                new OrderDetailTask().send();
            } else if (payCode.equals("B")) {
                new DetailTask().send();
            } else if (payCode.equals("O")) {
                new SerialNumberDetailTask().send();
            }
            // The next tick is queued at once, without waiting for the reply, so the loop runs
            // until a result finishes the activity or a lifecycle callback removes the message.
            handler.sendEmptyMessageDelayed(0, TIME);
        }
    };

    public class DetailTask extends AsyncHttpTask<ServiceDetailResponse> {

        @Override
        protected BaseRequest getRequest() {
            return new ServiceDetailRequest(orderId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onNormal(ServiceDetailResponse res) {
            super.onNormal(res);
            // A reply that arrives after the activity has started finishing is ignored, so the
            // result is set only once.
            if (!isFinishing()) {
                // A pay status of "Y" counts as paid.
                if (res.getService().getPayStatus().equals("Y")) {
                    activity.setResult(Activity.RESULT_OK, new Intent().putExtra("type", "A").putExtra("log", LOG_VALUE));
                    activity.finish();
                }
            }
        }
    }

    public class OrderDetailTask extends AsyncHttpTask<OrderDetailResponse> {

        @Override
        protected BaseRequest getRequest() {
            return new OrderDetailRequest(orderId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        /**
         * This empty override keeps the base error handling from running on a failed tick, and the
         * next tick tries again.
         */
        @Override
        public void onError(int retCode, String errorInfo) {
        }

        @Override
        public void onNormal(OrderDetailResponse res) {
            super.onNormal(res);
            if (!isFinishing()) {
                if (StringUtil.isNotEmpty(res.getOrder().getOrderStatus())) {

                    if (res.getOrder().getOrderStatus().equals("N")) {
                        if (res.getOrder().getOrderStatus().equals("Y") || res.getOrder().getOrderStatus().equals("P")) {
                            ToastUtil.showMessage("收款成功");
                            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("type", "A").putExtra("log", LOG_VALUE));
                            activity.finish();
                        }
                    }
                    if (res.getOrder().getOrderStatus().equals("P")) {
                        if (res.getOrder().getOrderStatus().equals("Y")) {
                            ToastUtil.showMessage("收款成功");
                            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("type", "A").putExtra("log", LOG_VALUE));
                            activity.finish();
                        }
                    }
                    // An order status of "Y" shows the received toast, returns RESULT_OK and
                    // closes the activity.
                    if (res.getOrder().getOrderStatus().equals("Y")) {
                        ToastUtil.showMessage("收款成功");
                        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("type", "A").putExtra("log", LOG_VALUE));
                        activity.finish();

                    }
                }
            }
        }
    }

    private class SerialNumberDetailTask extends AsyncHttpTask<SerialNumberDetailResponse> {

        @Override
        protected BaseRequest getRequest() {
            // gid is always set before this request runs, because polling starts only from
            // AlipayTask.onNormal.
            return new SerialNumberDetailRequest(gid);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onNormal(SerialNumberDetailResponse res) {
            super.onNormal(res);
            if (!isFinishing()) {
                // The status is upper-cased before the compare, so "y" also counts as paid.
                if (res.getStatus().toUpperCase().equals("Y")) {
                    activity.setResult(Activity.RESULT_OK, new Intent().putExtra("type", "A").putExtra("log", LOG_VALUE));
                    activity.finish();
                }
            }
        }
    }

    /**
     * Wait in milliseconds between status polls.
     */
    private final int TIME = 3000;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending ticks are removed before the field is cleared. From here on, AlipayTask and
        // onResume check the handler for null.
        handler.removeCallbacksAndMessages(null);
        handler = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Polling stops when the fragment pauses. onResume schedules it again.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pollStarted && handler != null) {
            // Removing any queued tick first keeps a second loop from running beside the first.
            handler.removeMessages(0);
            handler.sendEmptyMessageDelayed(0, TIME);
        }
    }
}
