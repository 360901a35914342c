/*
 * Walks a sale across the cashier screens under Robolectric. A barcode entered on the register
 * adds a cart line, the cart opens order confirmation, confirmation opens payment, and a cash
 * payment ends on the result screen and its print button. Screens started by a tap are picked up
 * with Host.started. A screen that returns a result is built from the Intent the caller started,
 * and its result is handed back through receiveResult on the caller's shadow. Further tests open
 * single screens directly to check the plan panel, the custom amount filter and scan-payment
 * polling.
 */
package com.talvonia.tryshopping.sales;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.manage.cashier.CashRegisterActivity;
import com.talvonia.tryshopping.ui.manage.pay.CashConfrimActivity;
import com.talvonia.tryshopping.ui.manage.pay.PayCommonActivity;
import com.talvonia.tryshopping.ui.manage.pay.PayResultActivity;
import com.talvonia.tryshopping.ui.manage.pay.ScanPayActivity;
import com.talvonia.tryshopping.ui.place.NewConfirmOrderActivity;
import com.talvonia.tryshopping.ui.shopcart.ShopCartActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import harness.Host;
import harness.HostApp;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Scan a product into the cart, check out, pay cash, see the result. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class CashierFlowTest {

    @Test
    public void scanToCartCheckOutAndPayCash() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        Host.login();
        CashRegisterActivity cash = Robolectric.buildActivity(CashRegisterActivity.class,
                CashRegisterActivity.createIntent(RuntimeEnvironment.getApplication(), null)).setup().get();
        Host.waitForAnswers();
        ((EditText) cash.findViewById(R.id.et_query)).setText("6900000000011");
        // The query button looks the code up through Product/Detail and adds the found spec S1 to
        // the cart through ShopCart/Add.
        cash.findViewById(R.id.iv_query).performClick();
        Host.waitForAnswers();
        assertTrue(server.lastBody("Product/Detail").contains("6900000000011"));
        assertTrue(server.lastBody("Business/ShopCart/Add").contains("\"specId\":\"S1\""));
        // The item line shows the product name followed by the code in brackets.
        assertTrue(text(cash, R.id.tv_itemName).startsWith("纯棉T恤 [6900000000011]"));
        assertEquals("2", text(cash, R.id.tv_num));

        cash.findViewById(R.id.rl_toShop).performClick();
        // Host.started returns the cart activity launched by the tap, ready to use.
        ShopCartActivity cart = Host.started(ShopCartActivity.class);
        Host.waitForAnswers();
        ListView list = (ListView) cart.findViewById(android.R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        // tv_count shows 3 over two lines, so it counts pieces, not lines.
        assertEquals("3", text(cart, R.id.tv_count));
        cart.findViewById(R.id.tv_submit).performClick();

        NewConfirmOrderActivity confirm = Host.started(NewConfirmOrderActivity.class);
        Host.waitForAnswers();
        assertTrue(server.lastBody("Business/ShopCart/Confirm") != null);
        confirm.findViewById(R.id.tv_submit).performClick();

        PayCommonActivity pay = Host.started(PayCommonActivity.class);
        Host.waitForAnswers();
        pay.findViewById(R.id.ll_xianjing).performClick();
        // getNextStartedActivity takes the Intent the cash option launched, and that Intent is
        // reused to build the confirm screen and to route its result back.
        Intent toConfirm = shadowOf(pay).getNextStartedActivity();
        CashConfrimActivity cashConfirm = Robolectric.buildActivity(CashConfrimActivity.class, toConfirm).setup().get();
        ((EditText) cashConfirm.findViewById(R.id.et_payAmount)).setText("300");
        // Submitting sets the confirm screen's result but delivers nothing back by itself.
        cashConfirm.findViewById(R.id.ll_submit).performClick();
        // receiveResult hands the result to the payment screen, and that step sends the order and
        // cash requests.
        shadowOf(pay).receiveResult(toConfirm, Activity.RESULT_OK, shadowOf(cashConfirm).getResultIntent());
        Host.waitForAnswers();
        // The order is created with the cash pay type.
        assertTrue(server.lastBody("Business/Order/Add").contains("\"payType\":\"CashPay\""));
        // 300 handed over for 297 owed: only 297 is charged
        assertTrue(server.lastBody("Business/PayCashCommon").contains("\"orderId\":\"O1\",\"orderType\":\"SO\",\"payAmount\":297.0"));
        // The serial number lookup uses G1, the value the stub answers give for this payment.
        assertTrue(server.lastBody("Business/SerialNumber/Detail").contains("G1"));

        PayResultActivity result = Host.started(PayResultActivity.class);
        Host.waitForAnswers();
        assertEquals("支付成功", text(result, R.id.tv_title));
        assertEquals("现金交易支付", text(result, R.id.tv_payType));
        assertTrue(server.lastBody("Business/Order/Detail").contains("O1"));

        // the receipt's printer: the first tap connects to the paired Bluetooth printer (the receipt's
        // own texts and charset name are blank in the first commit, so nothing more is printed here)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The linked printer entry is stored under the talvonia_printer_linked key before the
        // print tap, with Bluetooth already enabled.
        result.api.saveStringBySharedPreferences("talvonia_printer_linked", "BT58S", "00:11:22:33:44:55");
        result.findViewById(R.id.tv_print).performClick();
        // A connected socket is the only sign of printing that the test can check.
        assertTrue(result.bluetooth_bluetoothSocket_api.socket.isConnected());
    }

    @Test
    public void checkoutOffersPlansWhenNoneIsChosenYet() throws Exception {
        // The noplan stubs come first, so the confirm answer has no chosen plan.
        Host.server("src/test/resources/sales/noplan", "stubs/server/data");
        Host.login();
        // Both trailing arguments are null, and the order is loaded from the cart answer.
        NewConfirmOrderActivity confirm = Robolectric.buildActivity(NewConfirmOrderActivity.class,
                NewConfirmOrderActivity.createIntent_shopcart(RuntimeEnvironment.getApplication(), null, null)).setup().get();
        Host.waitForAnswers();
        // Without a chosen plan, the plans panel is shown.
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.ll_plans).getVisibility());
    }

    @Test
    public void theCustomAmountTakesAnAmountUpToTheOrderTotalWithTwoDecimals() throws Exception {
        Host.server("stubs/server/data");
        Host.login();
        NewConfirmOrderActivity confirm = Robolectric.buildActivity(NewConfirmOrderActivity.class,
                NewConfirmOrderActivity.createIntent_shopcart(RuntimeEnvironment.getApplication(), null, null)).setup().get();
        Host.waitForAnswers();
        EditText amount = (EditText) confirm.findViewById(R.id.et_moneycustom);
        // the order's total 297.00 is the most; a second point, a letter or more is refused
        amount.setText("12.5.3");
        // A second decimal point rejects the whole input, leaving the field empty.
        assertEquals("", amount.getText().toString());
        amount.setText("1000.5");
        // 1000.5 exceeds the total of 297.00 and is rejected.
        assertEquals("", amount.getText().toString());
        amount.setText("12.34");
        // Inserting 5 at the front would give 512.34, which is over 297.00, so the edit is
        // dropped.
        amount.getText().insert(0, "5");
        assertEquals("12.34", amount.getText().toString());
        // Inserting at index 3 would give 12.534, with three decimals, so the edit is dropped.
        amount.getText().insert(3, "5");
        assertEquals("12.34", amount.getText().toString());
        // a digit typed over a selection replaces it
        amount.getText().replace(0, 2, "9");
        // Replacing "12" (indices 0 to 2) with "9" gives 9.34, which passes.
        assertEquals("9.34", amount.getText().toString());
    }

    @Test
    public void weChatScanPayStaysOpenWhileTheCustomerHasNotPaid() throws Exception {
        // The unpaid stubs come first, so the payment status answer reports the order as unpaid.
        StubServer server = Host.server("src/test/resources/sales/unpaid", "stubs/server/data");
        Host.login();
        // The payable amount is given twice, as the text 297.00 and as the number 297.0.
        PayCommonActivity pay = Robolectric.buildActivity(PayCommonActivity.class, PayCommonActivity.createIntent(
                RuntimeEnvironment.getApplication(), null, "shouyin", null, null, "xcth", 0, "", null, "", null, null,
                "", "", null, null, null, "297.00", null, null, 297.0, "Retail", "", null, null, null, "F001", "店员小王", "0")).setup().get();
        Host.waitForAnswers();
        pay.findViewById(R.id.ll_weixin).performClick();
        Intent toConfirm = shadowOf(pay).getNextStartedActivity();
        CashConfrimActivity confirm = Robolectric.buildActivity(CashConfrimActivity.class, toConfirm).setup().get();
        // The scan flow is confirmed without typing an amount.
        confirm.findViewById(R.id.ll_submit).performClick();
        shadowOf(pay).receiveResult(toConfirm, Activity.RESULT_OK, shadowOf(confirm).getResultIntent());
        Host.waitForAnswers();
        // Choosing WeChat sends the order with the scan pay type, followed by the PayWXCommon
        // request.
        assertTrue(server.lastBody("Business/Order/Add").contains("\"payType\":\"WxScanPay\""));
        assertTrue(server.lastBody("Business/PayWXCommon").contains("\"orderId\":\"O1\""));

        ScanPayActivity scan = Host.started(ScanPayActivity.class);
        Host.waitForAnswers();
        // Moves the main looper clock forward 3 seconds so that the screen's delayed status check
        // runs; the SerialNumber body asserted below confirms it did.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Host.waitForAnswers();
        // the customer hasn't paid: the code stays up, nothing is reported as paid
        assertTrue(server.lastBody("Business/SerialNumber/Detail").contains("G2"));
        assertFalse(scan.isFinishing());
        // No result was set, so the screen's result stays at the default RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scan).getResultCode());
    }

    @Test
    public void aScanPaymentReportedInLowerCaseShowsTheResult() throws Exception {
        // The paidlower stubs report the payment state in lower case.
        Host.server("src/test/resources/sales/paidlower", "stubs/server/data");
        Host.login();
        // creaeIntent is the factory as it is named, and G2 is the serial number to poll.
        ScanPayActivity scan = Robolectric.buildActivity(ScanPayActivity.class, ScanPayActivity.creaeIntent(
                RuntimeEnvironment.getApplication(), "O1", "SO", 297.0, "weixin", null, "shouyin", null, "G2", "")).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Host.waitForAnswers();
        // Reaching the result screen shows that the lower-case paid state is accepted.
        assertEquals(PayResultActivity.class.getName(), shadowOf(scan).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Reads a TextView's text; a missing id makes findViewById return null and the call throw.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
