/*
 * Runs the app update check as a background service. initialize creates the DailyWork_API client.
 * getServiceVersion asks the server for the latest version and stores its code, name, force flag
 * and file URL in the inherited fields, then posts message 0 to mHandler. The handler compares
 * version codes. It then opens an update dialog for optional or forced updates, downloads silently
 * for any other update type, or stops the service when nothing is newer. downloadLastApp saves the
 * APK to the temp directory, broadcasts progress, completion or failure, installs the file when
 * done and stops the service in both the complete and failed cases.
 */
package hyl.xreabam_operation_api.admin_assistant.update_app;

import android.os.Handler;
import android.os.Message;

import hyl.xreabam_operation_api.base.TalvoniaConstants;
import hyl.xreabam_operation_api.base.entity.get_app_last_version.Response_GetAppLastVersion;
import hyl.xreabam_operation_api.daily_work.DailyWork_API;
import hyl.xreabam_operation_api.daily_work.update_app.UpdateDialogActivity_byokhttp_DailyWork;
import hyl.xsdk.sdk.api.android.other_api.okhttp.OkHttp_API;
import hyl.xsdk.sdk.api.android.utils.L;
import hyl.xsdk.sdk.api.operation.base.XResponseListener;
import hyl.xsdk.sdk.framework.XService_UpdateApp;

import java.io.File;

public class Service_UpdateApp_AdminAssistant extends XService_UpdateApp
{
    private DailyWork_API dailyWorkApi;
    private String message;
    private String ok;
    private String cancel;
    /**
     * Created during field initialisation with no Looper argument, so it handles messages on the
     * looper of the thread that constructs the service. The network callback only posts to it, and
     * the update decision runs on that thread.
     */
    public Handler mHandler = new Handler()
    {
        public void handleMessage(android.os.Message msg)
        {
            super.handleMessage(msg);
            switch (msg.what)
            {
                case 0:
                    // Only a strictly greater server code counts as newer. For example, current 12
                    // against server 13 starts an update, while 13 against 13 logs that the app is
                    // current and stops the service.
                    if (currentVersionCode < serviceVersionCode)
                    {
                        // 0: optional update, 1: forced update, otherwise silent update
                        if (updateType == 0)
                        {
                            message = "检测有最新版本.";
                            ok = "更新";
                            cancel = "暂不";
                            // The optional case passes both an ok label and a cancel label,
                            // together with the server version code and name, to the dialog
                            // activity.
                            api.startActivityInServiceNotClearTask(Service_UpdateApp_AdminAssistant.this, UpdateDialogActivity_byokhttp_DailyWork.class, updateType, message, serviceVersionCode, serviceVersionName, ok, cancel);
                        } else if (updateType == 1)
                        {
                            message = "检查有重要版本升级.";
                            ok = "马上更新";
                            // The forced case passes null for the cancel label, where the optional
                            // case supplies one.
                            cancel = null;
                            api.startActivityInServiceNotClearTask(Service_UpdateApp_AdminAssistant.this, UpdateDialogActivity_byokhttp_DailyWork.class, updateType, message, serviceVersionCode, serviceVersionName, ok, cancel);
                        } else
                        {
                            L.sdk("开始静默升级.");
                            // Any updateType other than 0 or 1, such as 2, starts the download
                            // straight away without showing a dialog.
                            downloadLastApp();
                        }
                    } else
                    {
                        L.sdk("当前版本已是最新.");
                        stopSelf();
                    }
                    break;

                default:
                    break;
            }
        }
    };

    @Override
    public void initialize()
    {
        dailyWorkApi = DailyWork_API.getInstance(this, TalvoniaConstants.talvoniaConfig);
    }

    @Override
    public void getServiceVersion()
    {
        // The request is keyed by Update_App_Type from the shared config.
        // TalvoniaConstants.talvoniaConfig is null until TalvoniaApplication.init assigns it, so
        // that must run before this method.
        dailyWorkApi.getAppLastVersion(this, TalvoniaConstants.talvoniaConfig.Update_App_Type, new XResponseListener<Response_GetAppLastVersion>()
        {
            @Override
            public void succeed(Response_GetAppLastVersion response)
            {
                serviceVersionCode = response.Version;
                serviceVersionName = response.VersionName;
                updateType = response.IsForce;
                updateUrl = response.FileName;
                // The result fields are set before the message is sent, so the handler reads the
                // fresh values when it compares versions.
                mHandler.sendEmptyMessage(0);
            }

            @Override
            public void failed(int ResultInt, String ResultString)
            {
                // A failed version lookup ends the service quietly, without a dialog or a
                // download.
                stopService();
            }
        });
    }

    @Override
    public void downloadLastApp()
    {
        final String path = dailyWorkApi.getAppTempFilePath();
        // The file name given here must match the one used to rebuild the File in complete().
        // Otherwise installAPK would be handed a path that was never written.
        okHttpApi.downloadFile(updateUrl, path, "last_version.apk", new OkHttp_API.XDownloadListener()
        {
            @Override
            public void progress(int progress)
            {
                L.sdk("progress=" + progress);
                // Each progress value is broadcast under the OkHttp_API progress action so that
                // receivers in other components can show it.
                api.sendBroadcastSerializable(Service_UpdateApp_AdminAssistant.this, OkHttp_API.broadcast_action_progress_of_download_file, progress);
            }

            @Override
            public void complete()
            {
                L.sdk("complete to download.");
                api.sendBroadcastSerializable(Service_UpdateApp_AdminAssistant.this, OkHttp_API.broadcast_action_complete_to_download_file);
                File downloadApkFile = new File(path, "last_version.apk");
                // Installation is started before stopService, so the service ends only after the
                // install request has been made.
                api.installAPK(downloadApkFile);
                stopService();
            }

            @Override
            public void failed()
            {
                L.sdk("failed to download.");
                api.sendBroadcastSerializable(Service_UpdateApp_AdminAssistant.this, OkHttp_API.broadcast_action_failed_to_download_file);
                stopService();
            }
        });
    }

    private void stopService()
    {
        stopSelf();
    }

    @Override
    public void onDestroy()
    {
        L.sdk("updateAppService onDestroy...");
        super.onDestroy();
    }
}
