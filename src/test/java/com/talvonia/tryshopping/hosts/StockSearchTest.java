/*
 * Robolectric tests for keyword search from the cashier and scan screens. Typing a term and
 * tapping the query icon sends a Product/Search request and opens StockSearchResultActivity for a
 * result. Each test starts a stub server from fixture directories and logs in through Host before
 * it builds any activity. Host.waitForAnswers follows each step that fires a request, so
 * assertions see finished responses. Robolectric only records activity starts, so the tests build
 * the started screens and deliver their results themselves.
 */
package com.talvonia.tryshopping.hosts;

import android.app.Activity;
import android.content.Intent;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.manage.cashier.CashRegisterActivity;
import com.talvonia.tryshopping.ui.scan.ScanCodeActivity;
import com.talvonia.tryshopping.ui.stock.StockSearchResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import harness.Host;
import harness.HostApp;
import stubserver.StubServer;

import static com.talvonia.tryshopping.find.FindTest.list;
import static com.talvonia.tryshopping.find.FindTest.start;
import static com.talvonia.tryshopping.find.FindTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

/** A keyword the cashier can't look up directly lists the matching products; the pick is looked up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class StockSearchTest {

    @Test
    public void unknownCodeListsMatchesAndPickedSpecIsLookedUp() throws Exception {
        // The nomatch fixture directory is passed ahead of the shared stub data. The StubServer
        // returned here records request bodies, which lastBody reads back.
        StubServer server = Host.server("src/test/resources/hosts/nomatch", "stubs/server/data");
        Host.login();
        CashRegisterActivity cash = start(CashRegisterActivity.class);
        ((EditText) cash.findViewById(R.id.et_query)).setText("纯棉");
        // The query field holds a keyword rather than a code, so the tap should produce a search
        // request.
        tap(cash, R.id.iv_query);
        // The typed keyword travels as the sword field of the search body.
        assertTrue(server.lastBody("Product/Search").contains("\"sword\":\"纯棉\""));

        // The cashier started the results screen for a result. The intent is kept so the same
        // request can be answered later.
        Intent asked = shadowOf(cash).getNextStartedActivityForResult().intent;
        assertEquals(StockSearchResultActivity.class.getName(), asked.getComponent().getClassName());
        // The results screen is built from the captured intent, so it sees exactly the extras the
        // cashier sent.
        StockSearchResultActivity results = buildActivity(StockSearchResultActivity.class, asked).setup().get();
        Host.waitForAnswers();
        AbsListView list = list(results);
        // The stub answer holds two rows. Row index 1 is the second row, whose name ends with a
        // bracketed barcode.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("纯棉T恤 白色 L [6900000000028]",
                ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.tv_name)).getText().toString());
        // Clicking position 1 should make the results screen set its result and finish.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        assertTrue(results.isFinishing());

        // Host.server is called again with only the shared data before the picked spec is looked
        // up.
        Host.server("stubs/server/data");
        // The results screen's own result intent is handed to the cashier as RESULT_OK for the
        // original request.
        shadowOf(cash).receiveResult(asked, Activity.RESULT_OK, shadowOf(results).getResultIntent());
        Host.waitForAnswers();
        // The detail lookup must carry S2, the spec id of the row picked above.
        assertTrue(server.lastBody("Product/Detail").contains("S2"));
    }

    @Test
    public void scanScreenQueryButtonOpensTheCashierWithThePick() throws Exception {
        Host.server("stubs/server/data");
        Host.login();
        ScanCodeActivity scan = buildActivity(ScanCodeActivity.class,
                ScanCodeActivity.createIntent(RuntimeEnvironment.getApplication(), "shouyin")).setup().get();
        ((EditText) scan.findViewById(R.id.et_query)).setText("纯棉");
        tap(scan, R.id.iv_query);
        Intent asked = shadowOf(scan).getNextStartedActivityForResult().intent;
        assertEquals(StockSearchResultActivity.class.getName(), asked.getComponent().getClassName());
        // The results screen is skipped here: a RESULT_OK intent with specId S2 stands in for the
        // pick.
        shadowOf(scan).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("specId", "S2"));
        Intent cashier = shadowOf(scan).getNextStartedActivity();
        assertEquals(CashRegisterActivity.class.getName(), cashier.getComponent().getClassName());
        // In shouyin mode the scan screen forwards the picked specId to the cashier under the key
        // code.
        assertEquals("S2", cashier.getStringExtra("code"));
    }

    @Test
    public void scanScreenWithoutATypeSearchesGoods() throws Exception {
        Host.server("stubs/server/data");
        Host.login();
        // createIntent is called without a type, and the query still opens the search results.
        ScanCodeActivity scan = buildActivity(ScanCodeActivity.class,
                ScanCodeActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        ((EditText) scan.findViewById(R.id.et_query)).setText("纯棉");
        tap(scan, R.id.iv_query);
        assertEquals(StockSearchResultActivity.class.getName(),
                shadowOf(scan).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
