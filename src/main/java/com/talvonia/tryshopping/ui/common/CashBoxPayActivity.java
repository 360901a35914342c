/*
 * Runs one payment through the Cashbox plug-in for an order passed in the launching intent.
 * onCreate checks the extras, registers the plug-in or starts its install and stops there, then
 * after a 200 ms delay authorizes with an API key; the auth token feeds PayTask, which asks the
 * server to sign the payment and then starts the plug-in's trade with the returned trade number
 * and amount. Every failure path finishes the activity, and a completed trade calls OkFinish.
 * onDestroy unregisters and releases the plug-in held in box.
 */
package com.talvonia.tryshopping.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;

import com.iboxpay.cashbox.sdk.launcher.AuthCallback;
import com.iboxpay.cashbox.sdk.launcher.Cashbox;
import com.iboxpay.cashbox.sdk.launcher.ErrorMsg;
import com.iboxpay.cashbox.sdk.launcher.TradingStateCallback;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.pay.PaySignRequest;
import com.talvonia.tryshopping.entity.response.pay.PaySignResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.manage.pay.PayIndexActivity;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

import org.json.JSONObject;

public class CashBoxPayActivity extends BaseActivity {

    private Cashbox box;

    /**
     * type is later turned into a pay code by PayIndexActivity.getPayCodeStr, and amount must be
     * zero or more to be accepted.
     */
    public static Intent createIntent(Activity context, String order, String type, double amount) {
        return new Intent(context, CashBoxPayActivity.class)
                .putExtra("order", order)
                .putExtra("type", type)
                .putExtra("amount", amount)
                ;
    }

    @Override
    protected int getContentView() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();

        final String order = intent.getStringExtra("order");
        final String type = intent.getStringExtra("type");
        // -1.0 marks a missing amount, so the check below rejects it along with an empty order or
        // type.
        final double amount = intent.getDoubleExtra("amount", -1.0);

        if (TextUtils.isEmpty(order) || TextUtils.isEmpty(type) || amount < 0) {
            finish();
            return;
        }

        box = Cashbox.regist(this);
        // When the plug-in is missing, the activity starts its install and stays open without
        // authorizing.
        if (!box.checkPlugInstall()) {
            box.installApk();
            return;
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                box.authWithAPIKey("YOUR_CASHBOX_API_KEY", new AuthCallback() {
                    @Override
                    public void onAuthCallback(int code, String token, ErrorMsg errorMsg) {
                        // Only code 1 counts as authorized; any other code finishes without
                        // paying.
                        if (code == 1) {
                            new PayTask(order, amount, token, PayIndexActivity.getPayCodeStr(type)).send();
                        } else {
                            finish();
                        }
                    }
                } );
            }
        },200);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (box == null) {
            return;
        }
        box.unRegist();

        box.release();
        // Replaces the box's private mInstalledReceiver with a new instance made through that
        // type's constructor taking its own type, given null; any reflection failure is printed
        // and otherwise ignored.
        try {
            Field field = box.getClass().getDeclaredField("mInstalledReceiver");
            field.setAccessible(true);
            Class<?> typeClass = field.getType();
            Constructor<?> con = typeClass.getConstructor(new Class[] { typeClass });
            Object value = con.newInstance(new Object[] { null });
            field.set(box,value);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds the values for one signing request; getRequest builds a PaySignRequest from them, and
     * the loading indicator is shown in onStart and dismissed in onFinish.
     */
    public class PayTask extends AsyncHttpTask<PaySignResponse> {
        private String orderId;
        private double payAmount;
        private String token;
        private String type;

        public PayTask(String orderId, double payAmount, String token, String type) {
            this.orderId = orderId;
            this.payAmount = payAmount;
            this.token = token;
            this.type = type;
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
        public void onNormal(PaySignResponse res) {
            box.startTrading("YOUR_CASHBOX_APP_CODE", "YOUR_CASHBOX_API_KEY", res.getOutTradeNo(), null, res.getOrderAmount(), 1, new TradingStateCallback() {
                @Override
                public void onTradingCallback(int code, JSONObject jsonObject, Parcelable parcelable, ErrorMsg errorMsg) {
                    // Code 0 is a completed trade and calls OkFinish; every other code just
                    // finishes.
                    switch (code) {
                        case 0://交易成功
                            OkFinish();
                            break;
                        default:
                            finish();
                            break;
                    }
                }
            });
        }

        @Override
        public void onError(int code, String error) {
            super.onError(code, error);
            finish();
        }

        @Override
        protected BaseRequest getRequest() {
            return new PaySignRequest(orderId, payAmount, token, type);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    };
}
