/*
 * Covers scanning goods into a goods-in document and the count limit on a goods-out pick. The
 * first test writes a QR image of a product code to a temporary file and names it in the
 * scan.image property before the scanning screen is built. It then walks the picked list, the
 * confirm screen and its two pickers, and checks the posted Business/WhsIn/Add body. The second
 * test types a count on the spec screen, then shows that the picked list's count dialog changes a
 * typed 2 to 1. setUp logs in and grants the camera permission; activity results are handed back
 * by hand.
 */
package com.talvonia.tryshopping.stock;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.AbsListView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.manage.cashier.CashRegisterActivity;
import com.talvonia.tryshopping.ui.manage.common.CommonTypeActivity;
import com.talvonia.tryshopping.ui.place.PlaceAnOrderActivity;
import com.talvonia.tryshopping.ui.place.PlaceOrderSubSpecSecondActivity;
import com.talvonia.tryshopping.ui.place.RecordActivity;
import com.talvonia.tryshopping.ui.purchase.purchase.StockListActivity;
import com.talvonia.tryshopping.ui.stock.DisplayActivity;
import com.talvonia.tryshopping.ui.stock.StorageActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import harness.Host;
import harness.HostApp;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Goods picked by scan into a goods-in document, reviewed, confirmed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickingTest {
    /**
     * JUnit creates this folder before each test and deletes it afterwards; barcode writes its PNG
     * here.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Host.server("stubs/server/data");
        Host.login();
        // Grants CAMERA on the application shadow, so the scanning screen's permission check
        // passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
    }

    /** a PNG of the goods' code, as the camera would see it */
    private String barcode(String code) throws Exception {
        // Encodes the code as a 200×200 QR BitMatrix; each set module is painted opaque black and
        // every other pixel opaque white.
        BitMatrix m = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 200, 200);
        // Real pixel writes and PNG compression rely on the NATIVE graphics mode set on the class.
        Bitmap bmp = Bitmap.createBitmap(m.getWidth(), m.getHeight(), Bitmap.Config.ARGB_8888);
        for (int x = 0; x < m.getWidth(); x++)
            for (int y = 0; y < m.getHeight(); y++) bmp.setPixel(x, y, m.get(x, y) ? 0xff000000 : 0xffffffff);
        // TemporaryFolder.newFile throws if code.png already exists, so barcode can be called only
        // once per test.
        File f = tmp.newFile("code.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f.getPath();
    }

    /** a tap, then the frame ends (ButterKnife takes one click a frame) */
    private static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** taps a row of a picker screen and hands its result back to the screen that asked */
    private static void pick(Activity from, Activity picker) throws Exception {
        // Waits for the picker's rows, clicks the first, and requires that the click finished the
        // picker before its result is delivered. The list is looked up under android.R.id.list
        // and, failing that, R.id.list, since the pickers use different ids.
        Host.waitForAnswers();
        AbsListView list = (AbsListView) (picker.findViewById(android.R.id.list) != null
                ? picker.findViewById(android.R.id.list) : picker.findViewById(R.id.list));
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertTrue(picker.isFinishing());
        Intent asked = shadowOf(from).getNextStartedActivityForResult().intent;
        shadowOf(from).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void scannedGoodsAreReviewedAndTakenIntoStock() throws Exception {
        // Set before the scanning screen is built, so the path is already in place when it starts.
        System.setProperty("scan.image", barcode("6900000000011"));
        CashRegisterActivity scan = Robolectric.buildActivity(CashRegisterActivity.class,
                CashRegisterActivity.createIntent(RuntimeEnvironment.getApplication(), "storage")).setup().get();
        Host.waitForAnswers();
        // The scanned code is looked up through Product/Detail, and tv_rednum counts one picked
        // item.
        assertTrue(server.lastBody("Product/Detail").contains("\"pid\":\"6900000000011\""));
        assertEquals("1", ((TextView) scan.findViewById(R.id.tv_rednum)).getText().toString());

        // The picked list must show the single scanned line; it is finished so the flow goes on
        // from the scanning screen.
        tap(scan, R.id.rl_toShop);
        RecordActivity record = Host.started(RecordActivity.class);
        AbsListView picked = (AbsListView) record.findViewById(android.R.id.list);
        assertEquals(1, picked.getAdapter().getCount());
        record.finish();

        // Submitting opens DisplayActivity; submitting there without a type must raise the toast
        // and post no WhsIn add.
        tap(scan, R.id.tv_submit);
        DisplayActivity confirm = Host.started(DisplayActivity.class);
        tap(confirm, R.id.tv_submit);
        assertEquals("请选择类型", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastBody("Business/WhsIn/Add"));

        // Each picker gives its first row, which shows up in the posted document as type T1 and
        // warehouse W001 next to spec S1 with quantity 1.
        tap(confirm, R.id.ll_selectType);
        pick(confirm, Host.started(CommonTypeActivity.class));
        tap(confirm, R.id.ll_stockList);
        pick(confirm, Host.started(StockListActivity.class));
        tap(confirm, R.id.tv_submit);
        Host.waitForAnswers();
        String body = server.lastBody("Business/WhsIn/Add");
        assertTrue(body, body.contains("\"whsInTypeCode\":\"T1\"") && body.contains("\"whsId\":\"W001\""));
        assertTrue(body, body.contains("\"specId\":\"S1\"") && body.contains("\"quantity\":1"));
        // A successful add finishes the confirm screen.
        assertTrue(confirm.isFinishing());

        // Hands RESULT_OK for the pending request back to the scanning screen, which must then
        // finish and start StorageActivity.
        shadowOf(scan).receiveResult(shadowOf(scan).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertTrue(scan.isFinishing());
        Host.started(StorageActivity.class);
    }

    @Test
    public void aSoldOutColourTypedIntoGoodsOutIsCappedInThePickedListsCountDialog() throws Exception {
        // Adds the stock/soldout stubs ahead of the shared data.
        Host.server("src/test/resources/stock/soldout", "stubs/server/data");
        // Starts the order screen in outStorage mode with the other arguments null.
        PlaceAnOrderActivity place = Robolectric.buildActivity(PlaceAnOrderActivity.class, PlaceAnOrderActivity.createIntent(
                RuntimeEnvironment.getApplication(), null, null, "outStorage", null)).setup().get();
        Host.waitForAnswers();
        AbsListView goods = (AbsListView) place.findViewById(R.id.content_sub).findViewById(android.R.id.list);
        goods.performItemClick(goods.getAdapter().getView(0, null, goods), 0, 0);
        PlaceOrderSubSpecSecondActivity spec = Host.started(PlaceOrderSubSpecSecondActivity.class);
        Host.waitForAnswers();
        AbsListView colours = (AbsListView) spec.findViewById(R.id.fl_gColor).findViewById(android.R.id.list);
        // Picks the first colour, then types 2 in the spec screen's count dialog, confirms it and
        // adds the line.
        colours.performItemClick(colours.getAdapter().getView(0, null, colours), 0, 0);
        // the spec screen's own count dialog has no stock cap: the colour with stock 0 is listed twice
        tap(spec, R.id.tv_count);
        Dialog typed = ShadowDialog.getLatestDialog();
        ((TextView) typed.findViewById(R.id.tv_count)).setText("2");
        typed.findViewById(R.id.ll_submit).performClick();
        tap(spec, R.id.tv_submit);

        tap(place, R.id.rl_toShop);
        RecordActivity record = Host.started(RecordActivity.class);
        AbsListView picked = (AbsListView) record.findViewById(android.R.id.list);
        // Opens the count dialog from the first picked line; typing 2 there leaves 1 in the field
        // right away, unlike the spec screen's dialog.
        picked.getAdapter().getView(0, null, picked).findViewById(R.id.tv_count).performClick();
        TextView count = (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_count);
        count.setText("2");
        assertEquals("1", count.getText().toString());
    }
}
