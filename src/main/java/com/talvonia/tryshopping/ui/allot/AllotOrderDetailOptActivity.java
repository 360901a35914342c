/*
 * Applies one action to an existing transfer order. The caller passes an order id and an action
 * code, and the screen sets its title and button label for that action. Tapping the button sends
 * the action with the typed remark, then calls OkFinish on a normal response.
 */
package com.talvonia.tryshopping.ui.allot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.request.allot.AllotOptRequest;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.response.allot.AllotOptResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

/**
 * 调拨单操作
 */
public class AllotOrderDetailOptActivity extends BaseActivity {

    @Bind(R.id.tv_remark)
    EditText tvRemark;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    private String orderId;
    private String optType;

    /**
     * optType is expected to be "1" (confirm), "2" (reject) or "3" (cancel), matching the cases in
     * initView.
     */
    public static Intent createIntent(Context context, String orderId, String optType) {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putString("optType", optType);
        return new Intent(context, AllotOrderDetailOptActivity.class).putExtras(bundle);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_allot_order_detail_opt;
    }

    @Override
    protected void initView() {
        super.initView();
        orderId = getIntent().getStringExtra("orderId");
        optType = getIntent().getStringExtra("optType");
        // A switch on a null String throws NullPointerException, so the intent must carry optType.
        // Any code other than 1, 2 or 3 leaves the layout's default title and button text.
        switch (optType) {
            case "1":
                setTitle("调拨确认");
                tvSubmit.setText("确认受理");
                break;
            case "2":
                setTitle("调拨拒绝");
                tvSubmit.setText("拒绝受理");
                break;
            case "3":
                setTitle("调拨取消");
                tvSubmit.setText("取消");
                break;
        }
    }

    @OnClick(R.id.tv_submit)
    public void onClick() {
        new AllotOptTask().send();
    }

    private class AllotOptTask extends AsyncHttpTask<AllotOptResponse> {
        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(AllotOptResponse res) {
            // Skips finishing when the activity is already closing, for example after the user
            // backed out while the request ran.
            if (isFinishing()) return;

            OkFinish();
        }

        @Override
        protected BaseRequest getRequest() {
			return new AllotOptRequest(optType,orderId, tvRemark.getText().toString());
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
