/*
 * Robolectric tests for the province, city and district picker and for paying a fee through
 * Alipay. The picker is driven one level at a time through the same list in AreaSelectActivity,
 * and the three names picked must come back as extras when it finishes. Payment runs through
 * payFeeByAlipay, which logs in, opens the pay screen for fee f1, submits with Alipay chosen and
 * waits up to 10 seconds for a toast. One test swaps PayTask for the PaidAlipay shadow that
 * answers a completed payment; the other leaves PayTask unshadowed and expects failure.
 */
package com.talvonia.tryshopping.account;

import android.content.Intent;
import android.widget.ListView;

import com.alipay.sdk.app.PayTask;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.pub.AreaSelectActivity;
import com.talvonia.tryshopping.ui.service.propertyfree.PayPropertyFreeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import harness.Host;
import harness.HostApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pick province, city and district; pay a fee through Alipay and act on its answer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class PickerTest {

    private static String pick(AreaSelectActivity area, int position) {
        // The looper is idled first so the list shows the level loaded by the previous pick.
        ShadowLooper.idleMainLooper();
        ListView list = (ListView) area.findViewById(android.R.id.list);
        // A level with too few rows fails here with a plain assertion instead of an index error
        // further down.
        assertTrue(list.getAdapter().getCount() > position);
        String name = ((com.talvonia.tryshopping.ui.pub.Cities) list.getAdapter().getItem(position)).getName();
        // A real row view is passed as the clicked view, and position and id are both the row
        // number, whichever the listener reads.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return name;
    }

    @Test
    public void picksProvinceCityAndDistrictDownTheAreaTable() {
        AreaSelectActivity area = Robolectric.buildActivity(AreaSelectActivity.class).setup().get();
        String province = pick(area, 0);
        String city = pick(area, 0);
        // After two picks the screen stays open; the third pick, the district, finishes it.
        assertFalse(area.isFinishing());
        String district = pick(area, 0);
        assertTrue(area.isFinishing());
        Intent result = shadowOf(area).getResultIntent();
        assertEquals(province, result.getStringExtra("province"));
        assertEquals(city, result.getStringExtra("city"));
        assertEquals(district, result.getStringExtra("district"));
    }

    /** Alipay as it answers a completed payment; only this test sets it so. */
    @Implements(PayTask.class)
    public static class PaidAlipay {
        /**
         * Static so the test can read the order string after the call returns; nothing clears it
         * between tests.
         */
        static String paidOrder;

        @Implementation
        public String pay(String orderInfo) {
            paidOrder = orderInfo;
            // The answer a completed payment gives; the test expects it to bring the success toast
            // and close the screen.
            return "resultStatus={9000};memo={};result={success=\"true\"}";
        }
    }

    /** pays the fee f1 by Alipay from its pay screen and waits for Alipay's answer to be shown */
    private static PayPropertyFreeActivity payFeeByAlipay() throws Exception {
        Host.server("stubs/server/data");
        Host.login();
        PayPropertyFreeActivity pay = Robolectric.buildActivity(PayPropertyFreeActivity.class,
                PayPropertyFreeActivity.createIntent(RuntimeEnvironment.getApplication(), "f1")).setup().get();
        Host.waitForAnswers();
        pay.findViewById(R.id.ll_aliPay).performClick();
        // The Alipay choice is let to settle before submit, and old toasts are cleared so the wait
        // below reacts only to a toast from this payment.
        ShadowLooper.idleMainLooper();
        ShadowToast.reset();
        pay.findViewById(R.id.tv_submit).performClick();
        Host.waitForAnswers();
        // Polls the looper every 10 ms until any toast appears or 10 seconds pass; if none appears
        // the method still returns and the caller's toast assertion fails.
        long end = System.currentTimeMillis() + 10000;
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        return pay;
    }

    @Test
    @Config(shadows = PaidAlipay.class, instrumentedPackages = "com.alipay.sdk")
    public void aPaidFeeClosesThePayScreen() throws Exception {
        PayPropertyFreeActivity pay = payFeeByAlipay();
        // The order string handed to pay must name trade FN0001 with a total of 140.00 for fee f1.
        assertEquals("partner=stub&out_trade_no=FN0001&total_fee=140.00", PaidAlipay.paidOrder);
        assertEquals("付款成功", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(pay).getResultCode());
    }

    @Test
    public void anUnpaidFeeKeepsThePayScreen() throws Exception {
        // Without the shadow, PayTask's own code answers, and the screen must stay open with a
        // failure toast.
        PayPropertyFreeActivity pay = payFeeByAlipay();
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
    }
}
