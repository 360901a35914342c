/*
 * Robolectric tests that drive the main side menu, the scan hub and the single-code scanner
 * against a stub server. Each test starts the stub server on the stubs/server/data folder, and
 * most log in before building NavActivity. They then act on its views and check the request bodies
 * the server recorded and the activities that were started. A scan is faked by writing a QR code
 * to a temp PNG and naming it in the scan.image system property before the scan screen is built;
 * waitForScan then polls until that property is cleared. The click helper is borrowed from
 * PasswordTest.
 */
package com.talvonia.tryshopping.account;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.NavActivity;
import com.talvonia.tryshopping.ui.member.MemberDetailActivity;
import com.talvonia.tryshopping.ui.member.MemberIndexActivity;
import com.talvonia.tryshopping.ui.scan.ScanCodeActivity;
import com.talvonia.tryshopping.ui.scan.ScanCodeSingleActivity;
import com.talvonia.tryshopping.ui.scan.ScanEntranceActivity;
import com.talvonia.tryshopping.util.constants.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import harness.Host;
import harness.HostApp;
import stubserver.StubServer;

import static com.talvonia.tryshopping.account.PasswordTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Side menu (open a feature, pin and unpin it), scan hub, single scan. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NavTest {

    /** a QR code image for the scanner stand-in to decode, as the camera would see it */
    static void showToCamera(String text) throws Exception {
        // The text is encoded into a QR matrix of at least 120 by 120; the image below takes its
        // size from the matrix rather than from these numbers.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 120, 120);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < m.getWidth(); x++)
            for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
        // The PNG goes to a temp file that is removed when the JVM exits, so repeated runs leave
        // nothing behind.
        File f = File.createTempFile("scan", ".png");
        f.deleteOnExit();
        ImageIO.write(img, "png", f);
        // This property is the only link between the image and the scan screen; waitForScan takes
        // its removal as the sign the image was picked up.
        System.setProperty("scan.image", f.getPath());
    }

    /** idles until the scanner stand-in has decoded the image (its own thread) and answered */
    static void waitForScan() throws Exception {
        // Polls at most 200 times at 10 ms, about 2 seconds, while the property is still set; if
        // it is never cleared the loop simply ends and the test goes on to its asserts.
        for (int i = 0; i < 200 && System.getProperty("scan.image") != null; i++) Thread.sleep(10);
        Thread.sleep(300);
        Host.waitForAnswers();
    }

    /**
     * Builds a fresh row view from the adapter rather than finding it in the list, so a child can
     * be used even before the list has laid it out.
     */
    private static View child(ExpandableListView elv, int group, int child) {
        return elv.getExpandableListAdapter().getChildView(group, child, false, null, elv);
    }

    @Test
    public void sideMenuOpensAFeatureAndPinsAndUnpinsShortcuts() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        NavActivity nav = Robolectric.buildActivity(NavActivity.class).setup().get();
        Host.waitForAnswers();
        ExpandableListView elv = (ExpandableListView) nav.findViewById(R.id.elv);
        GridView shortcuts = (GridView) nav.findViewById(android.R.id.list);
        // Group 0 is expanded so its children become flat rows: the group header is position 0,
        // its first child 1 and its second child 2.
        elv.expandGroup(0);
        // 营销管理: 扫码入会, 会员管理 (pinned), ...
        View member = child(elv, 0, 1);
        assertEquals("会员管理", ((TextView) member.findViewById(R.id.tv_title)).getText().toString());
        // Flat position 2 is group 0's second child, the same row as the view built above, so the
        // tap must start MemberIndexActivity.
        elv.performItemClick(member, 2, 0);
        assertEquals(MemberIndexActivity.class.getName(), shadowOf(nav).getNextStartedActivity().getComponent().getClassName());

        // Tapping the first child's action icon pins it: the server must get funId F01 with
        // isDisplay 1, and the shortcut grid must grow to 5 with this feature first.
        child(elv, 0, 0).findViewById(R.id.iv_action).performClick();
        Host.waitForAnswers();
        String body = server.lastBody("System/SetMenuDisplay");
        assertTrue(body, body.contains("\"funId\":\"F01\"") && body.contains("\"isDisplay\":1"));
        assertEquals(5, shortcuts.getAdapter().getCount());
        assertEquals("扫码入会", ((TextView) shortcuts.getAdapter().getView(0, null, shortcuts).findViewById(R.id.tv_title)).getText().toString());

        // The second child starts out pinned, so its icon now unpins it: F00 goes with isDisplay 0
        // and the grid drops back to 4.
        child(elv, 0, 1).findViewById(R.id.iv_action).performClick();
        Host.waitForAnswers();
        body = server.lastBody("System/SetMenuDisplay");
        assertTrue(body, body.contains("\"funId\":\"F00\"") && body.contains("\"isDisplay\":0"));
        assertEquals(4, shortcuts.getAdapter().getCount());
    }

    @Test
    public void cashierFeatureNeedsTheCamera() throws Exception {
        Host.server("stubs/server/data");
        Host.login();
        NavActivity nav = Robolectric.buildActivity(NavActivity.class).setup().get();
        Host.waitForAnswers();
        ExpandableListView elv = (ExpandableListView) nav.findViewById(R.id.elv);
        elv.expandGroup(1);
        // Without the camera permission, this tap makes the activity ask for it, which Robolectric
        // records as a started REQUEST_PERMISSIONS intent.
        elv.performItemClick(child(elv, 1, 0), 2, 0);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(nav).getNextStartedActivity().getAction());
        // The looper is drained before the grant so the request is settled; the second tap then
        // finds CAMERA granted and opens the class AppConstants maps to menu id 6.
        ShadowLooper.idleMainLooper();
        shadowOf(nav.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        elv.performItemClick(child(elv, 1, 0), 2, 0);
        assertEquals(AppConstants.menuId2Class(6).getName(), shadowOf(nav).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void scanHubScansAMemberCardAndOpensTheMember() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        NavActivity nav = Robolectric.buildActivity(NavActivity.class).setup().get();
        Host.waitForAnswers();
        shadowOf(nav).clickMenuItem(android.view.Menu.FIRST);
        ScanEntranceActivity hub = Host.started(ScanEntranceActivity.class);
        GridView grid = (GridView) hub.findViewById(R.id.gridList);
        assertEquals(10, grid.getAdapter().getCount());
        // Position 2 of the 10-cell grid is the member-card scan, so the intent it starts must
        // carry scanType member.
        grid.performItemClick(null, 2, 2);
        Intent scan = shadowOf(hub).getNextStartedActivity();
        assertEquals("member", scan.getStringExtra("scanType"));
        // The image is put in place before the scan screen is built, the order every scan test
        // here follows.
        showToCamera("M001");
        Robolectric.buildActivity(ScanCodeActivity.class, scan).setup();
        waitForScan();
        assertTrue(server.lastBody("Business/Member/Detail").contains("M001"));
        // The member screen is expected from the application context, so the next started intent
        // is read off the application's shadow rather than the scan activity's.
        Intent detail = shadowOf(nav.getApplication()).getNextStartedActivity();
        assertEquals(MemberDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void singleScanReturnsTheCode() throws Exception {
        Host.server("stubs/server/data");
        // No login happens here; the 13-digit code must come back unchanged as the code extra of
        // the result, with the screen finishing.
        showToCamera("6901234567892");
        ScanCodeSingleActivity scan = Robolectric.buildActivity(ScanCodeSingleActivity.class).setup().get();
        waitForScan();
        assertTrue(scan.isFinishing());
        assertEquals("6901234567892", shadowOf(scan).getResultIntent().getStringExtra("code"));
    }
}
