/*
 * Runs an Alipay SDK payment on a background thread and turns the SDK's result string into a
 * Boolean success flag, which becomes this AsyncTask's result.
 */
package com.talvonia.tryshopping.pay;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import com.alipay.sdk.app.PayTask;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付宝支付任务
 */
public class AliPayTask extends AsyncTask<String, Void, Boolean> {

    private Activity activity;

    public AliPayTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        PayTask aliPay = new PayTask(activity);
        // params[0] is the order string; pay() returns only when the payment flow ends, so it runs
        // here off the UI thread.
        String res = aliPay.pay(params[0]);
        return verifyPayStatus(res);
    }

    /**
     * 验证支付结果
     */
    private boolean verifyPayStatus(String res) {
        Map<String, String> resMap = new HashMap<>();
        try {
            for (String msg : res.split(";")) {
                String[] msgs = msg.split("=\\{");
                // Example: "resultStatus={9000};memo={}" gives resultStatus→"9000" and memo→"". A
                // piece without "={" throws and stops parsing, and a missing resultStatus gives
                // false.
                resMap.put(msgs[0], msgs[1].replace("}", ""));
            }
        } catch (Exception e) {
            Log.e(AliPayTask.class.getName(), "", e);
        }
        return "9000".equals(resMap.get("resultStatus"));
    }
}
