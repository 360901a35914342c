/*
 * Tests the StoreManagement API, which the factory returns for the Project_TYPE_Picker project
 * type, against a local test server. It covers a session whose token goes into the logout body,
 * barcode binding that accepts a rebind, task-centre counters, and the stock document list with
 * scan submission. Each call answers through a Got. The test then checks a parsed field or the
 * JSON body recorded for the path.
 */
package hyl.xreabam_operation_api.store_management;

import hyl.LibBase;
import hyl.xreabam_operation_api.base.TalvoniaConstants;
import hyl.xreabam_operation_api.base.TalvoniaFactory;
import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;
import hyl.xreabam_operation_api.store_management.entity.bindbarcode.Response_BindBarCode;
import hyl.xreabam_operation_api.store_management.entity.login.Response_Login;
import hyl.xreabam_operation_api.store_management.entity.pickerlists.Request_PickerLists;
import hyl.xreabam_operation_api.store_management.entity.pickerlists.Response_PickerLists;
import hyl.xreabam_operation_api.store_management.entity.pickerlists.ScanRecords;
import hyl.xreabam_operation_api.store_management.entity.taskcenter.Response_TaskCenter;

import org.junit.Test;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StoreManagementApiTest extends LibBase {

    private StoreManagement_API api() throws Exception {
        // Project_TYPE_Picker yields a StoreManagement_API here, not a Picker_API.
        return (StoreManagement_API) TalvoniaFactory.getOperationApi(app, TalvoniaConstants.Project_TYPE_Picker, config(TalvoniaConstants.Project_TYPE_Picker));
    }

    @Test
    public void sessionTokenGoesIntoTheLogout() throws Exception {
        StoreManagement_API api = api();
        Got<Response_Login> login = new Got<>();
        api.login(activity, "U1", "123456", login);
        api.setIsAutoLogin(true, login.get());
        // Its return value is ignored; the call follows setIsAutoLogin as in the other session
        // tests, before the logout body is checked for TOKEN-1.
        api.initTokenId();
        Got<BaseResponse_Talvonia> logout = new Got<>();
        api.logout(activity, logout);
        logout.get();
        assertTrue(server.lastBody("Pick/User/LoginOut").contains("\"tokenId\":\"TOKEN-1\""));
    }

    /** the server answers 1 when the code was bound before: that counts as bound */
    @Test
    public void bindBarCodeAcceptsARebind() throws Exception {
        Got<Response_BindBarCode> bind = new Got<>();
        api().bindBarCode(activity, "690123", "P1", bind);
        assertEquals(1, bind.get().ResultInt);
        // ResultInt 1 comes with the server's message that the code was already bound and has been
        // updated.
        assertEquals("已绑定过,已更新", bind.get().ResultString);
    }

    @Test
    public void taskCentreCounters() throws Exception {
        Got<Response_TaskCenter> tasks = new Got<>();
        api().updateTaskCenterInfo(activity, tasks);
        // This project's counters come from updateTaskCenterInfo, with 4 outbound documents.
        assertEquals(4, tasks.get().whsOutQty);
    }

    @Test
    public void stockDocumentListAndScans() throws Exception {
        StoreManagement_API api = api();
        Request_PickerLists request = new Request_PickerLists();
        // The inbound list type is sent as WhsIn in the Pick/Order/List body.
        request.typeCode = TalvoniaConstants.TAG_Lists_ruku_StoreManagement;
        Got<Response_PickerLists> list = new Got<>();
        api.pickerLists(activity, request, list);
        list.get();
        assertTrue(server.lastBody("Pick/Order/List").contains("\"typeCode\":\"WhsIn\""));

        // The record names the order line, barcode and quantity 2; only the barcode is checked in
        // the SubmitScan body.
        ScanRecords record = new ScanRecords();
        record.orderItemId = "L1";
        record.barcode = "690123";
        record.quantity = 2;
        Got<BaseResponse_Talvonia> sent = new Got<>();
        api.sendScan(activity, "O1", Collections.singletonList(record), sent);
        sent.get();
        assertTrue(server.lastBody("Pick/Order/SubmitScan").contains("\"barcode\":\"690123\""));
    }
}
