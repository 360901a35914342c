/*
 * Tests the Picker API built for the SAP/TryShopping project type. One config field picks which
 * server's paths are used. The api(tag) helper sets Tag_API_Url_of_SAP_or_TryShopping before the
 * factory call, and each test asserts on the paths that the chosen tag should reach. Calls go
 * through Got callbacks. The tests cover login and token handling, barcode binding, task-centre
 * counters, picking lists with goods and location scans, and outbound order scanning. Each checks
 * a parsed field or the JSON body recorded for the expected path.
 */
package hyl.xreabam_operation_api.picker;

import hyl.LibBase;
import hyl.xreabam_operation_api.base.TalvoniaConfig;
import hyl.xreabam_operation_api.base.TalvoniaConstants;
import hyl.xreabam_operation_api.base.TalvoniaFactory;
import hyl.xreabam_operation_api.base.entity.BaseResponse_Talvonia;
import hyl.xreabam_operation_api.picker.entity.bindbarcode.Response_BindBarCode;
import hyl.xreabam_operation_api.picker.entity.login.Response_Login;
import hyl.xreabam_operation_api.picker.entity.pickerlists.Request_PickerLists;
import hyl.xreabam_operation_api.picker.entity.pickerlists.Response_PickerLists;
import hyl.xreabam_operation_api.picker.entity.pickerlists.Response_PickerLists_ItemDetails_scan_goods;
import hyl.xreabam_operation_api.picker.entity.pickerlists.Response_PickerLists_ItemDetails_scan_goods_kuwei;
import hyl.xreabam_operation_api.picker.entity.pickerlists.ScanRecords;
import hyl.xreabam_operation_api.picker.entity.scan_order_zyxc.Response_Scan_Order_Goods_Code;
import hyl.xreabam_operation_api.picker.entity.scan_order_zyxc.Response_Scan_Order_Unique_Code;
import hyl.xreabam_operation_api.picker.entity.scan_order_zyxc.Response_SendScanOrder;
import hyl.xreabam_operation_api.picker.entity.taskcenter.Response_TaskCenter2;

import org.junit.Test;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class PickerApiTest extends LibBase {

    /** tag 0: the SAP server's paths, tag 2: the TryShopping server's */
    private Picker_API api(int tag) throws Exception {
        TalvoniaConfig config = config(TalvoniaConstants.Project_TYPE_Picker_SAP_TryShopping);
        // The tag must be on the config before the factory call, since the API is built from this
        // config.
        config.Tag_API_Url_of_SAP_or_TryShopping = tag;
        return (Picker_API) TalvoniaFactory.getOperationApi(app, TalvoniaConstants.Project_TYPE_Picker_SAP_TryShopping, config);
    }

    @Test
    public void sessionPicksTheServerByTag() throws Exception {
        Got<Response_Login> sap = new Got<>();
        // With tag 0 the login goes to api/common/Login; the test only checks the token returned.
        api(0).login(activity, "U1", "123456", sap);
        assertEquals("TOKEN-1", sap.get().DataLine.tokenId);
        assertNotNull(server.lastBody("api/common/Login"));

        Picker_API api = api(2);
        Got<Response_Login> app = new Got<>();
        // With tag 2 the same login call is sent to Pick/User/Login instead.
        api.login(activity, "U1", "123456", app);
        api.setIsAutoLogin(true, app.get());
        assertEquals("TOKEN-1", api.initTokenId());
        assertNotNull(server.lastBody("Pick/User/Login"));
    }

    @Test
    public void bindBarCode() throws Exception {
        Got<Response_BindBarCode> bind = new Got<>();
        // Binding through the tag 2 server answers ResultInt 1, which the test treats as the
        // expected outcome.
        api(2).bindBarCode(activity, "690123", "P1", bind);
        assertEquals(1, bind.get().ResultInt);
        assertTrue(server.lastBody("Pick/Barcode/Bind").contains("\"barcode\":\"690123\""));
    }

    @Test
    public void taskCentreCounters() throws Exception {
        Got<Response_TaskCenter2> tasks = new Got<>();
        api(0).updateTaskCenterInfo2(activity, tasks);
        // Tag 0 reads its counters from updateTaskCenterInfo2; whsOutQty and checkVouchQty come
        // back as 3 and 2.
        assertEquals(3, tasks.get().whsOutQty);
        assertEquals(2, tasks.response.checkVouchQty);
    }

    @Test
    public void pickingListsAndScans() throws Exception {
        Picker_API api = api(0);
        Request_PickerLists request = new Request_PickerLists();
        // The list type travels as typeCode, and UPDN must appear in the Documents body.
        request.typeCode = TalvoniaConstants.TAG_Picker_Lists_UPDN;
        Got<Response_PickerLists> list = new Got<>();
        api.pickerLists(activity, request, list);
        list.get();
        assertTrue(server.lastBody("api/Pick/Documents").contains("\"typeCode\":\"UPDN\""));

        Got<Response_PickerLists_ItemDetails_scan_goods> scan = new Got<>();
        // The scan takes the list type, order id, line id and barcode; only the barcode is checked
        // in the body.
        api.scanGoods(activity, "UPDN", "O1", "L1", "690123", scan);
        scan.get();
        assertTrue(server.lastBody("api/Pick/ScanItem").contains("\"barcode\":\"690123\""));
        Got<Response_PickerLists_ItemDetails_scan_goods_kuwei> location = new Got<>();
        // A location scan returns the order line it belongs to, L1 here, which matches the line
        // scanned above.
        api.scanGoods_kuwei(activity, "LOC1", location);
        assertEquals("L1", location.get().DataLine.orderLineId);
        assertTrue(server.lastBody("api/Pick/ScanLoc").contains("\"locId\":\"LOC1\""));

        Got<BaseResponse_Talvonia> sent = new Got<>();
        // A single default ScanRecords is submitted, and ResultInt 0 is expected.
        api.sendScan(activity, "UPDN", "O1", Collections.singletonList(new ScanRecords()), sent);
        assertEquals(0, sent.get().ResultInt);
    }

    @Test
    public void outboundOrderScanning() throws Exception {
        Picker_API api = api(2);
        Got<Response_Scan_Order_Goods_Code> goods = new Got<>();
        // The goods-code scan goes to Pick/Order/wholeScan and returns a quantity of 10 for SKU1.
        api.scanChuKuOrderGoodCode(activity, "O1", "SKU1", goods);
        assertEquals(10, goods.get().DataLine.quantity);
        assertTrue(server.lastBody("Pick/Order/wholeScan").contains("\"skuBarcode\":\"SKU1\""));
        Got<Response_Scan_Order_Unique_Code> unique = new Got<>();
        // A unique code scan counts one piece, so pickQty is 1.
        api.scanChuKuOrderUniqueCode(activity, "U1", unique);
        assertEquals(1, unique.get().DataLine.pickQty);
        Got<Response_SendScanOrder> sent = new Got<>();
        api.sendChuKuScanOrder(activity, "O1", Collections.singletonList(new ScanRecords()), sent);
        assertEquals(0, sent.get().ResultInt);
    }
}
