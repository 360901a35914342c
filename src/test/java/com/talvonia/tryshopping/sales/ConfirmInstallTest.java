/*
 * Checks the install confirmation screen against the stub server. It loads order O1 with its
 * totals, refuses to submit while no install date is set, and then sends the order id, its
 * selected line and the date once a date is filled in.
 */
package com.talvonia.tryshopping.sales;

import android.app.Activity;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.order.ConfirmInstallActivity;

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

/** Confirm an order's installation: the order and its lines load, the selected lines are confirmed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class ConfirmInstallTest {

    @Test
    public void selectedLinesAreConfirmedOnTheInstallDate() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        Activity install = Robolectric.buildActivity(ConfirmInstallActivity.class,
                ConfirmInstallActivity.createIntent(RuntimeEnvironment.getApplication(), "O1")).setup().get();
        Host.waitForAnswers();
        // The load request carries the order id passed to the intent.
        assertTrue(server.lastBody("Business/Order/ToInstallConfirm").contains("O1"));
        assertEquals("SO0001", text(install, R.id.tv_docNum));
        // The goods count and the price total come from the ToInstallConfirm answer.
        assertEquals("2", text(install, R.id.tv_goodstotal));
        assertEquals("198.00", text(install, R.id.tv_priceTotal));

        ((TextView) install.findViewById(R.id.tv_dateTime)).setText("");
        // A blank date is caught on the screen with a toast before any request.
        install.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择安装日期", ShadowToast.getTextOfLatestToast());
        // Checked before waiting, so this confirms that the refused submit did not send a request.
        assertNull(server.lastBody("Business/Order/InstallConfirm"));
        Host.waitForAnswers();

        ((TextView) install.findViewById(R.id.tv_dateTime)).setText("2024-05-10");
        install.findViewById(R.id.tv_submit).performClick();
        Host.waitForAnswers();
        // Only line OI1 is sent, together with the date typed into the field.
        assertTrue(server.lastBody("Business/Order/InstallConfirm").contains(
                "\"orderId\":\"O1\",\"goodsItemIds\":[\"OI1\"],\"installDate\":\"2024-05-10\""));
    }

    /**
     * Reads a TextView's text; a missing id makes findViewById return null and the call throw.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
