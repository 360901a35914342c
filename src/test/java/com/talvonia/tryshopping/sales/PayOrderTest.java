/*
 * Drives paying the remainder of an unpaid order through the screens, checking the StubServer's
 * recorded request bodies after each step. The @Before method taps the second order's tv_buy and
 * keeps the resulting PayIndexActivity in payIndex, which both tests share. Each test picks a
 * payment option, builds PayActivity from the intent payIndex started, and then hands
 * PayActivity's result to payIndex itself, so payIndex only reacts when the test delivers that
 * result.
 */
package com.talvonia.tryshopping.sales;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.manage.pay.PayActivity;
import com.talvonia.tryshopping.ui.manage.pay.PayIndexActivity;
import com.talvonia.tryshopping.ui.order.OrderIndexActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import harness.Host;
import harness.HostApp;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pay the rest of an existing order from the order list's 去付款, by cash or Alipay. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class PayOrderTest {
    private StubServer server;
    /**
     * Filled by openPaymentOfAnUnpaidOrder, so every test starts on this screen already showing
     * order SO0002.
     */
    private PayIndexActivity payIndex;

    @Before
    public void openPaymentOfAnUnpaidOrder() throws Exception {
        server = Host.server("stubs/server/data");
        Host.login();
        Activity orders = Robolectric.buildActivity(OrderIndexActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderIndexActivity.class)).setup().get();
        Host.waitForAnswers();
        AbsListView list = (AbsListView) orders.findViewById(android.R.id.list);
        // Row 1 is the second order, the one later checks expect as O2. getView builds that row
        // directly, so its tv_buy can be clicked without laying out the list.
        View row = list.getAdapter().getView(1, null, list);
        row.findViewById(R.id.tv_buy).performClick();
        Host.waitForAnswers();
        // Confirms the tap asked the server about O2 before the payment screen is examined.
        assertTrue(server.lastBody("Business/Order/ToResiduePay").contains("O2"));
        payIndex = Host.started(PayIndexActivity.class);
        assertEquals("SO0002", text(payIndex, R.id.tv_orderNumber));
        assertEquals("收全款", text(payIndex, R.id.tv_isDingjing));
    }

    @Test
    public void cashPaysTheOrderAndClosesThePayment() throws Exception {
        payIndex.findViewById(R.id.ll_xianjing).performClick();
        // getNextStartedActivity returns and removes the intent that payIndex started for
        // ll_xianjing. The same intent builds PayActivity and is later passed to receiveResult.
        Intent toPay = shadowOf(payIndex).getNextStartedActivity();
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, toPay).setup().get();
        pay.findViewById(R.id.bt_submit).performClick();
        Host.waitForAnswers();
        assertTrue(server.lastBody("Business/PayCashCommon").contains("\"orderId\":\"O2\",\"orderType\":\"order\",\"payAmount\":297.0"));
        assertTrue(pay.isFinishing());
        // Passes PayActivity's result code and intent to payIndex as if PayActivity had returned.
        // Only after this does payIndex finish with RESULT_OK.
        shadowOf(payIndex).receiveResult(toPay, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        assertTrue(payIndex.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(payIndex).getResultCode());
    }

    @Test
    public void alipayWaitsWhileTheOrderIsUnpaid() throws Exception {
        payIndex.findViewById(R.id.ll_aLi).performClick();
        Intent toPay = shadowOf(payIndex).getNextStartedActivity();
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, toPay).setup().get();
        Host.waitForAnswers();
        assertTrue(server.lastBody("Business/AlipayCode").contains("\"orderId\":\"O2\""));
        // Moves the main looper's clock three seconds ahead so delayed posted work runs. The
        // following wait lets the request that work sends be answered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Host.waitForAnswers();
        // the order's detail is polled; it isn't paid, so the code stays up and nothing is reported
        assertTrue(server.lastBody("Business/Order/Detail").contains("O2"));
        assertFalse(pay.isFinishing());
        // RESULT_CANCELED stays an activity's result until it sets another, so PayActivity has
        // reported nothing.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(pay).getResultCode());
        pay.findViewById(R.id.ll_finish).performClick();
        // Unlike the cash case, a cancelled result leaves payIndex open.
        shadowOf(payIndex).receiveResult(toPay, Activity.RESULT_CANCELED, null);
        assertFalse(payIndex.isFinishing());
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
