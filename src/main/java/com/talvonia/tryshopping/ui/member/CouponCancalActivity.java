/*
 * Writes off the picked coupons. initView reads the phone and coupon numbers from the intent,
 * wires a send-code button backed by a countdown and a submit button, and each button starts its
 * own request task. SendMessageTask asks for a code to the phone and starts the countdown only
 * when that succeeds. BeUsedTask sends the coupon numbers with the typed code and finishes with
 * RESULT_OK. onDestroy stops the countdown.
 */
package com.talvonia.tryshopping.ui.member;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.coupon.CouponBeUsedRequest;
import com.talvonia.tryshopping.entity.request.message.SendMessageRequest;
import com.talvonia.tryshopping.entity.response.SendMessageResponse;
import com.talvonia.tryshopping.entity.response.coupon.CouponBeUsedResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.CountTimerUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes off the picked coupons of a member: a code is sent to the member's phone, and the
 * coupons are marked used with that code. Closes with RESULT_OK once done.
 */
public class CouponCancalActivity extends BaseActivity {
    /**
     * Read from the intent in initView; both request tasks use them, so those tasks must not run
     * before initView.
     */
    private String phone;
    private List<String> snList;
    private EditText code;
    private CountTimerUtil timerUtil;

    /**
     * snList is copied into a new ArrayList because putStringArrayListExtra needs an ArrayList; a
     * null list throws here.
     */
    public static Intent createIntent(Context context, String id, String phone, List<String> snList) {
        return new Intent(context, CouponCancalActivity.class).putExtra("id", id)
                .putExtra("phone", phone).putStringArrayListExtra("snList", new ArrayList<>(snList));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_coupon_cancal;
    }

    @Override
    protected void initView() {
        setTitle("优惠券核销");
        phone = getIntent().getStringExtra("phone");
        // snList.size() is shown as the picked count, so a missing extra would fail on the next
        // line.
        snList = getIntent().getStringArrayListExtra("snList");
        ((TextView) findViewById(R.id.tv_phone)).setText(phone);
        ((TextView) findViewById(R.id.tv_count)).setText(String.format("已选择%s张", snList.size()));
        code = (EditText) findViewById(R.id.et_code);
        TextView send = (TextView) findViewById(R.id.tv_send);
        // The countdown is built with 60 000 and 1 000 ms and is tied to the send view; it only
        // starts after a code is sent.
        timerUtil = new CountTimerUtil(1000 * 60, 1000, send);
        // Each tap builds a new task; while loading shows nothing else here prevents a second
        // send.
        send.setOnClickListener(v -> new SendMessageTask().send());
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            // An empty code field stops the write-off; the helper shows the toast itself.
            if (Utils.VerifyNotEmptyAndShowToast(code))
                new BeUsedTask().send();
        });
    }

    @Override
    protected void onDestroy() {
        // The null check covers destruction before initView ran; cancelling keeps the countdown
        // from ticking on a closed screen.
        if (timerUtil != null)
            timerUtil.cancel();
        super.onDestroy();
    }

    private class SendMessageTask extends AsyncHttpTask<SendMessageResponse> {
        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(SendMessageResponse res) {
            // The countdown starts only on a successful send, so a failed send leaves the button
            // ready for another try.
            timerUtil.start();
            ToastUtil.showMessage(res.getResultString());
        }

        @Override
        protected BaseRequest getRequest() {
            // The phone comes from the intent; the "C" argument is passed as is.
            return new SendMessageRequest(phone, "C");
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    private class BeUsedTask extends AsyncHttpTask<CouponBeUsedResponse> {
        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(CouponBeUsedResponse res) {
            ToastUtil.showMessage("核销成功");
            // OkFinish closes the screen with RESULT_OK so the caller can reload its coupon list.
            OkFinish();
        }

        @Override
        protected BaseRequest getRequest() {
            // The code is read when the request is built, so edits made after the tap are not
            // sent.
            return new CouponBeUsedRequest(snList, code.getText().toString());
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
