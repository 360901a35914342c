/*
 * Tests the Boss API the factory builds for the Boss project type against a local test server.
 * Each test gets a fresh API from the api() helper and passes a Got to each call. get() on the Got
 * yields the parsed response, after which the test reads the response field directly. The tests
 * also check the JSON body that server.lastBody records for a path. The session test shows the
 * required order: log in, hand the login to setIsAutoLogin, and only then is the token readable
 * and sent with later requests.
 */
package hyl.xreabam_operation_api.boss;

import hyl.LibBase;
import hyl.xreabam_operation_api.base.TalvoniaConstants;
import hyl.xreabam_operation_api.base.TalvoniaFactory;
import hyl.xreabam_operation_api.base.entity.login.Response_Login;
import hyl.xreabam_operation_api.base.entity.logout.Response_Logout;
import hyl.xreabam_operation_api.boss.entity.dianwu.Response_dianwu_rolesList;
import hyl.xreabam_operation_api.boss.entity.dianwu.Response_dianwu_salerList;
import hyl.xreabam_operation_api.boss.entity.dianwu.Response_dianwu_storeDetail;
import hyl.xreabam_operation_api.boss.entity.dianwu.Response_dianwu_storeList;
import hyl.xreabam_operation_api.boss.entity.xundian.Bean_newBaoXiu_RepairStr;
import hyl.xreabam_operation_api.boss.entity.xundian.Bean_newCheck_CheckStr;
import hyl.xreabam_operation_api.boss.entity.xundian.Response_newBaoXiu;
import hyl.xreabam_operation_api.boss.entity.xundian.Response_newCheck;
import hyl.xreabam_operation_api.boss.entity.xundian.Response_newUserStoreList;
import hyl.xreabam_operation_api.boss.entity.xundian.Response_xundianList;
import hyl.xreabam_operation_api.boss.entity.xundian.Response_xundian_baoxiuDetail;
import hyl.xreabam_operation_api.boss.entity.xundian.Response_xundian_chcekDetail;

