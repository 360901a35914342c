/*
 * Shows an order's number, amount and payment kind, lets the user tap one of four payment labels,
 * and launches the matching payment screen for a result. Labels 0, 2 and 3 open PayActivity
 * directly with PAY_C, PAY_A and PAY_W. Label 1 first runs GetIBoxTask and opens either
 * CashBoxPayActivity or PayActivity under PAY_B. onActivityResult closes this screen through
 * OkFinish according to the child's log extra. PayCashTask is a separate path that posts a payment
 * for the order and closes the screen when it succeeds.
 */
package com.talvonia.tryshopping.ui.manage.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.pay.IBoxBoolRequest;
import com.talvonia.tryshopping.entity.request.pay.PayCashCommonRequest;
import com.talvonia.tryshopping.entity.response.pay.IBoxBoolResponse;
import com.talvonia.tryshopping.entity.response.pay.PayCashCommonResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.common.CashBoxPayActivity;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付
 * <p/>
 * 根据选择支付方式进行支付
 */
public class PayIndexActivity extends BaseActivity {

    /**
     * payCode is stored under the key code, not payCode. bPay is only displayed when moneyType is
     * R.
     */
    public static Intent createIntent(Context context, double payAmount, String orderNo, String orderId, String moneyType, String payCode, double bPay) {
        return new Intent(context, PayIndexActivity.class)
                .putExtra("payAmount", payAmount)
                .putExtra("orderNo", orderNo)
                .putExtra("orderId", orderId)
                .putExtra("moneyType", moneyType)
                .putExtra("code", payCode)
                .putExtra("bPay", bPay);
    }

    @Bind(R.id.tv_orderNumber)
    TextView orderNumber;
    @Bind(R.id.tv_money)
    TextView money;
    @Bind(R.id.tv_isDingjing)
    TextView isDingJing;
    @Bind(R.id.tv_pPay)
    TextView pPay;
    @Bind(R.id.tv_c)
    TextView xianjing;
    @Bind(R.id.tv_u)
    TextView unicode;
    @Bind(R.id.tv_ali)
    TextView ali;
    @Bind(R.id.tv_weChat)
    TextView weChat;

    @Override
    protected int getContentView() {
        return R.layout.buy_index;
    }

    private double payAmount;
    private double bPay;
    private String moneyType;
    private String payType;
    private String orderNo;
    private String orderId;
    private String payCode;

    @Override
    protected void initView() {
        Intent intent = getIntent();
        payAmount = intent.getDoubleExtra("payAmount", 0);
        orderNo = intent.getStringExtra("orderNo");
        orderId = intent.getStringExtra("orderId");
        orderNumber.setText(orderNo);
        money.setText(Utils.MoneyFormat(payAmount));
        payCode = intent.getStringExtra("code");
        moneyType = intent.getStringExtra("moneyType");
        bPay = intent.getDoubleExtra("bPay", 0);
//        moneyType==E收定金
        isDingJing.setText(getValue(moneyType));
        // The null check lets a launch without moneyType skip this block. In that case pPay keeps
        // whatever visibility the layout gives it.
        if (moneyType != null && moneyType.equals("R")) {
            pPay.setVisibility(View.VISIBLE);
            pPay.setText("已收定金￥" + Utils.MoneyFormat(bPay));
        }
    }

