/*
 * One screen either refuses a booking order or confirms arrival for it, depending on the "type"
 * extra that createIntent sets. initView reads the order id and type and, for "refuse" or
 * "arrive", sets the title, button text and remark hint. Tapping submit sends BookOrderDisposeTask
 * with the order id, an operation code and the remark text. A successful response then calls
 * OkFinish.
 */
package com.talvonia.tryshopping.ui.bookorder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.request.bookorder.BookingOrderDisposeRequest;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.response.bookorder.BookingOrderDisposeRsponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

/**
 * 预约订单模块-订单拒绝和到诊确认
 */
public class BookRefuseAndArriveActivity extends BaseActivity {

    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    @Bind(R.id.tv_remark)
    EditText tvRemark;
    /**
     * 预约订单id
     */
    private String orderId;
    private String type;

    /**
     * 跳转至当前界面
     */
    public static Intent createIntent(Context context, String orderId, String type) {
        return new Intent(context, BookRefuseAndArriveActivity.class)
                .putExtra("orderId", orderId)
                .putExtra("type", type);
    }

    @Override
    protected void initView() {
        super.initView();
        type = getIntent().getStringExtra("type");
        orderId = getIntent().getStringExtra("orderId");
        // type must be present, because equals is called on it; a value other than the two shown
        // leaves the layout's own title, button text and hint.
        if (type.equals("refuse")) {
            setTitle("预约拒绝");
            tvSubmit.setText("拒绝受理");
            tvRemark.setHint("拒绝原因");
        } else if (type.equals("arrive")) {
            setTitle("到诊确认");
            tvSubmit.setText("确认到诊");
            tvRemark.setHint("备注");
        }

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_book_refuse;
    }


    @OnClick(R.id.tv_submit)
    public void onClick() {
        // Only "refuse" sends code "2"; every other type, including an unknown one, sends "3".
        if (type.equals("refuse")) {
            // The remark is sent exactly as typed and may be empty.
            new BookOrderDisposeTask(orderId, "2", tvRemark.getText().toString()).send();
        } else {
            new BookOrderDisposeTask(orderId, "3", tvRemark.getText().toString()).send();
        }

    }


    /**
     * 预约订单 拒绝or到诊
     */
    public class BookOrderDisposeTask extends AsyncHttpTask<BookingOrderDisposeRsponse> {

        /**
         * The values are fixed when the task is built, so editing the remark after tapping submit
         * does not change the request already sent.
         */
        private String orderId;
        private String optType;
        private String remark;

        public BookOrderDisposeTask(String orderId, String optType, String remark) {
            this.orderId = orderId;
            this.optType = optType;
            this.remark = remark;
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
        public void onNormal(BookingOrderDisposeRsponse res) {
            // The base handling runs first, and OkFinish is called only on this success path.
            super.onNormal(res);

            OkFinish();
        }

        @Override
        protected BaseRequest getRequest() {
            return new BookingOrderDisposeRequest(optType, orderId, remark);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }


}
