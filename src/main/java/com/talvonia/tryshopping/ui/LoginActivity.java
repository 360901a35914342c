/*
 * Shows the login form, saves the entered account and, optionally, a hashed password in
 * preferences, then signs in through two chained HTTP tasks. loginOn builds the MD5 and starts
 * LoginTask. Its success stores the session and server details through LoginManager and
 * PreferenceUtil, then starts LoginInfoTask. That task's success overwrites several of those
 * values, broadcasts refresh actions, finishes this screen and opens NavActivity. setEnable(false)
 * locks the form while LoginTask's request is built. LoginTask.onError unlocks it, and so does
 * LoginInfoTask.onError while the views are bound.
 */
package com.talvonia.tryshopping.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.jonjon.util.AppBridge;
import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.common.LoginInfoRequest;
import com.talvonia.tryshopping.entity.request.common.LoginRequest;
import com.talvonia.tryshopping.entity.response.common.LoginInfoResponse;
import com.talvonia.tryshopping.entity.response.common.LoginResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.common.ReceiverConstant;
import com.talvonia.tryshopping.ui.mine.setting.FindPwdActivity;
import com.talvonia.tryshopping.ui.stock.StockUtil;
import com.talvonia.tryshopping.util.Hash;
import com.talvonia.tryshopping.util.LoginManager;
import com.talvonia.tryshopping.util.PreferenceUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.constants.AppConstants;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import hyl.xreabam_operation_api.base.TalvoniaConstants;

public class LoginActivity extends BaseActivity {

    /**
     * Request code matched in onActivityResult to pick up the account returned by registration.
     */
    private final int REGISTER = 1000;

    @Bind(R.id.et_mobile)
    EditText mobile;        //手机号
    @Bind(R.id.et_loginWord)
    EditText pwd;           //密码
    @Bind(R.id.iv_showPwd)
    ImageView showPwd;
    @Bind(R.id.iv_del)
    ImageView del;          //删除按钮

    @Bind(R.id.ll_submit)
    RelativeLayout layout;  //登录按钮（父控件）
    @Bind(R.id.tv_subTxt)
    TextView subTxt;        //登录按钮的子控件
    @Bind(R.id.ll_register)
    LinearLayout register;  //注册按钮
    @Bind(R.id.ll_demo_submit)
    LinearLayout submit;    //体验按钮
    @Bind(R.id.tv_restPwd)
    TextView restPwd;       //重置密码
    @Bind(R.id.iv_remeberpsw)
    ImageView ivRemeberpsw; //记住密码

    private Runnable task; //后台登录用

    /**
     * Sent with every login request; stays null if the package lookup in initView fails.
     */
    private String appVersion;

    /**
     * true while the password is shown as plain text.
     */
    private boolean isFlag = false;//控制密码显示与否
    /**
     * Mirrors ivRemeberpsw's selected state; loginOn reads it to decide whether the hash is stored
     * under "password".
     */
    private boolean isRemeberPsw = false;//是否记住密码

