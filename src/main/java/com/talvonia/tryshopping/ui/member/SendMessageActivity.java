/*
 * Sends one text message to a list of members. The caller passes the selected count as display
 * text and the member ids as a Serializable list, and onCreate shows the count and reads the list
 * back. Submitting first checks that the message box is not empty, then sends SendMessagesTask.
 * Its normal response is shown as a toast before the screen closes through OkFinish.
 */
package com.talvonia.tryshopping.ui.member;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.message.SendMessagesRequest;
import com.talvonia.tryshopping.entity.response.message.SendMessagesResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SendMessageActivity extends BaseActivity {
    @Bind(R.id.tv_selectedNum)
    TextView tvSelectedNum;
    @Bind(R.id.et_message)
    EditText etMessage;
    private String selectedNum;
    /**
     * Replaced in onCreate by the list from the intent, which is null if that extra is missing.
     */
    private List<String> memberIds = new ArrayList<>();

    public static Intent createIntent(Context context,String selectedNum,List<String> memberIds) {
        Bundle bundle = new Bundle();
        bundle.putString("selectedNum", selectedNum);
        // The cast needs a Serializable list such as ArrayList; any other list type throws
        // ClassCastException here.
        bundle.putSerializable("memberIds", (Serializable) memberIds);
        return new Intent(context, SendMessageActivity.class).putExtras(bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        selectedNum = intent.getStringExtra("selectedNum");
        tvSelectedNum.setText(selectedNum);
        // Unchecked cast: the extra is trusted to hold Strings.
        memberIds = (List<String>) intent.getSerializableExtra("memberIds");
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_send_message;
    }

    @OnClick(R.id.tv_submit)
    public void onClick_submit() {
        // When the box is empty, no request is sent.
        boolean isNotNull = Utils.VerifyNotEmptyAndShowToast(etMessage);
        if (isNotNull)
            new SendMessagesTask().send();
    }

    public class SendMessagesTask extends AsyncHttpTask<SendMessagesResponse> {
        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        protected Activity onBindActivity() {
            return null;
        }

        @Override
        public void onNormal(SendMessagesResponse res) {
            super.onNormal(res);
            ToastUtil.showMessage(res.getResultString());
            OkFinish();
        }

        @Override
        protected BaseRequest getRequest() {
            // The message text is read when the request is built, so edits made before sending are
            // included.
            return new SendMessagesRequest(memberIds,etMessage.getText().toString());
        }
    }

}
