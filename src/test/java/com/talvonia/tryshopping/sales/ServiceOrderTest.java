/*
 * Checks ServiceOrderIndexActivity against a StubServer. It asks Product/List for service items,
 * shows the cart count and rows, sends a cart merge when a row's iv_add is tapped, and moves on to
 * NewConfirmOrderActivity on submit.
 */
package com.talvonia.tryshopping.sales;

import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.order.ServiceOrderIndexActivity;
import com.talvonia.tryshopping.ui.place.NewConfirmOrderActivity;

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
import static org.junit.Assert.assertTrue;

/** Service items are listed with their cart quantities, one is added to the cart, the cart is checked out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class ServiceOrderTest {

    @Test
    public void addAServiceItemToTheCartAndCheckOut() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        ServiceOrderIndexActivity services = Robolectric.buildActivity(ServiceOrderIndexActivity.class,
                ServiceOrderIndexActivity.createIntent(RuntimeEnvironment.getApplication(), null, "M1")).setup().get();
        // The wait lets the list and cart requests be answered before the count and rows are read.
        Host.waitForAnswers();
        assertTrue(server.lastBody("Product/List").contains("\"ptype\":\"serviceItem\""));
        // tv_rednum shows the cart count "2" from the shared data before anything is added.
        assertEquals("2", ((TextView) services.findViewById(R.id.tv_rednum)).getText().toString());
        AbsListView list = (AbsListView) services.findViewById(android.R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        // Row 1 is the item I2 whose merge is checked below, and it must be named "牛仔裤".
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("牛仔裤", ((TextView) row.findViewById(R.id.tv_itemName)).getText().toString());
        row.findViewById(R.id.iv_add).performClick();
        Host.waitForAnswers();
        // the new cart quantity goes out, one more than the row shows
        assertTrue(server.lastBody("Business/ShopCart/Merge").contains("\"itemId\":\"I2\"") );
        assertTrue(server.lastBody("Business/ShopCart/Merge").contains("\"quantity\":1"));
        services.findViewById(R.id.tv_submit).performClick();
        Host.started(NewConfirmOrderActivity.class);
    }
}
