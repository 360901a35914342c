package hyl.xsdk.sdk.api.operation.base;

/**
 * 描述：常量
 */
public class XConstants {

    /**
     * 友盟统计的AppKey
     */
    public static String UMENG_U_APP_APPKEY_XSDK = "YOUR_UMENG_APPKEY";
    /**
     * 本地缓存文件的主目录
     */
    public static String APP_TEMP_FILE_NAME_DEFAULT = "A_XSDK_TempFile";
    /**
     * 本地缓存文件的Crash目录
     */
    public static String APP_CRASH_FILE_NAME_DEFAULT = "A_XSDK_CrashFile";

    /**
     * SharePreference动态颜色
     */
    public final static String SP_XThemeDynamic = "XThemeDynamic";

    /*广播动作*/

    /**
     * 取消更新自身
     */
    public static String Broadcast_Action_Not_To_Update_CurrentVersion_App = "Broadcast_Action_Not_To_Update_CurrentVersion_App";

    /**
     * 开始下载更新自身
     */
    public static String Broadcast_Action_To_Download_CurrentVersion_App = "Broadcast_Action_To_Download_CurrentVersion_App";

    /**
     * 打开摄像头
     */
    public static String Broadcast_Action_To_Open_USBCamera = "Broadcast_Action_To_Open_USBCamera";
}
