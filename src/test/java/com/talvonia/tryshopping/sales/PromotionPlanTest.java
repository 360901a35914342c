/*
 * Checks PromotionPlanActivity for cart line SC1. It loads the line's plans, lets the user pick a
 * plan other than the preselected one, sends only that plan's items on submit, and finishes with
 * RESULT_OK. A second test builds PromotionPlanSecondFragment from a Gson-parsed JSON list and
 * checks, inside the activity that FindTest.host returns, that it lists exactly those goods.
 */
package com.talvonia.tryshopping.sales;

import android.app.Activity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.shopcart.SuitProductItems;
import com.talvonia.tryshopping.ui.shopcart.PromotionPlanActivity;
import com.talvonia.tryshopping.ui.shopcart.PromotionPlanSecondFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import harness.Host;
import harness.HostApp;
import stubserver.StubServer;

import static com.talvonia.tryshopping.find.FindTest.host;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A cart line's promotion plans: the current plan is preselected, another one is chosen and applied. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class PromotionPlanTest {

    @Test
    public void choosingAnotherPlanAppliesItsItems() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        Activity plans = Robolectric.buildActivity(PromotionPlanActivity.class,
                PromotionPlanActivity.createIntent(RuntimeEnvironment.getApplication(), "SC1")).setup().get();
        Host.waitForAnswers();
        // The plans are fetched using the cart line id passed to createIntent.
        assertTrue(server.lastBody("Business/ShopCart/Gifts").contains("SC1"));
        AbsListView list = (AbsListView) plans.findViewById(android.R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        View second = list.getAdapter().getView(1, null, list);
        // Tapping ll_promotion in row 1 chooses the second plan, P2, over the preselected one.
        second.findViewById(R.id.ll_promotion).performClick();
        Host.waitForAnswers();
        plans.findViewById(R.id.tv_submit).performClick();
        Host.waitForAnswers();
        // only the chosen plan's items go out, not the preselected plan's
        assertTrue(server.lastBody("Business/ShopCart/AddGift").contains(
                "\"shopCartId\":\"SC1\",\"planId\":\"P2\",\"suitItems\":[{\"itemId\":\"I1\",\"specId\":\"S3\",\"pid\":\"D3\"}]"));
        // After AddGift is answered, the screen closes and reports RESULT_OK to its caller.
        assertTrue(plans.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(plans).getResultCode());
    }

    @Test
    public void comboFragmentListsTheGoodsItIsGiven() throws Exception {
        Host.server("stubs/server/data");
        Host.login();
        // TypeToken keeps the List's element type for Gson, which a plain List.class would lose.
        List<SuitProductItems> items = new Gson().fromJson("[{\"imageUrl\":\"\",\"itemName\":\"纯棉T恤\",\"quantity\":2}]",
                new TypeToken<List<SuitProductItems>>() {}.getType());
        Activity a = host(PromotionPlanSecondFragment.newInstance(items));
        AbsListView list = (AbsListView) a.findViewById(android.R.id.list);
        // One JSON element gives one row, and its itemName fills that row's tv_name.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("纯棉T恤", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_name)).getText().toString());
    }
}
