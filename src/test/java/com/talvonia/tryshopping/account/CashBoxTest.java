package com.talvonia.tryshopping.account;

import android.app.Activity;

import com.talvonia.tryshopping.ui.common.CashBoxPayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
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

/** C11 the iBoxPay cash box: the stand-in refuses sign-in, so the screen closes unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class CashBoxTest {

    @Test
    public void aRefusedSignInClosesUnpaidWithoutSigning() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CashBoxPayActivity pay = Robolectric.buildActivity(CashBoxPayActivity.class,
                CashBoxPayActivity.createIntent(activity, "O001", "IboxPay", 12.5)).setup().get();
        assertFalse(pay.isFinishing());
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        Host.waitForAnswers();
        assertTrue(pay.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(pay).getResultCode());
        assertNull(server.lastBody("Business/PaySign"));
    }

    @Test
    public void anOrderWithoutAmountClosesAtOnce() {
        CashBoxPayActivity pay = Robolectric.buildActivity(CashBoxPayActivity.class,
                CashBoxPayActivity.createIntent(Robolectric.buildActivity(Activity.class).setup().get(), "O001", "IboxPay", -1))
                .setup().get();
        assertTrue(pay.isFinishing());
    }
}
