/*
 * Background service that asks the server for the latest app version, compares it with the
 * installed one through mHandler, and then shows an update dialog, downloads silently, or stops.
 * Control runs from getServiceVersion to its succeed callback, which fills serviceVersionCode,
 * serviceVersionName, updateType and updateUrl, sends message 0, and lets handleMessage decide. A
 * downloaded package is installed only if its package name and signer set equal the running app's;
 * otherwise the file is deleted and the failure path runs. The no-update, query-failure and
 * download-end branches call stopSelf; the dialog branches leave the service running.
 */
package hyl.xreabam_operation_api.boss.update_app;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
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
import java.util.Arrays;
import java.util.HashSet;

/**
 *（bykhttp）检测和更新应用
 */
public class Service_UpdateApp_Boss extends XService_UpdateApp {
    /**
     * Set in initialize from the shared DailyWork_API instance; getServiceVersion and
     * downloadLastApp use it, so initialize has to run first.
     */
    private DailyWork_API apii;

    @Override
    public void initialize() {
        apii=DailyWork_API.getInstance(this,TalvoniaConstants.talvoniaConfig);
    }

    /**
     * 获取服务器版本
     */
    @Override
    public void getServiceVersion(){
        apii.getAppLastVersion(this, TalvoniaConstants.talvoniaConfig.Update_App_Type, new XResponseListener<Response_GetAppLastVersion>() {
            @Override
            public void succeed(Response_GetAppLastVersion response) {
                // These inherited fields are written here and read in handleMessage once message 0
                // is processed, so they must be set before the message is sent.
                serviceVersionCode=response.Version;
                serviceVersionName=response.VersionName;
                updateType=response.IsForce;
                updateUrl=response.FileName;
                mHandler.sendEmptyMessage(0);
            }
            @Override
            public void failed(int code, String msg) {
                // A failed version query ends the service with no broadcast and no dialog.
                stopService();
            }
        });
    }

    /**
     * 开始下载最新版本的应用
     */
    @Override
    public void downloadLastApp(){
        // The same directory and file name are used again in complete to locate the finished
        // download.
        String path=apii.getAppTempFilePath();
        okHttpApi.downloadFile(updateUrl, path, "last_version.apk", new OkHttp_API.XDownloadListener() {
            @Override
            public void progress(int progress) {
                //进度广播
                L.sdk("progress="+progress);
                api.sendBroadcastSerializable(Service_UpdateApp_Boss.this, OkHttp_API.broadcast_action_progress_of_download_file,progress);
            }

            @Override
            public void complete() {
                // Rebuilds the path of the file just written by downloadFile from the same
                // directory and "last_version.apk".
                final File downloadApkFile=new File(path, "last_version.apk");
                if(!isSignedLikeThisApp(downloadApkFile)){
                    L.sdk("downloaded apk package or signature does not match.");
                    // The mismatched package is removed from the temp directory before failed()
                    // broadcasts the failure and stops the service.
                    downloadApkFile.delete();
                    failed();
                    return;
                }
                //完成广播
                L.sdk("complete to download.");
                api.sendBroadcastSerializable(Service_UpdateApp_Boss.this, OkHttp_API.broadcast_action_complete_to_download_file);

                // Installation is only started here; the service stops right after and does not
                // wait for the installer.
                api.installAPK(downloadApkFile);//开始安装
                stopService();//停止服务
            }

            @Override
            public void failed() {
                //失败广播
                L.sdk("failed to download.");
                api.sendBroadcastSerializable(Service_UpdateApp_Boss.this, OkHttp_API.broadcast_action_failed_to_download_file);
                stopService();//停止服务
            }

        });
    }

    private String message;
    private String ok;
    private String cancel;

    public Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 0:
                    // Example: installed code 12 and server code 13 take the update path; a server
                    // code of 12 or lower logs and stops.
                    if(currentVersionCode<serviceVersionCode){//需要升级
                        // 0: 普通更新, 1: 强制更新, 其他: 静默升级
                        if(updateType!=0&&updateType!=1){
                            L.sdk("开始静默升级.");
                            downloadLastApp();
                        }else if(updateType==0){
                            message="检测有最新版本.";
                            ok="更新";
                            cancel="暂不";
                            api.startActivityInServiceNotClearTask(Service_UpdateApp_Boss.this, UpdateDialogActivity_byokhttp_DailyWork.class,updateType,message,serviceVersionCode,serviceVersionName, ok,cancel);
                        }else{
                            message="检查有重要版本升级.";
                            ok="马上更新";
                            // For a forced update the cancel label goes to the dialog as null,
                            // unlike the normal update, which passes a label.
                            cancel=null;
                            api.startActivityInServiceNotClearTask(Service_UpdateApp_Boss.this, UpdateDialogActivity_byokhttp_DailyWork.class,updateType,message,serviceVersionCode,serviceVersionName, ok,cancel);
                        }

                    }else{
                        L.sdk("当前版本已是最新.");
                        stopService();
                    }
                    break;
            }
        }
    };

    private void stopService() {
        stopSelf();
    }

    /**
     * Returns true only when the archive can be read, declares this app's package name, and both
     * it and the installed app report at least one signature with equal sets. Comparing as sets
     * ignores order and duplicates. Any exception, such as a missing file or package, gives false.
     */
    private boolean isSignedLikeThisApp(File apkFile) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archive == null || !getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] archiveSigs = archive.signatures;
            Signature[] installedSigs = installed.signatures;
            if (archiveSigs == null || installedSigs == null || archiveSigs.length == 0 || installedSigs.length == 0) {
                return false;
            }
            return new HashSet<Signature>(Arrays.asList(archiveSigs)).equals(new HashSet<Signature>(Arrays.asList(installedSigs)));
        } catch (Exception e) {
            L.sdk(e);
            return false;
        }
    }

    @Override
    public void onDestroy() {
        L.sdk("updateAppService onDestroy...");
        super.onDestroy();
    }

}
