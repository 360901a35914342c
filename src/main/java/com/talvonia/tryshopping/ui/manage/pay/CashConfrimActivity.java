/*
 * Shows the amount due for one payment method and lets the user enter the amount paid through a
 * custom on-screen keyboard. For chuzhika and fuwuka it also takes a message code. It returns the
 * entered amount, the computed change and the etMessage text to the caller. The creat*Intent
 * builders pack the extras that initView reads back, and initView then fills the fields, picks
 * rows from payType and wires both edit texts to the keyboard. The keyboard callbacks share
 * intputType to know which field they edit, onClick validates and finishes with the result, and
 * tv_send requests a code through SendMessageTask, whose success starts a 60-second countdown.
 */
package com.talvonia.tryshopping.ui.manage.pay;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.message.SendMessageRequest;
import com.talvonia.tryshopping.entity.response.SendMessageResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.CountTimerUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.DoubleUtil;
import com.talvonia.tryshopping.util.KeyBoardUtils;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

/**
 * 现金收款界面
 */

public class CashConfrimActivity extends BaseActivity {

    @Bind(R.id.tv_payAmount)
    TextView tvPayAmount;
    @Bind(R.id.et_payAmount)
    EditText etPayAmount;
    @Bind(R.id.tv_change)
    TextView tvChange;
    @Bind(R.id.ll_cancel)
    LinearLayout llCancel;
    @Bind(R.id.ll_change)
    LinearLayout llChange;
    @Bind(R.id.ll_submit)
    LinearLayout llSubmit;
    @Bind(R.id.ll_totallayout)
    LinearLayout llTotallayout;
    @Bind(R.id.ll_sendCode)
    LinearLayout ll_sendCode;
    @Bind(R.id.et_message)
    EditText etMessage;
    @Bind(R.id.tv_send)
    TextView tvSend;

    /**
     * Selects the field that the keyboard callbacks edit: 0 for etPayAmount and 1 for etMessage,
     * each set when that field is tapped.
     */
    private int intputType;

    /**
     * The amount due, read from the intent, which defaults to 0 when the extra is absent; the
     * change is measured against it.
     */
    private double payAmonut;
    private String payType;
    /**
     * phone and orderId are filled only when the activity was started via creatCartIntent; the
     * other builders leave them null. SendMessageTask puts both into its request.
     */
    private String phone;
    private String orderId;
    private String type;

    /**
     * Builds the launch intent with the amount and payment method; the keys must match those read
     * in initView.
     */
    public static Intent creatIntent(Context context, Double payAmonut, String payType) {
        Bundle bundle = new Bundle();
        bundle.putDouble("payAmonut", payAmonut);
        bundle.putString("payType", payType);
        return new Intent(context, CashConfrimActivity.class).putExtras(bundle);
    }

    /**
     * Adds type; only the value "chuzhi" changes behaviour, making submit reject an amount below
     * the amount due.
     */
    public static Intent creatIntent(Context context, Double payAmonut, String payType, String type) {
        Bundle bundle = new Bundle();
        bundle.putDouble("payAmonut", payAmonut);
        bundle.putString("payType", payType);
        bundle.putString("type", type);
        return new Intent(context, CashConfrimActivity.class).putExtras(bundle);
    }


    public static Intent creatCartIntent(Context context, Double payAmonut, String payType, String phone, String orderId) {
        Bundle bundle = new Bundle();
        bundle.putDouble("payAmonut", payAmonut);
        bundle.putString("payType", payType);
        bundle.putString("phone", phone);
        bundle.putString("orderId", orderId);
        return new Intent(context, CashConfrimActivity.class).putExtras(bundle);
    }

