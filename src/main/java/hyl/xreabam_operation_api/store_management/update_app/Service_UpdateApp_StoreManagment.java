/*
 * Android service that checks the server for a newer app build and acts on it. getServiceVersion
 * fetches the latest version; its success callback stores code, name, update type and download URL
 * in inherited fields, then posts message 0 to mHandler. When the server code is higher, the
 * handler opens the update dialog (type 0 optional, 1 forced) or, for any other type, downloads at
 * once. The download reports progress, completion and failure as broadcasts and hands a finished
 * file to the installer.
 */
package hyl.xreabam_operation_api.store_management.update_app;

import android.os.Handler;
import android.os.Message;

import hyl.xreabam_operation_api.base.TalvoniaConstants;
import hyl.xreabam_operation_api.base.entity.get_app_last_version.Response_GetAppLastVersion;
import hyl.xreabam_operation_api.store_management.StoreManagement_API;
import hyl.xsdk.sdk.api.android.other_api.okhttp.OkHttp_API;
import hyl.xsdk.sdk.api.android.utils.L;
import hyl.xsdk.sdk.api.operation.base.XResponseListener;
import hyl.xsdk.sdk.framework.XService_UpdateApp;

import java.io.File;

/**
 * 服务
 * 检查更新应用
 */

public class Service_UpdateApp_StoreManagment extends XService_UpdateApp{
    /**
     * Null until initialize runs, so getServiceVersion and downloadLastApp depend on initialize
     * having been called first.
     */
    private StoreManagement_API storeManagementApi;

    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0://获取版本信息
                    // Only a strictly higher server code triggers an update; with current 5 and
                    // server 5 the else branch logs that the app is current.
                    if (currentVersionCode < serviceVersionCode) {//当前是否是最新
                        if (updateType == 0){//非强制更新
                            message = "检测有最新版本.";
                            ok = "更新";
                            cancel = "暂不";
                            api.startActivityInServiceNotClearTask(Service_UpdateApp_StoreManagment.this,
                                    UpdateDialogActivity_byokhttp_StoreManagement.class,
                                    updateType,message,serviceVersionCode,serviceVersionName,ok,cancel);
                        }else if (updateType == 1){//强制更新
                            message = "检查有重要版本升级.";
                            ok = "马上更新";
                            // Unlike the optional case, a null cancel label is passed to the
                            // dialog.
                            cancel = null;
                            //启动弹框显示更新信息
                            api.startActivityInServiceNotClearTask(Service_UpdateApp_StoreManagment.this,
                                    UpdateDialogActivity_byokhttp_StoreManagement.class,
                                    updateType,message,serviceVersionCode,serviceVersionName,ok,cancel);
                        }else{
                            //静默更新
                            L.sdk("开始静默升级.");
                            //直接下载 更新安装
                            downloadLastApp();
                        }
                    } else {//已是最新版本
                        L.sdk("当前版本已是最新.");
                    }
                    break;
            }
        }
    };

    @Override
    public void initialize() {
        storeManagementApi = StoreManagement_API.getInstance(this, TalvoniaConstants.talvoniaConfig);
    }

    @Override
    public void getServiceVersion() {//获取服务器版本
        // The version fields are all assigned before message 0 is posted, so the handler compares
        // against this response's values.
        storeManagementApi.getAppLastVersion(this, TalvoniaConstants.talvoniaConfig.Update_App_Type,new XResponseListener<Response_GetAppLastVersion>() {
                @Override
                public void succeed(Response_GetAppLastVersion response) {
                    serviceVersionCode = response.Version;
                    serviceVersionName = response.VersionName;
                    updateType = response.IsForce;
                    updateUrl = response.FileName;
                    mHandler.sendEmptyMessage(0);
                }

                // On failure nothing is stored or posted, so the handler does not run for this
                // check.
                @Override
                public void failed(int responseCode, String responseMessage) {

                }
            });
    }

    /**
     * Dialog texts set by the handler just before it starts the dialog activity.
     */
    private String message;
    private String ok;
    private String cancel;

    @Override
    public void downloadLastApp() {
        //下载apk到本地sd卡
        final String path = storeManagementApi.getAppTempFilePath();
        // Downloads from the URL stored by the version callback; complete() rebuilds the same
        // directory and file name to find the file.
        okHttpApi.downloadFile(updateUrl, path, "last_version.apk", new OkHttp_API.XDownloadListener() {
            @Override
            public void progress(int progress) {
                L.sdk("progress=" + progress);

                api.sendBroadcastSerializable(Service_UpdateApp_StoreManagment.this, OkHttp_API.broadcast_action_progress_of_download_file, progress);
            }

            @Override
            public void complete() {
                L.sdk("complete to download.");
                api.sendBroadcastSerializable(Service_UpdateApp_StoreManagment.this, OkHttp_API.broadcast_action_complete_to_download_file);
                // Must match the path and file name passed to downloadFile above.
                File downloadApkFile = new File(path, "last_version.apk");
                api.installAPK(downloadApkFile);
            }

            @Override
            public void failed() {
                L.sdk("failed to download.");
                // A failed download is only logged and broadcast here.
                api.sendBroadcastSerializable(Service_UpdateApp_StoreManagment.this, OkHttp_API.broadcast_action_failed_to_download_file);
            }
        });
    }
}
