/*
 * Shows an app-update prompt in a transparent activity and leaves the download itself to a
 * broadcast receiver. initView reads the update type, message, server version and button labels
 * from intent extras keyed "0" to "5". It then either starts a silent download or fills the
 * prompt. The download and not-update requests are both broadcasts whose action is the app name
 * followed by an XConstants suffix, so the receiver must listen for that same combined action. The
 * activity does not track progress: it finishes right after sending its broadcasts.
 */
package hyl.xsdk.sdk.framework;

import android.text.TextUtils;
import android.view.View;

import hyl.xsdk.R;
import hyl.xsdk.sdk.api.android.utils.L;
import hyl.xsdk.sdk.api.operation.base.XConstants;

/**
 * 更新应用弹窗 by DownloadManager 下载
 */
public class XUpdateDialogActivity_by_DownloadManager extends XActivity_transparent_insteadOf_Dialog_PopWindow {
    /**
     * 更新类型
     */
    public int updateType;
    /**
     * 弹窗信息
     */
    public String message;
    /**
     * Read from extra "2" with -1 as the default. A value of -1 hides the version line and any
     * other value shows it.
     */
    public int serviceVersionCode;
    public String serviceVersionName;
    /**
     * 弹窗中mOK按钮的文字
     */
    public String ok;
    /**
     * 弹窗中mCancel按钮的文字
     */
    public String cancel;


    @Override
    public int getContentView() {
        return R.layout.x_layout_general_update_app_activity_instendof_dialog_by_downloadmanager;
    }

    @Override
    public int[] setItemViewOnClickListener() {
        return new int[]{R.id.tv_warn_dialog_ok, R.id.tv_warn_dialog_cancel, R.id.tv_update_hide};
    }

    @Override
    public void initView() {
        setView();
        // Extras use the positional keys "0" to "5", so the sender must store each value under
        // exactly these keys. A missing int reads as -1 and a missing string reads as null.
        updateType = getIntent().getIntExtra("0", -1);
        message = getIntent().getStringExtra("1");
        serviceVersionCode = getIntent().getIntExtra("2", -1);
        serviceVersionName = getIntent().getStringExtra("3");
        ok = getIntent().getStringExtra("4");
        cancel = getIntent().getStringExtra("5");
        L.sdk("updateType=" + updateType);
        // Any type other than 0 or 1 downloads without showing the prompt. That includes -1 when
        // no type was passed. The activity finishes afterwards.
        if (updateType != 0 && updateType != 1) {
            L.sdk("静默升级 start to download app;");
            downloadApp();
            this.finish();
            return;
        }
        // If the message is empty or missing, every text view keeps what the layout gives it,
        // including both buttons.
        if (!TextUtils.isEmpty(message)) {
            L.sdk("message=" + message);
            setTextView(R.id.tv_message, message);

            // The code only decides whether the version line is shown. Its text is built from
            // serviceVersionName.
            if (serviceVersionCode != -1) {
                getTextView(R.id.tv_message2).setVisibility(View.VISIBLE);
                setTextView(R.id.tv_message2, "版本:" + serviceVersionName);
            } else {
                getTextView(R.id.tv_message2).setVisibility(View.GONE);
            }
            //  how to set dialog ok button
            if (!TextUtils.isEmpty(ok)) {
                getTextView(R.id.tv_warn_dialog_ok).setVisibility(View.VISIBLE);
                setTextView(R.id.tv_warn_dialog_ok, ok);
            } else {
                getTextView(R.id.tv_warn_dialog_ok).setVisibility(View.GONE);
            }
            //  how to set dialog cancel button
            if (!TextUtils.isEmpty(cancel)) {
                getTextView(R.id.tv_warn_dialog_cancel).setVisibility(View.VISIBLE);
                setTextView(R.id.tv_warn_dialog_cancel, cancel);
            } else {
                getTextView(R.id.tv_warn_dialog_cancel).setVisibility(View.GONE);
            }
        }
    }

    private void setView() {
        setXTitleBar_Hide();
        setVisibility(R.id.layout_update_dialog, View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Confirming also sends the not-update broadcast, so accepting and declining both end with
        // that same broadcast. Clicks on any other registered id, tv_update_hide included, do
        // nothing here.
        if (id == R.id.tv_warn_dialog_ok) {
            downloadApp();//开始下载
            notUpdateCurrentVersion();//设置已取消当前版本更新
            this.finish();
        } else if (id == R.id.tv_warn_dialog_cancel) {
            notUpdateCurrentVersion();//设置已取消当前版本更新
            this.finish();
        }
    }

    public void downloadApp() {
        // The action is the app name joined with the constant, so only a receiver registered for
        // this name-prefixed action reacts.
        api.sendBroadcastSerializable(this, api.getAppName() + XConstants.Broadcast_Action_To_Download_CurrentVersion_App);
    }

    /**
     * 不再更新当前版本
     */
    public void notUpdateCurrentVersion() {
        api.sendBroadcastSerializable(this, api.getAppName() + XConstants.Broadcast_Action_Not_To_Update_CurrentVersion_App);
    }

}
