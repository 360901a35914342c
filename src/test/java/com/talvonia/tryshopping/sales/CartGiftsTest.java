/*
 * Tests the gift screen for a cart line in the two ways it is opened. With buyGive, the screen
 * fetches the gifts for cart line SC1 from the stub server, and a tap on a row's add button is
 * sent at once as an NAddGift request. With orderGive, the gifts are passed in the intent, and the
 * test checks that a gift tapped a second time is not put in the result. Each test starts its own
 * server and logs in first.
 */
package com.talvonia.tryshopping.sales;

import android.app.Activity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.shopcart.ShopcartGiftsItemBean;
import com.talvonia.tryshopping.ui.shopcart.RebuyAndGiftsActivity;

import java.util.ArrayList;
import java.util.List;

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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A cart line's free gifts: the gifts on offer are listed, one is taken, the cart is told at once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class CartGiftsTest {

    @Test
    public void takingAGiftAddsItToTheCartLine() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        Activity gifts = Robolectric.buildActivity(RebuyAndGiftsActivity.class,
                RebuyAndGiftsActivity.createIntent(RuntimeEnvironment.getApplication(), "SC1", "buyGive")).setup().get();
        Host.waitForAnswers();
        // The title reads 领取赠品, the gift request names SC1, and the counter starts at 0/2件 before
        // anything is taken.
        assertEquals("领取赠品", gifts.getTitle().toString());
        assertTrue(server.lastBody("Business/ShopCart/NGifts").contains("\"shopCartId\":\"SC1\""));
        assertEquals("0/2件", ((TextView) gifts.findViewById(R.id.tv_giveQty)).getText().toString());
        AbsListView list = (AbsListView) gifts.findViewById(android.R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        // Row 1 is built from the adapter, and its buttons are clicked directly.
        View row = list.getAdapter().getView(1, null, list);
        row.findViewById(R.id.iv_del).performClick();      // none taken yet: nothing to take back
        row.findViewById(R.id.iv_add).performClick();
        Host.waitForAnswers();
        // The regex cuts the body from the tokenId field to its end, so only the gift's ids,
        // isSelect Y, quantity 1 and the cart line are compared.
        assertEquals("{\"pid\":\"D2\",\"itemId\":\"G2\",\"specId\":\"GS2\",\"isSelect\":\"Y\",\"quantity\":1,\"shopCartId\":\"SC1\"",
                server.lastBody("Business/ShopCart/NAddGift").replaceAll(",\"tokenId\".*", ""));
        // Submit finishes at once with RESULT_OK.
        gifts.findViewById(R.id.tv_submit).performClick();
        assertTrue(gifts.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(gifts).getResultCode());
    }

    @Test
    public void aGiftTakenBackIsNotHandedToTheOrder() throws Exception {
        Host.server("stubs/server/data");
        Host.login();
        List<ShopcartGiftsItemBean> offered = new Gson().fromJson(
                "[{\"pid\":\"D1\",\"itemId\":\"G1\",\"specId\":\"GS1\",\"isCurrent\":\"Y\",\"isAvailable\":\"Y\"}]",
                new TypeToken<ArrayList<ShopcartGiftsItemBean>>() { }.getType());
        Activity gifts = Robolectric.buildActivity(RebuyAndGiftsActivity.class,
                RebuyAndGiftsActivity.createIntent(RuntimeEnvironment.getApplication(), "P1", "orderGive", offered)).setup().get();
        ListView list = (ListView) gifts.findViewById(android.R.id.list);
        // The first gift's position equals the number of header views, since the ListView's
        // adapter counts headers first.
        int row = list.getHeaderViewsCount();
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);   // the chosen gift is tapped again
        gifts.findViewById(R.id.tv_submit).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(gifts).getResultCode());
        // The result code is still OK, but no specId is put in the result intent.
        assertNull(shadowOf(gifts).getResultIntent().getStringExtra("specId"));
    }
}