import org.junit.Test;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class BossApiTest extends LibBase {

    /**
     * The factory returns the API for the given project type, so the cast holds only while
     * Project_TYPE_Boss maps to Boss_API; config() supplies that project's settings.
     */
    private Boss_API api() throws Exception {
        return (Boss_API) TalvoniaFactory.getOperationApi(app, TalvoniaConstants.Project_TYPE_Boss, config(TalvoniaConstants.Project_TYPE_Boss));
    }

    /** a caller's session: log in, keep the login for auto-login, take its token into later requests, log out */
    @Test
    public void sessionKeepsTheTokenForLaterRequests() throws Exception {
        Boss_API api = api();
        // A fresh API has no token until a login response is handed to setIsAutoLogin.
        assertNull(api.initTokenId());
        Got<Response_Login> login = new Got<>();
        api.login(activity, "13800000000", "123456", login);
        // This call stores the login and its token; initTokenId below returns TOKEN-1 only after
        // it.
        api.setIsAutoLogin(true, login.get());
        // The login body must carry the loginWord value the test server expects for the password
        // passed above.
        assertTrue(server.lastBody("Common/Login").contains("\"loginWord\":\"e10adc3949ba59abbe56e057f20f883e\""));
        assertTrue(api.getIsAutoLogin());
        assertEquals("TOKEN-1", api.initTokenId());

        Got<Response_dianwu_storeList> stores = new Got<>();
        api.storeList(activity, 1, stores);
        // TotalCount reports 2 stores, and the check on index 1 below relies on at least two
        // entries in DataLine.
        assertEquals(2, stores.get().TotalCount);
        assertEquals("二号店", stores.response.DataLine.get(1).companyName);
        // The store list body carries the token taken from the earlier login, which shows the
        // session reaching later requests.
        assertTrue(server.lastBody("sma/dianwu/storeList").contains("\"tokenId\":\"TOKEN-1\""));

        Got<Response_Login> rx = new Got<>();
        // The Rx login answers through the same Got callback and returns the same token as the
        // plain login.
        api.login_rxjava(activity, "13800000000", "123456", rx);
        assertEquals("TOKEN-1", rx.get().DataLine.tokenId);

        Got<Response_Logout> logout = new Got<>();
        api.logout(activity, logout);
        assertEquals(0, logout.get().ResultInt);
    }

    @Test
    public void storeAffairsGoToTheDynamicServer() throws Exception {
        Boss_API api = api();
        Got<Response_dianwu_storeDetail> detail = new Got<>();
        api.storeDetail(activity, "C1", detail);
        assertEquals("21:00", detail.get().DataLine.closeTime);
        assertEquals("张三", detail.response.DataLine.userName);
        assertEquals("13800000000", detail.response.DataLine.mobile);
        assertTrue(server.lastBody("sma/dianwu/storeDetail").contains("\"companyId\":\"C1\""));

        // without the login's server address no store request is sent
        TalvoniaConstants.talvoniaConfig.URL_Dynamic = "";
        // Clearing first means the emptiness check sees only what storeList does after URL_Dynamic
        // is blanked.
        server.requests.clear();
        api.storeList(activity, 1, new Got<Response_dianwu_storeList>());
        // The wait lets any asynchronous send finish, so an empty request list really means
        // nothing was sent.
        harness.Host.waitForAnswers();
        assertTrue(server.requests.isEmpty());
    }

    @Test
    public void storeStaff() throws Exception {
        Boss_API api = api();
        Got<Response_dianwu_salerList> salers = new Got<>();
        api.salerList(activity, 1, "C1", salers);
        assertEquals("S1", salers.get().DataLine.get(0).staffcompId);
        assertTrue(server.lastBody("sma/dianwu/salerList").contains("\"companyId\":\"C1\""));
        Got<Response_dianwu_rolesList> roles = new Got<>();
        api.rolesList(activity, roles);
        assertEquals("导购员", roles.get().DataLine.get(1).userTypeName);
    }

    @Test
    public void patrolInspections() throws Exception {
        Boss_API api = api();
        Got<Response_xundianList> list = new Got<>();
        // An empty filter list still returns entries, and the first entry's id feeds the detail
        // request.
        api.xunDianList(activity, 1, Collections.emptyList(), list);
        String compPatrolID = list.get().DataLine.get(0).compPatrolID;
        Got<Response_xundian_chcekDetail> detail = new Got<>();
        api.getCheckDetail(activity, compPatrolID, detail);
        assertEquals("P1", detail.get().DataLine.compPatrolID);
        assertTrue(server.lastBody("sma/sysCompPatrol/checkDetail").contains("\"compPatrolID\":\"P1\""));
        Got<Response_newCheck> check = new Got<>();
        // A default bean is enough to check that checkStr goes out as a JSON array of objects.
        api.newCheck(activity, "C1", Collections.singletonList(new Bean_newCheck_CheckStr()), check);
        check.get();
        assertTrue(server.lastBody("sma/sysCompPatrol/newCheck").contains("\"checkStr\":[{"));
    }

    @Test
    public void repairRequests() throws Exception {
        Boss_API api = api();
        Got<Response_newUserStoreList> stores = new Got<>();
        // The store search sends a name fragment, and the first match is expected to be C2.
        api.getNewUserStoreList(activity, "二", stores);
        assertEquals("C2", stores.get().DataLine.get(0).companyId);
        Got<Response_xundian_baoxiuDetail> detail = new Got<>();
        api.getBaoxiuDetail(activity, "P2", detail);
        assertEquals("P2", detail.get().DataLine.compPatrolID);

        Got<Response_newBaoXiu> repair = new Got<>();
        // repairStr is sent as an array in the same way as checkStr, and ResultInt 0 marks
        // success.
        api.newBaoXiu(activity, "C1", Collections.singletonList(new Bean_newBaoXiu_RepairStr()), repair);
        assertEquals(0, repair.get().ResultInt);
        assertTrue(server.lastBody("sma/sysCompPatrol/newBaoXiu").contains("\"repairStr\":[{"));
    }
}
