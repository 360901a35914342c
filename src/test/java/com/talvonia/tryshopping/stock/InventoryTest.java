/*
 * Opens the screen that menu id 29 maps to and checks that it asked for page 1 of the inventory
 * list. It then expands the first row's layout_ggmx spec list and checks the specs request and its
 * lines. It also checks which sort the last list request asks for after the sort controls are
 * tapped in turn.
 */
package com.talvonia.tryshopping.stock;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.util.constants.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import harness.Host;
import harness.HostApp;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Stock search from the inventory menu, a product's spec detail opened under its row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class InventoryTest {

    /**
     * RecyclerView binds rows only after measure and layout; lay forces an exact 480×1600 pass, so
     * getChildAt reaches rows, and it is called again after the specs answer so the row is
     * rebound.
     */
    private static void lay(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void stockListOpensSpecDetail() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        Activity stock = Robolectric.buildActivity((Class<Activity>) AppConstants.menuId2Class(29)).setup().get();
        Host.waitForAnswers();
        assertTrue(server.lastBody("Product/Inventory/List").contains("\"pageIndex\":1"));
        RecyclerView list = (RecyclerView) stock.findViewById(R.id.recycerview);
        lay(list);
        assertEquals(2, list.getAdapter().getItemCount());
        // Tapping layout_ggmx in the first row requests the specs of item I1; once answered, that
        // row's listview_item_ggmx must hold two lines.
        list.getChildAt(0).findViewById(R.id.layout_ggmx).performClick();
        Host.waitForAnswers();
        assertTrue(server.lastBody("Product/Inventory/ItemSpec").contains("I1"));
        lay(list);
        ListView specs = (ListView) list.getChildAt(0).findViewById(R.id.listview_item_ggmx);
        assertEquals(2, specs.getAdapter().getCount());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void latestTabSortsNewestFirstAfterQuantityAscending() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        Activity stock = Robolectric.buildActivity((Class<Activity>) AppConstants.menuId2Class(29)).setup().get();
        Host.waitForAnswers();
        // Taps tv_shuliang twice and then tv_zuixin, waiting after each; the final request must
        // ask for date descending, so tv_zuixin sets its own order instead of keeping the quantity
        // sort.
        for (int id : new int[]{R.id.tv_shuliang, R.id.tv_shuliang, R.id.tv_zuixin}) {
            stock.findViewById(id).performClick();
            Host.waitForAnswers();
        }
        String body = server.lastBody("Product/Inventory/List");
        assertTrue(body, body.contains("\"orderField\":\"date\",\"orderSort\":\"desc\""));
    }
}
