/*
 * Application base that sets up shared SDK services in a fixed order when the process starts. The
 * Android_API singleton and the OkHttp client come first. Then log printing is set by build type,
 * an optional temp directory named after the app is created, and analytics starts. The subclass
 * hook init runs next, and the crash handler is installed last.
 */
package hyl.xsdk.sdk.framework;

import android.support.multidex.MultiDexApplication;

import com.umeng.analytics.MobclickAgent;

import hyl.xsdk.sdk.api.android.Android_API;
import hyl.xsdk.sdk.api.android.other_api.UMeng_API;
import hyl.xsdk.sdk.api.android.other_api.okhttp.XOkHttpUtils;
import hyl.xsdk.sdk.api.android.utils.L;
import hyl.xsdk.sdk.api.operation.base.XConstants;

public abstract class XApplication extends MultiDexApplication {
    public UMeng_API uMeng_api;

    public abstract String getCrashFileName();

    public abstract void init();

    public abstract boolean isInitAppTempFileWithAppName();

    public static Android_API api;

    @Override
    public void onCreate() {
        super.onCreate();
        api = Android_API.getInstance(this);
        XOkHttpUtils.initOkHttpClient(this);

        if (api.isDebug()) {
            L.sdk("debug模式");
            L.setIsPrint(true);
        } else {
            L.sdk("release模式");
            L.setIsPrint(false);
        }
        L.sdk("AppName=" + api.getAppName() + ",AppVersion=" + api.getAppVersionName());
        if (isInitAppTempFileWithAppName()) {
            api.initAppTempFile(api.getAppName());
        }
        initUMeng();
        init();
        // This is installed last, so exceptions thrown by the steps above, including the subclass
        // init, are not caught by this handler.
        XCrashHandler.getInstance(this, getCrashFileName());
    }


    private void initUMeng() {
        uMeng_api = UMeng_API.getInstance(this);
        // The package name and app name joined by a comma, e.g. com.example.demo,Demo, tag both
        // the setup call and the start-up report below.
        String appKey = getPackageName() + "," + api.getAppName();
        uMeng_api.setAppKeyAndChannel(this, XConstants.UMENG_U_APP_APPKEY_XSDK, appKey, MobclickAgent.EScenarioType.E_UM_ANALYTICS_OEM, true);
        uMeng_api.enableEncrypt(true);
        String error = "应用:" + appKey;
        uMeng_api.reportError(this, error, null);
    }

}
