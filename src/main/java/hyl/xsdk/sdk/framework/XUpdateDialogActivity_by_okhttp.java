/*
 * Shows an app-update prompt that, once accepted, switches to a progress view inside the same
 * activity, driven by broadcasts from the download side. The receiver is registered first in
 * initView, so it catches failure, progress and completion broadcasts for the activity's whole
 * life, and it is unregistered in onDestroy. Download, retry and not-update requests go out as
 * broadcasts with OkHttp_API actions. Progress comes back as a percentage in extra "0". The
 * completion broadcast closes the activity, and a failure turns the hide button into a retry
 * button, tracked by isFailToDownload.
 */
package hyl.xsdk.sdk.framework;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import hyl.xsdk.R;
import hyl.xsdk.sdk.api.android.other_api.okhttp.OkHttp_API;

/**
 * 更新应用弹窗 okhttp 下载
 */
public class XUpdateDialogActivity_by_okhttp extends XActivity_transparent_insteadOf_Dialog_PopWindow {
    /**
     * 更新类型
     */
    public int updateType;
    /**
     * 弹窗信息
     */
    public String message;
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
    private ProgressBar progress_bar;
    /**
     * Set by the failure broadcast and cleared when the user retries. It decides whether
     * tv_update_hide retries the download or closes the activity.
     */
    private boolean isFailToDownload;

    @Override
    public int getContentView() {
        return R.layout.x_layout_general_update_app_activity_instendof_dialog_by_okhttp;
    }

    @Override
    public int[] setItemViewOnClickListener() {
        return new int[]{R.id.tv_warn_dialog_ok, R.id.tv_warn_dialog_cancel, R.id.tv_update_hide};
    }

    @Override
    public void initView() {
        // Registered before anything else, so a download started below, the silent one included,
        // can already report back to this activity.
        registerBroadcastReceiver();
        setView();
        updateType = getIntent().getIntExtra("0", -1);
        message = getIntent().getStringExtra("1");
        serviceVersionCode = getIntent().getIntExtra("2", -1);
        serviceVersionName = getIntent().getStringExtra("3");
        ok = getIntent().getStringExtra("4");
        cancel = getIntent().getStringExtra("5");
        Log.d("HYLTAG", "updateType=" + updateType);
        // Types other than 0 and 1 start the download without filling the prompt. The activity
        // stays open until the completion broadcast finishes it.
        if (updateType != 0 && updateType != 1) {
            Log.d("HYLTAG", "start to download app;");
            downloadApp();
            return;
        }
        if (!TextUtils.isEmpty(message)) {
            Log.d("HYLTAG", "message=" + message);
            setTextView(R.id.tv_message, message);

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
        // Starts in prompt mode: the progress block stays hidden until the user confirms, and the
        // hide button starts with its normal label.
        setVisibility(R.id.layout_update_progress, View.GONE);
        setTextView(R.id.tv_update_progress_title, "正在下载:");
        setTextView(R.id.tv_update_hide, "隐藏");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_warn_dialog_ok) {
            // Confirming swaps the prompt for the progress block before requesting the download,
            // so progress broadcasts update a view that is visible.
            setVisibility(R.id.layout_update_dialog, View.GONE);
            setVisibility(R.id.layout_update_progress, View.VISIBLE);
            downloadApp();//开始下载
        } else if (id == R.id.tv_warn_dialog_cancel) {
            // Declining sends the same action as notUpdateCurrentVersion and then closes.
            api.sendBroadcastSerializable(this, OkHttp_API.broadcast_action_not_update_currentVersion_app);//设置已取消当前版本更新
            this.finish();
        } else if (id == R.id.tv_update_hide) {
            // The same button means hide while downloading and retry after a failure. On retry,
            // the flag and both labels return to the downloading state before the request is sent.
            // Hiding only finishes this activity and sends no broadcast.
            if (isFailToDownload) {//失败重新下载
                isFailToDownload = false;
                setTextView(R.id.tv_update_hide, "隐藏");
                setTextView(R.id.tv_update_progress_title, "正在下载:");
                downloadApp();
            } else {
                this.finish();
            }
        }
    }

    public void downloadApp() {
        api.sendBroadcastSerializable(this, OkHttp_API.broadcast_action_to_download_file);
    }

    /**
     * 不再更新当前版本
     */
    public void notUpdateCurrentVersion() {
        api.sendBroadcastSerializable(this, OkHttp_API.broadcast_action_not_update_currentVersion_app);
    }

    /**
     * Failure switches to retry mode. Progress writes the percentage from extra "0", or 0 if it is
     * missing. Completion finishes the activity. Any other action is ignored.
     */
    public BroadcastReceiver myBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(OkHttp_API.broadcast_action_failed_to_download_file)) {
                isFailToDownload = true;
                setTextView(R.id.tv_update_progress_title, "下载失败!");
                setTextView(R.id.tv_update_hide, "重新下载");
            } else if (action.equals(OkHttp_API.broadcast_action_progress_of_download_file)) {
                // Example: an extra of 42 shows "42%". The value is shown as sent, with no
                // clamping.
                int progress = intent.getIntExtra("0", 0);
                setTextView(R.id.tv_update_progress, progress + "%");
            } else if (action.equals(OkHttp_API.broadcast_action_complete_to_download_file)) {
                finish();
            }
        }
    };

    public void registerBroadcastReceiver() {
        api.registerBroadcastReceiver(this, myBroadcastReceiver, OkHttp_API.broadcast_action_failed_to_download_file, OkHttp_API.broadcast_action_progress_of_download_file, OkHttp_API.broadcast_action_complete_to_download_file);
    }

    public void unregisterReceiver() {
        api.unregisterReceiver(this, myBroadcastReceiver);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy pairs with the registration in initView, so the
        // receiver does not outlive the activity.
        unregisterReceiver();
        super.onDestroy();
    }
}
