/*
 * Walks the sales lists. Most tests open a list with a plain intent, check its row count, tap a
 * row, then check the request the next screen sent and a text it shows. logIn starts the server
 * and logs in before each test. open waits for answers so the list is filled before clickRow reads
 * its adapter. shows looks for a substring in every TextView under a view, so a screen passes if
 * the text appears anywhere. Some tests load extra data to reach edge cases of delivery
 * confirmation and gift codes.
 */
package com.talvonia.tryshopping.sales;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.bookorder.BookOrderDetailActivity;
import com.talvonia.tryshopping.ui.bookorder.BookOrderIndexActivity;
import com.talvonia.tryshopping.ui.delivery.ConfirmDeliveryActivity;
import com.talvonia.tryshopping.ui.delivery.DeliveryDetailActivity;
import com.talvonia.tryshopping.ui.delivery.DeliveryListActivity;
import com.talvonia.tryshopping.ui.exchange.ExchangeDetailVer2Activity;
import com.talvonia.tryshopping.ui.exchange.ExchangeIndexActivity;
import com.talvonia.tryshopping.ui.giftmanage.GiftActIndexActivity;
import com.talvonia.tryshopping.ui.giftmanage.GiftScanActivity;
import com.talvonia.tryshopping.ui.manage.cashier.SerialNumberActivity;
import com.talvonia.tryshopping.ui.manage.cashier.SerialNumberDetailActivity;
import com.talvonia.tryshopping.ui.manage.service.ServiceDetailActivity;
import com.talvonia.tryshopping.ui.manage.service.ServiceIndexActivity;
import com.talvonia.tryshopping.ui.manage.shopcart.ShopCartIndexActivity;
import com.talvonia.tryshopping.ui.order.OrderDetailActivity;
import com.talvonia.tryshopping.ui.order.OrderIndexActivity;
import com.talvonia.tryshopping.ui.order.PendOrderDetailActivity;
import com.talvonia.tryshopping.ui.order.PendOrderIndexActivity;
import com.talvonia.tryshopping.ui.verification.VerifyApplyActivity;
import com.talvonia.tryshopping.ui.verification.VerifyIndexActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import harness.Host;
import harness.HostApp;
import java.time.Duration;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each list opens from its menu entry, loads, and opens an item's detail, which shows the server's answer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class SalesListsTest {
    /**
     * giftCodeThatFailsToLoadIsNotPolled reassigns this, so its lastBody check reads the server
     * that test started.
     */
    private StubServer server;

    @Before
    public void logIn() throws Exception {
        server = Host.server("stubs/server/data");
        Host.login();
    }

    private Activity open(Class<? extends Activity> entry) throws InterruptedException {
        // setup takes the activity through create, start and resume. The wait afterwards lets its
        // first list request be answered.
        Activity a = Robolectric.buildActivity(entry, new Intent(RuntimeEnvironment.getApplication(), entry)).setup().get();
        Host.waitForAnswers();
        return a;
    }

    /** clicks row N of the activity's list, after checking it shows the given number of rows */
    private static void clickRow(Activity a, int rows, int n) {
        AbsListView list = (AbsListView) a.findViewById(android.R.id.list);
        // A wrong row count fails here, before any row is built.
        assertEquals(rows, list.getAdapter().getCount());
        View row = list.getAdapter().getView(n, null, list);
        // The position is also passed as the row id.
        list.performItemClick(row, n, n);
    }

    private static boolean shows(Activity a, String text) {
        // Starting at the window's decor view means every view in the activity is searched.
        return shows(a.getWindow().getDecorView(), text);
    }

    private static boolean shows(View v, String text) {
        // Matching a substring means surrounding label text does not prevent a match.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            // Searches depth-first and returns at the first match. A view that is neither a
            // TextView nor a ViewGroup gives false.
            for (int i = 0; i < g.getChildCount(); i++) if (shows(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void serialNumbers() throws Exception {
        Activity list = open(SerialNumberActivity.class);
        // The list asks for page 1 first.
        assertTrue(server.lastBody("Business/SerialNumber/List").contains("\"pageIndex\":1"));
        clickRow(list, 2, 0);
        Activity detail = Host.started(SerialNumberDetailActivity.class);
        Host.waitForAnswers();
        assertTrue(server.lastBody("Business/SerialNumber/Detail").contains("G1"));
        // The detail shows SO0001, taken from the answer about G1.
        assertTrue(shows(detail, "SO0001"));
    }

    @Test
    public void salesOrders() throws Exception {
        Activity list = open(OrderIndexActivity.class);
        clickRow(list, 2, 0);
        Activity detail = Host.started(OrderDetailActivity.class);
        Host.waitForAnswers();
        assertTrue(server.lastBody("Business/Order/Detail").contains("O1"));
        assertTrue(shows(detail, "SO0001"));
    }

    @Test
    public void pendingOrders() throws Exception {
        Activity list = open(PendOrderIndexActivity.class);
        clickRow(list, 2, 0);
        Activity detail = Host.started(PendOrderDetailActivity.class);
        Host.waitForAnswers();
        assertTrue(server.lastBody("Business/PendOrder/Detail").contains("O3"));
        assertTrue(shows(detail, "示例路1号"));
    }

    @Test
    public void moreTappedBeforeTheDetailLoadsOpensNothing() throws Exception {
        // the more menu is built from the detail's answer: offline, none comes
        Activity orders = open(OrderIndexActivity.class);
        Activity pending = open(PendOrderIndexActivity.class);
        // Both lists loaded while online. Removing the active network now means the details opened
        // next get no answer.
        shadowOf((ConnectivityManager) orders.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        clickRow(orders, 2, 0);
        Host.started(OrderDetailActivity.class).findViewById(R.id.iv_more).performClick();
        clickRow(pending, 2, 0);
        // No assertion follows, so the test passes as long as tapping iv_more on each detail
        // throws nothing.
        Host.started(PendOrderDetailActivity.class).findViewById(R.id.iv_more).performClick();
    }

    @Test
    public void deliveries() throws Exception {
        Activity list = open(DeliveryListActivity.class);
        clickRow(list, 2, 0);
        Activity detail = Host.started(DeliveryDetailActivity.class);
        Host.waitForAnswers();
        assertTrue(server.lastBody("Business/Order/DeliveryDetail").contains("D1"));
        assertTrue(shows(detail, "已配送"));
    }

    @Test
    public void confirmedDeliverySendsEachRowOnceWithItsCount() throws Exception {
        Activity confirm = Robolectric.buildActivity(ConfirmDeliveryActivity.class,
                ConfirmDeliveryActivity.createIntent(RuntimeEnvironment.getApplication(), "O1")).setup().get();
        Host.waitForAnswers();
        confirm.findViewById(R.id.iv_add).performClick();
        confirm.findViewById(R.id.iv_select).performClick();   // rebuilds the rows
        // One add happens before the rebuild and one after. The body must hold OI1 once with
        // quantity 2, which shows the count survives the rebuild and the row is not sent twice.
        confirm.findViewById(R.id.iv_add).performClick();
        ((TextView) confirm.findViewById(R.id.tv_deliveryName)).setText("顺丰");
        ((TextView) confirm.findViewById(R.id.et_deliveryNo)).setText("SF1");
        confirm.findViewById(R.id.tv_submit).performClick();
        Host.waitForAnswers();
        String body = server.lastBody("Business/Order/DeliveryConfirm");
        // Using body as the failure message prints what was actually sent.
        assertTrue(body, body.contains("[{\"oItemId\":\"OI1\",\"quantity\":2}]"));
    }

    @Test
    public void aDeliveredRowTakesNoMoreThroughTheCountDialog() throws Exception {
        // Loads the delivered data, in which O1's first row is expected to accept no more units.
        Host.server("src/test/resources/sales/delivered", "stubs/server/data");
        Activity confirm = Robolectric.buildActivity(ConfirmDeliveryActivity.class,
                ConfirmDeliveryActivity.createIntent(RuntimeEnvironment.getApplication(), "O1")).setup().get();
        Host.waitForAnswers();
        View row = ((ViewGroup) confirm.findViewById(R.id.ll_goodslist)).getChildAt(0);
        row.findViewById(R.id.tv_count).performClick();
        // getLatestDialog returns the dialog opened by the tv_count tap, and the value is typed
        // into its own tv_count.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.tv_count)).setText("1");
        dialog.findViewById(R.id.ll_submit).performClick();
        // Submitting 1 leaves the row at "0", so the dialog does not raise a delivered row's
        // count.
        assertEquals("0", ((TextView) row.findViewById(R.id.tv_count)).getText().toString());
    }

    @Test
    public void returns() throws Exception {
        Activity list = open(ExchangeIndexActivity.class);
        clickRow(list, 2, 0);
        Activity detail = Host.started(ExchangeDetailVer2Activity.class);
        Host.waitForAnswers();
        assertTrue(server.lastBody("Business/newRefund/Detail").contains("R1"));
        assertTrue(shows(detail, "￥99.00"));
    }

    @Test
    public void afterSalesServices() throws Exception {
        Activity list = open(ServiceIndexActivity.class);
        clickRow(list, 2, 0);
        Activity detail = Host.started(ServiceDetailActivity.class);
        Host.waitForAnswers();
        assertTrue(server.lastBody("Business/Service/Detail").contains("V1"));
        // Both texts must appear; && stops at the first one missing.
        assertTrue(shows(detail, "SV0001") && shows(detail, "店员小王"));
    }

    @Test
    public void verificationCampaigns() throws Exception {
        Activity list = open(VerifyIndexActivity.class);
        clickRow(list, 2, 0);
        // Row 0 of this list opens VerifyApplyActivity rather than a detail screen, and that
        // screen's request names A1.
        Activity apply = Host.started(VerifyApplyActivity.class);
        Host.waitForAnswers();
        assertTrue(server.lastBody("verifyAct/getActivityOrderList").contains("A1"));
        assertTrue(shows(apply, "总部"));
    }

    @Test
    public void giftCampaigns() throws Exception {
        Activity list = open(GiftActIndexActivity.class);
        clickRow(list, 2, 0);
        // Row 0 opens GiftScanActivity, whose QR-code request names GA1.
        Activity scan = Host.started(GiftScanActivity.class);
        Host.waitForAnswers();
        assertTrue(server.lastBody("/gift/getReceiveGiftQrCode").contains("GA1"));
        assertTrue(shows(scan, "到店礼"));
    }

    @Test
    public void giftCodeThatFailsToLoadIsNotPolled() throws Exception {
        // Reassigning server points the null check below at the giftended server's requests.
        server = Host.server("src/test/resources/sales/giftended", "stubs/server/data");
        clickRow(open(GiftActIndexActivity.class), 2, 0);
        Host.started(GiftScanActivity.class);
        Host.waitForAnswers();
        // Six seconds of main-looper time pass, so any delayed poll would have been posted and,
        // after the wait, answered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Host.waitForAnswers();
        // lastBody is null when no request reached that path, which means no poll for the code's
        // message was sent.
        assertNull(server.lastBody("/gift/getGiftMsgByQrCode"));
    }

    @Test
    public void bookings() throws Exception {
        Activity list = open(BookOrderIndexActivity.class);
        clickRow(list, 2, 0);
        Activity detail = Host.started(BookOrderDetailActivity.class);
        Host.waitForAnswers();
        assertTrue(server.lastBody("Business/Booking/Detail").contains("B1"));
        assertTrue(shows(detail, "2024-05-10"));
    }

    @Test
    public void legacyCartLists() throws Exception {
        Activity cart = open(ShopCartIndexActivity.class);
        // The cart list asks for page 1 first, like the serial number list.
        assertTrue(server.lastBody("Business/ShopCart/Detail").contains("\"pageIndex\":1"));
        // the cart screen binds its own tv_empty over the list base's: both see the one view
        assertNotNull(cart.findViewById(R.id.tv_empty));
    }
}
