/*
 * Tests coupon write-off and supplies qr, the helper the other marketing tests use to make scan
 * images. In coupon mode the scan screen takes a code from the image named by the scan.image
 * property, or from the query box. It checks the code with Business/Coupon/Check and opens
 * CouponScanActivity. On that screen, the submit button and its confirm dialog send
 * Business/Coupon/BeUsed. The second test shows that a code already taken is refused with a toast
 * and does not open the list again.
 */
package com.talvonia.tryshopping.marketing;

import android.app.Dialog;
import android.widget.ListView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.coupon.CouponScanActivity;
import com.talvonia.tryshopping.ui.scan.ScanCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import harness.Host;
import harness.HostApp;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A customer's coupon QR code is scanned, checked and written off. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CouponScanTest {

    /**
     * Encodes text as a 200 by 200 QR code with ZXing and paints it into an RGB image. The image
     * is written to a temporary PNG that is deleted when the JVM exits. Callers pass the file's
     * path to scan.image or to the image pickers.
     */
    static File qr(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        // Set modules become black (0) and the rest white (0xFFFFFF), so the decoder sees dark
        // code on a light ground.
        for (int x = 0; x < m.getWidth(); x++)
            for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
        File f = File.createTempFile("scan", ".png");
        f.deleteOnExit();
        ImageIO.write(img, "png", f);
        return f;
    }

    @Test
    public void scannedCouponIsCheckedAndWrittenOff() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        // The QR holds a URL, yet the check body carries only the trailing SN001, so the scan
        // screen takes the code out of the URL.
        System.setProperty("scan.image", qr("http://shop.example/coupon/SN001").getPath());
        Robolectric.buildActivity(ScanCodeActivity.class, ScanCodeActivity.createIntent(org.robolectric.RuntimeEnvironment.getApplication(), "coupon")).setup();
        Host.waitForAnswers();
        assertTrue(server.lastBody("Business/Coupon/Check").contains("\"code\":\"SN001\""));

        CouponScanActivity scan = Host.started(CouponScanActivity.class);
        // One coupon is listed and counted. After the write-off the count drops to 0 and submit is
        // disabled.
        assertEquals("1", ((TextView) scan.findViewById(R.id.tv_count)).getText().toString());
        assertEquals(1, ((ListView) scan.findViewById(android.R.id.list)).getAdapter().getCount());
        scan.findViewById(R.id.tv_submit).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The write-off is sent only after the confirm dialog's own submit is clicked.
        confirm.findViewById(R.id.ll_submit).performClick();
        Host.waitForAnswers();
        assertTrue(server.lastBody("Business/Coupon/BeUsed").contains("SN001"));
        assertEquals("优惠券已核销", ShadowToast.getTextOfLatestToast());
        assertEquals("0", ((TextView) scan.findViewById(R.id.tv_count)).getText().toString());
        assertTrue(!scan.findViewById(R.id.tv_submit).isEnabled());
    }

    @Test
    public void sameCouponTypedTwiceIsTakenOnce() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        ScanCodeActivity scan = Robolectric.buildActivity(ScanCodeActivity.class,
                ScanCodeActivity.createIntent(org.robolectric.RuntimeEnvironment.getApplication(), "coupon")).setup().get();
        ((TextView) scan.findViewById(R.id.et_query)).setText("SN001");
        // The code is typed into the query field instead of being scanned.
        scan.findViewById(R.id.iv_query).performClick();
        Host.waitForAnswers();
        // The first query opens CouponScanActivity, which is taken here with Host.started.
        Host.started(CouponScanActivity.class);
        // The field still holds SN001, so this is the same coupon a second time.
        scan.findViewById(R.id.iv_query).performClick();
        Host.waitForAnswers();
        assertEquals("该优惠券已扫描", ShadowToast.getTextOfLatestToast());
        // Drains the remaining started intents. None of them may open CouponScanActivity, and
        // intents without a component pass.
        for (android.content.Intent next; (next = shadowOf(scan).getNextStartedActivity()) != null; )
            assertTrue(next.getComponent() == null || !next.getComponent().getClassName().equals(CouponScanActivity.class.getName()));
    }
}
