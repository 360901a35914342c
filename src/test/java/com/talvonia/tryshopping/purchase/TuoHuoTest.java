/*
 * Tests purchase returns on a stub server: the return list and its detail, and making a return
 * from part of an arrival line. In the add path, the list menu opens ArrivalFilterActivity. The
 * list then receives the filter's result and starts AddTuoHuoActivity, which loads arrival AR001.
 * On that screen, submit is refused while no line is selected, and a line's count can be stepped
 * within what can still be returned before the return is sent. login() starts the server and logs
 * in before each test.
 */
package com.talvonia.tryshopping.purchase;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.purchase.tuohuo.AddTuoHuoActivity;
import com.talvonia.tryshopping.ui.purchase.tuohuo.ArrivalFilterActivity;
import com.talvonia.tryshopping.ui.purchase.tuohuo.TuoHuoActivity;
import com.talvonia.tryshopping.ui.purchase.tuohuo.TuoHuoDetailActivity;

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

/** Purchase returns — list, detail, return goods of an arrival. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class TuoHuoTest {
    private StubServer server;

    @Before
    public void login() throws Exception {
        server = Host.server("stubs/server/data");
        Host.login();
    }

    @Test
    public void listOpensDetail() throws Exception {
        TuoHuoActivity returns = Robolectric.buildActivity(TuoHuoActivity.class).setup().get();
        Host.waitForAnswers();
        assertEquals(2, list(returns).getAdapter().getCount());
        tapItem(returns, 0);
        TuoHuoDetailActivity detail = Host.started(TuoHuoDetailActivity.class);
        Host.waitForAnswers();
        // Row 0's id TH001 goes into the detail request, and the detail shows one line with the
        // remark 破损.
        assertTrue(server.lastBody("Purchase/TuoHuo/Detail").contains("TH001"));
        assertEquals("TH0001", text(detail, R.id.tv_docNum));
        assertEquals("破损", text(detail, R.id.tv_remark));
        assertEquals(1, list(detail).getAdapter().getCount());
    }

    @Test
    public void returnPartOfAnArrivalLine() throws Exception {
        TuoHuoActivity returns = Robolectric.buildActivity(TuoHuoActivity.class).setup().get();
        Host.waitForAnswers();
        shadowOf(returns).clickMenuItem(R.id.menu_add);
        ArrivalFilterActivity filter = Host.started(ArrivalFilterActivity.class);
        Host.waitForAnswers();
        // The arrival filter's list request carries NList.
        assertTrue(server.lastBody("Purchase/Arrival/List").contains("NList"));
        tapItem(filter, 0);
        // Tapping row 0 sets the filter's result, which is handed back through the intent the list
        // screen started for a result.
        shadowOf(returns).receiveResult(shadowOf(returns).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, shadowOf(filter).getResultIntent());

        AddTuoHuoActivity add = Host.started(AddTuoHuoActivity.class);
        Host.waitForAnswers();
        assertTrue(server.lastBody("Purchase/Arrival/Detail").contains("AR001"));
        // Submitting before any line is selected only shows the 请选择商品 toast.
        tap(add, R.id.tv_submit);
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());

        ListView lines = list(add);
        View row = lines.getAdapter().getView(0, null, lines);
        row.findViewById(R.id.iv_select).performClick();
        // the returnable quantity (20 arrived, none returned) is the most, and one less is taken
        row.findViewById(R.id.iv_add).performClick();
        // Pressing add at the limit leaves the count at 20, and one press of del brings it to 19.
        assertEquals("20", ((TextView) row.findViewById(R.id.tv_count)).getText().toString());
        row.findViewById(R.id.iv_del).performClick();
        // For 19 items the money total reads 28.50, that is 1.50 for each.
        assertEquals("19", text(add, R.id.tv_totalCount));
        assertEquals("28.50", text(add, R.id.tv_moneyCount));
        Host.waitForAnswers();
        // Stepping the count sends nothing; only submit does.
        assertNull(server.lastBody("Purchase/TuoHuo/Add"));
        tap(add, R.id.tv_submit);
        Host.waitForAnswers();
        // The body carries the arrival's warehouse W001, the purchase line PI1 and the chosen
        // quantity 19.
        String body = server.lastBody("Purchase/TuoHuo/Add");
        assertTrue(body, body.contains("\"whsId\":\"W001\"") && body.contains("\"purchaseItemId\":\"PI1\"")
                && body.contains("\"quantity\":19"));
        assertTrue(add.isFinishing());
    }
}
