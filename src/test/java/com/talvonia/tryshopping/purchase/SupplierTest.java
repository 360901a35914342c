/*
 * Tests the supplier screens on a stub server and also holds the view helpers that the other
 * purchase tests import statically. The helpers find a screen's list by android.R.id.list, tap a
 * row through the adapter's own view, tap a view and then idle the main looper, and read a
 * TextView's text. The tests cover three things: the list and a supplier's detail with its
 * products, pick mode returning the chosen SupplierBean as a result, and adding and editing a
 * supplier. On save, the area and phone are checked before anything is sent. login() starts a
 * fresh server and logs in before each test.
 */
package com.talvonia.tryshopping.purchase;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.purchase.SupplierBean;
import com.talvonia.tryshopping.ui.pub.AreaSelectActivity;
import com.talvonia.tryshopping.ui.purchase.supplier.AddSupplierActivity;
import com.talvonia.tryshopping.ui.purchase.supplier.SupplierActivity;
import com.talvonia.tryshopping.ui.purchase.supplier.SupplierDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import harness.Host;
import harness.HostApp;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Suppliers — list, detail with products, pick one, add. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class SupplierTest {
    /**
     * Set by login() before each test and read through lastBody.
     */
    private StubServer server;

    @Before
    public void login() throws Exception {
        server = Host.server("stubs/server/data");
        Host.login();
    }

    /**
     * The cast is unchecked: the layout must hold a ListView under android.R.id.list, and if it
     * has none the caller gets null.
     */
    static ListView list(Activity a) {
        return (ListView) a.findViewById(android.R.id.list);
    }

    /**
     * Builds row n's view from the list's adapter and passes it to performItemClick, with n as
     * both position and id, so the screen's item listener runs as it would for a real tap. Because
     * a ListView's adapter includes header views, n counts them too.
     */
    static void tapItem(Activity a, int n) {
        ListView lv = list(a);
        lv.performItemClick(lv.getAdapter().getView(n, null, lv), n, n);
    }

    /** taps a view; the main looper then runs, as it would before the user's next tap */
    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling runs whatever the click posted to the main thread before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    static String text(Activity a, int id) {
        // The id must name a TextView or one of its subclasses, or the cast throws.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void listOpensDetailWithProducts() throws Exception {
        SupplierActivity suppliers = Robolectric.buildActivity(SupplierActivity.class).setup().get();
        Host.waitForAnswers();
        // The first list request asks for orderField new, and the stub answers with two suppliers.
        assertTrue(server.lastBody("Purchase/Supplier/List").contains("\"orderField\":\"new\""));
        assertEquals(2, list(suppliers).getAdapter().getCount());
        tapItem(suppliers, 0);
        SupplierDetailActivity detail = Host.started(SupplierDetailActivity.class);
        Host.waitForAnswers();
        // The detail sends two requests for S001, one for the supplier and one for its items, and
        // the item list shows two rows.
        assertTrue(server.lastBody("Purchase/Supplier/Detail").contains("S001"));
        assertEquals("华东五金", text(detail, R.id.tv_name));
        assertEquals("13800000001", text(detail, R.id.tv_uniPhone));
        assertEquals("上海市上海市浦东新区张江路1号", text(detail, R.id.tv_Address));
        assertTrue(server.lastBody("Purchase/Supplier/Items").contains("S001"));
        assertEquals(2, list(detail).getAdapter().getCount());
    }

    @Test
    public void pickModeReturnsTheSupplier() throws Exception {
        // createIntent takes true and Active, and Active must come through as listType in the list
        // request.
        Intent intent = SupplierActivity.createIntent(RuntimeEnvironment.getApplication(), "true", "Active");
        SupplierActivity picker = Robolectric.buildActivity(SupplierActivity.class, intent).setup().get();
        Host.waitForAnswers();
        assertTrue(server.lastBody("Purchase/Supplier/List").contains("\"listType\":\"Active\""));
        // Tapping row 1 finishes the picker with RESULT_OK and the SupplierBean S002 under the
        // extra item.
        tapItem(picker, 1);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("S002", ((SupplierBean) shadowOf(picker).getResultIntent().getSerializableExtra("item")).getSupplierId());
    }

    @Test
    public void addSendsNewSupplierAndChecksThePhone() throws Exception {
        // Every field is filled except the area, and the phone 12345 is too short, so the two
        // checks fail one after the other.
        AddSupplierActivity add = Robolectric.buildActivity(AddSupplierActivity.class).setup().get();
        ((TextView) add.findViewById(R.id.tv_nikeName)).setText("北方布业");
        ((TextView) add.findViewById(R.id.tv_name)).setText("赵经理");
        ((TextView) add.findViewById(R.id.tv_phone)).setText("12345");
        ((TextView) add.findViewById(R.id.tv_Address)).setText("长安街3号");
        shadowOf(add).clickMenuItem(R.id.menu_save);
        // the area is missing: its hint is shown
        assertEquals("所在地区", ShadowToast.getTextOfLatestToast());
        // The area comes back from AreaSelectActivity as province, city and district extras, which
        // the screen shows joined by single spaces.
        add.findViewById(R.id.ll_city).performClick();
        Intent area = shadowOf(add).getNextStartedActivity();
        assertEquals(AreaSelectActivity.class.getName(), area.getComponent().getClassName());
        shadowOf(add).receiveResult(area, Activity.RESULT_OK,
                new Intent().putExtra("province", "北京市").putExtra("city", "北京市").putExtra("district", "东城区"));
        assertEquals("北京市 北京市 东城区", text(add, R.id.tv_city));
        // With the area set, the phone check is the one that fails, and nothing reaches
        // Supplier/Add.
        shadowOf(add).clickMenuItem(R.id.menu_save);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        Host.waitForAnswers();
        assertNull(server.lastBody("Purchase/Supplier/Add"));

        ((TextView) add.findViewById(R.id.tv_phone)).setText("13900000003");
        // With a valid phone, save sends optType A, the name, the district as regionName and
        // status 1, then finishes with RESULT_OK.
        shadowOf(add).clickMenuItem(R.id.menu_save);
        Host.waitForAnswers();
        String body = server.lastBody("Purchase/Supplier/Add");
        assertTrue(body, body.contains("\"optType\":\"A\"") && body.contains("\"supName\":\"北方布业\"")
                && body.contains("\"regionName\":\"东城区\"") && body.contains("\"status\":1"));
        assertTrue(add.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
    }

    @Test
    public void editLoadsTheSupplierAndSendsAnUpdate() throws Exception {
        // Given S001, the screen loads that supplier and fills the form, with its status shown as
        // 可用.
        AddSupplierActivity edit = Robolectric.buildActivity(AddSupplierActivity.class,
                AddSupplierActivity.createIntent(RuntimeEnvironment.getApplication(), "S001")).setup().get();
        Host.waitForAnswers();
        assertEquals("张经理", text(edit, R.id.tv_name));
        assertEquals("可用", text(edit, R.id.tv_status_txt));
        // Saving without changes sends optType U with the id and the loaded code T1, and iv_sex is
        // still unselected afterwards.
        shadowOf(edit).clickMenuItem(R.id.menu_save);
        Host.waitForAnswers();
        String body = server.lastBody("Purchase/Supplier/Add");
        assertTrue(body, body.contains("\"optType\":\"U\"") && body.contains("\"supplierId\":\"S001\"")
                && body.contains("\"code\":\"T1\""));
        assertFalse(edit.findViewById(R.id.iv_sex).isSelected());
    }
}
