/*
 * Covers purchase orders on a stub server: the order list and detail, starting a receipt from the
 * detail's menu, the confirm screen's checks before an order is sent, adding and deleting
 * warehouses, and the sort the list requests. login() starts the server and logs in before each
 * test, and the field keeps the server so tests can read the last body sent to an endpoint. The
 * supplier picker is never run: the test takes the intent the confirm screen started for a result
 * and hands back a result with receiveResult. StockListActivity, by contrast, is built from its
 * intent so its real result can be passed back. The helpers list, tap, tapItem and text come from
 * SupplierTest.
 */
package com.talvonia.tryshopping.purchase;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.goods.GoodsBean;
import com.talvonia.tryshopping.entity.model.purchase.SupplierBean;
import com.talvonia.tryshopping.ui.purchase.arrival.AddArrivalActivity;
import com.talvonia.tryshopping.ui.purchase.purchase.AddStockActivity;
import com.talvonia.tryshopping.ui.purchase.purchase.PurchaseActivity;
import com.talvonia.tryshopping.ui.purchase.purchase.PurchaseConfirmActivity;
import com.talvonia.tryshopping.ui.purchase.purchase.PurchaseDetailActivity;
import com.talvonia.tryshopping.ui.purchase.purchase.StockListActivity;
import com.talvonia.tryshopping.ui.stock.StockUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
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

