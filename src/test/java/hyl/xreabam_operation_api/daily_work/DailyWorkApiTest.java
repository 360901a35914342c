/*
 * Tests the DailyWork API the factory builds for its project type, calling it through Got
 * callbacks against a local test server. It covers the session (login, auto-login flag, token,
 * clearing it), production work reports, quality inspections, and the paged document list with
 * cancel. Each step checks either the parsed response or the JSON body recorded for the called
 * path. Several calls take a value from an earlier response, such as an inspection type or a
 * document's type and entry, as the input of the next call.
 */
package hyl.xreabam_operation_api.daily_work;

import hyl.LibBase;
import hyl.xreabam_operation_api.base.TalvoniaConstants;
import hyl.xreabam_operation_api.base.TalvoniaFactory;
import hyl.xreabam_operation_api.daily_work.entity.Response_cancel_order;
import hyl.xreabam_operation_api.daily_work.entity.baogong_scan.Response_baogong_scan;
import hyl.xreabam_operation_api.daily_work.entity.baogong_scan.Response_baogong_send;
import hyl.xreabam_operation_api.daily_work.entity.jiance.Response_jiance_send;
import hyl.xreabam_operation_api.daily_work.entity.jiance.Response_jiance_type;
import hyl.xreabam_operation_api.daily_work.entity.list.Bean_OrderList_item;
import hyl.xreabam_operation_api.daily_work.entity.list.Response_OrderList;
import hyl.xreabam_operation_api.daily_work.entity.list.Response_baogong_detail;
import hyl.xreabam_operation_api.daily_work.entity.list.Response_jiance_detail;
import hyl.xreabam_operation_api.daily_work.entity.login.Response_Login;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class DailyWorkApiTest extends LibBase {

    private DailyWork_API api() throws Exception {
        return (DailyWork_API) TalvoniaFactory.getOperationApi(app, TalvoniaConstants.Project_TYPE_DailyWork, config(TalvoniaConstants.Project_TYPE_DailyWork));
    }

    @Test
    public void sessionLoginTokenAndClean() throws Exception {
        DailyWork_API api = api();
        Got<Response_Login> login = new Got<>();
        api.login(activity, "U1", "123456", login);
        // Auto-login is off here, yet the token is still stored, so initTokenId returns it.
        api.setIsAutoLogin(false, login.get());
        assertTrue(server.lastBody("api/Common/Login").contains("\"password\":\"e14fcd72fc01736928c70c08a0328de5\""));
        assertFalse(api.getIsAutoLogin());
        assertEquals("TOKEN-1", api.initTokenId());
        // cleanTokenId empties the TokenId kept in the shared talvoniaConfig, and other APIs read
        // that same field.
        api.cleanTokenId();
        assertNull(TalvoniaConstants.talvoniaConfig.TokenId);
    }

    @Test
    public void workReportWithAnUnknownBatchFails() throws Exception {
        DailyWork_API api = api();
        // The token is written straight into the shared config, so no login is needed for it to
        // appear in the request body.
        TalvoniaConstants.talvoniaConfig.TokenId = "TOKEN-1";
        Got<Response_baogong_scan> scan = new Got<>();
        api.checkForBaoGongBarCode(activity, "B404", scan);
        // On a failure answer get() yields null, and the Got instead holds code -1 and the
        // server's message.
        assertNull(scan.get());
        assertEquals(-1, scan.code);
        assertEquals("批次不存在", scan.message);
        assertTrue(server.lastBody("api/Produce/CraftMaster").contains("\"tokenId\":\"TOKEN-1\""));

        Got<Response_baogong_send> send = new Got<>();
        // The arguments are positional; the 9 becomes OkQty in the WorkDocument body, and the
        // later detail reads 9 back.
        api.sendBaoGongOrder(activity, "U1", "B1", "O1", "裁剪", "G1", "一车间", "CJ1", "甲班", "BZ1", 9, 1, "", "2024-01-01", "", send);
        send.get();
        assertTrue(server.lastBody("api/Produce/WorkDocument").contains("\"OkQty\":9"));
        Got<Response_baogong_detail> detail = new Got<>();
        api.getBaogongOrderDetail(activity, "D1", detail);
        assertEquals("裁剪", detail.get().DataLine.GXName);
        assertEquals(9, detail.response.DataLine.OkQty);
    }

    @Test
    public void qualityInspection() throws Exception {
        DailyWork_API api = api();
        Got<Response_jiance_type> types = new Got<>();
        api.checkForJianCeType(activity, types);
        // The type of the second entry is used, and the MonitorDocument body is expected to carry
        // it as T2.
        String type = types.get().DataLine.get(1).Type;
        Got<Response_jiance_send> send = new Got<>();
        // The four readings are sent as strings; the detail read below returns Humi as the same
        // "60".
        api.sendJianCeOrder(activity, "U1", "B1", type, "25", "60", "0.1", "300", "", "2024-01-01", send);
        send.get();
        assertTrue(server.lastBody("api/Produce/MonitorDocument").contains("\"Type\":\"T2\""));
        Got<Response_jiance_detail> detail = new Got<>();
        api.getJianceOrderDetail(activity, "D2", detail);
        assertEquals("60", detail.get().DataLine.Humi);
    }

    @Test
    public void documentListAndCancel() throws Exception {
        DailyWork_API api = api();
        Got<Response_OrderList> list = new Got<>();
        // This asks for page 1 with 15 per page, so a TotalCount of 45 means three pages; the
        // empty strings leave the other filters unset.
        api.getOrderList(activity, 1, 15, TalvoniaConstants.TAG_DailyWork_BaoGong, "", "", "", "", "", list);
        assertEquals(45, list.get().TotalCount);
        Bean_OrderList_item document = list.response.DataLine.get(0);
        assertEquals("B1", document.Batch);
        Got<Response_cancel_order> cancel = new Got<>();
        // The cancel request reuses DocType and DocEntry from the listed document, and both must
        // appear in order in the body.
        api.cancelOrder(activity, document.DocType, document.DocEntry, cancel);
        cancel.get();
        assertTrue(server.lastBody("api/Produce/DocumentCancel").contains("\"DocType\":\"USBG\",\"DocEntry\":\"D1\""));
    }
}
