/*
 * Shows the amount to pay and, when submit is tapped, records the payment with one of two
 * PayCashCommonRequest tasks chosen by payCode. Codes "O" and "A" also send the member id and
 * name. Any other code sends only the order id, the mapped code and the amount. Both tasks show a
 * loading indicator while they run. A normal reply sets RESULT_OK on the host activity, with type
 * "C" and LOG_VALUE, and finishes it.
 */
package com.talvonia.tryshopping.ui.manage.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.MemberItemBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.pay.PayCashCommonRequest;
import com.talvonia.tryshopping.entity.response.pay.PayCashCommonResponse;
import com.talvonia.tryshopping.ui.base.BaseFragment;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

public class CPayFragment extends BaseFragment {
    public static CPayFragment newInstance(double money, String payCode, String orderId, MemberItemBean member) {
        Bundle args = new Bundle();
        args.putDouble("money", money);
        args.putString("payCode", payCode);
        args.putString("orderId", orderId);
        args.putSerializable("member", member);
        CPayFragment fragment = new CPayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private double money;
    private String payCode;
    private String orderId;
    private MemberItemBean member;

    @Bind(R.id.tv_money)
    TextView TVmoney;//显示付款金额

    /**
     * This value is sent as the "log" result extra. APayFragment uses 1002 and BPayFragment uses
     * 1001.
     */
    private final int LOG_VALUE = 1000;

    @Override
    protected int getContentView() {
        return R.layout.activity_pay_c;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            money = bundle.getDouble("money");
            payCode = bundle.getString("payCode");
            orderId = bundle.getString("orderId");
            member = (MemberItemBean) bundle.getSerializable("member");
        }
        // The amount passes through money + "" before Utils.getNumberFormat, so the formatter
        // receives the double's string form.
        TVmoney.setText(Utils.getNumberFormat(money + ""));
    }

    @OnClick(R.id.bt_submit)
    public void OnClick_Submit() {
        // payCode must be non-null here because equals is called on it. "O" and "A" use
        // PayCashTask, which also sends the member fields. Every other code uses OrderPayCashTask.
        if (payCode.equals("O") || payCode.equals("A")) {
            new PayCashTask(payCode).send();
        } else {
            new OrderPayCashTask(payCode).send();
        }
    }

    private class PayCashTask extends AsyncHttpTask<PayCashCommonResponse> {
        private String payTypes;

        public PayCashTask(String payTypes) {
            this.payTypes = payTypes;
        }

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
            // A null member sends a null member id and name.
            return new PayCashCommonRequest(orderId == null ? null : orderId, PayIndexActivity.getPayCodeStr(payCode), money, member == null ? null : member.getMemberId(), member == null ? null : member.getMemberName());
        }

        @Override
        public void onNormal(PayCashCommonResponse res) {
            // A reply that arrives after the activity has started finishing is ignored. Otherwise
            // the result is set and the activity closes.
            if (!isFinishing()) {
                activity.setResult(Activity.RESULT_OK, new Intent().putExtra("type", "C").putExtra("log", LOG_VALUE));
                activity.finish();
            }

        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    private class OrderPayCashTask extends AsyncHttpTask<PayCashCommonResponse> {
        private String payTypes;

        public OrderPayCashTask(String payTypes) {
            this.payTypes = payTypes;
        }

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
            // This constructor sends only the order id, the mapped pay code and the amount, with
            // no member fields.
            return new PayCashCommonRequest(orderId, PayIndexActivity.getPayCodeStr(payCode), money);
        }

        @Override
        public void onNormal(PayCashCommonResponse res) {
            // This matches PayCashTask: the same type "C" result is set and the activity finishes,
            // unless it is already finishing.
            if (!isFinishing()) {
                activity.setResult(Activity.RESULT_OK, new Intent().putExtra("type", "C").putExtra("log", LOG_VALUE));
                activity.finish();
            }

        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
