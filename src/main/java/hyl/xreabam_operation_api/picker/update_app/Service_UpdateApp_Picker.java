/*
 * Checks the server for the newest app version, then prompts for an update or downloads and
 * installs one without asking. getServiceVersion stores the reply's version code, version name,
 * update type and download URL in inherited fields and posts message 0 to mHandler, which compares
 * versions on the handler's thread. Type 0 opens an optional-update dialog, type 1 opens a dialog
 * with no cancel text, and any other type calls downloadLastApp directly. A failed version query,
 * an up-to-date app, a finished download and a failed download all stop the service.
 */
package hyl.xreabam_operation_api.picker.update_app;

import android.os.Handler;
import android.os.Message;

import hyl.xreabam_operation_api.base.TalvoniaConstants;
import hyl.xreabam_operation_api.base.entity.get_app_last_version.Response_GetAppLastVersion;
import hyl.xreabam_operation_api.picker.Picker_API;
import hyl.xsdk.sdk.api.android.other_api.okhttp.OkHttp_API;
import hyl.xsdk.sdk.api.android.utils.L;
import hyl.xsdk.sdk.api.operation.base.XResponseListener;
import hyl.xsdk.sdk.framework.XService_UpdateApp;

import java.io.File;

public class Service_UpdateApp_Picker extends XService_UpdateApp {
    private Picker_API pickerApi;

    private String versionName;

    private String ok, cancel, message;

    /**
     * Created with no Looper, so it runs on the thread that constructs the service; the version
     * check and dialog launch move here from the network callback.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // Example: installed code 5 and server code 6 lead to an update; 6 and 6, or 7
                    // and 6, stop the service.
                    if (currentVersionCode < serviceVersionCode) {
                        if (updateType == 0) {
                            message = "检测有最新版本.";
                            ok = "更新";
                            cancel = "暂不";
                            api.startActivityInServiceNotClearTask(Service_UpdateApp_Picker.this,UpdateDialogActivity_byokhttp_Picker.class,
                                    updateType,message,serviceVersionCode,serviceVersionName,ok,cancel);
                        } else if (updateType == 1) {
                            message = "检查有重要版本升级.";
                            ok = "马上更新";
                            // The cancel text is null, unlike the optional case, so the dialog
                            // receives only the ok text.
                            cancel = null;
                            api.startActivityInServiceNotClearTask(Service_UpdateApp_Picker.this,UpdateDialogActivity_byokhttp_Picker.class,
                                    updateType,message,serviceVersionCode,serviceVersionName,ok,cancel);
                        } else {
                            // Reached for any updateType other than 0 or 1.
                            L.sdk("开始静默升级.");
                            downloadLastApp();
                        }
                    } else {
                        L.sdk("当前版本已是最新.");
                        stopService();
                    }
                    break;
            }
        }
    };

    @Override
    public void initialize() {
        // pickerApi stays null until this runs, and getServiceVersion and downloadLastApp both use
        // it.
        pickerApi = Picker_API.getInstance(this, TalvoniaConstants.talvoniaConfig);
    }

    @Override
    public void getServiceVersion() {
        pickerApi.getAppLastVersion(this, TalvoniaConstants.talvoniaConfig.Update_App_Type, new XResponseListener<Response_GetAppLastVersion>() {
            @Override
            public void succeed(Response_GetAppLastVersion response) {
                // These inherited fields are read later by mHandler and by downloadLastApp through
                // updateUrl.
                serviceVersionCode = response.Version;
                serviceVersionName = response.VersionName;
                updateType = response.IsForce;
                updateUrl = response.FileName;
                // What 0 is the only case mHandler handles.
                mHandler.sendEmptyMessage(0);
            }

            @Override
            public void failed(int code, String msg) {
                stopService();
            }
        });
    }

    @Override
    public void downloadLastApp() {
        // Kept final so complete() rebuilds the same file from the same directory.
        final String path = pickerApi.getAppTempFilePath();
        okHttpApi.downloadFile(updateUrl, path, "last_version.apk", new OkHttp_API.XDownloadListener() {
            @Override
            public void progress(int progress) {
                L.sdk("progress=" + progress);
                api.sendBroadcastSerializable(Service_UpdateApp_Picker.this, OkHttp_API.broadcast_action_progress_of_download_file, progress);
            }

            @Override
            public void complete() {
                L.sdk("complete to download.");
                api.sendBroadcastSerializable(Service_UpdateApp_Picker.this, OkHttp_API.broadcast_action_complete_to_download_file);
                // Must match the directory and file name given to downloadFile.
                File downloadApkFile = new File(path, "last_version.apk");
                api.installAPK(downloadApkFile);
                stopService();
            }

            @Override
            public void failed() {
                L.sdk("failed to download.");
                api.sendBroadcastSerializable(Service_UpdateApp_Picker.this, OkHttp_API.broadcast_action_failed_to_download_file);
                stopService();
            }
        });
    }

    private void stopService() {
        this.stopSelf();
    }
}
