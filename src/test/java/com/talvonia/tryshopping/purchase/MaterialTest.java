/*
 * Exercises the purchase-material screens against a stub server: the list and the detail it opens,
 * the add screen's check for a picture, editing an existing material, and a detail the server does
 * not have. Every test starts from login(), which starts the server and keeps its handle so bodies
 * can be read back with lastBody. Two tests start another server over extra stub directories
 * before building their screen. Screens are built with Robolectric, and waitForAnswers lets their
 * requests finish before views are read. A null from lastBody is how a test shows that a request
 * was never sent.
 */
package com.talvonia.tryshopping.purchase;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.purchase.material.AddMaterialActivity;
import com.talvonia.tryshopping.ui.purchase.material.MaterialActivity;
import com.talvonia.tryshopping.ui.purchase.material.MaterialDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import harness.Host;
import harness.HostApp;
import stubserver.StubServer;

import static com.talvonia.tryshopping.purchase.SupplierTest.list;
import static com.talvonia.tryshopping.purchase.SupplierTest.tapItem;
import static com.talvonia.tryshopping.purchase.SupplierTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Purchase materials — list, detail with specs, add and edit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class MaterialTest {
    /**
     * Set by login() before each test. Tests that call Host.server again do not reassign it.
     */
    private StubServer server;

    @Before
    public void login() throws Exception {
        server = Host.server("stubs/server/data");
        Host.login();
    }

    @Test
    public void listOpensDetailWithSpecs() throws Exception {
        MaterialActivity materials = Robolectric.buildActivity(MaterialActivity.class).setup().get();
        Host.waitForAnswers();
        ListView lv = list(materials);
        // The stub list has two materials. Row 0 shows its price bounds joined by a tilde, while
        // the detail joins the same bounds, 20.00 and 30.00, with a hyphen.
        assertEquals(2, lv.getAdapter().getCount());
        View row = lv.getAdapter().getView(0, null, lv);
        assertEquals("20.00~30.00", ((TextView) row.findViewById(R.id.tv_price)).getText().toString());
        tapItem(materials, 0);
        MaterialDetailActivity detail = Host.started(MaterialDetailActivity.class);
        Host.waitForAnswers();
        // The tapped row's id M001 must appear in the detail request body.
        assertTrue(server.lastBody("Purchase/Material/Detail").contains("M001"));
        assertEquals("棉布", text(detail, R.id.tv_goodsName));
        assertEquals("20.00-30.00", text(detail, R.id.tv_price_you));
        // ll_no_spec is gone because this material has specs. The spec list has two rows, and row
        // 1 shows 30.00, the upper bound of the range.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_no_spec).getVisibility());
        ListView specs = list(detail);
        assertEquals(2, specs.getAdapter().getCount());
        View spec = specs.getAdapter().getView(1, null, specs);
        assertEquals("30.00", ((TextView) spec.findViewById(R.id.tv_price)).getText().toString());
    }

    @Test
    public void newMaterialNeedsAPicture() throws Exception {
        AddMaterialActivity add = Robolectric.buildActivity(AddMaterialActivity.class).setup().get();
        ((TextView) add.findViewById(R.id.tv_goodsName)).setText("拉链");
        // Saving must stop at the picture check. The toast appears at once, and even after
        // waiting, neither the form-params request nor the Add request has reached the server.
        shadowOf(add).clickMenuItem(R.id.menu_save);
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
        Host.waitForAnswers();
        assertNull(server.lastBody("Common/GetUpyunFormParams"));
        assertNull(server.lastBody("Purchase/Material/Add"));
    }

    @Test
    public void editKeepsImagesAndSendsSpecs() throws Exception {
        AddMaterialActivity edit = Robolectric.buildActivity(AddMaterialActivity.class,
                AddMaterialActivity.createIntent(RuntimeEnvironment.getApplication(), "M001")).setup().get();
        Host.waitForAnswers();
        assertEquals("面料", text(edit, R.id.tv_type));
        // a new spec row with its own price; the loaded rows keep their ids
        edit.findViewById(R.id.ll_addSpec).performClick();
        android.widget.LinearLayout rows = (android.widget.LinearLayout) edit.findViewById(R.id.ll_specList);
        // Two spec rows come from the server, and the click appends a third at index 2, which is
        // then given a name and a price of 25.
        assertEquals(3, rows.getChildCount());
        ((TextView) rows.getChildAt(2).findViewById(R.id.tv_Specs)).setText("蓝色");
        ((TextView) rows.getChildAt(2).findViewById(R.id.et_prices)).setText("25");
        shadowOf(edit).clickMenuItem(R.id.menu_save);
        Host.waitForAnswers();
        // the image the server holds is not uploaded again
        assertNull(server.lastBody("Common/GetUpyunFormParams"));
        // The Add endpoint carries updates too. optType U, the id, the kept image path, the loaded
        // spec SP2 and the new row with an empty specId must all be in the body, which also serves
        // as the failure message.
        String body = server.lastBody("Purchase/Material/Add");
        assertTrue(body, body.contains("\"optType\":\"U\"") && body.contains("M001") && body.contains("img/m001.png")
                && body.contains("\"specId\":\"SP2\"") && body.contains("\"specId\":\"\",\"specName\":\"蓝色\""));
        // After the save is answered, the screen is finishing.
        assertTrue(edit.isFinishing());
    }

    @Test
    public void editWithoutImagesAsksForAPictureOnSave() throws Exception {
        // Starts another server that has an extra stub directory for M002. The field still holds
        // the server from login().
        Host.server("src/test/resources/purchase/noimage", "stubs/server/data");
        AddMaterialActivity edit = Robolectric.buildActivity(AddMaterialActivity.class,
                AddMaterialActivity.createIntent(RuntimeEnvironment.getApplication(), "M002")).setup().get();
        Host.waitForAnswers();
        assertEquals("纽扣", text(edit, R.id.tv_goodsName));
        // Save stops at the picture check again, because the loaded material brings no image.
        shadowOf(edit).clickMenuItem(R.id.menu_save);
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void codeIconWithoutADetailDoesNothing() throws Exception {
        // With the nodetail stubs, the detail request for M009 ends in the 材料不存在 toast.
        Host.server("src/test/resources/purchase/nodetail", "stubs/server/data");
        MaterialDetailActivity detail = Robolectric.buildActivity(MaterialDetailActivity.class,
                MaterialDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "M009")).setup().get();
        Host.waitForAnswers();
        assertEquals("材料不存在", ShadowToast.getTextOfLatestToast());
        // no detail, so no QR code to show yet
        detail.findViewById(R.id.iv_code).performClick();
        assertTrue(!detail.isFinishing());
    }
}
