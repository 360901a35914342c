/*
 * Lets the user act on one order with a free-text remark and sends the matching request when
 * submit is tapped. The type extra sets both the title and, unless the source is "pend", which
 * request class is built. A successful response closes the screen with RESULT_OK.
 */
package com.talvonia.tryshopping.ui.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.order.PendOrderCancelRequest;
import com.talvonia.tryshopping.entity.request.place.OrderAcceptRequest;
import com.talvonia.tryshopping.entity.request.place.OrderCancelRequest;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

/**
 * Accepts ("1"), refuses ("2") or cancels ("3") an order with a remark; a "pend" source cancels a
 * hung order instead. A done request closes the screen with RESULT_OK.
 */
public class OrderOperateActivity extends BaseActivity {

    private EditText remark;

    public static Intent createIntent(Context context, String type, String orderId) {
        return new Intent(context, OrderOperateActivity.class)
                .putExtra("type", type)
                .putExtra("orderId", orderId);
    }

    /**
     * Same as createIntent plus a source extra; a source of "pend" sends a hung-order cancel
     * whatever the type.
     */
    public static Intent createCancalIntent(Context context, String type, String orderId, String source) {
        return createIntent(context, type, orderId).putExtra("source", source);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_order_operate;
    }

    @Override
    protected void initView() {
        super.initView();
        String type = getIntent().getStringExtra("type");
        // "1" gives the accept title and "2" the refuse title; any other value, including null,
        // gives the cancel title.
        setTitle("1".equals(type) ? R.string.order_accept : "2".equals(type) ? R.string.order_refuse : R.string.order_cancel);
        remark = (EditText) findViewById(R.id.et_remark);
        findViewById(R.id.tv_submit).setOnClickListener(v -> new OperateTask().send());
    }

    private class OperateTask extends AsyncHttpTask<BaseResponse> {
        @Override
        public void onNormal(BaseResponse res) {
            // Only a normal response closes the screen; on any other outcome the user stays here
            // with the remark kept.
            OkFinish();
        }

        @Override
        protected BaseRequest getRequest() {
            Intent intent = getIntent();
            String type = intent.getStringExtra("type");
            String orderId = intent.getStringExtra("orderId");
            // The remark is read when the request is built, so an empty field sends an empty
            // string.
            String text = remark.getText().toString();
            // The source check comes first, so a pend source overrides the type.
            if ("pend".equals(intent.getStringExtra("source"))) {
                return new PendOrderCancelRequest(orderId, text);
            }
            // Type "3" cancels; every other type, including "1" and "2", goes through
            // OrderAcceptRequest with the type passed along.
            return "3".equals(type) ? new OrderCancelRequest(orderId, text) : new OrderAcceptRequest(orderId, type, text);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
