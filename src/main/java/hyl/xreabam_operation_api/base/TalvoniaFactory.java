/*
 * Maps a customer type string to the matching operation API singleton. Each case calls that API's
 * getInstance with the context and config, and an unmatched type returns null.
 */
package hyl.xreabam_operation_api.base;

import android.content.Context;

import hyl.xreabam_operation_api.admin_assistant.AdminAssistant_API;
import hyl.xreabam_operation_api.boss.Boss_API;
import hyl.xreabam_operation_api.daily_work.DailyWork_API;
import hyl.xreabam_operation_api.member_check.MemberCheck_API;
import hyl.xreabam_operation_api.picker.Picker_API;
import hyl.xreabam_operation_api.store_management.StoreManagement_API;
import hyl.xreabam_operation_api.try_shopping.TryShopping_API;

public class TalvoniaFactory
{
    /**
     * A null customerType throws a NullPointerException at the switch, since
     * TalvoniaApplication.init passes it straight through.
     */
    public static TalvoniaOperationAPI getOperationApi(Context context,String customerType,TalvoniaConfig config)
    {
        TalvoniaOperationAPI instance = null;
        switch (customerType)
        {
            case TalvoniaConstants.Project_TYPE_Picker:
                // Project_TYPE_Picker yields StoreManagement_API, while the SAP_TryShopping picker
                // variant yields Picker_API.
                instance = StoreManagement_API.getInstance(context, config);
                break;
            case TalvoniaConstants.Project_TYPE_Picker_SAP_TryShopping:
                instance = Picker_API.getInstance(context, config);
                break;
            case TalvoniaConstants.Project_TYPE_Boss:
                instance = Boss_API.getInstance(context, config);
                break;
            case TalvoniaConstants.Project_TYPE_AdminAssistant:
                instance = AdminAssistant_API.getInstance(context, config);
                break;
            case TalvoniaConstants.Project_TYPE_MemberCheck:
                instance = MemberCheck_API.getInstance(context, config);
                break;
            case TalvoniaConstants.Project_TYPE_DailyWork:
                instance = DailyWork_API.getInstance(context, config);
                break;
            case TalvoniaConstants.Project_TYPE_TryShopping:
            case TalvoniaConstants.Project_TYPE_BBY:
            case TalvoniaConstants.Project_TYPE_ZYXC:
                // Three project types reach this line by case fall-through, so TryShopping, BBY
                // and ZYXC all share the same TryShopping_API.
                instance = TryShopping_API.getInstance(context, config);
                break;
        }
        return instance;
    }
}
