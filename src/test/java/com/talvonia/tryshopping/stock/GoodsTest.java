/*
 * Exercises the goods screens against the stub server: product detail, the edit screen's image
 * rule, and saving an edited product with a type chosen on a picker. Each test logs in through
 * setUp, then openFirstGoods takes the list from menu id 11 to the first product's detail. The
 * local tap idles the main looper after each click, so posted work has run before the next check.
 * Requests are verified through the bodies the server last received.
 */
package com.talvonia.tryshopping.stock;

import android.app.Activity;
import android.content.Intent;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.manage.goods.AddGoodsActivity;
import com.talvonia.tryshopping.ui.manage.goods.GoodsDetailActivity;
import com.talvonia.tryshopping.ui.mine.CommonManageTypeActivity;
import com.talvonia.tryshopping.util.constants.AppConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import harness.Host;
import harness.HostApp;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Goods list and detail, editing a product, choosing its business type. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class GoodsTest {
    /**
     * Set in setUp and replaced by a test that needs extra stubs, so assertions read from the
     * server that test set up.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Host.server("stubs/server/data");
        Host.login();
    }

    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        // Runs the work the click posted to the main looper before the caller goes on.
        ShadowLooper.idleMainLooper();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private GoodsDetailActivity openFirstGoods() throws Exception {
        Activity goods = Robolectric.buildActivity((Class<Activity>) AppConstants.menuId2Class(11)).setup().get();
        Host.waitForAnswers();
        AbsListView list = (AbsListView) goods.findViewById(android.R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        GoodsDetailActivity detail = Host.started(GoodsDetailActivity.class);
        Host.waitForAnswers();
        return detail;
    }

    @Test
    public void goodsDetailShowsItsSpecs() throws Exception {
        GoodsDetailActivity detail = openFirstGoods();
        assertTrue(server.lastBody("Product/GetProductDetail").contains("\"itemId\":\"I1\""));
        assertEquals("纯棉T恤", text(detail, R.id.tv_goodsName));
        // The spec list is looked up inside R.id.content, the container that holds the spec rows.
        AbsListView specs = (AbsListView) detail.findViewById(R.id.content).findViewById(android.R.id.list);
        assertEquals(2, specs.getAdapter().getCount());
    }

    @Test
    public void productWithoutImagesIsGivenTheImageGridWhenEdited() throws Exception {
        // Swaps in a server that reads the goods/noimages stubs ahead of the shared data.
        server = Host.server("src/test/resources/goods/noimages", "stubs/server/data");
        tap(openFirstGoods(), R.id.iv_edit);
        AddGoodsActivity edit = Host.started(AddGoodsActivity.class);
        Host.waitForAnswers();
        // Saving a product with no images is refused with a toast, and the image grid then holds a
        // single entry.
        tap(edit, R.id.tv_addBtn);
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
        AbsListView images = (AbsListView) edit.findViewById(R.id.fl_content).findViewById(android.R.id.list);
        assertEquals(1, images.getAdapter().getCount());   // the add tile
    }

    @Test
    public void editedProductIsSavedWithTheChosenType() throws Exception {
        GoodsDetailActivity detail = openFirstGoods();
        tap(detail, R.id.iv_edit);
        AddGoodsActivity edit = Host.started(AddGoodsActivity.class);
        Host.waitForAnswers();
        assertEquals("纯棉T恤", text(edit, R.id.tv_goodsName));

        ((EditText) edit.findViewById(R.id.tv_goodsName)).setText("");
        // With the name cleared, saving must post no Product/Add request at all.
        tap(edit, R.id.tv_addBtn);
        assertNull(server.lastBody("Product/Add"));

        ((EditText) edit.findViewById(R.id.tv_goodsName)).setText("纯棉T恤 新款");
        tap(edit, R.id.ll_selectType);
        CommonManageTypeActivity types = Host.started(CommonManageTypeActivity.class);
        Host.waitForAnswers();
        AbsListView grid = (AbsListView) types.findViewById(R.id.ll_list).findViewById(android.R.id.list);
        // Picks the second type (position 1); tv_submit sets the picker's result, which is then
        // handed to edit by hand through the shadow's pending request.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        tap(types, R.id.tv_submit);
        Intent asked = shadowOf(edit).getNextStartedActivityForResult().intent;
        shadowOf(edit).receiveResult(asked, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        // tv_type shows the chosen type's name, while the later save must send its code C2.
        assertEquals("裤装", text(edit, R.id.tv_type));

        tap(edit, R.id.tv_addBtn);
        Host.waitForAnswers();
        String body = server.lastBody("Product/Add");
        // The save carries the product's existing id I1 and its existing image path alongside the
        // new name and type code.
        assertTrue(body, body.contains("\"itemTypeCode\":\"C2\"") && body.contains("\"itemName\":\"纯棉T恤 新款\""));
        assertTrue(body, body.contains("\"itemId\":\"I1\"") && body.contains("img/t001.png"));
    }
}