    /**
     * Maps the moneyType letter to its display label. Example: getValue("E") returns the E entry,
     * while null or "X" return the same text as "F", because a HashMap returns null for an absent
     * key.
     */
    private String getValue(String key) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("F", "收全款");
        map.put("E", "收定金");
        map.put("R", "收尾款");
        String value = map.get(key);
        if (map.get(key) == null) {
            value = "收全款";
        }
        return value;
    }

    @OnClick(R.id.ll_xianjing)
    public void OnClick_XianJing() {
        // Each handler passes its own index to SelectPayType, which highlights the label and
        // starts the payment flow in one step.
        SelectPayType(0, xianjing);
    }

    @OnClick(R.id.ll_UniCode)
    public void OnClick_UniCode() {
        SelectPayType(1, unicode);
    }

    @OnClick(R.id.ll_aLi)
    public void OnClick_Ali() {
        SelectPayType(2, ali);
    }

    @OnClick(R.id.ll_weChat)
    public void OnClick_WeChat() {
        SelectPayType(3, weChat);
    }

    @OnClick(R.id.iv_return)
    public void OnClick_Return() {
        OkFinish(new Intent().putExtra("key", "order"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // payType is overwritten with the child's type extra. PayActivity sends B after a
            // CashBoxPayActivity payment.
            payType = data.getStringExtra("type");
            // The branch is chosen by the child's "log" extra, not by requestCode. A missing "log"
            // defaults to PAY_W, so it also closes this screen, and any other value leaves
            // it open.
            switch (data.getIntExtra("log", PAY_W)) {
                case PAY_C:
                    OkFinish();
                    break;
                case PAY_B:
                    OkFinish();
                    break;
                case PAY_A:
                    OkFinish();
                    break;
                case PAY_W:
                    OkFinish();
                    break;
            }
        }
    }

    /**
     * Recolors first, then branches on id. payType is set before each launch, so the Intent
     * carries the new value. Example: id 2 highlights ali, sets AliPay and starts PayActivity with
     * request code PAY_A (1002).
     */
    public void SelectPayType(int id, TextView tv) {
        xianjing.setTextColor(getResources().getColor(R.color.text_6));
        unicode.setTextColor(getResources().getColor(R.color.text_6));
        ali.setTextColor(getResources().getColor(R.color.text_6));
        weChat.setTextColor(getResources().getColor(R.color.text_6));
        tv.setTextColor(getResources().getColor(R.color.green));
        switch (id) {
            case 0:
                payType = "CashPay";
                startActivityForResult(PayActivity.createIntent(activity, payType, payAmount, orderNo, orderId, payCode), PAY_C);
                break;
            case 1:
                payType = "IboxPay";
                // No screen opens until GetIBoxTask's response arrives. payType is already IboxPay
                // when its else branch passes it to PayActivity.
                new GetIBoxTask(payAmount).send();
                break;
            case 2:
                payType = "AliPay";
                startActivityForResult(PayActivity.createIntent(activity, payType, payAmount, orderNo, orderId, payCode), PAY_A);
                break;
            case 3:
                payType = "wx_pay";
                startActivityForResult(PayActivity.createIntent(activity, payType, payAmount, orderNo, orderId, payCode), PAY_W);
                break;
            // Reached only when a caller passes an id outside 0 to 3. The four click handlers pass
            // 0 to 3.
            default:
                ToastUtil.showMessage("不支持当前支付类型！");
                break;
        }
    }

    /**
     * These are the request codes for the child screens and also the values onActivityResult
     * matches in the log extra. PAY_B equals PayActivity's LOG_VALUE.
     */
    private final int PAY_C = 1000;
    private final int PAY_B = 1001;
    private final int PAY_A = 1002;
    private final int PAY_W = 1003;

    /**
     * Starts PayCashTask. The request it builds carries this activity's orderId, its mapped
     * payCode and its payAmount.
     */
    public void pay(String type) {
        if (type.equals("A") || !type.equals("B")) {
        }
        new PayCashTask(type).send();
    }

    private class PayCashTask extends AsyncHttpTask<PayCashCommonResponse> {
        private String payTypes;

        public PayCashTask(String payTypes) {
            this.payTypes = payTypes;
        }

        /**
         * showLoading here and dismissLoading in onFinish bracket the request through the task's
         * start and finish callbacks.
         */
        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(PayCashCommonResponse res) {
            // A response that arrives after the screen has started finishing is ignored instead of
            // calling OkFinish again.
            if (!isFinishing()) {
                OkFinish();
            }
        }

        @Override
        protected BaseRequest getRequest() {
            // payCode is translated by getPayCodeStr, so a code of "B" is sent as service.
            return new PayCashCommonRequest(orderId, getPayCodeStr(payCode), payAmount);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Maps A, B and C to order, service and card. Every other code, for example "Z", becomes
     * other.
     */
    public static String getPayCodeStr(String payCode) {
        if (payCode.equals("A")) {
            return "order";
        } else if (payCode.equals("B")) {
            return "service";
        } else if (payCode.equals("C")) {
            return "card";
        } else
            return "other";
    }

    private class GetIBoxTask extends AsyncHttpTask<IBoxBoolResponse> {
        private double payAmount;

        public GetIBoxTask(double payAmount) {
            this.payAmount = payAmount;
        }

        @Override
        public void onNormal(IBoxBoolResponse res) {
            super.onNormal(res);
            if (!isFinishing()) {
                // Both branches use PAY_B as the request code. Unlike the task in PayActivity,
                // this one passes orderId rather than payType to CashBoxPayActivity.
                if (res.getHasIboxPay() == 1) {
                    startActivityForResult(CashBoxPayActivity.createIntent(activity, orderId, payCode, payAmount), PAY_B);
                } else {
                    startActivityForResult(PayActivity.createIntent(activity, payType, payAmount, orderNo, orderId, payCode), PAY_B);
                }
            }
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        protected BaseRequest getRequest() {
            return new IBoxBoolRequest();
        }
    }

}
