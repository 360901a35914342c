/*
 * Exercises PlaceAnOrderActivity against a StubServer. It covers loading category pages and goods,
 * adding goods to the cart directly or through PlaceOrderSubSpecSecondActivity, reloading after a
 * local broadcast, and refusing an empty checkout. open() keeps the ActivityController in a field
 * so that leave() can end the same activity after each test. Every test starts the server and logs
 * in before open(), and waits for answers before reading any view filled from the server.
 */
package com.talvonia.tryshopping.sales;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.jonjon.util.AppBridge;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.common.ReceiverConstant;
import com.talvonia.tryshopping.ui.place.NewConfirmOrderActivity;
import com.talvonia.tryshopping.ui.place.PlaceAnOrderActivity;
import com.talvonia.tryshopping.ui.place.PlaceOrderContentFragment;
import com.talvonia.tryshopping.ui.place.PlaceOrderSubSpecSecondActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import harness.Host;
import harness.HostApp;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Browse the catalogue's categories and goods, add a plain item and a spec item to the cart. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class PlaceOrderTest {
    /**
     * Set by open(). leave() reads it after every test, so each test has to call open().
     */
    private ActivityController<PlaceAnOrderActivity> controller;

    private PlaceAnOrderActivity open() {
        controller = Robolectric.buildActivity(PlaceAnOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PlaceAnOrderActivity.class)).setup();
        return controller.get();
    }

    /** the user leaves the screen: its cart receivers are unregistered */
    @After
    public void leave() {
        // Ends each test's screen in lifecycle order before the next test builds another.
        controller.pause().stop().destroy();
    }

    @Test
    public void browseCategoriesAndAddGoodsToTheCart() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        PlaceAnOrderActivity place = open();
        Host.waitForAnswers();
        // The two category pages and the cart count of "2" come from the shared data.
        assertEquals(2, ((ViewPager) place.findViewById(R.id.pager)).getAdapter().getCount());
        assertEquals("2", ((TextView) place.findViewById(R.id.tv_shopCount)).getText().toString());
        View page = place.findViewById(R.id.content_sub);
        AbsListView goods = (AbsListView) page.findViewById(android.R.id.list);
        assertEquals(2, goods.getAdapter().getCount());
        // performItemClick takes the row view, its position and its id, and here the position also
        // serves as the id. Row 1 is the plain item I2.
        goods.performItemClick(goods.getAdapter().getView(1, null, goods), 1, 1);
        Host.waitForAnswers();
        // a plain item goes straight into the cart, one more than it holds
        assertTrue(server.lastBody("Business/ShopCart/Merge").contains("\"itemId\":\"I2\",\"specId\":\"I2\",\"quantity\":1"));
        // Row 0 needs a spec choice, so the tap opens PlaceOrderSubSpecSecondActivity, which
        // Host.started is then asked for.
        goods.performItemClick(goods.getAdapter().getView(0, null, goods), 0, 0);
        PlaceOrderSubSpecSecondActivity spec = Host.started(PlaceOrderSubSpecSecondActivity.class);
        Host.waitForAnswers();
        AbsListView colours = (AbsListView) spec.findViewById(R.id.fl_gColor).findViewById(android.R.id.list);
        // Colour row 1 is chosen before adding, and its spec is the S3 checked below.
        colours.performItemClick(colours.getAdapter().getView(1, null, colours), 1, 1);
        spec.findViewById(R.id.iv_add).performClick();
        Host.waitForAnswers();
        // Two taps raise tv_count to "2", and submitting sends that as the quantity.
        spec.findViewById(R.id.iv_add).performClick();
        assertEquals("2", ((TextView) spec.findViewById(R.id.tv_count)).getText().toString());
        spec.findViewById(R.id.tv_submit).performClick();
        Host.waitForAnswers();
        // a spec item: the chosen colour's spec, twice
        assertTrue(server.lastBody("Business/ShopCart/BatchAdd").contains("\"items\":[{\"quantity\":2,\"specId\":\"S3\"}]"));
        // With goods in the cart, the screen's own tv_submit moves on to NewConfirmOrderActivity.
        place.findViewById(R.id.tv_submit).performClick();
        Host.started(NewConfirmOrderActivity.class);
    }

    @Test
    public void aRebuiltGoodsListStillReloadsOnRefresh() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        PlaceAnOrderActivity place = open();
        Host.waitForAnswers();
        FragmentManager content = null;
        // Takes the child fragment manager of the first PlaceOrderContentFragment found. The goods
        // fragment is looked up in it under R.id.content_sub.
        for (Fragment f : place.getSupportFragmentManager().getFragments())
            if (f instanceof PlaceOrderContentFragment && content == null) content = f.getChildFragmentManager();
        Fragment goods = content.findFragmentById(R.id.content_sub);
        // its view is rebuilt while the fragment stays, as when its page is left and shown again
        content.beginTransaction().detach(goods).commit();
        // executePendingTransactions runs each commit immediately, so the view is torn down before
        // attach rebuilds it.
        content.executePendingTransactions();
        content.beginTransaction().attach(goods).commit();
        content.executePendingTransactions();
        Host.waitForAnswers();
        // Clearing the log leaves only the requests caused by the broadcast for the check below.
        server.requests.clear();
        // Afterwards, r[1] of each recorded request is the body that gets searched.
        AppBridge.sendLocalBroadcast(new Intent(ReceiverConstant.ORDER_PLACE_SUB));
        Host.waitForAnswers();
        // the other page's list reloads too; the rebuilt one asks for its own type
        assertTrue(server.requests.stream().anyMatch(r -> r[1].contains("\"itemTypeCode\":\"C1\"")));
    }

    @Test
    public void aColourAndSizeItemNeedsBothChosenBeforeAdding() throws Exception {
        // Loads the twospec data together with the shared data, so the first item has a colour and
        // a size to choose.
        Host.server("src/test/resources/sales/twospec", "stubs/server/data");
        Host.login();
        PlaceAnOrderActivity place = open();
        Host.waitForAnswers();
        AbsListView goods = (AbsListView) place.findViewById(R.id.content_sub).findViewById(android.R.id.list);
        goods.performItemClick(goods.getAdapter().getView(0, null, goods), 0, 0);
        PlaceOrderSubSpecSecondActivity spec = Host.started(PlaceOrderSubSpecSecondActivity.class);
        Host.waitForAnswers();
        // Tapping iv_add with nothing chosen must only show the toast. tv_count staying at "0"
        // proves no unit was counted.
        spec.findViewById(R.id.iv_add).performClick();
        assertEquals("请选择要添加的颜色与尺码", ShadowToast.getTextOfLatestToast());
        assertEquals("0", ((TextView) spec.findViewById(R.id.tv_count)).getText().toString());
    }

    @Test
    public void anEmptyCartIsNotCheckedOut() throws Exception {
        Host.server("src/test/resources/sales/emptycart", "stubs/server/data");
        Host.login();
        PlaceAnOrderActivity place = open();
        Host.waitForAnswers();
        // The emptycart data leaves nothing selected, so checkout is refused with a toast.
        // getNextStartedActivity returns null because nothing was started.
        place.findViewById(R.id.tv_submit).performClick();
        assertEquals("还没有选中商品", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(place).getNextStartedActivity());
    }
}
