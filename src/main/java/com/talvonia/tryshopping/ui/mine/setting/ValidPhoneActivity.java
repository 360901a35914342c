/*
 * Lets the user request an SMS code for a phone number and validate it, then hands off to the
 * phone-update screen. The number arrives as the "phone" extra from createIntent and pre-fills
 * etPhone in initView, which also builds a 60-second countdown on tvSend. Tapping send runs
 * SendMessageTask, which starts that countdown on success. Tapping submit runs ValidPhoneTask,
 * which opens UpdatePhoneActivity for result code 1000 with the returned vcode. An OK result there
 * finishes this screen, and onDestroy cancels the countdown.
 */
package com.talvonia.tryshopping.ui.mine.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.message.SendMessageCommonRequest;
import com.talvonia.tryshopping.entity.request.mine.ValidPhoneRequest;
import com.talvonia.tryshopping.entity.response.message.SendMessageCommonResponse;
import com.talvonia.tryshopping.entity.response.mine.ValidPhoneResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.CountTimerUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

public class ValidPhoneActivity extends BaseActivity {

    private String phone;
    private CountTimerUtil timerUtil;

    /**
     * The "phone" key must match the one initView reads back.
     */
    public static Intent createIntent(Context context, String phone) {
        return new Intent(context, ValidPhoneActivity.class)
                .putExtra("phone", phone);
    }

    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_message)
    EditText etMessage;
    @Bind(R.id.tv_send)
    TextView tvSend;

    @Override
    protected int getContentView() {
        return R.layout.activity_valid_phone;
    }

    @Override
    protected void initView() {
        super.initView();

        phone = getIntent().getStringExtra("phone");
        etPhone.setText(phone);

        // 60 * 1000 gives 60000 ms in total with 1000 ms ticks, a 60-step countdown shown on
        // tvSend. It is only built here and only started once a code has been sent.
        timerUtil = new CountTimerUtil(60 * 1000, 1000, tvSend);
    }

    @OnClick({R.id.tv_submit, R.id.tv_send})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_submit:
                // Submitting checks both the phone and code fields, while sending a code checks
                // only the phone. The request is sent only when the check returns true.
                if (Utils.VerifyNotEmptyAndShowToast(etPhone, etMessage)) {
                    new ValidPhoneTask().send();
                }
                break;
            case R.id.tv_send:
                if (Utils.VerifyNotEmptyAndShowToast(etPhone)) {
                    new SendMessageTask().send();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results from the started screen are ignored.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            // 1000 is the request code ValidPhoneTask uses for UpdatePhoneActivity, so a
            // successful update there also closes this screen.
            case 1000:
                OkFinish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // timerUtil is still null if initView never ran, hence the guard before cancelling.
        if (timerUtil != null)
            timerUtil.cancel();
        super.onDestroy();
    }

    /**
     * Reads both fields when the request is built, so edits made after tapping submit are not
     * included. showLoading in onStart and dismissLoading in onFinish bracket the request.
     */
    public class ValidPhoneTask extends AsyncHttpTask<ValidPhoneResponse> {

        @Override
        protected BaseRequest getRequest() {
            return new ValidPhoneRequest(etPhone.getText().toString(), etMessage.getText().toString());
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onNormal(ValidPhoneResponse res) {
            super.onNormal(res);
            // The vcode from the response is passed on to UpdatePhoneActivity. Request code 1000
            // ties its result back to onActivityResult.
            startActivityForResult(UpdatePhoneActivity.createIntent(activity, res.getVcode()), 1000);
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }
    }

    public class SendMessageTask extends AsyncHttpTask<SendMessageCommonResponse> {

        @Override
        protected BaseRequest getRequest() {
            // Uses the phone field's current text, not the phone extra, so a number the user
            // edited is the one that receives the code.
            return new SendMessageCommonRequest(etPhone.getText().toString(), "R");
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onNormal(SendMessageCommonResponse res) {
            // The countdown starts only from onNormal, so a failed send leaves tvSend unchanged.
            timerUtil.start();
            ToastUtil.showMessage(res.getResultString());
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }
    }
}
