/*
 * Central string values: device type keys, project type names used as switch labels in
 * TalvoniaConfig.build and TalvoniaFactory, list tag codes, default file names and the shared
 * config instance.
 */
package hyl.xreabam_operation_api.base;

public class TalvoniaConstants
{
    public static final String Scaner_TYPE = "Scaner_TYPE";
    public static final String Scaner_TYPE_Alps_H941 = "Scaner_Alps_H941";
    public static final String Printer_TYPE = "Printer_TYPE";
    public static final String Printer_TYPE_BT58S_PRO = "Printer_BT58S_PRO";
    public static final String Printer_TYPE_iboxpay = "Printer_iboxpay";
    public static final String USBCamera_TYPE = "usb外置摄像头类型";
    public static final String USBCamera_TYPE_Dental360 = "USBCamera_Dental360";

    /**
     * The project type values must stay static final constants, because Java switch case labels
     * require compile-time constants.
     */
    public static final String Project_TYPE_MemberCheck = "会员检测";
    public static final String Project_TYPE_DailyWork = "智能报工";

    public static final String TAG_DailyWork_BaoGong = "USBG";
    public static final String TAG_DailyWork_JianCe = "USJC";

    public static final String Project_TYPE_AdminAssistant = "管理助手";
    public static final String Project_TYPE_Boss = "店务助手";
    public static final String TAG_Lists_chuku_StoreManagement = "WhsOut";
    public static final String TAG_Lists_ruku_StoreManagement = "WhsIn";
    public static final String TAG_Lists_pandian_StoreManagement = "CheckVouch";

    public static final String Project_TYPE_Picker = "拣配中心";
    public static final String Project_TYPE_Picker_SAP_TryShopping = "拣配中心SAP_TryShopping";
    public static final String TAG_Picker_Lists_UPDN = "UPDN";
    public static final String TAG_Picker_Lists_UDLN = "UDLN";

    public static final String Project_TYPE_TryShopping = "移动导购";
    public static final String Project_TYPE_BBY = "保宝云";
    public static final String Project_TYPE_ZYXC = "卓越星辰";

    /**
     * These defaults are not final, so a reassignment takes effect for every later
     * TalvoniaConfig.build call.
     */
    public static String APP_TEMP_FILE_NAME_DEFAULT = "A_Talvonia_TempFile";
    public static String APP_CRASH_FILE_NAME_DEFAULT = "A_Talvonia_CrashFile";

    /**
     * Null until TalvoniaApplication.init assigns it, and read afterwards by the update service
     * and other callers.
     */
    public static TalvoniaConfig talvoniaConfig;

}
