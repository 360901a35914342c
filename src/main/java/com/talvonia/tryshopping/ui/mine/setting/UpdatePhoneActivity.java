/*
 * Changes the account phone number. The send view requests a verification message for the typed
 * number and starts a timer. The submit view sends the number, the typed code and the vcode extra
 * passed in by createIntent. Both requests are inner AsyncHttpTask subclasses. Each shows a
 * loading indicator from onStart until onFinish and reads the fields when its request is built.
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
import com.talvonia.tryshopping.entity.request.mine.UpdatePhoneRequest;
import com.talvonia.tryshopping.entity.response.message.SendMessageCommonResponse;
import com.talvonia.tryshopping.entity.response.mine.UpdatePhoneResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.CountTimerUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

public class UpdatePhoneActivity extends BaseActivity {
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_message)
    EditText etMessage;
    @Bind(R.id.tv_send)
    TextView tvSend;

    /**
     * Created in initView and started only after a send request succeeds. onDestroy cancels it.
     */
    private CountTimerUtil timerUtil;
    /**
     * Read from the "vcode" extra and passed unchanged in the update request. It is null if the
     * intent carried no such extra.
     */
    private String vcode;

    @Override
    protected int getContentView() {
        return R.layout.activity_update_phone;
    }

    @Override
    protected void initView() {
        super.initView();
        // 60 * 1000 evaluates to 60000 and the step is 1000. tvSend is the view handed to the
        // timer.
        timerUtil = new CountTimerUtil(60 * 1000, 1000, tvSend);
        vcode = getIntent().getStringExtra("vcode");
    }


    /**
     * Both ids share this handler. Each branch sends its request only when the emptiness check on
     * its fields returns true: submit needs phone and message, while send needs only phone.
     */
    @OnClick({R.id.tv_submit, R.id.tv_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit://修改手机
                if (Utils.VerifyNotEmptyAndShowToast(etPhone, etMessage)) {
                    new UpodatePhoneTask().send();
                }
                break;
            case R.id.tv_send://发送短信

                if (Utils.VerifyNotEmptyAndShowToast(etPhone)) {
                    new SendMessageTask().send();
                }
                break;
        }
    }

    public static Intent createIntent(Context context, String vcode) {
        return new Intent(context, UpdatePhoneActivity.class).putExtra("vcode", vcode);
    }

    @Override
    protected void onDestroy() {
        // The null check covers teardown before initView has assigned the timer.
        if (timerUtil != null)
            timerUtil.cancel();
        super.onDestroy();
    }

    /**
     * 发送短信
     */
    public class SendMessageTask extends AsyncHttpTask<SendMessageCommonResponse> {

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
            // The timer starts only on this success path, so a failed send never starts it.
            timerUtil.start();
            ToastUtil.showMessage(res.getResultString());
        }

        @Override
        protected BaseRequest getRequest() {
            // The phone text is read when the request is built, not when the click happened. "R"
            // is passed unchanged as the second argument.
            return new SendMessageCommonRequest(etPhone.getText().toString(), "R");
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * 修改手机
     */
    public class UpodatePhoneTask extends AsyncHttpTask<UpdatePhoneResponse> {
        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onNormal(UpdatePhoneResponse res) {
            super.onNormal(res);
            // Runs after the parent onNormal handling and calls OkFinish from the enclosing
            // BaseActivity.
            OkFinish();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        protected BaseRequest getRequest() {
            return new UpdatePhoneRequest(etPhone.getText().toString(), etMessage.getText().toString(), vcode);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
