/*
 * Covers two store screens against the stub server. The QR screen is reached through menu id 4; it
 * requests company C001's code and stores the image URL on its view. The store site fills its
 * header fields and four sub-lists from the stub data, opens a bundle's detail, and shares the
 * store, which ends in the toast for a missing WeChat.
 */
package com.talvonia.tryshopping.marketing;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.mine.MyStoreActivity;
import com.talvonia.tryshopping.ui.stack.StackDetailActivity;
import com.talvonia.tryshopping.ui.store.MyStoreQrActivity;
import com.talvonia.tryshopping.util.constants.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import harness.Host;
import harness.HostApp;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The store's QR code (menu 4) and the store micro-site. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class MyStoreTest {

    @Test
    public void storeQrCodeIsLoadedForTheCompany() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        // menuId2Class maps the menu id 4 to the QR activity.
        assertEquals(MyStoreQrActivity.class, AppConstants.menuId2Class(4));
        MyStoreQrActivity qr = Robolectric.buildActivity(MyStoreQrActivity.class).setup().get();
        Host.waitForAnswers();
        // The QR request is sent for the logged-in company C001.
        assertTrue(server.lastBody("Company/MyStoreQr").contains("\"companyId\":\"C001\""));
        // The test reads the URL set as a tag on iv_img under tag_image_cache, not the image
        // itself.
        assertEquals(server.url() + "/qr/store.png", qr.findViewById(R.id.iv_img).getTag(R.id.tag_image_cache));
    }

    @Test
    public void storeSiteShowsItsShowcasesAndShares() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        MyStoreActivity store = Robolectric.buildActivity(MyStoreActivity.class).setup().get();
        Host.waitForAnswers();
        assertEquals("服装、童装", ((TextView) store.findViewById(R.id.tv_manage_type)).getText().toString());
        assertEquals("09:00-21:00", ((TextView) store.findViewById(R.id.tv_time)).getText().toString());
        // With the stub data, the audit status view is shown.
        assertEquals(View.VISIBLE, store.findViewById(R.id.auditStatus).getVisibility());
        // Each section is a container holding a list with the shared id android.R.id.list. Scoping
        // the lookup to the container picks the right list.
        ListView bundles = (ListView) store.findViewById(R.id.fl_demos).findViewById(android.R.id.list);
        assertEquals(1, bundles.getAdapter().getCount());
        // The coupon, activity and goods sections each hold exactly one entry.
        for (int id : new int[]{R.id.fl_coupon, R.id.fl_activity, R.id.fl_goods})
            assertEquals(1, ((ListView) store.findViewById(id).findViewById(android.R.id.list)).getAdapter().getCount());
        bundles.performItemClick(bundles.getAdapter().getView(0, null, bundles), 0, 0);
        // Tapping the single bundle starts StackDetailActivity, and Host.started fails otherwise.
        Host.started(StackDetailActivity.class);

        store.findViewById(R.id.iv_fengxiang).performClick();
        ((android.view.ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.glayout)).getChildAt(0).performClick();
        Host.waitForAnswers();
        // A store share is sent with contentType company, unlike the scene share of the exhibition
        // pages.
        assertTrue(server.lastBody("Company/getShareUrl").contains("\"contentType\":\"company\""));
        assertEquals("设备未安装微信", ShadowToast.getTextOfLatestToast());
    }
}
