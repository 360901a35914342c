/*
 * Tests the TryShopping API under Robolectric against a local test server. The update tests drive
 * the flow by hand: checkForUpdateApp starts a download service, the test builds and starts it,
 * and the service's version query leads to the update dialog activity. The print test connects a
 * shadow Bluetooth socket and decodes what printMessageOfPayment wrote to it. The remaining tests
 * call the goods catalogue, cart and shared account services through Got callbacks and check
 * parsed fields or recorded request bodies.
 */
package hyl.xreabam_operation_api.try_shopping;

import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;

import hyl.LibBase;
import hyl.xreabam_operation_api.R;
import hyl.xreabam_operation_api.base.TalvoniaConstants;
import hyl.xreabam_operation_api.base.TalvoniaFactory;
import hyl.xreabam_operation_api.base.TalvoniaTempData;
import hyl.xreabam_operation_api.base.entity.get_sms_code.Response_Get_SMS_Code;
import hyl.xreabam_operation_api.base.entity.reset_password.Response_update_pwd;
import hyl.xreabam_operation_api.try_shopping.entity.PrintMessageBean;
import hyl.xreabam_operation_api.try_shopping.entity.PrintMessage_orders_Bean;
import hyl.xreabam_operation_api.try_shopping.entity.gouwuche.Response_GWC_List;
import hyl.xreabam_operation_api.try_shopping.entity.gouwuche.Response_add_good_to_gwc;
import hyl.xreabam_operation_api.try_shopping.entity.huoyuan.Response_huoyuan_goods_item_list;
import hyl.xreabam_operation_api.try_shopping.entity.huoyuan.Response_huoyuan_goods_type_list;
import hyl.xreabam_operation_api.try_shopping.update_app.Service_UpdateApp_TryShopping_by_DownloadManager;
import hyl.xreabam_operation_api.try_shopping.update_app.TryShoppingUpdateDialogActivity;
import hyl.xsdk.sdk.api.android.bluetooth.Bluetooth_bluetoothSocket_API;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowBluetoothSocket;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TryShoppingApiTest extends LibBase {

    private TryShopping_API api() throws Exception {
        return (TryShopping_API) TalvoniaFactory.getOperationApi(app, TalvoniaConstants.Project_TYPE_TryShopping, config(TalvoniaConstants.Project_TYPE_TryShopping));
    }

    @Test
    public void updateCheckOpensTheUpdateDialogForANewerVersion() throws Exception {
        api().checkForUpdateApp();
        // Robolectric only records started services, so the test picks up the intent and runs the
        // service itself below.
        Intent started = Shadows.shadowOf(app).getNextStartedService();
        assertEquals(Service_UpdateApp_TryShopping_by_DownloadManager.class.getName(), started.getComponent().getClassName());

        // create() and startCommand stand in for the system starting the service; the wait lets
        // its version request get answered.
        Robolectric.buildService(Service_UpdateApp_TryShopping_by_DownloadManager.class, started).create().startCommand(0, 1);
        harness.Host.waitForAnswers();
        assertTrue(server.lastBody("UpGrade/NewVersion").contains("\"type\":\"talvonia_guide_android\""));
        // The newer version sets the shared flag and starts the dialog activity.
        assertTrue(TalvoniaTempData.tag_isHasNewVersion);
        Intent dialog = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(TryShoppingUpdateDialogActivity.class.getName(), dialog.getComponent().getClassName());
        // The dialog receives the version string under the extra key "3".
        assertEquals("9.9.9", dialog.getSerializableExtra("3"));
    }

    @Test
    public void anUpdateTheUserChoseToDownloadIsOfferedAgainUntilItIsInstalled() throws Exception {
        api().checkForUpdateApp();
        ServiceController<Service_UpdateApp_TryShopping_by_DownloadManager> service = Robolectric.buildService(
                Service_UpdateApp_TryShopping_by_DownloadManager.class, Shadows.shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        harness.Host.waitForAnswers();
        TryShoppingUpdateDialogActivity dialog = Robolectric.buildActivity(TryShoppingUpdateDialogActivity.class, Shadows.shadowOf(app).getNextStartedActivity()).setup().get();
        // Pressing OK in the dialog starts the download.
        dialog.findViewById(R.id.tv_warn_dialog_ok).performClick();
        harness.Host.waitForAnswers();
        // the download has not been installed: the next check offers the version again
        service.startCommand(0, 2);
        harness.Host.waitForAnswers();
        assertEquals(new ComponentName(app, TryShoppingUpdateDialogActivity.class), Shadows.shadowOf(app).getNextStartedActivity().getComponent());
    }

    @Test
    public void printsThePaymentReceiptOnTheBluetoothPrinter() throws Exception {
        TryShopping_API api = api();
        Bluetooth_bluetoothSocket_API bluetooth = Bluetooth_bluetoothSocket_API.getInstance(app);
        // The printer is reached through this socket, and the receipt is later read from its
        // shadow.
        bluetooth.connectDeviceByBluetoothSocket(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55"));

        PrintMessageBean bean = new PrintMessageBean();
        bean.cashier = "张三";
        // The total 99.5 equals payment 90 plus coupon 9.5; with a coupon set, a coupon line is
        // expected on the receipt.
        bean.total_price = 99.5;
        bean.payment = 90;
        bean.coupon = 9.5;
        PrintMessage_orders_Bean line = new PrintMessage_orders_Bean();
        line.name = "衬衫";
        line.price = "99.5";
        line.quantity = "1";
        line.sum = "99.5";
        bean.lists = Collections.singletonList(line);
        api.printMessageOfPayment(bean);

        // The bytes sent to the printer are drained from the shadow's sink and decoded as GBK,
        // matching the receipt's Chinese text.
        ShadowBluetoothSocket socket = Shadows.shadowOf(bluetooth.socket);
        InputStream written = socket.getOutputStreamSink();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        while (written.available() > 0) out.write(written.read());
        String receipt = new String(out.toByteArray(), Charset.forName("GBK"));
        assertTrue(receipt, receipt.contains("收银员:张三") && receipt.contains("衬衫") && receipt.contains("优惠券:"));
        // No member discount was set in the bean, so the receipt has no member-discount line.
        assertTrue(receipt, !receipt.contains("会员优惠:"));
    }

    @Test
    public void goodsSourceCatalogue() throws Exception {
        TryShopping_API api = api();
        Got<Response_huoyuan_goods_type_list> types = new Got<>();
        api.getHYGoodsTypeList(activity, types);
        assertEquals("上衣", types.get().DataLine.get(0).ParentName);

        Got<Response_huoyuan_goods_item_list> items = new Got<>();
        // Page 2 of the items for type T1 is requested, and itemTypeCode must carry T1.
        api.getHYGoodsItemList(activity, 2, "T1", items);
        items.get();
        assertTrue(server.lastBody("Product/List").contains("\"itemTypeCode\":\"T1\""));
    }

    @Test
    public void memberShoppingCart() throws Exception {
        TryShopping_API api = api();
        Got<Response_add_good_to_gwc> added = new Got<>();
        // The quantity is 2 and the argument after it is null; the test only checks memberId in
        // the body.
        api.addGoodToGWC(activity, "N", "M1", "I1", "S1", 2, null, added);
        added.get();
        assertTrue(server.lastBody("Business/ShopCart/Add").contains("\"memberId\":\"M1\""));

        Got<Response_GWC_List> cart = new Got<>();
        api.getGWCList(activity, "M1", cart);
        // The cart for M1 reports a totalQty of 3.
        assertEquals(3, cart.get().totalQty);
    }

    @Test
    public void sharedAccountServices() throws Exception {
        TryShopping_API api = api();
        Got<Response_Get_SMS_Code> sms = new Got<>();
        // The SMS code request passes the phone number and a type of "1"; ResultInt 0 is expected.
        api.getSMSCode(activity, "13800000000", "1", sms);
        assertEquals(0, sms.get().ResultInt);

        Got<Response_update_pwd> pwd = new Got<>();
        api.updatePWD(activity, "123456", "654321", "654321", pwd);
        pwd.get();
        // The current password is sent as loginWord with the same value the Boss login test
        // expects for this password.
        assertTrue(server.lastBody("Common/UpdatePassword").contains("\"loginWord\":\"e10adc3949ba59abbe56e057f20f883e\""));
    }
}
