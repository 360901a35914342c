/*
 * Runs the first step of password recovery: the user enters a phone number, requests an SMS code,
 * then submits the phone number and the code. A successful code request starts a 60-second
 * countdown on the send button. A successful submit opens RestPwdActivity for result with request
 * code 1000, and a RESULT_OK reply closes this screen through OkFinish. Both network tasks show a
 * loading indicator between onStart and onFinish. The countdown is created in initView and
 * cancelled in onDestroy.
 */
package com.talvonia.tryshopping.ui.mine.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.message.SendMessageCommonRequest;
import com.talvonia.tryshopping.entity.request.mine.ForgetPwdRequest;
import com.talvonia.tryshopping.entity.response.ForgetPwdResponse;
import com.talvonia.tryshopping.entity.response.message.SendMessageCommonResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.CountTimerUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

public class FindPwdActivity extends BaseActivity {

    @Bind(R.id.et_phone)
    EditText phone;
    @Bind(R.id.et_message)
    EditText msg;
    @Bind(R.id.tv_send)
    TextView tvSend;

    /**
     * The number travels under the "phoneStr" extra, which initView reads back to prefill the
     * phone field; a missing extra leaves the field empty.
     */
    public static Intent createIntent(Context context, String phoneStr) {
        return new Intent(context, FindPwdActivity.class)
                .putExtra("phoneStr", phoneStr);
    }

    @Override
    protected int getContentView() {
        return R.layout.find_pwd;
    }

    /**
     * Created once in initView and started by each successful code request; it is null before
     * initView runs, which is why onDestroy checks it.
     */
    private CountTimerUtil timerUtil;

    @Override
    protected void initView() {
        super.initView();
        setTitle("找回密码");
        phone.setText(getIntent().getStringExtra("phoneStr"));
        // When a phone number arrived prefilled, focus moves to the code field so the user can
        // type the code straight away.
        if (StringUtil.isNotEmpty(phone.getText().toString())) {
            msg.setFocusable(true);
            msg.setFocusableInTouchMode(true);
            msg.requestFocus();
            msg.requestFocusFromTouch();
            // Puts the cursor after any text already in the code field.
            msg.setSelection(msg.getText().length());
        }

        // 60000 ms in total with a 1000 ms tick gives 60 ticks, driving the text of tvSend.
        timerUtil = new CountTimerUtil(60000, 1000, tvSend);
    }

    /**
     * 获取验证码
     */
    @OnClick(R.id.tv_send)
    public void OnClick_Send() {
        // Both buttons use the same Utils.isPhone check, so no request goes out while the phone
        // field holds an invalid number.
        if (!Utils.isPhone(phone.getText().toString())) {
            ToastUtil.showMessage("请输入正确手机号码");
        } else {
            new SendMessageTask().send();
        }
    }

    /**
     * 提交
     */
    @OnClick(R.id.tv_submit)
    public void OnClick_submit() {
        if (!Utils.isPhone(phone.getText().toString())) {
            ToastUtil.showMessage("请输入正确手机号码");
        } else {
            // The submit request is sent only when VerifyNotEmptyAndShowToast returns true for the
            // code field.
            if (Utils.VerifyNotEmptyAndShowToast(msg)) {
                new ForgetPwdTask(phone.getText().toString(), msg.getText().toString()).send();
            }
        }

    }

    @Override
    protected void onDestroy() {
        if (timerUtil != null) {
            timerUtil.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1000, the code used to start RestPwdActivity, is handled; any other
        // code, or a result other than RESULT_OK, leaves this screen open.
        switch (requestCode) {
            case 1000:
                if (resultCode == Activity.RESULT_OK) {
                    OkFinish();
                }
                break;
        }
    }


    /**
     * Sends the phone number and the entered code as a ForgetPwdRequest; the response supplies the
     * two values that RestPwdActivity needs for the reset.
     */
    private class ForgetPwdTask extends AsyncHttpTask<ForgetPwdResponse> {
        private String uCode, sCode;

        public ForgetPwdTask(String uCode, String sCode) {
            this.uCode = uCode;
            this.sCode = sCode;
        }

        @Override
        protected BaseRequest getRequest() {
            return new ForgetPwdRequest(uCode, sCode);
        }

        @Override
        public void onNormal(ForgetPwdResponse res) {
            super.onNormal(res);
            // The reset screen is not opened if this activity is already finishing; res.getVcode()
            // and res.getUcode() become RestPwdActivity's vCode and uCode extras.
            if (!isFinishing())
                startActivityForResult(RestPwdActivity.createIntent(activity, res.getVcode(), res.getUcode()), 1000);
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
        public void onFinish() {
            dismissLoading();
        }
    }

    /**
     * Requests an SMS code for whatever the phone field holds.
     */
    public class SendMessageTask extends AsyncHttpTask<SendMessageCommonResponse> {

        @Override
        protected BaseRequest getRequest() {
            // Unlike ForgetPwdTask, this task reads the phone text from the field inside
            // getRequest instead of taking it through a constructor.
            return new SendMessageCommonRequest(phone.getText().toString(), "F");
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
        public void onNormal(SendMessageCommonResponse res) {
            // The countdown starts only on a successful response, so a failed request leaves the
            // send button unchanged; the toast shows the server's result text.
            timerUtil.start();
            ToastUtil.showMessage(res.getResultString());
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