    @Bind(R.id.view2)
    View view2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it no longer updates tvSend once the screen is gone.
        if (timerUtil != null) {
            timerUtil.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected int getContentView() {
        return R.layout.cash_confrim_dialog;
    }

    @Override
    protected void initView() {
        super.initView();
        // Reads back the extras written by the creat*Intent builders; any string extra that is
        // missing becomes null.
        payAmonut = getIntent().getDoubleExtra("payAmonut", 0);
        payType = getIntent().getStringExtra("payType");
        phone = getIntent().getStringExtra("phone");
        orderId = getIntent().getStringExtra("orderId");
        type = getIntent().getStringExtra("type");

        tvPayAmount.setText(Utils.MoneyFormat(payAmonut));
        etPayAmount.setText(Utils.MoneyFormat(payAmonut));
        // Puts the cursor after the prefilled amount so that keyboard input appends to it.
        etPayAmount.setSelection(etPayAmount.getText().toString().length());
        tvChange.setText("0.00");
        // Counts down 60 s in 1 s ticks on tvSend; it is created here but started only after a
        // code request succeeds.
        timerUtil = new CountTimerUtil(60 * 1000, 1000, tvSend);


        // xianjin shows the change row and the listed non-cash methods hide it; chuzhika and
        // fuwuka also show the code row. Values not listed leave both rows as the layout sets
        // them.
        switch (payType) {
            case "xianjin":
                llChange.setVisibility(View.VISIBLE);
                break;
            case "shuaka":
                llChange.setVisibility(View.GONE);
                break;
            case "weixin":
                llChange.setVisibility(View.GONE);
                break;
            case "zhifubao":
                llChange.setVisibility(View.GONE);
                break;
            case "chuzhika":
                llChange.setVisibility(View.GONE);
                ll_sendCode.setVisibility(View.VISIBLE);
                break;
            case "fuwuka":
                llChange.setVisibility(View.GONE);
                ll_sendCode.setVisibility(View.VISIBLE);
                break;
            case "customPay1":
                llChange.setVisibility(View.GONE);
                break;
            case "customPay2":
                llChange.setVisibility(View.GONE);
                break;
            case "customPay3":
                llChange.setVisibility(View.GONE);
                break;
            default:
                break;

        }

        // Registers keyBoardOpt to receive the custom keyboard's key events.
        KeyBoardUtils.initKeyboardPop(activity, keyBoardOpt);
        Utils.hideSoftInputMethod(etPayAmount, activity);
        etPayAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping clears the amount, so keys start a new number, and routes keyboard input
                // to this field.
                etPayAmount.setText("");
                intputType = 0;

                LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) llTotallayout.getLayoutParams();
                // Adds a 260dp bottom margin under the content on tap; disListener sets it back to
                // 0.
                lp1.bottomMargin = DisplayUtil.dip2px(260);
                llTotallayout.setLayoutParams(lp1);
                etPayAmount.setFocusableInTouchMode(true);
                // The custom keyboard is shown only when the system soft input is not already
                // showing.
                if (!Utils.isSoftShowing(activity)) {
                    Utils.hideSoftInputMethod(etPayAmount, activity);
                    KeyBoardUtils.showKeyboard(tvPayAmount);
                }
                etPayAmount.requestFocus();
            }
        });
        Utils.hideSoftInputMethod(etMessage, activity);
        etMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the amount field, the code is not cleared on tap, so new input appends to
                // what is already there.
                intputType = 1;
                LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) llTotallayout.getLayoutParams();
                lp1.bottomMargin = DisplayUtil.dip2px(260);
                llTotallayout.setLayoutParams(lp1);
                etMessage.setFocusableInTouchMode(true);
                if (!Utils.isSoftShowing(activity)) {
                    Utils.hideSoftInputMethod(etMessage, activity);
                    KeyBoardUtils.showKeyboard(tvPayAmount);
                }
                etMessage.requestFocus();
            }
        });
    }


    /**
     * Receives every key from the custom keyboard and applies it to the field chosen by
     * intputType.
     */
    private KeyBoardUtils.keyBoardOpt keyBoardOpt = new KeyBoardUtils.keyBoardOpt() {
        @Override
        public void addNum(String str) {

            //支付金额
            if (intputType == 0) {
                String newStr = etPayAmount.getText().toString() + str;
                // Only when Utils.setPricePoint returns false are the appended text written and
                // the cursor moved to its end; when it returns true, this method writes nothing.
                if (!Utils.setPricePoint(newStr, etPayAmount)) {
                    etPayAmount.setText(newStr);
                    etPayAmount.setSelection(newStr.length());
                }

            } else {
                // The code field takes any key without checks.
                String newStr = etMessage.getText().toString() + str;
                etMessage.setText(newStr);
                etMessage.setSelection(newStr.length());
            }
        }

        @Override
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public void chageKeyboard() {
            //切换键盘
            if (intputType == 0) {
                // Hands the targeted field to the system keyboard and closes the custom one.
                Utils.showSoftInputMethod(etPayAmount, activity);

            } else {
                Utils.showSoftInputMethod(etMessage, activity);
            }
            KeyBoardUtils.disMissKeyboard();
        }

        @Override
        public void deleteNum() {
            if (intputType == 0) {
                String valueStr = etPayAmount.getText().toString();
                // Returns early because there is nothing to delete in empty text.
                if (valueStr.length() == 0) {
                    return;
                }
                etPayAmount.setText(valueStr.substring(0, valueStr.length() - 1));
                // The old length minus one is the new length, so the cursor stays at the end:
                // "12.5" becomes "12." with the cursor at 3.
                etPayAmount.setSelection(valueStr.length() - 1);

            } else {
                String valueStr = etMessage.getText().toString();
                if (valueStr.length() == 0) {
                    return;
                }
                etMessage.setText(valueStr.substring(0, valueStr.length() - 1));
                etMessage.setSelection(valueStr.length() - 1);
            }
        }

        @Override
        public void submit() {
            // The keyboard's own submit key only closes it; the result is returned through
            // ll_submit.
            KeyBoardUtils.disMissKeyboard();
        }

        @Override
        public void disListener() {
            // Runs when the keyboard closes and drops the 260dp margin set on tap.
            LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) llTotallayout.getLayoutParams();
            lp1.bottomMargin = DisplayUtil.dip2px(0);
            llTotallayout.setLayoutParams(lp1);
            if (intputType == 0) {

                if (StringUtil.isNotEmpty(etPayAmount.getText().toString())) {
                    // Change is the entered amount minus the amount due, e.g. 20 entered against
                    // 12.50 due gives 7.50. Submit also recomputes it from the entered amount
                    // before its checks.
                    tvChange.setText(Utils.MoneyFormat(DoubleUtil.sub(Double.valueOf(Utils.Format2Money(etPayAmount.getText().toString())), payAmonut)));

                } else {
                    // An empty amount counts as 0, so the change shown is the amount due as a
                    // negative value.
                    tvChange.setText(Utils.MoneyFormat(DoubleUtil.sub(Double.valueOf(0), payAmonut)));
                }

            }

            // Both fields stop taking focus on touch until tapped again, when their click listener
            // turns it back on.
            etMessage.setFocusableInTouchMode(false);
            etPayAmount.setFocusableInTouchMode(false);

        }

        @Override
        public void clear() {
            // Clears only the field that is currently targeted.
            if (intputType == 0) {
                etPayAmount.setText("");
            } else {
                etMessage.setText("");
            }
        }
    };

    @OnClick({R.id.ll_submit, R.id.ll_cancel, R.id.view1, R.id.view2})
    public void onClick(View view) {
        // Submit, cancel, view1 and view2 share this handler, which tells them apart by id.
        switch (view.getId()) {
            case R.id.ll_submit:
                // An empty amount blocks submit with a toast.
                if (!StringUtil.isNotEmpty(etPayAmount.getText().toString())) {
                    ToastUtil.showMessage("客付款金额不能为空");
                    return;
                }
                // The later checks and the result read the change back from tvChange, so it must
                // be current here.
                tvChange.setText(Utils.MoneyFormat(DoubleUtil.sub(Double.valueOf(Utils.Format2Money(etPayAmount.getText().toString())), payAmonut)));
                // For type "chuzhi" a short payment is refused: 10 entered against 12.50 due gives
                // -2.50 and stops here.
                if ("chuzhi".equals(type)) {
                    if (Utils.Format2Money(tvChange.getText().toString()) < 0) {
                        ToastUtil.showMessage("客付款金额不能小于应收款金额！");
                        return;
                    }
                }

                // For chuzhika and fuwuka the submit stops when Utils.VerifyNotEmptyAndShowToast
                // returns false for the code field.
                if ("chuzhika".equals(payType) || "fuwuka".equals(payType)) {
                    if (!Utils.VerifyNotEmptyAndShowToast(etMessage)) {
                        return;
                    }
                }

                // Overpaying is refused for every listed non-cash method, so only xianjin or an
                // unlisted payType can return change. For example, 20 against 12.50 due passes for
                // xianjin with 7.50 change but stops here for weixin.
                if (Utils.Format2Money(tvPayAmount.getText().toString()) < Utils.Format2Money(etPayAmount.getText().toString())) {
                    if ("shuaka".equals(payType) || "weixin".equals(payType) || "zhifubao".equals(payType) ||
                            "chuzhika".equals(payType) || "fuwuka".equals(payType) || "customPay1".equals(payType)
                            || "customPay2".equals(payType) || "customPay3".equals(payType)) {
                        ToastUtil.showMessage("客付款金额不能大于未收款金额！");
                        return;
                    }
                }
                // Returns the amount and the change as parsed by Format2Money, plus whatever
                // etMessage holds.
                setResult(RESULT_OK, new Intent()
                        .putExtra("payAmount", Utils.Format2Money(etPayAmount.getText().toString()))
                        .putExtra("change", Utils.Format2Money(tvChange.getText().toString()))
                        .putExtra("code", etMessage.getText().toString())
                );
                finish();
                break;
            case R.id.ll_cancel:
                finish();
                break;

            // Tapping view1 or view2 closes the screen, except for chuzhika and fuwuka.
            case R.id.view2:
                if (!"chuzhika".equals(payType) && !"fuwuka".equals(payType)) {
                    finish();
                }
                break;
            case R.id.view1:
                if (!"chuzhika".equals(payType) && !"fuwuka".equals(payType)) {
                    finish();
                }
                break;

        }
    }

    /**
     * Also bound to view2; it runs after onClick(View) and does nothing.
     */
    @OnClick({R.id.view2})
    public void onClick() {
    }

    private CountTimerUtil timerUtil;

    @OnClick(R.id.tv_send)
    public void onClick_send() {
        // A code is requested only once an amount is entered, since the request carries that
        // amount.
        if (!StringUtil.isNotEmpty(etPayAmount.getText().toString())) {
            ToastUtil.showMessage("客付款金额不能为空");
            return;
        }
        new CashConfrimActivity.SendMessageTask().send();
    }

    public class SendMessageTask extends AsyncHttpTask<SendMessageResponse> {

        @Override
        protected BaseRequest getRequest() {
            // Sends phone, the fixed "V", orderId and the entered amount parsed by Format2Money.
            return new SendMessageRequest(phone, "V", orderId, Utils.Format2Money(etPayAmount.getText().toString()));
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onStart() {
            // showLoading and dismissLoading bracket the request through the task's start and
            // finish callbacks.
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(SendMessageResponse res) {
            // Only a normal response starts the countdown on tvSend and shows the response's
            // result text.
            timerUtil.start();
            ToastUtil.showMessage(res.getResultString());
        }
    }
}
