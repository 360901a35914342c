/*
 * Checks document lists and details reached from numbered menu entries: shelf, goods-in and
 * goods-out documents, a stocktake, a requisition, a transfer order and a goods-in order.
 * openFirst builds the menu's activity and checks that its list request asked for page 1 and got
 * two rows. It then opens the first row and returns the detail screen once that screen's answers
 * are in. The tests compare the detail request body, header text and the number of lines under a
 * container.
 */
package com.talvonia.tryshopping.stock;

import android.app.Activity;
import android.widget.AbsListView;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.allot.AllotOrderDetailActivity;
import com.talvonia.tryshopping.ui.allot.AllotOrderIndexActivity;
import com.talvonia.tryshopping.ui.goodsIn.GoodsInOrderDetailActivity;
import com.talvonia.tryshopping.ui.goodsIn.GoodsInOrderIndexActivity;
import com.talvonia.tryshopping.ui.need.NeedActivity;
import com.talvonia.tryshopping.ui.need.NeedDetailActivity;
import com.talvonia.tryshopping.ui.stock.CheckDetailActivity;
import com.talvonia.tryshopping.ui.stock.CheckListActivity;
import com.talvonia.tryshopping.ui.stock.OutStorageActivity;
import com.talvonia.tryshopping.ui.stock.StockActivity;
import com.talvonia.tryshopping.ui.stock.StockDetailActivity;
import com.talvonia.tryshopping.ui.stock.StorageActivity;
import com.talvonia.tryshopping.util.constants.AppConstants;

import org.junit.Before;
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

/** A stock document list opened from its menu entry, one document's detail. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class StockDocumentsTest {
    /**
     * Set in setUp before each test; openFirst and the tests read request bodies from it.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Host.server("stubs/server/data");
        Host.login();
    }

    /** opens the menu entry, checks its list, taps the first row and returns the detail screen */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T openFirst(int menuId, String listKey, Class<T> detail) throws Exception {
        // The raw class from menuId2Class is cast so Robolectric can build whatever activity the
        // menu id maps to.
        Activity list = Robolectric.buildActivity((Class<Activity>) AppConstants.menuId2Class(menuId)).setup().get();
        Host.waitForAnswers();
        // listKey names the endpoint whose last body must ask for page 1.
        assertTrue(server.lastBody(listKey).contains("\"pageIndex\":1"));
        AbsListView lv = (AbsListView) list.findViewById(android.R.id.list);
        assertEquals(2, lv.getAdapter().getCount());
        lv.performItemClick(lv.getAdapter().getView(0, null, lv), 0, 0);
        // Host.started returns the activity the row click launched, typed by the class passed in.
        T next = Host.started(detail);
        Host.waitForAnswers();
        return next;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Counts the adapter rows of the android.R.id.list found inside container.
     */
    private static int lines(Activity a, int container) {
        return ((AbsListView) a.findViewById(container).findViewById(android.R.id.list)).getAdapter().getCount();
    }

    @Test
    public void shelfGoodsInAndGoodsOutDocumentsShowTheirDetail() throws Exception {
        // Shelf, goods-in and goods-out documents all open StockDetailActivity; each detail
        // request names the first document by its own key: shelfId, whsInId or whsOutId.
        StockDetailActivity shelf = openFirst(12, "Business/Shelf/List", StockDetailActivity.class);
        assertTrue(server.lastBody("Business/Shelf/Detail").contains("\"shelfId\":\"SH1\""));
        assertEquals("SJ20240301001", text(shelf, R.id.tv_docNum));
        assertEquals("2024-03-01", text(shelf, R.id.tv_createDate));
        assertEquals(2, lines(shelf, R.id.fl_content));

        StockDetailActivity in = openFirst(13, "Business/WhsIn/List", StockDetailActivity.class);
        assertTrue(server.lastBody("Business/WhsIn/Detail").contains("\"whsInId\":\"WI1\""));
        assertEquals("首批到货", text(in, R.id.tv_remark));

        StockDetailActivity out = openFirst(14, "Business/WhsOut/List", StockDetailActivity.class);
        assertTrue(server.lastBody("Business/WhsOut/Detail").contains("\"whsOutId\":\"WO1\""));
        assertEquals("退货出库", text(out, R.id.tv_domType));
        assertEquals("无", text(out, R.id.tv_remark));
    }

    @Test
    public void stocktakeShowsItsCountedLines() throws Exception {
        // The stocktake detail loads through an item-list request for CK1, and its counted lines
        // sit under R.id.content instead of fl_content.
        CheckDetailActivity check = openFirst(15, "Business/CheckVouch/List", CheckDetailActivity.class);
        assertTrue(server.lastBody("Business/CheckVouch/ItemList").contains("\"ckvId\":\"CK1\""));
        assertEquals("盘点中", text(check, R.id.tv_status));
        assertEquals(2, lines(check, R.id.content));
        assertEquals("20", text(check, R.id.tv_inWhsTotal));
    }

    @Test
    public void requisitionShowsItsLines() throws Exception {
        // The requisition detail request must name N1, and its lines sit under fl_content.
        NeedDetailActivity need = openFirst(27, "Business/Need/List", NeedDetailActivity.class);
        assertTrue(server.lastBody("Business/Need/Detail").contains("\"needId\":\"N1\""));
        assertEquals("已受理", text(need, R.id.tv_orderStatus));
        assertEquals(2, lines(need, R.id.fl_content));
    }

    @Test
    public void transferAndGoodsInOrdersShowTheirLines() throws Exception {
        // The transfer and goods-in order checks use no request body, only a header field and the
        // line count.
        AllotOrderDetailActivity allot = openFirst(31, "Allot/Order/List", AllotOrderDetailActivity.class);
        assertEquals("DB20240301001", text(allot, R.id.tv_orderNo));
        assertEquals(2, lines(allot, R.id.fl_content));

        GoodsInOrderDetailActivity in = openFirst(32, "GoodsIn/Order/List", GoodsInOrderDetailActivity.class);
        assertEquals("示范供应商", text(in, R.id.tv_supplierName));
        assertEquals(2, lines(in, R.id.fl_content));
    }
}
