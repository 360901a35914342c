/*
 * Drives the cart's offer screens under Robolectric against a stub server and checks the request
 * bodies each screen sends. Each test points Host at the stub data directory, logs in, builds the
 * activity through its createIntent, waits for the answers, acts on list rows or buttons, waits
 * again, and then reads the last body recorded for an endpoint. The discount tests open an
 * on-screen keypad by dispatching a raw touch to a row's field and read the popup from the
 * application shadow. The gift tests also cover a refused answer and an empty choice. Each test
 * tears its controller down through pause, stop and destroy.
 */
package com.talvonia.tryshopping.sales;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.shopcart.CombiIndexActivity;
import com.talvonia.tryshopping.ui.shopcart.DiscountIndexActivity;
import com.talvonia.tryshopping.ui.shopcart.EditPreferentiaActivity;
import com.talvonia.tryshopping.entity.model.shopcart.EditPreferentiaItemBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.List;
import com.talvonia.tryshopping.ui.shopcart.TrunGiftIndexActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import harness.Host;
import harness.HostApp;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import org.robolectric.shadows.ShadowToast;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The cart's other offers: turning lines to a discount, and turning lines into gifts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class CartOffersTest {

    @Test
    public void aDiscountTypedOnTheKeypadIsSentForItsLine() throws Exception {
        // Host.server ties the stub server to a data directory. server.lastBody then returns the
        // latest request body recorded for an endpoint path, or null when none was sent; the
        // empty-gift test depends on that null.
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        // the cart opens it with the index answer's lowest discount and judge
        ActivityController<DiscountIndexActivity> controller = Robolectric.buildActivity(DiscountIndexActivity.class,
                DiscountIndexActivity.createIntent(RuntimeEnvironment.getApplication(), 8.0, "N")).setup();
        Activity discount = controller.get();
        // setup sends the load request, and waitForAnswers lets the stub answer arrive and be
        // applied before the list is read.
        Host.waitForAnswers();
        // A recorded body proves that the screen asked for its index during setup.
        assertNotNull(server.lastBody("Business/ShopCart/DiscountIndex"));
        AbsListView list = (AbsListView) discount.findViewById(android.R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        // getView with a null convertView inflates a fresh row bound to position 0. The test keeps
        // this row object, so all later reads come from it rather than from what the ListView
        // displays.
        View row = list.getAdapter().getView(0, null, list);
        long now = SystemClock.uptimeMillis();
        // The field is driven with a bare ACTION_DOWN at (0,0) rather than a click, and the keypad
        // popup is expected straight after it.
        row.findViewById(R.id.et_discount).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // Idling the main looper runs any posted work so the popup is showing before it is
        // fetched.
        ShadowLooper.idleMainLooper();
        // The keypad is found as the latest popup window of the whole application, not through the
        // row.
        PopupWindow keypad = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(keypad.isShowing());
        // Types 9 and then confirms with the keypad's finish key.
        keypad.getContentView().findViewById(R.id.tv_9).performClick();
        keypad.getContentView().findViewById(R.id.finish).performClick();
        ShadowLooper.idleMainLooper();
        // The intent set 8.0 as the lowest discount, so 9 passes: it stays in the field as "9" and
        // later goes out as the number 9.0.
        assertEquals("9", ((TextView) row.findViewById(R.id.et_discount)).getText().toString());
        // The discount block of the row becomes visible once a value is accepted.
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_discount).getVisibility());
        discount.findViewById(R.id.tv_submit).performClick();
        Host.waitForAnswers();
        // The discount is sent as a JSON number keyed by the row's cart line id.
        assertTrue(server.lastBody("Business/ShopCart/TurnDiscount").contains(
                "\"items\":[{\"shopCartId\":\"SC1\",\"discount\":9.0}]"));
        // The screen closes itself after a successful submit.
        assertTrue(discount.isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void chosenLinesAreTurnedIntoGiftsWithTheirQuantity() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        ActivityController<TrunGiftIndexActivity> controller = Robolectric.buildActivity(TrunGiftIndexActivity.class,
                TrunGiftIndexActivity.createIntent(RuntimeEnvironment.getApplication())).setup();
        Activity gifts = controller.get();
        Host.waitForAnswers();
        AbsListView list = (AbsListView) gifts.findViewById(android.R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        // The stub gives the first line a quantity of 2.
        assertEquals("2", ((TextView) row.findViewById(R.id.tv_count)).getText().toString());
        // iv_choose marks the row as chosen for the gift request.
        row.findViewById(R.id.iv_choose).performClick();
        ShadowLooper.idleMainLooper();
        // iv_del lowers the quantity by one, from 2 to 1, which the body below must carry as "1".
        row.findViewById(R.id.iv_del).performClick();
        ShadowLooper.idleMainLooper();
        // ll_bottom5 is the submit for turning chosen lines into gifts.
        gifts.findViewById(R.id.ll_bottom5).performClick();
        Host.waitForAnswers();
        // only the chosen line goes out, with the lowered quantity
        assertTrue(server.lastBody("Business/ShopCart/TrunDonation").contains(
                "\"shopCartIds\":[{\"isSelect\":\"Y\",\"quantity\":\"1\",\"shopCartId\":\"SC1\"}]"));
        assertTrue(gifts.isFinishing());
        // RESULT_OK tells the caller that the cart changed.
        assertEquals(Activity.RESULT_OK, shadowOf(gifts).getResultCode());
        controller.pause().stop().destroy();
    }

    @Test
    public void addingAnItemToACombinationSendsItsNewQuantity() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        // the cart opens it for a line whose combination is not complete yet
        ActivityController<CombiIndexActivity> controller = Robolectric.buildActivity(CombiIndexActivity.class,
                CombiIndexActivity.createIntent(RuntimeEnvironment.getApplication(), "SC1", "shopcart")).setup();
        Activity combi = controller.get();
        Host.waitForAnswers();
        assertTrue(server.lastBody("Business/ShopCart/CombiItems").contains("\"planId\":\"SC1\""));
        // The plan title comes from the CombiItems answer.
        assertEquals("任意两件组合价", ((TextView) combi.findViewById(R.id.tv_planTitle)).getText().toString());
        AbsListView list = (AbsListView) combi.findViewById(android.R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        // The row at position 1 is the item being added to the combination.
        View row = list.getAdapter().getView(1, null, list);
        // iv_singleAdd sends a Merge request straight away, so the test waits for answers and not
        // for the looper.
        row.findViewById(R.id.iv_singleAdd).performClick();
        Host.waitForAnswers();
        String merge = server.lastBody("Business/ShopCart/Merge");
        // The quantity is a JSON number here, unlike the string quantity in the gift request. The
        // body doubles as the assert message so a failure shows what was sent.
        assertTrue(merge, merge.contains("\"itemId\":\"I2\",\"specId\":\"S2\",\"quantity\":1"));
        // The planId sent with Merge is P1, taken from the answer, not the SC1 passed to the
        // intent.
        assertTrue(merge, merge.contains("\"planId\":\"P1\""));
        // Submit finishes the screen without sending a request, so nothing is awaited before the
        // checks.
        combi.findViewById(R.id.tv_submit).performClick();
        assertTrue(combi.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(combi).getResultCode());
        controller.pause().stop().destroy();
    }

    @Test
    public void choosingAnotherOfferChangesTheCartLinePlan() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        // the cart hands over the line's plans as they came in its answer
        List<EditPreferentiaItemBean> plans = new Gson().fromJson(
                "[{\"planId\":\"P1\",\"isCurrent\":\"Y\",\"sptypeName\":\"满减\",\"planTitle\":\"满200减20\"},"
                        + "{\"planId\":\"P2\",\"isCurrent\":\"N\",\"sptypeName\":\"折扣\",\"planTitle\":\"全场9折\"}]",
                new TypeToken<List<EditPreferentiaItemBean>>() { }.getType());
        // The plans travel in the intent, so the screen needs no load request.
        ActivityController<EditPreferentiaActivity> controller = Robolectric.buildActivity(EditPreferentiaActivity.class,
                EditPreferentiaActivity.createIntent(RuntimeEnvironment.getApplication(), plans, "SC1")).setup();
        Activity offers = controller.get();
        // Idling the looper is enough here because the list is filled from the intent, not from
        // the server.
        ShadowLooper.idleMainLooper();
        AbsListView list = (AbsListView) offers.findViewById(android.R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        // Picks position 1, the plan P2 that the data marks as not current.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        ShadowLooper.idleMainLooper();
        offers.findViewById(R.id.tv_submit).performClick();
        Host.waitForAnswers();
        // UpdatePlan pairs the cart line with the newly chosen plan.
        assertTrue(server.lastBody("Business/ShopCart/UpdatePlan").contains("\"shopCartId\":\"SC1\",\"planId\":\"P2\""));
        assertTrue(offers.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(offers).getResultCode());
        controller.pause().stop().destroy();
    }

    @Test
    public void aDiscountBelowTheLowestAllowedIsRefusedAndNotSent() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        ActivityController<DiscountIndexActivity> controller = Robolectric.buildActivity(DiscountIndexActivity.class,
                DiscountIndexActivity.createIntent(RuntimeEnvironment.getApplication(), 8.0, "N")).setup();
        Activity discount = controller.get();
        Host.waitForAnswers();
        AbsListView list = (AbsListView) discount.findViewById(android.R.id.list);
        View row = list.getAdapter().getView(0, null, list);
        long now = SystemClock.uptimeMillis();
        row.findViewById(R.id.et_discount).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        ShadowLooper.idleMainLooper();
        PopupWindow keypad = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // 5 is below the lowest discount of 8.0 given to the intent, so it must be refused.
        keypad.getContentView().findViewById(R.id.tv_5).performClick();
        keypad.getContentView().findViewById(R.id.finish).performClick();
        ShadowLooper.idleMainLooper();
        // The refusal is reported only as a toast.
        assertEquals("当前折扣已低于最低设置，请联系管理员", ShadowToast.getTextOfLatestToast());
        // The refused value is cleared rather than kept in the field.
        assertEquals("", ((TextView) row.findViewById(R.id.et_discount)).getText().toString());
        list.getAdapter().getView(0, row, list);   // the line scrolls back into view
        // Rebinding the same row as convertView shows the refused value was not stored in the
        // row's data either.
        assertEquals("", ((TextView) row.findViewById(R.id.et_discount)).getText().toString());
        discount.findViewById(R.id.tv_submit).performClick();
        Host.waitForAnswers();
        // The refused line is left out, so the request still goes out but with an empty items
        // array.
        assertTrue(server.lastBody("Business/ShopCart/TurnDiscount").contains("\"items\":[]"));
        controller.pause().stop().destroy();
    }

    @Test
    public void linesChosenAfterARefusedTurnIntoGiftsAreSent() throws Exception {
        // The giftrefused stubs are listed ahead of the shared data, so the first TrunDonation
        // gets a refusal.
        StubServer server = Host.server("src/test/resources/sales/giftrefused", "stubs/server/data");
        Host.login();
        ActivityController<TrunGiftIndexActivity> controller = Robolectric.buildActivity(TrunGiftIndexActivity.class,
                TrunGiftIndexActivity.createIntent(RuntimeEnvironment.getApplication())).setup();
        Activity gifts = controller.get();
        Host.waitForAnswers();
        AbsListView list = (AbsListView) gifts.findViewById(android.R.id.list);
        // Chooses row 0 only, and the submit below is refused.
        list.getAdapter().getView(0, null, list).findViewById(R.id.iv_choose).performClick();
        gifts.findViewById(R.id.ll_bottom5).performClick();
        Host.waitForAnswers();
        assertEquals("转赠失败", ShadowToast.getTextOfLatestToast());
        // Host is rebound to the shared data alone so the next submit succeeds, while bodies are
        // still read through the earlier server object.
        Host.server("stubs/server/data");
        // Chooses row 1 without choosing row 0 again.
        list.getAdapter().getView(1, null, list).findViewById(R.id.iv_choose).performClick();
        gifts.findViewById(R.id.ll_bottom5).performClick();
        Host.waitForAnswers();
        String body = server.lastBody("Business/ShopCart/TrunDonation");
        // Both lines are sent, so the choice made before the refusal is kept after it.
        assertTrue(body, body.contains("\"SC1\"") && body.contains("\"SC2\""));
        controller.pause().stop().destroy();
    }

    @Test
    public void turningNothingIntoGiftsSendsNothing() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        ActivityController<TrunGiftIndexActivity> controller = Robolectric.buildActivity(TrunGiftIndexActivity.class,
                TrunGiftIndexActivity.createIntent(RuntimeEnvironment.getApplication())).setup();
        Activity gifts = controller.get();
        Host.waitForAnswers();
        // Submits with no line chosen.
        gifts.findViewById(R.id.ll_bottom5).performClick();
        Host.waitForAnswers();
        assertEquals("没有选中商品", ShadowToast.getTextOfLatestToast());
        // The empty choice is stopped before any request, and the screen stays open.
        assertNull(server.lastBody("Business/ShopCart/TrunDonation"));
        assertTrue(!gifts.isFinishing());
        controller.pause().stop().destroy();
    }
}
