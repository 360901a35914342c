/*
 * Second step of password recovery: the user types a new password twice and submits it together
 * with the vCode and uCode carried over from FindPwdActivity's response. The input passes three
 * checks in order: both fields filled, both equal, and 6 to 20 ASCII letters or digits. Only then
 * are both values MD5-hashed and sent. On success the screen closes through OkFinish.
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
import com.talvonia.tryshopping.entity.request.mine.RestPwdRequest;
import com.talvonia.tryshopping.entity.response.mine.RestPwdResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.Hash;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

public class RestPwdActivity extends BaseActivity {
    @Bind(R.id.et_pwd)
    EditText pwd;
    @Bind(R.id.et_loginPwd)
    EditText loginPwd;
    /**
     * Both codes are set from the intent extras in initView and passed unchanged into RestPwdTask.
     */
    private String vCode;
    private String uCode;

    public static Intent createIntent(Context context, String vCode, String uCode) {
        return new Intent(context, RestPwdActivity.class)
                .putExtra("vCode", vCode)
                .putExtra("uCode", uCode);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("重置密码");

        Intent intent = getIntent();
        vCode = intent.getStringExtra("vCode");
        uCode = intent.getStringExtra("uCode");


    }

    @Override
    protected int getContentView() {
        return R.layout.rest_pwd;
    }


    @OnClick(R.id.tv_submit)
    public void OnClick_Sub() {
        String psdStr = pwd.getText().toString();
        String loiginPwdStr = loginPwd.getText().toString();
        // Each failed check ends the method with a toast and sends no request.
        if (Utils.VerifyNotEmptyAndShowToast(pwd, loginPwd)) {
            if (!psdStr.equals(loiginPwdStr)) {
                ToastUtil.showMessage("两次密码输入不一致");
                return;
            }
            // For example, "abc123" passes, while "abc12" (five characters) and "abc_123"
            // (underscore) both fail.
            if (psdStr.matches("^[A-Za-z0-9]{6,20}$") && loiginPwdStr.matches("^[A-Za-z0-9]{6,20}$")) {
                // The arguments follow the constructor's order: hashed password, hashed repeat,
                // uCode, vCode.
                new RestPwdTask(Hash.md5(psdStr),Hash.md5(loginPwd.getText().toString()), uCode, vCode).send();
            } else {
                ToastUtil.showMessage("请输入正确的密码");
                return;
            }
        }

    }


    private class RestPwdTask extends AsyncHttpTask<RestPwdResponse> {
        private String vCode, password, rPassword, uCode;

        public RestPwdTask(String password, String rPassword, String uCode, String vCode) {
            this.password = password;
            this.rPassword = rPassword;
            this.uCode = uCode;
            this.vCode = vCode;
        }

        @Override
        public void onStart() {
            super.onStart();
            showLoading();
        }

        @Override
        public void onFinish() {
            super.onFinish();
            dismissLoading();
        }

        @Override
        protected BaseRequest getRequest() {
            return new RestPwdRequest(password, rPassword, uCode, vCode);
        }

        @Override
        public void onNormal(RestPwdResponse res) {
            super.onNormal(res);
            // OkFinish ends this screen, which returns control to FindPwdActivity, where request
            // code 1000 is handled.
            OkFinish();

        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
