/*
 * Settings screen offering printer connection, two web pages, a version check and logout. initView
 * fills in the printer status from shared preferences and the version row from
 * TalvoniaTempData.tag_isHasNewVersion, and it builds the logOut callback. Logout runs in
 * sequence: a confirm dialog, then LoginOutTask against the server, then, on success, the callback
 * 100 ms later. The callback clears the local login, opens LoginActivity, drops the stored IM
 * token and signs out of RongIM.
 */
package com.talvonia.tryshopping.ui.mine.setting;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvonia.tryshopping.App;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.common.LoginOutRequest;
import com.talvonia.tryshopping.entity.response.common.LoginOutResponse;
import com.talvonia.tryshopping.ui.LoginActivity;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.mine.CommonWebviewActivity;
import com.talvonia.tryshopping.util.AlertDialogUtil;
import com.talvonia.tryshopping.util.LoginManager;
import com.talvonia.tryshopping.util.PreferenceUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import hyl.xreabam_operation_api.base.TalvoniaTempData;
import hyl.xsdk.sdk.api.android.other_api.printer.demo_bt58s.Demo_Activity_ScanBluetoothDeviceLists_for_Printer_BT58S_PRO_by_BluetoothSocket;

import io.rong.imkit.RongIM;

public class SettingActivity extends BaseActivity {


    @Override
    protected int getContentView() {
        return R.layout.setting_index;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, SettingActivity.class);
    }

    @Bind(R.id.tv_red)
    TextView tvRed;

    @Override
    protected void initView() {
        super.initView();
        setTitle("系统设置");
        // A non-empty saved printer value replaces the text of tv_status; an empty or missing
        // value leaves the layout's default.
        String linkedPrinter = api.getStringBySharedPreferences("talvonia_printer_linked", 0);
        if (!TextUtils.isEmpty(linkedPrinter)) {
            TextView tv_status = (TextView) findViewById(R.id.tv_status);
            tv_status.setText(linkedPrinter);
        }
        // This is the only place logOut is assigned, and LoginOutTask.onNormal depends on it.
        logOut = new LogOut() {
            @Override
            public void logOut() {
                LoginManager.logout();
                activity.startActivity(LoginActivity.createIntent(activity));
                // Besides the app login, the stored IM_TOKEN value and the RongIM session are also
                // ended here.
                PreferenceUtil.setString("IM_TOKEN",null);
                RongIM.getInstance().logout();
            }
        };

        TextView tv_version = (TextView) findViewById(R.id.tv_version);
        // The flag chooses the row: with an update available it shows a notice and makes the red
        // dot tvRed visible; otherwise it shows "v" followed by the version name and hides the
        // dot.
        if (TalvoniaTempData.tag_isHasNewVersion) {//...用户有更新
            tv_version.setText("发现新版本!");
            tvRed.setVisibility(View.VISIBLE);
        } else {
            tv_version.setText("v" + api.getAppVersionName());
            tvRed.setVisibility(View.GONE);
        }
        tv_version.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TalvoniaTempData.tag_isHasNewVersion) {//...用户有更新
                    // The stored version code is reset and the update check runs only when the
                    // flag reports an update; otherwise tapping the text only shows a toast.
                    api.saveIntBySharedPreferences(SettingActivity.this, api.getAppName() + ":serviceVersionCode", 0);//...重置版本信息
                    apii.checkForUpdateApp();
                } else {//...已是最新版本
                    Toast.makeText(SettingActivity.this, "当前已是最新版本!", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 连接打印机
     */
    @OnClick(R.id.ll_connect)
    public void OnClick_Connect() {
        api.startActivitySerializable(this, Demo_Activity_ScanBluetoothDeviceLists_for_Printer_BT58S_PRO_by_BluetoothSocket.class, false);
    }

    /**
     * 关于我们
     */
    @OnClick(R.id.ll_aboutUs)
    public void OnClick_AboutUs() {
        startActivity(CommonWebviewActivity.createIntent(activity, "aboutUs"));
    }

    /**
     * 使用指南
     */
    @OnClick(R.id.ll_shopsGuide)
    public void OnClick_ShopsGuide() {
        startActivity(CommonWebviewActivity.createIntent(activity, "shopsGuide"));
    }

    /**
     * 软件版本
     */
    @OnClick(R.id.ll_version)
    public void OnClick_Version() {
        // Unlike the tv_version listener, this row calls checkForUpdateApp without checking the
        // flag or resetting the stored version code.
        App.apii.checkForUpdateApp();
    }

    /**
     * 退出系统
     */
    @OnClick(R.id.ll_logoLout)
    public void OnClick_Out() {
        // The request is sent only when the dialog's button callback fires; the lambda ignores its
        // dialog and button arguments.
        AlertDialogUtil.show(activity, "确认退出吗？", (DialogInterface dialog, int which) -> new LoginOutTask().send());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private LogOut logOut;

    /**
     * Callback that holds the local logout steps; its only instance is built in initView.
     */
    public interface LogOut {
        void logOut();
    }

    /**
     * Sends a LoginOutRequest with a loading indicator around it; the local logout happens only in
     * onNormal.
     */
    class LoginOutTask extends AsyncHttpTask<LoginOutResponse> {
        private LoginOutTask() {
        }

        @Override
        protected BaseRequest getRequest() {
            return new LoginOutRequest();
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
        public void onNormal(LoginOutResponse res) {
            if (!isFinishing()) {
                // The callback is posted 100 ms later on a new Handler instead of being run
                // directly, and it is skipped entirely when the activity is already finishing.
                new Handler().postDelayed(() -> logOut.logOut(), 100);
            }
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

    }
}
