/*
 * Covers QuickCashActivity and CustomPayActivity, both driven by tapping keypad views. Keyed sums
 * are evaluated, an empty or zero amount is refused with a toast, and a valid amount moves on to
 * NewConfirmOrderActivity or PayActivity. For cash, each test builds PayActivity from the started
 * intent, submits it, checks the PayCashCommon body and feeds the result back with receiveResult.
 * logIn starts the server and logs in before every test.
 */
package com.talvonia.tryshopping.sales;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.manage.cashier.CustomPayActivity;
import com.talvonia.tryshopping.ui.manage.cashier.QuickCashActivity;
import com.talvonia.tryshopping.ui.manage.pay.PayActivity;
import com.talvonia.tryshopping.ui.place.NewConfirmOrderActivity;

import org.junit.Before;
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Quick cash (a keyed amount checked out as a custom order) and custom-amount collection. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class QuickCashTest {
    /**
     * Kept so tests can read the last body sent to an endpoint.
     */
    private StubServer server;

    @Before
    public void logIn() throws Exception {
        server = Host.server("stubs/server/data");
        Host.login();
    }

    private static void keys(Activity a, int... ids) throws InterruptedException {
        for (int id : ids) {
            a.findViewById(id).performClick();
            // Waiting after each key lets any server call from that tap finish before the next
            // tap.
            Host.waitForAnswers();
        }
    }

    @Test
    public void quickCashAddsUpTheKeyedAmountsAndChecksItOut() throws Exception {
        QuickCashActivity quick = Robolectric.buildActivity(QuickCashActivity.class,
                QuickCashActivity.createIntent(RuntimeEnvironment.getApplication(), null)).setup().get();
        keys(quick, R.id.tv_submit);
        assertEquals("请先输入要收取的金额", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(quick).getNextStartedActivity());

        // The keys 1 2 + 3 . 5 - 2 = work out as 12 + 3.5 - 2 = 13.5, shown with two decimals as
        // "13.50".
        keys(quick, R.id.tv_1, R.id.tv_2, R.id.tv_add, R.id.tv_3, R.id.tv_point, R.id.tv_5, R.id.tv_sub, R.id.tv_2, R.id.tv_equ);
        assertEquals("13.50", ((TextView) quick.findViewById(R.id.tv_result)).getText().toString());
        keys(quick, R.id.tv_submit);
        Intent confirm = shadowOf(quick).getNextStartedActivity();
        assertEquals(NewConfirmOrderActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals("Costom", confirm.getStringExtra("placeType"));
        // The confirm screen receives the same two-decimal string that tv_result shows.
        assertEquals("13.50", confirm.getStringExtra("price"));
    }

    @Test
    public void quickCashAddsDecimalAmounts() throws Exception {
        QuickCashActivity quick = Robolectric.buildActivity(QuickCashActivity.class,
                QuickCashActivity.createIntent(RuntimeEnvironment.getApplication(), null)).setup().get();
        // 0.1 + 0.2 is 0.30000000000000004 as a double
        keys(quick, R.id.tv_point, R.id.tv_1, R.id.tv_add, R.id.tv_point, R.id.tv_2, R.id.tv_equ);
        // The result is shown with two decimals, so the sum has to come out as "0.30".
        assertEquals("0.30", ((TextView) quick.findViewById(R.id.tv_result)).getText().toString());
    }

    @Test
    public void customAmountIsCollectedInCash() throws Exception {
        CustomPayActivity custom = Robolectric.buildActivity(CustomPayActivity.class,
                CustomPayActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // With nothing keyed, cash is refused with a toast and no activity starts.
        keys(custom, R.id.ll_xianjing);
        assertEquals("收款金额不能为0", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(custom).getNextStartedActivity());

        // Keys 5 then 0 make 50, which PayCashCommon carries as 50.0.
        keys(custom, R.id.tv_5, R.id.tv_0, R.id.ll_xianjing);
        Intent toPay = shadowOf(custom).getNextStartedActivity();
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, toPay).setup().get();
        keys(pay, R.id.bt_submit);
        // no order: the amount is collected as "other"
        assertTrue(server.lastBody("Business/PayCashCommon").contains("\"orderType\":\"other\",\"payAmount\":50.0"));
        // Returning PayActivity's result to CustomPayActivity brings the success toast and clears
        // the amount. Stripping ".00" lets either "0" or "0.00" pass.
        shadowOf(custom).receiveResult(toPay, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        assertEquals("收款成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0", ((TextView) custom.findViewById(R.id.tv_result)).getText().toString().replace(".00", ""));
    }

    @Test
    public void customPayTakesTheNextAmountAfterASumIsPaid() throws Exception {
        CustomPayActivity custom = Robolectric.buildActivity(CustomPayActivity.class,
                CustomPayActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // 5 + 3 = gives 8, which is paid in cash as 8.0.
        keys(custom, R.id.tv_5, R.id.tv_add, R.id.tv_3, R.id.tv_equ, R.id.ll_xianjing);
        Intent toPay = shadowOf(custom).getNextStartedActivity();
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, toPay).setup().get();
        keys(pay, R.id.bt_submit);
        assertTrue(server.lastBody("Business/PayCashCommon").contains("\"payAmount\":8.0"));
        shadowOf(custom).receiveResult(toPay, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());

        // After a paid sum, keying 7 shows "7.00" instead of extending the old amount, and cash
        // opens PayActivity again.
        keys(custom, R.id.tv_7, R.id.ll_xianjing);
        assertEquals("7.00", ((TextView) custom.findViewById(R.id.tv_result)).getText().toString());
        assertEquals(PayActivity.class.getName(), shadowOf(custom).getNextStartedActivity().getComponent().getClassName());
    }
}
