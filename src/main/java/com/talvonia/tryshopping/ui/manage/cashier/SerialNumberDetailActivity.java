/*
 * Shows the details of one payment transaction identified by a gid passed in the intent. initView
 * reads the gid, sets the title and sends SerialNumberDetailTask. When the response arrives,
 * onNormal shows the status icon and fills each TextView. setText and getPayType turn code strings
 * from the response into display labels.
 */
package com.talvonia.tryshopping.ui.manage.cashier;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.request.SerialNumberDetailRequest;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.response.member.SerialNumberDetailResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

public class SerialNumberDetailActivity extends BaseActivity {

    /**
     * The "gid" extra is the only input; initView reads it and uses it to build the request.
     */
    public static Intent createIntent(Context context, String gid) {
        return new Intent(context, SerialNumberDetailActivity.class)
                .putExtra("gid", gid);
    }

    private String gid;
    @Bind(R.id.tv_payStatus_img)
    ImageView payStatusImg;
    @Bind(R.id.tv_payStatus_txt)
    TextView payStatusTxt;
    @Bind(R.id.tv_orderMoney)
    TextView orderMoney;
    @Bind(R.id.tv_payType)
    TextView payType;
    @Bind(R.id.tv_orderType)
    TextView orderType;
    @Bind(R.id.tv_orderNo)
    TextView orderNo;
    @Bind(R.id.tv_serialNumber)
    TextView serialNumber;
    @Bind(R.id.tv_payDate)
    TextView payDate;

    @Override
    protected int getContentView() {
        return R.layout.pay_serial_number_item_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("交易详情");
        gid = getIntent().getStringExtra("gid");

        // The request is sent as soon as the views are bound, and the screen stays unfilled until
        // onNormal runs.
        new SerialNumberDetailTask(gid).send();
    }

    /**
     * Maps a payment method code to its label. Null or empty gives "", and any unrecognised code
     * gives the unknown-method label.
     */
    private String setText(String payType) {
        String s = "";
        if (StringUtil.isNotEmpty(payType)) {
            if (payType.equals("wx_pay_scan")) {
                s = "微信二维码收款";
            } else if (payType.equals("CashPay")) {
                s = "现金收款";
            } else if (payType.equals("IboxPay")) {
                s = "支付宝二维码收款";
            } else {
                s = "未知收款方式";
            }
        }
        return s;
    }

    /**
     * Maps an order type code to its label. "order" and "service" have their own labels, and
     * anything else falls back to the custom label.
     */
    private String getPayType(String payType) {
        String s;
        if (payType.equals("order")) {
            s = "订单";
        } else if (payType.equals("service")) {
            s = "服务";
        } else {
            s = "自定义";
        }
        return s;
    }

    /**
     * 加载交易详情
     */
    private class SerialNumberDetailTask extends AsyncHttpTask<SerialNumberDetailResponse> {
        private String gid;

        public SerialNumberDetailTask(String gid) {
            this.gid = gid;
        }

        @Override
        public void onNormal(SerialNumberDetailResponse res) {
            super.onNormal(res);
            // The response can arrive after the screen has started closing; the callback returns
            // early in that case and leaves the views untouched.
            if (isFinishing()) return;

            payStatusImg.setVisibility(View.VISIBLE);
            // Status is compared case-insensitively, so "y" also counts as success. The selected
            // state of the image picks the success look, and anything else, including an empty
            // status, shows failure.
            if (StringUtil.isNotEmpty(res.getStatus()) && res.getStatus().toUpperCase().equals("Y")) {
                payStatusImg.setSelected(true);
                payStatusTxt.setText("交易成功！");
            } else {
                payStatusImg.setSelected(false);
                payStatusTxt.setText("交易失败！");
            }
            orderMoney.setText(Utils.MoneyFormat(res.getPayAmount()));
            payType.setText(setText(res.getPayType()));
            orderType.setText(getPayType(res.getOrderType()));
            orderNo.setText(res.getOrderNo());
            serialNumber.setText(res.getTradeNo());
            payDate.setText(res.getCreateDate());
        }

        @Override
        protected BaseRequest getRequest() {
            return new SerialNumberDetailRequest(gid);
        }

        @Override
        protected Activity onBindActivity() {
            // Ties the task to this screen's activity, obtained from BaseActivity.
            return SerialNumberDetailActivity.this.activity;
        }
    }
}
