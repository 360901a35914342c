/*
 * Tests the MemberCheck API against a local test server through Got callbacks. It covers login and
 * registration, store certification, member check-ups with previews and saved reports, report
 * history, and uploading device information. Some calls take the application rather than the
 * activity. The offline part needs no server: check results and plans go into device storage and
 * are read back by group, status or question code. A SharedPreferences flag switches isUse4G. The
 * duplicate-request test depends on the second call being made before the first is answered.
 */
package hyl.xreabam_operation_api.member_check;

import hyl.LibBase;
import hyl.xreabam_operation_api.base.TalvoniaConstants;
import hyl.xreabam_operation_api.base.TalvoniaFactory;
import hyl.xreabam_operation_api.base.entity.get_member_info.Response_Get_Member_Info;
import hyl.xreabam_operation_api.base.entity.login.Response_Login;
import hyl.xreabam_operation_api.base.entity.register.Response_Register;
import hyl.xreabam_operation_api.base.entity.renzhen.Bean_RenZhen_role;
import hyl.xreabam_operation_api.base.entity.renzhen.Bean_RenZhen_store;
import hyl.xreabam_operation_api.base.entity.renzhen.Response_RenZhen;
import hyl.xreabam_operation_api.base.entity.renzhen.Response_RenZhen_get_role_of_store;
import hyl.xreabam_operation_api.base.entity.renzhen.Response_RenZhen_get_store_list;
import hyl.xreabam_operation_api.member_check.entity.device_info.Response_Device_Info;
import hyl.xreabam_operation_api.member_check.entity.get_check_note_list.Response_Get_Check_Note_List;
import hyl.xreabam_operation_api.member_check.entity.get_check_note_list_detail.Response_Get_Check_Note_List_Detail;
import hyl.xreabam_operation_api.member_check.entity.offline.Response_Get_OffLine_Plans;
import hyl.xreabam_operation_api.member_check.entity.preview_report.Response_Preview_Report;
import hyl.xreabam_operation_api.member_check.entity.save_check_report.Response_Save_Check_Report;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import member_check.greendao.bean.OfflineCheckResult;
import member_check.greendao.bean.OfflinePlan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MemberCheckApiTest extends LibBase {

    private MemberCheck_API api() throws Exception {
        return (MemberCheck_API) TalvoniaFactory.getOperationApi(app, TalvoniaConstants.Project_TYPE_MemberCheck, config(TalvoniaConstants.Project_TYPE_MemberCheck));
    }

    @Test
    public void sessionAndRegister() throws Exception {
        MemberCheck_API api = api();
        Got<Response_Login> login = new Got<>();
        api.login(activity, "13800000000", "123456", login);
        api.setIsAutoLogin(true, login.get());
        assertEquals("TOKEN-1", api.initTokenId());
        Got<Response_Register> register = new Got<>();
        // Register takes the application, not the activity, and sends the SMS code as msgCode.
        api.register(app, "13900000000", "123456", "1234", register);
        register.get();
        assertTrue(server.lastBody("Common/Register").contains("\"msgCode\":\"1234\""));
    }

    @Test
    public void storeCertification() throws Exception {
        MemberCheck_API api = api();
        Got<Response_RenZhen_get_store_list> stores = new Got<>();
        api.getStoreList(app, "13800000000", stores);
        Bean_RenZhen_store store = stores.get().DataLine.get(0);
        assertEquals("一号店", store.companyName);
        Got<Response_RenZhen_get_role_of_store> roles = new Got<>();
        // The store's scId selects whose roles are listed, and it appears as "11" in the
        // UserIdentity body.
        api.getRoleOfStore(app, store.scId, roles);
        Bean_RenZhen_role role = roles.get().DataLine.get(0);
        // The role's imageUrl must equal the test server's address followed by /2.jpg.
        assertEquals(server.url() + "/2.jpg", role.imageUrl);
        assertTrue(server.lastBody("Common/UserIdentity").contains("\"scId\":\"11\""));

        Got<Response_RenZhen> renzhen = new Got<>();
        // Certification sends scId, userType and userTypeName together in that order, with values
        // taken from the chosen store and role.
        api.renzhen(app, store.scId, role.userType, role.userTypeName, "张三", "男", renzhen);
        assertEquals(0, renzhen.get().ResultInt);
        assertTrue(server.lastBody("Common/BindCompany").contains("\"scId\":\"11\",\"userType\":\"2\",\"userTypeName\":\"销售员\""));
    }

    /** the same request asked again before its answer is dropped, so a double tap sends one */
    @Test
    public void memberCheckUpSendsOneRequestPerTap() throws Exception {
        MemberCheck_API api = api();
        Got<Response_Get_Member_Info> first = new Got<>();
        Got<Response_Get_Member_Info> second = new Got<>();
        api.getMemberInfo(activity, "QR1", first);
        // The second identical call is made before the first answer arrives.
        api.getMemberInfo(activity, "QR1", second);
        assertEquals(0, first.get().ResultInt);
        // second.response is read without get() because no answer ever comes for the dropped call;
        // waiting on it would not return a response.
        assertNull(second.response);
        // Only one request reached the server for the two calls.
        assertEquals(1, server.requests.size());

        Got<Response_Preview_Report> preview = new Got<>();
        api.previewReport(app, "A1", Arrays.asList("Q1"), preview);
        assertEquals("<p>补水</p>", preview.get().projectDetail);

        Got<Response_Save_Check_Report> save = new Got<>();
        // The image and question lists are serialised as JSON arrays; imgList is checked below.
        api.saveCheckReport(app, "M1", Arrays.asList("img1"), Arrays.asList("Q1"), "E1", "20-30", "A2", "女", save);
        save.get();
        assertTrue(server.lastBody("BodyCheck/SaveCheckResult").contains("\"imgList\":[\"img1\"]"));
    }

    @Test
    public void checkReportHistory() throws Exception {
        MemberCheck_API api = api();
        Got<Response_Get_Check_Note_List> list = new Got<>();
        // Page 2 with no filters is requested, and pageIndex 2 must be in the body.
        api.getCheckNoteList(activity, 2, Collections.emptyList(), list);
        String reportId = list.get().DataLine.get(0).reportId;
        assertTrue(server.lastBody("BodyCheck/CheckResult/List").contains("\"pageIndex\":2"));
        Got<Response_Get_Check_Note_List_Detail> detail = new Got<>();
        api.getCheckNoteListDetail(activity, reportId, detail);
        assertEquals("NO-1", detail.get().reportNo);
        // The detail's image URL, like the role image, is the test server's address plus the path.
        assertEquals(server.url() + "/1.jpg", detail.response.imgList.get(0).imgUrl);
        assertTrue(server.lastBody("BodyCheck/CheckResult/Detail").contains("\"reportId\":\"R1\""));
    }

    @Test
    public void offlineResultsAndPlansAreKeptOnTheDevice() throws Exception {
        MemberCheck_API api = api();
        // The same object is kept so it can later be updated and deleted by identity.
        OfflineCheckResult sent = result("G1", "Y");
        api.addOfflineCheckResult(sent);
        api.addOfflineCheckResult(result("G1", "N"));
        api.addOfflineCheckResult(result("G2", "N"));
        // Group G1 holds two results (Y and N) and G2 one, so filtering by group alone gives 2.
        assertEquals(2, api.findAllOfflineCheckResult("G1").size());
        assertEquals(1, api.findAllOfflineCheckResultFilterByCondition("G1", "N").size());
        // The condition "all" applies no status filter: both G1 results match.
        assertEquals(2, api.findAllOfflineCheckResultFilterByCondition("G1", "all").size());
        sent.status = "N";
        // After sent changes from Y to N, both G1 results have status N, so the filter gives 2.
        api.updateOfflineCheckResult(sent);
        assertEquals(2, api.findAllOfflineCheckResultFilterByCondition("G1", "N").size());
        api.deleteOfflineCheckResult(sent);
        // Deleting sent leaves only the other G1 result.
        assertEquals(1, api.findAllOfflineCheckResult("G1").size());

        Got<Response_Get_OffLine_Plans> plans = new Got<>();
        api.getOffLinePlans(app, 1, plans);
        // The downloaded plans are stored as they are and then found by question code Q1.
        api.addOfflinePlan(plans.get().DataLine);
        OfflinePlan plan = api.findOfflinePlanFilterByQCode("Q1");
        assertEquals("皮肤干燥", plan.question);
        assertEquals("<p>补水</p>", plan.projectDetail);
        api.deleteAllOfflinePlan();
        // After deleting all plans the lookup returns null rather than throwing.
        assertNull(api.findOfflinePlanFilterByQCode("Q1"));

        assertFalse(api.isUse4G());
        // The keys and values arrays pair by position; wifi_is4G set to "y" turns isUse4G on.
        api.saveValuesBySharedPreferences(new String[]{"wifi_is4G"}, new Object[]{"y"});
        assertTrue(api.isUse4G());
    }

    @Test
    public void deviceRegistration() throws Exception {
        Got<Response_Device_Info> device = new Got<>();
        api().uploadDeviceInfo(app, "E1", "22.5,113.9", device);
        assertEquals("设备已注册", device.get().ResultString);
        assertTrue(server.lastBody("BodyCheck/Register").contains("\"equipmentId\":\"E1\""));
    }

    /**
     * Builds a result with only group, status and a fixed member id, which is enough for the group
     * and status lookups above.
     */
    private static OfflineCheckResult result(String groupId, String status) {
        OfflineCheckResult result = new OfflineCheckResult();
        result.groupId = groupId;
        result.status = status;
        result.memberId = "M1";
        return result;
    }
}
