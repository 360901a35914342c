/*
 * Per-app settings built from a customer type. Each known type gets its update channel key and,
 * for most types, its own temp file folder name. Unknown types keep the defaults.
 */
package hyl.xreabam_operation_api.base;

import android.text.TextUtils;

import hyl.xsdk.sdk.api.operation.base.XConfig;

public class TalvoniaConfig extends XConfig
{
    /**
     * Strings default to empty rather than null, so TextUtils.isEmpty checks treat an unset value
     * as absent.
     */
    public String URL_Dynamic = "";
    public String URL_H5 = "";
    public String URL_Exhibition = "";
    public String Service_Agreement_Name = "";
    public String Update_App_Type = "";
    public String Scaner_Type = "";
    public String Printer_Type = "";
    public String UserToken = "";
    public String TokenId = "";
    public String USBCamear_Type = "";
    public String GroupId = "";
    /**
     * This field is never set by build, so it stays 0 unless assigned elsewhere.
     */
    public int Tag_API_Url_of_SAP_or_TryShopping;

    public static TalvoniaConfig build(String customerType)
    {
        TalvoniaConfig config = new TalvoniaConfig();
        // The default is set first so that a type without its own folder name keeps it. For
        // example, MemberCheck sets only Update_App_Type and keeps A_Talvonia_TempFile.
        config.AppTempFileName = TalvoniaConstants.APP_TEMP_FILE_NAME_DEFAULT;
        // The guard also prevents the NullPointerException a switch on a null String would throw.
        // A null or empty type returns the defaults.
        if (!TextUtils.isEmpty(customerType))
        {
            // Types with no case get an empty Update_App_Type and the default temp name.
            // Project_TYPE_Picker_SAP_TryShopping is one such type.
            switch (customerType)
            {
                case TalvoniaConstants.Project_TYPE_Picker:
                    config.Update_App_Type = "app_picker";
                    config.AppTempFileName = "A_Temp_Talvonia_Picker";
                    break;
                case TalvoniaConstants.Project_TYPE_Boss:
                    config.Update_App_Type = "p001_boss_android";
                    config.AppTempFileName = "A_Talvonia_Boss_TempFile";
                    break;
                case TalvoniaConstants.Project_TYPE_AdminAssistant:
                    config.Update_App_Type = "p001_adminassistant_android";
                    config.AppTempFileName = "A_Talvonia_AdminAssistant_TempFile";
                    break;
                case TalvoniaConstants.Project_TYPE_MemberCheck:
                    config.Update_App_Type = "talvonia_memberCheck_android";
                    break;
                case TalvoniaConstants.Project_TYPE_DailyWork:
                    config.Update_App_Type = "p001_dailywork_android";
                    config.AppTempFileName = "A_Talvonia_DailyWork_TempFile";
                    break;
                case TalvoniaConstants.Project_TYPE_TryShopping:
                    config.Update_App_Type = "talvonia_guide_android";
                    config.AppTempFileName = "A_Talvonia_TryShopping_TempFile";
                    break;
                case TalvoniaConstants.Project_TYPE_ZYXC:
                    config.Update_App_Type = "zyxc_guide_android";
                    config.AppTempFileName = "A_Talvonia_卓越星辰_TempFile";
                    break;
                case TalvoniaConstants.Project_TYPE_BBY:
                    config.Update_App_Type = "baba51_guide_android";
                    config.AppTempFileName = "A_Talvonia_保宝云_TempFile";
                    break;
            }
        }
        return config;
    }
}