    public static Intent createIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_logon;
    }

    @Override
    protected void initView() {

        String logName = PreferenceUtil.getString("log_user");
        String logPwd = PreferenceUtil.getString("password");
        // With a saved account, focus moves straight to the password field. The cursor goes to the
        // end of its text as it stands now, before the remembered value is filled in below.
        if (!"".equals(logName)) {
            pwd.setFocusable(true);
            pwd.setFocusableInTouchMode(true);
            pwd.requestFocus();
            pwd.requestFocusFromTouch();
            Editable editable = pwd.getText();
            pwd.setSelection(editable.length());
        }
        mobile.setText(logName);
        // The remembered value is the MD5 written by loginOn, not the typed password. Putting it
        // back in the field lets loginOn recognise it and send it without hashing again.
        if (StringUtil.isNotEmpty(logPwd)) {
            isRemeberPsw = true;
            ivRemeberpsw.setSelected(true);
            pwd.setText(logPwd);
        } else {
            isRemeberPsw = false;
            ivRemeberpsw.setSelected(false);
        }
        // The delete icon is shown here only when the restored account has text;
        // OnTextChanged_ShowDel keeps it in step afterwards.
        if (mobile.getText().toString().length() > 0) {
            del.setVisibility(View.VISIBLE);
        }

        // The keyboard Done action on the password field logs in directly, through
        // editorActionListener.
        pwd.setOnEditorActionListener(editorActionListener);

        try {
            // versionName of this app's own package; on failure appVersion keeps its null default.
            appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //登录成功后马上关闭本界面
        if (LoginManager.isLogin()) {
            AppBridge.sendLocalBroadcast(new Intent("login"));
            OkFinish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Leaving without a session broadcasts "unlogin" to local receivers of that action.
        if (!LoginManager.isLogin()) {
            AppBridge.sendLocalBroadcast(new Intent("unlogin"));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key this returns false without calling super, so the default back handling
        // never starts and back does not dismiss this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.iv_showPwd)
    public void OnClick_ClearPwd() {
        // isFlag true means the text is currently visible, so this branch masks it again; the
        // other branch reveals it, and each branch swaps the eye icon.
        if (isFlag) {
            pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            showPwd.setImageResource(R.mipmap.yanjing_normal);
            isFlag = false;
        } else {
            pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            showPwd.setImageResource(R.mipmap.yanjing_hight);
            isFlag = true;
        }
        pwd.postInvalidate();
        // Keeps the cursor at the end of the password after the transformation switch.
        CharSequence text = pwd.getText();
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText, text.length());
        }
    }

    @OnClick(R.id.iv_del)
    public void OnClick_Del() {
        // Clearing the text also fires the text watcher; hiding del and focusing mobile lets the
        // user retype at once.
        mobile.setText("");
        del.setVisibility(View.GONE);

        mobile.setFocusable(true);
        mobile.setFocusableInTouchMode(true);
        mobile.requestFocus();
    }

    @OnTextChanged(value = R.id.et_mobile, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void OnTextChanged_ShowDel() {
        // Runs after each edit of the account field, so the delete icon is visible exactly when
        // the field has text.
        if (mobile.getText().toString().length() > 0) {
            del.setVisibility(View.VISIBLE);
        } else {
            del.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.ll_submit)
    public void OnClick_Submit() {
        //真正登录的按钮
        if (TextUtils.isEmpty(mobile.getText())) {
            ToastUtil.showMessage("请输入登陆账号");
        } else if (TextUtils.isEmpty(pwd.getText())) {
            ToastUtil.showMessage("请输入登陆密码");
        } else {
            loginOn();
        }
    }

    @OnClick(R.id.ll_register)
    public void OnClick_Register() {
        // The password is cleared before registering. On RESULT_OK, onActivityResult fills the
        // account field from the returned "item" extra.
        pwd.setText("");
        startActivityForResult(RegisterActivity.createIntent(activity), REGISTER);
    }

    @OnClick(R.id.tv_restPwd)
    public void OnClick_Rest() {
        //参数传递手机号码（重置密码界面填入新密码时能直接使用到）
        startActivity(FindPwdActivity.createIntent(activity, mobile.getText().toString()));
    }

    @OnClick(R.id.iv_remeberpsw)
    public void onClick_RemeberPsw() {
        // Each tap flips isRemeberPsw and the icon's selected state together; nothing is written
        // to preferences until loginOn.
        if (!isRemeberPsw) {
            ivRemeberpsw.setSelected(true);
            isRemeberPsw = true;
        } else {
            ivRemeberpsw.setSelected(false);
            isRemeberPsw = false;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and RESULT_OK must match before the account field is replaced.
        if (resultCode == RESULT_OK && requestCode == REGISTER) {
            mobile.setText(data.getStringExtra("item"));
        }
    }

    /**
     * Only IME_ACTION_DONE is handled: the keyboard is hidden and loginOn runs without
     * OnClick_Submit's empty-field toasts. Returning false leaves any other action to the system.
     */
    private TextView.OnEditorActionListener editorActionListener = (v, actionId, event) -> {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //强制隐藏键盘
            loginOn();
            handled = true;
        }
        return handled;
    };

    /**
     * 登录流程
     */
    private void loginOn() {
        // The account is saved before the request is sent, so initView restores it even if login
        // fails.
        PreferenceUtil.setString("log_user", mobile.getText().toString());

        //记住的是密码的md5，密码框里仍是它时直接发送
        String word = pwd.getText().toString();
        // Example: if "password" in preferences holds hash H and the field still shows H, H is
        // sent as is. If the user typed abc, Hash.md5("abc") is sent instead. An empty field is
        // always hashed.
        String md5 = StringUtil.isNotEmpty(word) && word.equals(PreferenceUtil.getString("password")) ? word : Hash.md5(word);
        // The hash is stored when remembering is on and overwritten with null otherwise, so the
        // remembered value is the same string that was sent.
        if (isRemeberPsw) {
            PreferenceUtil.setString("password", md5);
        } else {
            PreferenceUtil.setString("password", null);
        }

        // The third argument is the registration id kept under EXTRA_REGISTRATION_ID; it reaches
        // LoginRequest as jpushRegId.
        new LoginTask(mobile.getText().toString(), md5,
                PreferenceUtil.getString("EXTRA_REGISTRATION_ID")).send();
    }

    /**
     * false disables every input and changes the button text to show progress; true restores them.
     * The success path never calls this again and leaves the form locked while the screen
     * finishes.
     */
    private void setEnable(boolean isEnable) {
        if (isEnable) {
            mobile.setEnabled(true);
            pwd.setEnabled(true);
            layout.setEnabled(true);
            register.setEnabled(true);
            submit.setEnabled(true);
            restPwd.setEnabled(true);
            subTxt.setText("登录");
        } else {
            mobile.setEnabled(false);
            pwd.setEnabled(false);
            register.setEnabled(false);
            layout.setEnabled(false);
            submit.setEnabled(false);
            restPwd.setEnabled(false);
            subTxt.setText("登录中...");
        }
    }

    /**
     * First request of the login chain. It holds the account, the hashed password and the push
     * registration id for LoginRequest.
     */
    public class LoginTask extends AsyncHttpTask<LoginResponse> {

        private String username;
        private String password;
        private String jpushRegId;

        public LoginTask(String username, String pwd, String jpushRegId) {
            this.username = username;
            this.password = pwd;
            this.jpushRegId = jpushRegId;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        protected BaseRequest getRequest() {
            // The form is locked while the request is built and stays disabled until an onError
            // below runs or this screen closes.
            setEnable(false);
            return new LoginRequest(
                    username,
                    password,
                    appVersion,
                    jpushRegId);
        }

        @Override
        public void onNormal(LoginResponse res) {
            // Any stored IM_TOKEN is removed before the new session's values are written.
            PreferenceUtil.removeString("IM_TOKEN");

            LoginManager.setSessionToken(res.getDataLine().getTokenId());
            LoginManager.setUserCode(res.getDataLine().getUserCode());
            LoginManager.setUserName(res.getDataLine().getUserName());
            LoginManager.setUserAudit(res.getUserStatus());
            LoginManager.setCompanyName(res.getDataLine().getCompanyName());
            LoginManager.setCompanyId(res.getDataLine().getCompanyId());
            LoginManager.setUserType(res.getUserType());

            // The server address goes both into the static AppConstants.HOST_Dy and into
            // "user_url"; LoginInfoTask later overwrites both from its own response.
            AppConstants.HOST_Dy = res.getDataLine().getServerAddress();
            PreferenceUtil.setString("user_url", res.getDataLine().getServerAddress());
            PreferenceUtil.setString("AUDIT", res.getDataLine().getUserStatus());
            PreferenceUtil.setString("COMPANYNAME", res.getDataLine().getCompanyName());
            PreferenceUtil.setString("GROUPNAME", res.getDataLine().getGroupName());

            PreferenceUtil.setString("groupId", res.getDataLine().getGroupId());
            PreferenceUtil.setString("CompanyId", res.getDataLine().getCompanyId());
            PreferenceUtil.setString("fid", res.getDataLine().getFid());

            // The function-config, function and menu lists from the response are stored as lists
            // under their own keys.
            PreferenceUtil.setList("funConfigs", res.getDataLine().getFunConfigs());
            PreferenceUtil.setList("funs", res.getDataLine().getFuns());
            PreferenceUtil.setList("menus", res.getDataLine().getMenus());
            umeng_api.onProfileSignIn(res.getUserCode());

            // save comes after every LoginManager setter above. Then "login" is broadcast and the
            // second request starts.
            LoginManager.save();
            AppBridge.sendLocalBroadcast(new Intent("login"));

            Log.d("HYLTAG", "success to login");
            Log.d("HYLTAG", "success to login baseurl=" + res.getDataLine().getServerAddress());

            //登录后保存信息
            new LoginInfoTask().send();
        }

        @Override
        public void onError(int retCode, String errorInfo) {
            LoginManager.verifyLogin(retCode);
            // Every error goes to LoginManager.verifyLogin first. Code 9999 then goes to
            // verifyLogin2Task instead of a toast, and every error unlocks the form.
            if (9999 == retCode) {
                LoginManager.verifyLogin2Task(task);
            } else {
                ToastUtil.showMessage(errorInfo);
            }

            setEnable(true);
        }
    }

    /**
     * Second request of the chain, sent here only from LoginTask.onNormal. It builds a
     * LoginInfoRequest with no arguments of its own and refreshes the stored profile.
     */
    public class LoginInfoTask extends AsyncHttpTask<LoginInfoResponse> {

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        protected BaseRequest getRequest() {
            return new LoginInfoRequest();
        }

        @Override
        public void onNormal(LoginInfoResponse res) {
            // These setters replace some of LoginTask's values with this response's, and save runs
            // once all are set.
            LoginManager.setSessionToken(res.getTokenId());
            LoginManager.setUserAudit(res.getUserStatus());
            LoginManager.setCompanyId(res.getCompanyId());
            LoginManager.setCompanyName(res.getCompanyName());
            LoginManager.setGroupName(res.getGroupName());
            LoginManager.setImageUrl(res.getHeadImageUrl());
            LoginManager.setUserType(res.getUserType());
            LoginManager.setLongitude(res.getLongitude());
            LoginManager.setLatitude(res.getLatitude());
            LoginManager.setSex(res.getSex());

            LoginManager.save();

            // Keys shared with LoginTask (user_url, AUDIT, COMPANYNAME, GROUPNAME, groupId,
            // CompanyId) are overwritten, so these later values win.
            AppConstants.HOST_Dy = res.getServerAddress();
            PreferenceUtil.setString("user_url", res.getServerAddress());
            PreferenceUtil.setString("AUDIT", res.getUserStatus());
            PreferenceUtil.setString("COMPANYNAME", res.getCompanyName());
            PreferenceUtil.setString("GROUPNAME", res.getGroupName());
            PreferenceUtil.setString("userImage", res.getHeadImageUrl());
            PreferenceUtil.setString("companyQty", res.getCompanyQty());
            PreferenceUtil.setString("groupId", res.getGroupId());
            PreferenceUtil.setString("CompanyId", res.getCompanyId());
            PreferenceUtil.setString("coursePath", res.getCoursePath());

            // Four local broadcasts go to the receivers of these actions; the last carries an
            // empty "url" extra.
            AppBridge.sendLocalBroadcast(new Intent(ReceiverConstant.MANAGE_RECEIVER));
            AppBridge.sendLocalBroadcast(new Intent(ReceiverConstant.SERVICE_RECEIVER));
            AppBridge.sendLocalBroadcast(new Intent(ReceiverConstant.MINE_RECEIVER));
            AppBridge.sendLocalBroadcast(new Intent(ReceiverConstant.Find_RECEIVER).putExtra("url", ""));

            StockUtil.clearAll();

            LoginActivity.this.OkFinish();
            //保存完整个人信息后，修改ReabamOperationSDK的url并跳转主界面

            TalvoniaConstants.talvoniaConfig.URL_Dynamic = PreferenceUtil.getString("user_url");
            // URL_Dynamic is read from "user_url" after it was written above, so the SDK gets this
            // response's server address. NavActivity is started after OkFinish, and an exception
            // from starting it is only printed.
            try {
                startActivity(NavActivity.createIntent(activity));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(int retCode, String errorInfo) {
            super.onError(retCode, errorInfo);
            // BelongsToFragment also sends this task, from a LoginActivity that shows no form.
            if (mobile != null) {
                // mobile is null once the binder's unbind has run, and setEnable would touch those
                // unbound fields.
                setEnable(true);
            }
        }

    }
}
