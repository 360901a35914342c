/*
 * Changes the login password. OnClick_Pwd checks that all three fields are filled and that the two
 * new-password entries match, then sends UpdatePwdTask. On success the task logs the user out,
 * opens the login screen, clears the stored IM token, logs out of RongIM and finishes this
 * activity, so the user must sign in again.
 */
package com.talvonia.tryshopping.ui.mine.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.mine.UpdatePwdRequest;
import com.talvonia.tryshopping.entity.response.mine.UpdatePwdResponse;
import com.talvonia.tryshopping.ui.LoginActivity;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.Hash;
import com.talvonia.tryshopping.util.LoginManager;
import com.talvonia.tryshopping.util.PreferenceUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import io.rong.imkit.RongIM;

/**
 * 修改密码
 */

public class UpdatePwdActivity extends BaseActivity {
    @Bind(R.id.et_mobile)
    EditText mobile;
    @Bind(R.id.et_loginWord)
    EditText loginWord;
    @Bind(R.id.et_loginWordConfirm)
    EditText loginWordConfirm;

    @Override
    protected int getContentView() {
        return R.layout.setting_update_pwd;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, UpdatePwdActivity.class);
    }


    @Override
    protected void initView() {
        super.initView();
        setTitle("修改密码");
    }


    @OnClick(R.id.ll_submit)
    public void OnClick_Pwd() {
        boolean isNotNull = Utils.VerifyNotEmptyAndShowToast(mobile, loginWord, loginWordConfirm);
        if (isNotNull) {
            // The entries are compared as exact strings, so one trailing space makes them differ.
            // A mismatch shows a toast and sends nothing.
            if (!loginWord.getText().toString().equals(loginWordConfirm.getText().toString())) {
                ToastUtil.showMessage("两次密码输入不一致");
            } else {
                new UpdatePwdTask().send();
            }
        }
    }

    private class UpdatePwdTask extends AsyncHttpTask<UpdatePwdResponse> {
        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(UpdatePwdResponse res) {
            // LoginManager.logout runs before the login screen is started, and finish is called
            // last, after startActivity has been issued from this activity.
            super.onNormal(res);
            ToastUtil.showMessage("密码修改成功，请重新登陆");
            LoginManager.logout();
            startActivity(LoginActivity.createIntent(activity));
            // The "IM_TOKEN" preference is cleared alongside the RongIM logout, so both the stored
            // token and the chat session are dropped on success.
            PreferenceUtil.setString("IM_TOKEN", null);
            //登出融云聊天服务
            RongIM.getInstance().logout();
            finish();
        }

        @Override
        protected BaseRequest getRequest() {
            // All three values, the mobile number included, go through Hash.md5 before being sent.
            // None is sent as typed.
            return new UpdatePwdRequest(Hash.md5(mobile.getText().toString()),
                    Hash.md5(loginWord.getText().toString()),
                    Hash.md5(loginWordConfirm.getText().toString()));
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
