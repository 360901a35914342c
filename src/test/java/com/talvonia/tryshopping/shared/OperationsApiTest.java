/*
 * Opens the screen that AppConstants maps menu id 29 to and forces its RecyclerView to lay out
 * rows. It then taps tv_more on the second row and checks both the Product/Inventory/Company
 * request and the popup of stores that comes back.
 */
package com.talvonia.tryshopping.shared;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.util.constants.AppConstants;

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
import static org.robolectric.Shadows.shadowOf;

/** The stock screen asks Operations_API for other stores' stock of a single-spec item and shows it in a popup. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class OperationsApiTest {

    @Test
    @SuppressWarnings("unchecked")
    public void otherStoresStockIsShown() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        // menuId2Class yields a raw Class, hence the unchecked cast before Robolectric builds it.
        Activity stock = Robolectric.buildActivity((Class<Activity>) AppConstants.menuId2Class(29)).setup().get();
        Host.waitForAnswers();
        RecyclerView list = (RecyclerView) stock.findViewById(R.id.recycerview);
        // A RecyclerView binds no child views until it is measured and laid out; an exact 480×1600
        // size gives room for the rows, so getChildAt(1) is not null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        list.getChildAt(1).findViewById(R.id.tv_more).performClick();
        Host.waitForAnswers();
        // The request must name I2, the second row's item, and carry token-1, the token the login
        // stub handed out.
        String body = server.lastBody("Product/Inventory/Company");
        assertTrue(body, body.contains("I2") && body.contains("token-1"));
        // Robolectric records the most recent popup on the application shadow; its title joins the
        // item name with its code in brackets, and its list holds two stores.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        View content = pop.getContentView();
        assertEquals("牛仔裤 [6900000000021]", ((TextView) content.findViewById(R.id.tv_pop_list_item_more_title)).getText().toString());
        ListView stores = (ListView) content.findViewById(R.id.listview_pop_list_item_more);
        assertEquals(2, stores.getAdapter().getCount());
        View first = stores.getAdapter().getView(0, null, stores);
        assertEquals("东城店", ((TextView) first.findViewById(R.id.tv_item_more_pop_company)).getText().toString());
    }
}