/** Purchase orders — list, detail, receive, create; the warehouses they go to. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class PurchaseTest {
    private StubServer server;

    @Before
    public void login() throws Exception {
        server = Host.server("stubs/server/data");
        Host.login();
    }

    @Test
    public void listOpensDetailWhoseLinesCanBeReceived() throws Exception {
        PurchaseActivity orders = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        Host.waitForAnswers();
        // The stub list has two orders. Tapping row 0 opens its detail, whose request must name
        // PO001.
        assertEquals(2, list(orders).getAdapter().getCount());
        tapItem(orders, 0);
        PurchaseDetailActivity detail = Host.started(PurchaseDetailActivity.class);
        Host.waitForAnswers();
        assertTrue(server.lastBody("Purchase/Order/Detail").contains("PO001"));
        assertEquals("CG0001", text(detail, R.id.tv_docNum));
        assertEquals("45.00", text(detail, R.id.tv_money));
        ListView lines = list(detail);
        assertEquals(2, lines.getAdapter().getCount());
        TextView count = (TextView) lines.getAdapter().getView(0, null, lines).findViewById(R.id.tv_number);
        // The first line's count text shows 20 ordered and 0 already arrived.
        assertEquals("x20 已到0", count.getText().toString());

        // menu_more opens a popup, which is fetched as the application's latest. Its tv_bBuy entry
        // starts AddArrivalActivity with the order id PO001 in the extra named id.
        shadowOf(detail).clickMenuItem(R.id.menu_more);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.tv_bBuy).performClick();
        Intent receive = shadowOf(detail).getNextStartedActivity();
        assertEquals(AddArrivalActivity.class.getName(), receive.getComponent().getClassName());
        assertEquals("PO001", receive.getStringExtra("id"));
    }

    @Test
    public void confirmNeedsSupplierAndWarehouseThenSendsTheOrder() throws Exception {
        // An item priced 1.5 with a count of 1 is added under the key purchase, the same key later
        // given to createIntent. This happens before the screen is built, so the screen has a line
        // to send.
        StockUtil.addDisplay("purchase", new Gson().fromJson(
                "{\"itemId\":\"I001\",\"itemName\":\"不锈钢螺丝\",\"specType\":0,\"currentPrice\":1.5,\"currentTotal\":1}", GoodsBean.class));
        PurchaseConfirmActivity confirm = Robolectric.buildActivity(PurchaseConfirmActivity.class,
                PurchaseConfirmActivity.createIntent(RuntimeEnvironment.getApplication(), "purchase")).setup().get();
        // Nothing is chosen yet, so the supplier check fires first.
        tap(confirm, R.id.tv_submit);
        assertEquals("请选择供应商", ShadowToast.getTextOfLatestToast());
        Host.waitForAnswers();

        // The picker intent is taken unrun, and a result carrying a SupplierBean for S002 under
        // the extra item is handed back.
        tap(confirm, R.id.ll_supplier);
        Intent pick = shadowOf(confirm).getNextStartedActivityForResult().intent;
        SupplierBean supplier = new Gson().fromJson("{\"supplierId\":\"S002\",\"supName\":\"南方包装\"}", SupplierBean.class);
        shadowOf(confirm).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("item", supplier));
        // With a supplier set, the warehouse check is next, and still no Order/Add has been sent.
        tap(confirm, R.id.tv_submit);
        assertEquals("请选择仓库", ShadowToast.getTextOfLatestToast());
        Host.waitForAnswers();
        assertNull(server.lastBody("Purchase/Order/Add"));

        tap(confirm, R.id.ll_stockList);
        Intent stocks = shadowOf(confirm).getNextStartedActivityForResult().intent;
        // The real warehouse list is built from the confirm screen's intent. Tapping row 1 sets
        // its result, which is passed back to confirm and makes it show 备用仓库.
        StockListActivity stockList = Robolectric.buildActivity(StockListActivity.class, stocks).setup().get();
        Host.waitForAnswers();
        tapItem(stockList, 1);
        shadowOf(confirm).receiveResult(stocks, Activity.RESULT_OK, shadowOf(stockList).getResultIntent());
        assertEquals("备用仓库", text(confirm, R.id.tv_stock));
        ((TextView) confirm.findViewById(R.id.tv_date)).setText("2024-3-20");
        tap(confirm, R.id.tv_submit);
        Host.waitForAnswers();
        // The body must carry the picked warehouse W002, the supplier S002, the typed date and the
        // item I001.
        String body = server.lastBody("Purchase/Order/Add");
        assertTrue(body, body.contains("\"whsId\":\"W002\"") && body.contains("\"supplierId\":\"S002\"")
                && body.contains("\"deliveryDate\":\"2024-3-20\"") && body.contains("I001"));
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void warehousesAreAddedAndDeletedAfterConfirming() throws Exception {
        StockListActivity stocks = Robolectric.buildActivity(StockListActivity.class).setup().get();
        Host.waitForAnswers();
        ListView lv = list(stocks);
        assertEquals(2, lv.getAdapter().getCount());
        // Row 0 is the default warehouse, so its default tag is visible.
        assertEquals(android.view.View.VISIBLE, lv.getAdapter().getView(0, null, lv).findViewById(R.id.tv_isDefault).getVisibility());
        // Delete on row 1 only opens a dialog, and no Stock/Add goes out until its positive button
        // is pressed. After that, a delete with optType D for W002 is sent.
        lv.getAdapter().getView(1, null, lv).findViewById(R.id.tv_del).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        Host.waitForAnswers();
        assertNull(server.lastBody("Business/Stock/Add"));
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.waitForAnswers();
        assertTrue(server.lastBody("Business/Stock/Add").contains("\"optType\":\"D\",\"whsId\":\"W002\""));

        // The add menu opens AddStockActivity.
        shadowOf(stocks).clickMenuItem(R.id.menu_add);
        AddStockActivity add = Host.started(AddStockActivity.class);
        // Saving with the name empty sends nothing new, so the last Stock/Add body is still the
        // earlier delete with D.
        shadowOf(add).clickMenuItem(R.id.menu_save);
        Host.waitForAnswers();
        assertTrue(server.lastBody("Business/Stock/Add").contains("\"D\""));
        ((TextView) add.findViewById(R.id.et_whsName)).setText("门店仓");
        // With a name typed in, save sends optType A with that name, and the screen finishes.
        shadowOf(add).clickMenuItem(R.id.menu_save);
        Host.waitForAnswers();
        assertTrue(server.lastBody("Business/Stock/Add").contains("\"optType\":\"A\",\"whsName\":\"门店仓\""));
        assertTrue(add.isFinishing());
    }

    @Test
    public void newestAfterAnAmountSortAsksNewestFirst() throws Exception {
        PurchaseActivity orders = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        Host.waitForAnswers();
        // The amount sort is applied first. After newest is tapped, the last List request must
        // still ask for orderField newShelf in desc order.
        tap(orders, R.id.tv_desc_price);
        Host.waitForAnswers();
        tap(orders, R.id.tv_desc_news);
        Host.waitForAnswers();
        String body = server.lastBody("Purchase/Order/List");
        assertTrue(body, body.contains("\"orderField\":\"newShelf\"") && body.contains("\"orderSort\":\"desc\""));
    }
}
