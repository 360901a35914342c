/*
 * Uncaught-exception handler that records a crash and then ends the process. getInstance builds
 * one shared instance, and its constructor prepares the crash directory and registers the instance
 * as the default handler for all threads. On a crash, uncaughtException reports the throwable to
 * analytics and to the log. When a directory path exists it writes a text report through
 * saveCrashMessage, then closes the analytics session and exits the app. The report holds a
 * timestamp header, the app version, device build fields and the stack trace from
 * getExceptionInfo.
 */
package hyl.xsdk.sdk.framework;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import hyl.xsdk.sdk.api.android.Android_API;
import hyl.xsdk.sdk.api.android.other_api.UMeng_API;
import hyl.xsdk.sdk.api.android.utils.L;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 使用首字母缩写UEH来标示UncaughtExceptionHandler（未捕获异常处理器）
 * MUEH实现功能：
 * 1、保存当前捕获到的异常信息到本地
 * 2、KILL APP
 */
public class XCrashHandler implements Thread.UncaughtExceptionHandler {
    private static XCrashHandler xCrashHandler;
    private UMeng_API umeng_api;
    Android_API api;
    private Context context;
    private String crashFilePath;

    /**
     * The application context is stored, not the one passed in, so the long-lived singleton never
     * holds a shorter-lived context.
     */
    private XCrashHandler(Context appContext, String crashFileName) {
        umeng_api = UMeng_API.getInstance(appContext);
        api = Android_API.getInstance(appContext);
        context = appContext.getApplicationContext();

        api.initAppTempFile(crashFileName);
        crashFilePath = api.getAppTempFilePath(crashFileName);
        //将当前实例设为系统默认的异常处理器
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    /**
     * Synchronized so two callers cannot both construct and register a handler; after the first
     * call the crashFileName argument is ignored and the first instance is returned.
     */
    public synchronized static XCrashHandler getInstance(Context appContext, String crashFileName) {
        if (xCrashHandler == null) {
            xCrashHandler = new XCrashHandler(appContext, crashFileName);
        }
        return xCrashHandler;
    }

    @Override
    public void uncaughtException(Thread thread, final Throwable ex) {
        // An empty message with the throwable is reported before anything else, so the crash
        // reaches analytics even if the file write fails.
        umeng_api.reportError(context, "", ex);
        L.sdk(ex);
        //保存当前异常错误信息到本地
        //结束当前进程
        if (!TextUtils.isEmpty(crashFilePath)) {
            // The write runs on this thread and finishes before the exit below.
            saveCrashMessage(ex);
            L.sdk("saveCrashMessage finish--------------");
            umeng_api.sessionOnKillProcess(context);//当kill app时会自动调用onSessionEnd()
            api.exitApp();
        } else {

            umeng_api.sessionOnKillProcess(context);//当kill app时会自动调用onSessionEnd()
            api.exitApp();
        }

    }

    /**
     * 保存当前捕获到的异常信息到本地
     */
    private void saveCrashMessage(Throwable ex) {
        try {
            // One Date serves both the header timestamp and the file name, so the two always
            // agree.
            Date date = new Date();
            StringBuffer sb = new StringBuffer();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd HH:mm:ss", Locale.getDefault());
            String appName = api.getAppName();
            sb.append("//////////" + simpleDateFormat.format(date) + "//////////\n");
            sb.append("AppName:" + appName + "\n");

            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                sb.append("versionName:" + pi.versionName + "\n");
                sb.append("versionCode:" + pi.versionCode + "\n");
            }

            sb.append("-------------- Device Info --------------\n");
            sb.append("SDK_INT:" + android.os.Build.VERSION.SDK_INT + "\n");
            sb.append("RELEASE:" + android.os.Build.VERSION.RELEASE + "\n");
            sb.append("INCREMENTAL:" + android.os.Build.VERSION.INCREMENTAL + "\n");
            sb.append("SECURITY_PATCH:" + android.os.Build.VERSION.SECURITY_PATCH + "\n");
            sb.append("CODENAME:" + android.os.Build.VERSION.CODENAME + "\n");
            sb.append("BASE_OS:" + android.os.Build.VERSION.BASE_OS + "\n");
            // Reflection over the declared fields of Build adds every build constant without
            // listing them; get(null) works because they are read as static fields.
            Field[] infos = Build.class.getDeclaredFields();
            for (Field info : infos) {
                info.setAccessible(true);
                sb.append(info.getName() + ":" + info.get(null).toString() + "\n");
            }
            sb.append("-------------- Error Info --------------\n");

            sb.append(getExceptionInfo(ex));

            String printMessage = sb.toString();
            // The file name has minute precision, CrashInfo_ plus the app name plus yyyyMMddHHmm
            // plus .txt. A second crash in the same minute finds the file already there and writes
            // nothing.
            simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmm", Locale.getDefault());
            String time = simpleDateFormat.format(date);
            String crashFileName = "CrashInfo_" + appName + "_" + time + ".txt";
            File file = new File(crashFilePath, crashFileName);
            if (!file.exists()) {
                // The finally block closes the stream even when a write throws.
                FileOutputStream fos = new FileOutputStream(file, false);
                try {
                    fos.write(printMessage.getBytes());
                    fos.write("\n\n".getBytes());
                    fos.flush();
                } finally {
                    fos.close();
                }
            }

        } catch (Exception e) {
            // Any failure while building or writing the report is only logged, so
            // uncaughtException still goes on to end the session and exit.
            L.sdk(e);
        }
    }

    /**
     * Renders the full printStackTrace output, causes included, into a string, logs it and returns
     * it for the report.
     */
    private String getExceptionInfo(Throwable throwable) {
        StringWriter mStringWriter = new StringWriter();
        PrintWriter mPrintWriter = new PrintWriter(mStringWriter);
        throwable.printStackTrace(mPrintWriter);
        mPrintWriter.close();

        L.sdk(mStringWriter.toString());

        return mStringWriter.toString();
    }


}
