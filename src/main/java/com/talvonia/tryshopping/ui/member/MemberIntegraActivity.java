/*
 * Lets a member exchange points for a gift, with a confirmation code sent by SMS. createIntent
 * packs the member id, the point value and the phone into extras, and onCreate reads them back. On
 * submit, a member with no phone is first sent to BindPhoneActivity, and the phone it returns is
 * stored for later. With a phone, a dialog opens: its send action runs SendMessageTask, which
 * starts a 60-second countdown, and its confirm action runs ExchangeGiftTask with the entered
 * code. A successful exchange stops the timer, closes the dialog and calls OkFinish.
 */
package com.talvonia.tryshopping.ui.member;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.member.ExchangeGiftRequest;
import com.talvonia.tryshopping.entity.request.message.SendMessageRequest;
import com.talvonia.tryshopping.entity.response.SendMessageResponse;
import com.talvonia.tryshopping.entity.response.member.ExchangeGiftResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.AlertDialogUtil;
import com.talvonia.tryshopping.util.CountTimerUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

/**
 * 会员兑换赠品
 */

public class MemberIntegraActivity extends BaseActivity{
    private String id;
    private String phone;
    private String integraValue;
    /**
     * The code typed into the dialog, stored just before ExchangeGiftTask runs so that getRequest
     * can read it.
     */
    private String messeageCode;
    @Bind(R.id.tv_intergra)
    TextView tvIntergra;
    @Bind(R.id.et_intergra)
    EditText etIntergra;
    @Bind(R.id.et_content)
    EditText etContent;
    private Dialog dialog;
    private TextView tvsend;
    /**
     * Created each time the dialog opens, started only after a code is sent successfully, and
     * cancelled on dialog cancel or on a successful exchange.
     */
    private CountTimerUtil timerUtil;

    public static Intent createIntent(Context context, String id,String integraValue,String phone) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("phone", phone);
        bundle.putString("integraValue", integraValue);
        return new Intent(context, MemberIntegraActivity.class).putExtras(bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        phone = intent.getStringExtra("phone");
        integraValue = intent.getStringExtra("integraValue");
        // Shows the point value passed in; a launch without that extra leaves it null.
        tvIntergra.setText(integraValue);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_member_integra;
    }

    @OnClick({R.id.tv_submit,R.id.ll_stored})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
               // Both fields are checked before the phone test, but the result is used only when a
               // phone is present.
               boolean isNotNull = Utils.VerifyNotEmptyAndShowToast(etIntergra,etContent);
                if (!StringUtil.isNotEmpty(phone)){
                    ToastUtil.showMessage("请先认证");
                    // Request code 1000 is matched in onActivityResult to pick up the bound phone.
                    startActivityForResult(BindPhoneActivity.createIntent(activity, id, "mmeberIntegra"), 1000);
                }else {
                    if (isNotNull) {
                        dialog = AlertDialogUtil.showSendCode(activity, phone,sendCode);
                        tvsend = (TextView) dialog.findViewById(R.id.tv_send);
                        final EditText et_message = (EditText) dialog.findViewById(R.id.et_message);
                        // A countdown of 1000 * 60 = 60000 ms with ticks every 1000 ms, tied to
                        // the dialog's tv_send view.
                        timerUtil = new CountTimerUtil(1000 * 60, 1000, tvsend);
                        // Back and outside taps cannot close the dialog, so ll_cancel is the only
                        // close path that also cancels the timer.
                        dialog.setCancelable(false);
                        dialog.findViewById(R.id.ll_cancel).setOnClickListener(v -> {
                            timerUtil.cancel();
                            dialog.dismiss();
                        });
                        dialog.findViewById(R.id.ll_submit).setOnClickListener(v -> {
                            // Confirming with an empty code does nothing beyond that check, and no
                            // request is sent.
                            if (Utils.VerifyNotEmptyAndShowToast(et_message)) {
                                messeageCode = et_message.getText().toString();
                                new ExchangeGiftTask().send();
                            }
                        });
                    }
                }

                break;
            case R.id.ll_stored:
                startActivity(IntegralActivity.createIntent(this,id));
                break;
        }
    }
    //获取验证码
    private View.OnClickListener sendCode = v -> {
        new SendMessageTask().send();
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == activity.RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    // The phone from the "data" extra replaces the stored one, so the next submit
                    // opens the code dialog.
                    phone  = data.getStringExtra("data");
                    break;
            }
        }
    }

    public class SendMessageTask extends AsyncHttpTask<SendMessageResponse> {
        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            MemberIntegraActivity.this.dismissLoading();
        }

        @Override
        public void onNormal(SendMessageResponse res) {
            // The countdown starts only after the server accepts the send request, so a failed
            // send leaves tv_send untouched.
            timerUtil.start();
            ToastUtil.showMessage(res.getResultString());
        }
        @Override
        protected BaseRequest getRequest() {
            // Uses the current phone field, which may have been set by the binding screen.
            return new SendMessageRequest(phone, "C");
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    public class ExchangeGiftTask extends AsyncHttpTask<ExchangeGiftResponse> {
        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            MemberIntegraActivity.this.dismissLoading();
        }

        @Override
        public void onNormal(ExchangeGiftResponse res) {
            // Stops the countdown before the dialog holding tv_send is dismissed.
            timerUtil.cancel();
            dialog.dismiss();
            ToastUtil.showMessage("兑换成功");
            OkFinish();
        }

        @Override
        protected BaseRequest getRequest() {
            // The amount and note are read from the fields when the request is built, along with
            // the stored code.
            return new ExchangeGiftRequest(id,etIntergra.getText().toString(),etContent.getText().toString(),messeageCode);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
