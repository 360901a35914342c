/*
 * Checks paying an order through the cash box SDK, from the order payment screen and from the
 * card-swipe path of the common payment screen. PaidCashbox stands in for the SDK: it signs in and
 * completes each trade. Each test builds the screens Robolectric only records as started, and then
 * feeds each screen's result back to the one that opened it. The stub server's recorded PaySign
 * body shows what was signed.
 */
package com.talvonia.tryshopping.account;

import android.app.Activity;
import android.content.Intent;

import com.iboxpay.cashbox.sdk.launcher.AuthCallback;
import com.iboxpay.cashbox.sdk.launcher.Cashbox;
import com.iboxpay.cashbox.sdk.launcher.TradingStateCallback;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.common.CashBoxPayActivity;
import com.talvonia.tryshopping.ui.manage.pay.CashConfrimActivity;
import com.talvonia.tryshopping.ui.manage.pay.PayCommonActivity;
import com.talvonia.tryshopping.ui.manage.pay.PayIndexActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import harness.Host;
import harness.HostApp;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An order paid by the iBoxPay cash box from the payment screen, when the store has one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class CashBoxTest {
    private StubServer server;
    private PayIndexActivity payIndex;

    /** a cash box that signs in and completes the trade; only this test sets it so */
    @Implements(Cashbox.class)
    public static class PaidCashbox {
        /**
         * Static so a test can read what the shadow recorded after the SDK call returns; it holds
         * the trade number and the amount, joined by one space.
         */
        static String tradeNo;

        /**
         * Answers sign-in at once with code 1 and token TK1, and the first test expects that token
         * in the PaySign body.
         */
        @Implementation
        public void authWithAPIKey(String apiKey, AuthCallback callback) {
            callback.onAuthCallback(1, "TK1", null);
        }

        /**
         * Records the trade and reports code 0 with no details. For example, outTradeNo T0002 and
         * amount 297.00 give "T0002 297.00".
         */
        @Implementation
        public void startTrading(String appCode, String apiKey, String outTradeNo, String extra, String orderAmount,
                                 int payType, TradingStateCallback callback) {
            tradeNo = outTradeNo + " " + orderAmount;
            callback.onTradingCallback(0, null, null, null);
        }
    }

    /**
     * Each test starts with a logged-in user on the payment screen for order O2 and amount 297.0,
     * the same values the PaySign assertion looks for.
     */
    @Before
    public void openThePaymentOfAnOrder() throws Exception {
        server = Host.server("src/test/resources/sales/cashbox", "stubs/server/data");
        Host.login();
        payIndex = Robolectric.buildActivity(PayIndexActivity.class, PayIndexActivity.createIntent(
                RuntimeEnvironment.getApplication(), 297.0, "SO0002", "O2", "F", "A", 0)).setup().get();
    }

    /** picks the cash box and runs the cash box screen it opens until it closes */
    private CashBoxPayActivity payByCashBox() throws Exception {
        payIndex.findViewById(R.id.ll_UniCode).performClick();
        Host.waitForAnswers();
        // Robolectric records a started activity but does not launch it, so the cash box screen is
        // built by hand from the recorded intent.
        Intent toBox = shadowOf(payIndex).getNextStartedActivity();
        CashBoxPayActivity box = Robolectric.buildActivity(CashBoxPayActivity.class, toBox).setup().get();
        // Moves the main looper clock forward 300 ms so that work the screen posts with a delay
        // runs before the answers are awaited.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        Host.waitForAnswers();
        assertTrue(box.isFinishing());
        // Results are not delivered automatically, so the box's result code and data are handed
        // back to the payment screen as the answer to toBox.
        shadowOf(payIndex).receiveResult(toBox, shadowOf(box).getResultCode(), shadowOf(box).getResultIntent());
        return box;
    }

    /**
     * instrumentedPackages makes Robolectric instrument the SDK classes, so the PaidCashbox shadow
     * can replace Cashbox methods.
     */
    @Test
    @Config(shadows = PaidCashbox.class, instrumentedPackages = "com.iboxpay")
    public void theServerSignsTheOrderAndTheTradeClosesThePayment() throws Exception {
        payByCashBox();
        String body = server.lastBody("Business/PaySign");
        // Checks the signed fields as one exact substring, so their order and number format
        // matter, for example 297.0 and not 297.
        assertTrue(body, body.contains("\"orderId\":\"O2\",\"payAmount\":297.0,\"token\":\"TK1\",\"type\":\"order\""));
        assertEquals("T0002 297.00", PaidCashbox.tradeNo);
        assertTrue(payIndex.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(payIndex).getResultCode());
    }

    @Test
    @Config(shadows = PaidCashbox.class, instrumentedPackages = "com.iboxpay")
    public void aCardSwipeOnTheOrderPaymentScreenIsPaidByTheCashBox() throws Exception {
        // The card path goes through the confirm screen first. Its result is passed back with
        // RESULT_OK before the payment screen opens the cash box.
        PayCommonActivity pay = Robolectric.buildActivity(PayCommonActivity.class, PayCommonActivity.createIntent(
                RuntimeEnvironment.getApplication(), 297.0, "SO0002", "O2", "F", "A", 0, null, "shouyin", null,
                "entrancePay", null, null, 0, 0)).setup().get();
        Host.waitForAnswers();
        pay.findViewById(R.id.ll_shuaka).performClick();
        Intent toConfirm = shadowOf(pay).getNextStartedActivity();
        CashConfrimActivity confirm = Robolectric.buildActivity(CashConfrimActivity.class, toConfirm).setup().get();
        confirm.findViewById(R.id.ll_submit).performClick();
        shadowOf(pay).receiveResult(toConfirm, Activity.RESULT_OK, shadowOf(confirm).getResultIntent());
        Host.waitForAnswers();
        Intent toBox = shadowOf(pay).getNextStartedActivity();
        CashBoxPayActivity box = Robolectric.buildActivity(CashBoxPayActivity.class, toBox).setup().get();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        Host.waitForAnswers();
        shadowOf(pay).receiveResult(toBox, shadowOf(box).getResultCode(), shadowOf(box).getResultIntent());
        assertTrue(pay.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
    }

    /**
     * There is no shadow here, so the real Cashbox runs. The box screen ends with RESULT_CANCELED,
     * nothing is posted to PaySign, and the payment screen stays open.
     */
    @Test
    public void aRefusedSignInLeavesTheOrderUnpaid() throws Exception {
        CashBoxPayActivity box = payByCashBox();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(box).getResultCode());
        assertNull(server.lastBody("Business/PaySign"));
        assertFalse(payIndex.isFinishing());
    }
}
