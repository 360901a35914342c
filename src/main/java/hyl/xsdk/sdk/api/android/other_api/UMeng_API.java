/*
 * Thin singleton over the Umeng analytics MobclickAgent: it reads the app key and channel from the
 * application's manifest meta-data, starts analytics with them, and forwards settings, session,
 * error and account sign-in/sign-off calls. Apart from meta-data reading, each method passes its
 * arguments straight to MobclickAgent, so call order rules are MobclickAgent's.
 */
package hyl.xsdk.sdk.api.android.other_api;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.analytics.MobclickAgent;

import hyl.xsdk.sdk.api.android.Android_API;

public class UMeng_API {
/**     获取友盟中定义的meta-data
 * <meta-data
 android:name="UMENG_APPKEY"
 android:value="YOUR_UMENG_APPKEY" >  后台申请的  APPkey
 </meta-data>

 <meta-data
 android:name="UMENG_CHANNEL"
 android:value="YOUR_CHANNEL" />  运营渠道定义
 </meta-data>
 定义后 , 获取的时候,需要从mainifest文件中获取meta-data的值
 */
    private static UMeng_API uMengApi = null;
    /**
     * Used only to read manifest meta-data values by name.
     */
    private Android_API api;

    private UMeng_API(Context context){
        api = Android_API.getInstance(context);
    }

    public static UMeng_API getInstance(Context context){
        // Only the context from the first call is kept; later contexts are ignored.
        return uMengApi == null ? (uMengApi = new UMeng_API(context)) : uMengApi;
    }

    public String getMetaDataOfAppKey(){
        return api.getMetaDataOfApplication("UMENG_APPKEY");
    }

    public String getMetaDataOfChannel(){
        return api.getMetaDataOfApplication("UMENG_CHANNEL");
    }

    public void setAppKeyAndChannel(Context context, String appKey, String channel, MobclickAgent.EScenarioType eType, Boolean isCrashEnable){
        // A null or empty appKey skips start-up entirely and leaves analytics unconfigured;
        // channel is passed on as is, even when empty.
        if(!TextUtils.isEmpty(appKey)){
            MobclickAgent.UMAnalyticsConfig config = new MobclickAgent.UMAnalyticsConfig(context,appKey,channel,eType,isCrashEnable);
            MobclickAgent.startWithConfigure(config);
        }
    }

    public void enableEncrypt(boolean enable){
        MobclickAgent.enableEncrypt(enable);
    }

    public void setDebugMode(boolean enable){
        MobclickAgent.setDebugMode(enable);
    }

    public void setCatchUncaughtExceptions(boolean isCrashEnable){
        MobclickAgent.setCatchUncaughtExceptions(isCrashEnable);
    }

    public void reportError(Context context, String errorMessage, Throwable e){
        // A non-empty message takes priority and the throwable is then dropped; the throwable is
        // sent only when the message is null or empty.
        if(TextUtils.isEmpty(errorMessage)){
            MobclickAgent.reportError(context, e);
        }else{
            MobclickAgent.reportError(context, errorMessage);
        }

    }

    public void sessionOnResume(Context context){
        MobclickAgent.onResume(context);
    }

    public void sessionOnPause(Context context){
        MobclickAgent.onPause(context);
    }

    //进程被KIll掉之前， 将数据保存完毕。
    public void sessionOnKillProcess(Context context){
        MobclickAgent.onKillProcess(context);
    }

    /**
     * 帐号登入 - 统计登入用户
     * 调用登入成功接口时调用
     */
     public void onProfileSignIn(String login){
         // login identifies the signed-in account in the statistics until onProfileSignOff is
         // called.
         MobclickAgent.onProfileSignIn(login);
     }


    /**
     * 帐号登出
     * 调用登出成功接口时调用
     */
    public void  onProfileSignOff(){
        MobclickAgent.onProfileSignOff();
    }

}
