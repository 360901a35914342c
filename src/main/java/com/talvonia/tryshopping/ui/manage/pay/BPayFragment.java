/*
 * Shows the amount to pay and, each time submit is tapped, sends an NBoxRequest with the order id,
 * the mapped pay code, the amount and the optional member. A loading indicator covers the request.
 * A normal reply sets RESULT_OK on the host activity, with type "B" and LOG_VALUE 1001, and
 * finishes it.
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
import com.talvonia.tryshopping.entity.request.pay.NBoxRequest;
import com.talvonia.tryshopping.entity.response.NBoxResponse;
import com.talvonia.tryshopping.ui.base.BaseFragment;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

public class BPayFragment extends BaseFragment {
    /**
     * onViewCreated reads these arguments back. A null member sends a null member id and name.
     */
    public static BPayFragment newInstance(double money, String payCode, String orderId, MemberItemBean member) {
        Bundle args = new Bundle();
        args.putDouble("money", money);
        args.putString("payCode", payCode);
        args.putString("orderId", orderId);
        args.putSerializable("member", member);
        BPayFragment fragment = new BPayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private double money;
    private String payCode;
    private String orderId;
    private MemberItemBean member;

    @Bind(R.id.tv_money)
    TextView TVmoney;//显示付款金额

    private final int LOG_VALUE = 1001;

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
        TVmoney.setText(Utils.getNumberFormat(money + ""));
    }

    @OnClick(R.id.bt_submit)
    public void OnClick_Submit() {
        // Every tap sends a new request.
        new NBoxTask().send();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_pay_u;
    }

    private class NBoxTask extends AsyncHttpTask<NBoxResponse> {

        @Override
        public void onStart() {
            // The loading indicator is shown here and dismissed in onFinish.
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        protected BaseRequest getRequest() {
            return new NBoxRequest(orderId, PayIndexActivity.getPayCodeStr(payCode), money, member == null ? null : member.getMemberId(), member == null ? null : member.getMemberName());
        }

        @Override
        public void onNormal(NBoxResponse res) {
            super.onNormal(res);
            // A reply that arrives after the activity has started finishing is ignored.
            if (!isFinishing()) {
                activity.setResult(Activity.RESULT_OK, new Intent().putExtra("type", "B").putExtra("log", LOG_VALUE));
                activity.finish();
            }
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
