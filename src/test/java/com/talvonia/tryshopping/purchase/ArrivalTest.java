/*
 * Tests the purchase arrival screens against a stub server: the arrival list opening a detail, and
 * registering an arrival from a purchase order chosen in a filter screen. List and text helpers
 * come from SupplierTest, and launched screens are taken through Host.started. A fresh stub server
 * and login are set up before each test.
 */
package com.talvonia.tryshopping.purchase;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.purchase.arrival.AddArrivalActivity;
import com.talvonia.tryshopping.ui.purchase.arrival.ArrivalActivity;
import com.talvonia.tryshopping.ui.purchase.arrival.ArrivalDetailActivity;
import com.talvonia.tryshopping.ui.purchase.arrival.PurchaseFilterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import harness.Host;
import harness.HostApp;
import stubserver.StubServer;

import static com.talvonia.tryshopping.purchase.SupplierTest.list;
import static com.talvonia.tryshopping.purchase.SupplierTest.tap;
import static com.talvonia.tryshopping.purchase.SupplierTest.tapItem;
import static com.talvonia.tryshopping.purchase.SupplierTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Purchase arrivals — list, detail, register an arrival from a purchase order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class ArrivalTest {
    private StubServer server;

    @Before
    public void login() throws Exception {
        server = Host.server("stubs/server/data");
        Host.login();
    }

    @Test
    public void listOpensDetail() throws Exception {
        ArrivalActivity arrivals = Robolectric.buildActivity(ArrivalActivity.class).setup().get();
        Host.waitForAnswers();
        // Two arrivals come from the stub data; the detail request must carry the first one's id.
        assertEquals(2, list(arrivals).getAdapter().getCount());
        tapItem(arrivals, 0);
        ArrivalDetailActivity detail = Host.started(ArrivalDetailActivity.class);
        Host.waitForAnswers();
        assertTrue(server.lastBody("Purchase/Arrival/Detail").contains("AR001"));
        assertEquals("DH0001", text(detail, R.id.tv_docNum));
        assertEquals("主仓库", text(detail, R.id.tv_stockName));
        assertEquals(1, list(detail).getAdapter().getCount());
    }

    @Test
    public void registerArrivalOfTheChosenOrderLines() throws Exception {
        ArrivalActivity arrivals = Robolectric.buildActivity(ArrivalActivity.class).setup().get();
        Host.waitForAnswers();
        // The add menu item opens the purchase order filter, and the order list request body must
        // contain NList.
        shadowOf(arrivals).clickMenuItem(R.id.menu_add);
        PurchaseFilterActivity filter = Host.started(PurchaseFilterActivity.class);
        Host.waitForAnswers();
        assertTrue(server.lastBody("Purchase/Order/List").contains("NList"));
        tapItem(filter, 0);
        Intent chosen = shadowOf(filter).getResultIntent();
        // The filter's result intent is delivered with an explicit RESULT_OK against the arrivals
        // screen's request. The add screen for the chosen order is launched after that.
        shadowOf(arrivals).receiveResult(shadowOf(arrivals).getNextStartedActivityForResult().intent, Activity.RESULT_OK, chosen);

        AddArrivalActivity add = Host.started(AddArrivalActivity.class);
        Host.waitForAnswers();
        assertTrue(server.lastBody("Purchase/Order/Detail").contains("PO001"));
        assertEquals("华东五金", text(add, R.id.tv_supplier));
        tap(add, R.id.tv_submit);
        // The toast is read before waiting for answers because the empty selection is rejected
        // locally; the wait then shows no add request follows.
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        Host.waitForAnswers();
        assertNull(server.lastBody("Purchase/Arrival/Add"));

        ListView lines = list(add);
        assertEquals(2, lines.getAdapter().getCount());
        // Selecting only the first of the two lines sets the total count to 20 and the amount to
        // 30.00.
        lines.getAdapter().getView(0, null, lines).findViewById(R.id.iv_select).performClick();
        assertEquals("20", text(add, R.id.tv_totalCount));
        assertEquals("30.00", text(add, R.id.tv_moneyCount));
        tap(add, R.id.tv_submit);
        Host.waitForAnswers();
        String body = server.lastBody("Purchase/Arrival/Add");
        // The add body must carry the warehouse, supplier and selected line ids, with quantity 20
        // as a number, and nothing of the unselected second line. The screen then finishes.
        assertTrue(body, body.contains("\"whsId\":\"W001\"") && body.contains("\"supplierId\":\"S001\"")
                && body.contains("\"porderItemId\":\"POI1\"") && body.contains("\"quantity\":20") && !body.contains("POI2"));
        assertTrue(add.isFinishing());
    }
}
