/*
 * Tests the goods-barcode screen reached from menu 34. A barcode read from an image during
 * start-up is sent to BarCode/InsertMItems and confirmed with a toast. The open icon then lists
 * the added goods. An empty typed query is stopped with a toast before any request goes out.
 */
package com.talvonia.tryshopping.marketing;

import android.widget.EditText;
import android.widget.ListView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.addaligoods.AddAliGoodsActivity;
import com.talvonia.tryshopping.ui.addaligoods.AddAliGoodsScanActivity;
import com.talvonia.tryshopping.util.constants.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import harness.Host;
import harness.HostApp;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** From menu 34, a 1688 goods barcode is scanned or typed and added; the added goods are listed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddAliGoodsTest {

    @Test
    public void scannedCodeIsAddedAndListed() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        assertEquals(AddAliGoodsScanActivity.class, AppConstants.menuId2Class(34));
        // The scan.image property points the scan screen at a generated QR image holding the
        // barcode. It is set before the activity is built, because the request checked below is
        // made during setup.
        System.setProperty("scan.image", CouponScanTest.qr("6900000000011").getPath());
        AddAliGoodsScanActivity scan = Robolectric.buildActivity(AddAliGoodsScanActivity.class).setup().get();
        Host.waitForAnswers();
        assertTrue(server.lastBody("BarCode/InsertMItems").contains("\"skuBarcode\":\"6900000000011\""));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        scan.findViewById(R.id.iv_open).performClick();
        AddAliGoodsActivity added = Host.started(AddAliGoodsActivity.class);
        Host.waitForAnswers();
        // The stub list of added goods has two entries.
        assertEquals(2, ((ListView) added.findViewById(android.R.id.list)).getAdapter().getCount());
    }

    @Test
    public void emptyTypedCodeIsNotSent() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        AddAliGoodsScanActivity scan = Robolectric.buildActivity(AddAliGoodsScanActivity.class).setup().get();
        ((EditText) scan.findViewById(R.id.et_query)).setText("");
        // With an empty query the screen must toast and send nothing. lastBody is null when no
        // request to that path was recorded.
        scan.findViewById(R.id.iv_query).performClick();
        Host.waitForAnswers();
        assertEquals("请输入要搜索的内容", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastBody("BarCode/InsertMItems"));
    }
}
