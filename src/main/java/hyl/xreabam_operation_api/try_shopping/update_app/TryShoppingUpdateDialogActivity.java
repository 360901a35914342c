/*
 * Shows a transparent, dialog-like screen offering an app update, filled from the intent extras
 * the update service passes when it starts this activity. initView requests permissions and reads
 * the extras. It then either lays out the message, version and buttons or, for any other type,
 * starts the download straight away. Button clicks and that silent path talk back only through
 * app-name-prefixed broadcasts: one asks for the download, the other reports that the user
 * declined this version.
 */
package hyl.xreabam_operation_api.try_shopping.update_app;

import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;

import hyl.xreabam_operation_api.R;
import hyl.xsdk.sdk.api.android.Android_API;
import hyl.xsdk.sdk.api.android.utils.L;
import hyl.xsdk.sdk.api.operation.base.XConstants;
import hyl.xsdk.sdk.framework.XActivity_transparent_insteadOf_Dialog_PopWindow;

public class TryShoppingUpdateDialogActivity extends XActivity_transparent_insteadOf_Dialog_PopWindow implements ActivityCompat.OnRequestPermissionsResultCallback, Android_API.PermissionGrant {

    public int updateType;// 升级类型
    public String message;
    public int serviceVersionCode;
    public String serviceVersionName;
    public String ok;
    public String cancel;

    @Override
    public int getContentView() {
        return R.layout.x_tryshopping_update_dialog;
    }

    @Override
    public int[] setItemViewOnClickListener() {
        // Only these two views are handled in onClick.
        return new int[]{R.id.tv_warn_dialog_ok, R.id.iv_warn_dialog_cancel};
    }

    @Override
    public void initView() {
        // Requests permissions with request code 8 before showing anything; results come back
        // through onRequestPermissionsResult.
        api.requestPermission(this, 8, this);
        setView();
        // Extras are read under index keys, and missing ints default to -1. Key 4 is not read,
        // because the OK label is fixed two lines below.
        this.updateType = getIntent().getIntExtra("0", -1);
        this.message = getIntent().getStringExtra("1");
        this.serviceVersionCode = getIntent().getIntExtra("2", -1);
        this.serviceVersionName = getIntent().getStringExtra("3");
        this.ok = "立即更新";
        this.cancel = getIntent().getStringExtra("5");
        L.sdk("updateType=" + updateType);
        // Type -1 (extra missing) or any value other than 0 and 1 goes to the silent branch.
        if (updateType == 0 || updateType == 1) {
            // An empty message leaves the layout as inflated.
            if (!TextUtils.isEmpty(message)) {
                L.sdk("message=" + message);
                setTextView(R.id.tv_message, message);
                // A -1 code means the extra was absent, so the version line is hidden.
                if (serviceVersionCode != -1) {
                    setTextView(R.id.tv_message2, "版本:" + serviceVersionName);
                } else {
                    getTextView(R.id.tv_message2).setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(ok)) {
                    this.getTextView(R.id.tv_warn_dialog_ok).setVisibility(View.VISIBLE);
                    setTextView(R.id.tv_warn_dialog_ok, ok);
                } else {
                    this.getTextView(R.id.tv_warn_dialog_ok).setVisibility(View.GONE);
                }
                // A forced update passes a null cancel, which hides the cancel icon so only the OK
                // button remains.
                if (!TextUtils.isEmpty(cancel)) {
                    this.getImageView(R.id.iv_warn_dialog_cancel).setVisibility(View.VISIBLE);
                } else {
                    this.getImageView(R.id.iv_warn_dialog_cancel).setVisibility(View.GONE);
                }
            }
        } else {
            L.sdk("静默升级start to download app;");
            downloadApp();
        }
    }

    private void setView() {
        this.setXTitleBar_Hide();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_warn_dialog_ok) {//更新
            downloadApp();
            finish();
        } else if (id == R.id.iv_warn_dialog_cancel) {//暂不
            notUpdateCurrentVersion();
            finish();
        }
    }

    /**
     * Left empty so the back key cannot close the prompt; the user must pick a button.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * 下载应用程序
     */
    public void downloadApp() {
        // Requests the download by broadcast; this activity does no downloading itself.
        api.sendBroadcastSerializable(this, api.getAppName() + XConstants.Broadcast_Action_To_Download_CurrentVersion_App);
    }

    /**
     * 不更新当前应用程序
     */
    public void notUpdateCurrentVersion() {
        // Reports the decline; the DownloadManager service's receiver listens for this same
        // app-prefixed action and saves the version code.
        api.sendBroadcastSerializable(this, api.getAppName() + XConstants.Broadcast_Action_Not_To_Update_CurrentVersion_App);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        api.requestPermissionsResult(this, requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        L.sdk("获取权限成功 requestCode=" + requestCode);
    }
}
