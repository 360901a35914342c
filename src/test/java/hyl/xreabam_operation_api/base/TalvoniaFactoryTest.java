/*
 * Checks which operation API class TalvoniaFactory returns for each customer type constant, and
 * which update channel and temp folder name TalvoniaConfig.build gives each type. apiFor goes
 * through LibBase.config, which resets the library's singletons and points the hosts at the test
 * server before every lookup, so an API built for one type cannot be handed back for the next.
 */
package hyl.xreabam_operation_api.base;

import hyl.LibBase;
import hyl.xreabam_operation_api.admin_assistant.AdminAssistant_API;
import hyl.xreabam_operation_api.boss.Boss_API;
import hyl.xreabam_operation_api.daily_work.DailyWork_API;
import hyl.xreabam_operation_api.member_check.MemberCheck_API;
import hyl.xreabam_operation_api.picker.Picker_API;
import hyl.xreabam_operation_api.store_management.StoreManagement_API;
import hyl.xreabam_operation_api.try_shopping.TryShopping_API;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class TalvoniaFactoryTest extends LibBase {

    /**
     * The null check lets an unknown type be asserted as null rather than fail with an exception
     * on getClass().
     */
    private Class<?> apiFor(String type) throws Exception {
        TalvoniaOperationAPI api = TalvoniaFactory.getOperationApi(app, type, config(type));
        return api == null ? null : api.getClass();
    }

    @Test
    public void eachProductTypeGetsItsOperationApi() throws Exception {
        // The mapping is not one-to-one: the Picker type gets StoreManagement_API and the Picker
        // SAP try-shopping type gets Picker_API, while TryShopping, BBY and ZYXC all share
        // TryShopping_API.
        assertEquals(StoreManagement_API.class, apiFor(TalvoniaConstants.Project_TYPE_Picker));
        assertEquals(Picker_API.class, apiFor(TalvoniaConstants.Project_TYPE_Picker_SAP_TryShopping));
        assertEquals(Boss_API.class, apiFor(TalvoniaConstants.Project_TYPE_Boss));
        assertEquals(AdminAssistant_API.class, apiFor(TalvoniaConstants.Project_TYPE_AdminAssistant));
        assertEquals(MemberCheck_API.class, apiFor(TalvoniaConstants.Project_TYPE_MemberCheck));
        assertEquals(DailyWork_API.class, apiFor(TalvoniaConstants.Project_TYPE_DailyWork));
        assertEquals(TryShopping_API.class, apiFor(TalvoniaConstants.Project_TYPE_TryShopping));
        assertEquals(TryShopping_API.class, apiFor(TalvoniaConstants.Project_TYPE_BBY));
        assertEquals(TryShopping_API.class, apiFor(TalvoniaConstants.Project_TYPE_ZYXC));
        // A type the factory does not know gives no API at all.
        assertNull(apiFor("其他"));
    }

    /** each customer type gets its update channel and temp folder; an unknown one the defaults */
    @Test
    public void configForACustomerType() {
        // build is called directly, without config(), so these checks read only field values and
        // touch neither the server nor the singletons.
        TalvoniaConfig bby = TalvoniaConfig.build(TalvoniaConstants.Project_TYPE_BBY);
        assertEquals("baba51_guide_android", bby.Update_App_Type);
        assertEquals("A_Talvonia_保宝云_TempFile", bby.AppTempFileName);
        assertEquals("talvonia_memberCheck_android", TalvoniaConfig.build(TalvoniaConstants.Project_TYPE_MemberCheck).Update_App_Type);
        // MemberCheck has its own update type but keeps the default temp folder name.
        assertEquals(TalvoniaConstants.APP_TEMP_FILE_NAME_DEFAULT, TalvoniaConfig.build(TalvoniaConstants.Project_TYPE_MemberCheck).AppTempFileName);
        // A null customer type yields an empty update type instead of throwing.
        assertEquals("", TalvoniaConfig.build(null).Update_App_Type);
    }
}
