/*
 * Binds the phone number typed here, together with the code from etMessage, to the member whose id
 * arrives in the "id" extra. The send view checks the phone and requests a code, and the button
 * timer starts only after that succeeds. The submit view first looks the phone up. On a match it
 * opens CombineMemberActivity under request code 1000, which onActivityResult handles; otherwise
 * it runs BindPhoneTask. Both paths end by handing the entered phone back through OkFinish. A
 * non-empty "entrance" extra shows a member name field and makes it required.
 */
package com.talvonia.tryshopping.ui.member;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.member.BindPhoneRequest;
import com.talvonia.tryshopping.entity.request.member.GetSMemberByPhoneRequest;
import com.talvonia.tryshopping.entity.request.message.SendMessageRequest;
import com.talvonia.tryshopping.entity.response.SendMessageResponse;
import com.talvonia.tryshopping.entity.response.member.BindPhoneResponse;
import com.talvonia.tryshopping.entity.response.member.GetSMemberByPhoneResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.CountTimerUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

public class BindPhoneActivity extends BaseActivity {
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_message)
    EditText etMessage;
    @Bind(R.id.tv_send)
    TextView tvSend;
    @Bind(R.id.ll_memberName)
    LinearLayout llMemberName;
    @Bind(R.id.iv_line)
    ImageView ivLine;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    @Bind(R.id.et_memberName)
    EditText etMemberName;
    private String id;
    private String entrance;
    private CountTimerUtil timerUtil;

    /**
     * Either extra may be null. The id is passed unchanged into the bind request and to
     * CombineMemberActivity, while entrance only selects the longer form when it is non-empty.
     */
    public static Intent createIntent(Context context, String id, String entrance) {
        return new Intent(context, BindPhoneActivity.class).putExtra("id", id).putExtra("entrance", entrance);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initView() {
        super.initView();
        // 60 * 1000 evaluates to 60,000 with a step of 1,000. The timer is started only in
        // SendMessageTask.onNormal and is cancelled in onDestroy, so it stops when the screen is
        // destroyed.
        timerUtil = new CountTimerUtil(60 * 1000, 1000, tvSend);
        id = getIntent().getStringExtra("id");
        entrance = getIntent().getStringExtra("entrance");
        // When entrance is null or empty, the member name row and its divider stay hidden and
        // etMemberName is not checked, though its text is still sent in BindPhoneRequest.
        if (StringUtil.isNotEmpty(entrance)) {
            llMemberName.setVisibility(View.VISIBLE);
            ivLine.setVisibility(View.VISIBLE);
            tvSubmit.setText("确定");
        }
    }

    @OnClick({R.id.tv_send, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send:
                // Only the phone is checked before a code is requested; if it is empty, a toast is
                // shown and no request goes out.
                if (Utils.VerifyNotEmptyAndShowToast(etPhone)) {
                    new SendMessageTask().send();
                }
                break;
            case R.id.tv_submit:
                // The lookup is sent without checking the fields first. Field checks run only in
                // its not-found branch, just before binding.
                new GetSMemberByPhoneTask().send();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity activity = this.activity;
        // Only RESULT_OK with request code 1000, the code used to start CombineMemberActivity,
        // ends this screen. Any other result leaves it open.
        if (resultCode == activity.RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    String memberId = data.getStringExtra("memberId");
                    // Unlike BindPhoneTask's result, this one also carries the memberId returned
                    // by CombineMemberActivity.
                    OkFinish(new Intent().putExtra("data",
                            etPhone.getText().toString()).putExtra("memberId", memberId));
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (timerUtil != null)
            timerUtil.cancel();
        super.onDestroy();
    }

    public class SendMessageTask extends AsyncHttpTask<SendMessageResponse> {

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
            // The countdown starts here, once the response has been handled, not when the view is
            // tapped.
            timerUtil.start();
            ToastUtil.showMessage(res.getResultString());
        }

        @Override
        protected BaseRequest getRequest() {
            return new SendMessageRequest(etPhone.getText().toString(), "M");
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }


    public class BindPhoneTask extends AsyncHttpTask<BindPhoneResponse> {

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onNormal(BindPhoneResponse res) {
            // Runs the base handling first, then returns the entered phone as "data" through
            // OkFinish.
            super.onNormal(res);
            OkFinish(new Intent().putExtra("data",
                    etPhone.getText().toString()));
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        protected BaseRequest getRequest() {
            // All four values are read when the request is built, so they reflect the fields at
            // that moment.
            return new BindPhoneRequest(id, etPhone.getText().toString(), etMessage.getText().toString(), etMemberName.getText().toString());
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    private class GetSMemberByPhoneTask extends AsyncHttpTask<GetSMemberByPhoneResponse> {

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(GetSMemberByPhoneResponse res) {
            // Does nothing once the activity is finishing, so no activity is launched and no bind
            // starts after the screen is closing.
            if (!isFinishing()) {
                // Only the exact string "1" counts as an existing member. Any other value,
                // including null, falls through to the bind path.
                if ("1".equals(res.getExist())) {
                    // Passes the found member's details, the entered phone and this screen's id to
                    // CombineMemberActivity. Its result comes back to onActivityResult under
                    // request code 1000.
                    startActivityForResult(CombineMemberActivity.creatIntent(activity,
                            res.getCardNo(), res.getUserName(), res.getPhone(),
                            res.getIntegral(), res.getCardMoney(), etPhone.getText().toString(), res.getMemberId(), id), 1000);
                } else {
                    // With entrance set, the member name joins phone and code as required fields;
                    // without it, only phone and code are checked before BindPhoneTask is sent.
                    if (StringUtil.isNotEmpty(entrance)) {
                        if (Utils.VerifyNotEmptyAndShowToast(etMemberName, etPhone, etMessage)) {
                            new BindPhoneTask().send();
                        }
                    } else {
                        if (Utils.VerifyNotEmptyAndShowToast(etPhone, etMessage)) {
                            new BindPhoneTask().send();
                        }
                    }
                }
            }
        }

        @Override
        protected BaseRequest getRequest() {
            // The lookup sends the code together with the phone.
            return new GetSMemberByPhoneRequest(etPhone.getText().toString(), etMessage.getText().toString());
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

}
