/*
 * Checks the server for a newer build of the app. Depending on the reported update type, it then
 * shows a prompt activity or starts a silent download through the platform DownloadManager.
 * initialize registers a broadcast receiver and builds the API client. getServiceVersion fills the
 * inherited version fields from the response and posts message 0, after which mHandler compares
 * versions and picks the path. When the user declines, the prompt broadcasts an action that the
 * receiver turns into a saved version code, which suppresses later prompts for that same version.
 */
package hyl.xreabam_operation_api.try_shopping.update_app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import hyl.xreabam_operation_api.base.TalvoniaConstants;
import hyl.xreabam_operation_api.base.TalvoniaTempData;
import hyl.xreabam_operation_api.base.entity.get_app_last_version.Response_GetAppLastVersion;
import hyl.xreabam_operation_api.try_shopping.TryShopping_API;
import hyl.xsdk.sdk.api.android.utils.L;
import hyl.xsdk.sdk.api.operation.base.XConstants;
import hyl.xsdk.sdk.api.operation.base.XResponseListener;
import hyl.xsdk.sdk.framework.XService_UpdateApp;

/**
 * <pre>
 *     desc   : 更新APP服务,by DownloadManager
 * </pre>
 */
public class Service_UpdateApp_TryShopping_by_DownloadManager extends XService_UpdateApp {

    /**
     * Client used only for the version query; downloads, preferences and broadcasts go through the
     * inherited api object.
     */
    private TryShopping_API apii;
    /**
     * Prompt texts handed to the dialog activity; they are reassigned on each prompt before being
     * passed along.
     */
    private String message;
    private String ok;
    private String cancel;

    @Override
    public void initialize() {
        // The receiver is registered first so that a decline broadcast is caught once the service
        // is initialized; onDestroy undoes this.
        registerBroadcastReceiver();
        apii = TryShopping_API.getInstance(this, TalvoniaConstants.talvoniaConfig);
    }

    @Override
    public void onDestroy() {
        // Unregisters before the superclass teardown, pairing with the registration in initialize.
        unregisterReceiver();
        super.onDestroy();
    }

    /**
     * 该方法获取服务器应用程序的版本和更新链接.
     */
    @Override
    public void getServiceVersion() {
        // Asks the server for its newest version of the type set in the shared config; the
        // callback only fills fields and leaves the decision to mHandler.
        apii.getAppLastVersion(this, TalvoniaConstants.talvoniaConfig.Update_App_Type, new XResponseListener<Response_GetAppLastVersion>() {
            @Override
            public void succeed(Response_GetAppLastVersion response) {
                serviceVersionCode = response.Version;
                serviceVersionName = response.VersionName;
                updateType = response.IsForce;
                updateUrl = response.FileName;
                // Hands the check to mHandler so it runs on the handler's thread, whatever thread
                // delivered this callback.
                mHandler.sendEmptyMessage(0);
            }

            @Override
            public void failed(int code, String msg) {
                // On a failed query the service stops without prompting or downloading.
                stopService();
            }
        });
    }

    /**
     * 下载最新的应用程序
     */
    @Override
    public void downloadLastApp() {
        L.sdk("updateUrl=" + updateUrl);
        // Names the file from the server version, e.g. version name 2.1 gives TryShopping_2.1.apk;
        // updateUrl must already be set by a successful getServiceVersion.
        api.downloadAndInstallSingleAPKByDownloadManager(updateUrl, "TryShopping_" + serviceVersionName + ".apk");
    }

    /**
     * Created without a Looper, so it binds to the thread that constructs the service; only
     * message 0 is handled.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Example: current 5 and server 7 continues into the prompt logic, while
                    // current 7 or higher marks that no new version exists.
                    if (currentVersionCode < serviceVersionCode) {
                        TalvoniaTempData.tag_isHasNewVersion = true;
                        // Reads the version code the user last declined, 0 when none is saved. If
                        // it equals the server code (say 7 and 7), nothing is shown or downloaded,
                        // while a newer server code such as 8 differs and prompts again.
                        int notUpdateVersion = api.getIntBySharedPreferences(Service_UpdateApp_TryShopping_by_DownloadManager.this, api.getAppName() + ":serviceVersionCode", 0);
                        L.sdk(api.getAppName() + ":serviceVersionCode=" + serviceVersionCode + ",notUpdateVersion=" + notUpdateVersion);
                        if (notUpdateVersion != serviceVersionCode) {
                            //弹窗更新.
                            if (updateType == 0) {
                                message = "检测有最新版本.";
                                ok = "更新";
                                cancel = "暂不";
                                try {
                                    api.startActivityInServiceNotClearTask(
                                            Service_UpdateApp_TryShopping_by_DownloadManager.this,
                                            TryShoppingUpdateDialogActivity.class,
                                            updateType, message, serviceVersionCode, serviceVersionName, ok, cancel);
                                } catch (Exception e) {
                                    L.sdk(e);
                                }
                            } else if (updateType == 1) {
                                // Type 1 is a forced update: cancel is null, so the dialog hides
                                // its dismiss control.
                                message = "检查有重要版本升级.";
                                ok = "马上更新";
                                cancel = null;
                                try {
                                    api.startActivityInServiceNotClearTask(
                                            Service_UpdateApp_TryShopping_by_DownloadManager.this,
                                            TryShoppingUpdateDialogActivity.class,
                                            updateType, message, serviceVersionCode, serviceVersionName, ok, cancel);
                                } catch (Exception e) {
                                    L.sdk(e);
                                }
                            } else {
                                //静默更新.
                                L.sdk("开始静默升级.");
                                // Any other type, e.g. 2, skips the dialog and downloads at once.
                                downloadLastApp();
                            }
                        }
                    } else {//不需要升级.
                        L.sdk("当前版本已是最新.");
                        TalvoniaTempData.tag_isHasNewVersion = false;
                    }
                    break;
            }
        }
    };

    private void stopService() {
        this.stopSelf();
    }

    /**
     * 保存当前不更新的apk版本
     */
    private void saveServiceVersionCode() {
        // Stores the current server code under the app-name key that the version check in mHandler
        // reads back.
        api.saveIntBySharedPreferences(this, api.getAppName() + ":serviceVersionCode", serviceVersionCode);
    }

    public BroadcastReceiver myBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            L.sdk("BroadcastReceiver action=" + action);
            // Only the app-name-prefixed decline action saves the version; other actions are just
            // logged.
            if (action.equals(api.getAppName() + XConstants.Broadcast_Action_Not_To_Update_CurrentVersion_App)) {
                //不更新当前的版本.(将当前服务返回的apk版本信息发送过去.)
                L.sdk("send=" + api.getAppName() + ":serviceVersionCode");
                saveServiceVersionCode();
            }
        }
    };

    /**
     * 注册事件接收器.
     */
    public void registerBroadcastReceiver() {
        // The action is prefixed with the app name, matching what the dialog activity sends when
        // the user declines.
        api.registerBroadcastReceiver(this, myBroadcastReceiver, api.getAppName() + XConstants.Broadcast_Action_Not_To_Update_CurrentVersion_App);
    }

    /**
     * 注销事件接收器
     */
    public void unregisterReceiver() {
        api.unregisterReceiver(this, myBroadcastReceiver);
    }
}
