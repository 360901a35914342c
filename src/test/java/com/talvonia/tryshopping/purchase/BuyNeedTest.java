/*
 * Drives the buying-need screens under Robolectric against a stub server and checks what they show
 * and what they send. One test opens a request's detail and reads two counters. The other two open
 * the offer screen and go through offer(): it waits for the screen's requests, adds a picture to
 * the image fragment, taps the submit bar and waits again. Each offer test then reads either the
 * body the stub server recorded or the fragment's own uri list. Every test starts its own server
 * and logs in before any activity is built.
 */
package com.talvonia.tryshopping.purchase;

import android.net.Uri;
import android.view.ViewGroup;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.ImageBean;
import com.talvonia.tryshopping.ui.manage.buyneed.BuyNeedDetailActivity;
import com.talvonia.tryshopping.ui.manage.buyneed.BuyNeedOfferActivity;
import com.talvonia.tryshopping.ui.manage.goods.GoodsImageFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import harness.Host;
import harness.HostApp;
import stubserver.StubServer;

import static com.talvonia.tryshopping.purchase.SupplierTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Robolectric.buildActivity;

/** Buying needs — a request's detail, and the offer made on it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BuyNeedTest {

    @Test
    public void detailShowsTheNumberOfDealsBesideTheRate() throws Exception {
        // An extra directory of stub data for this test is passed ahead of the shared one.
        Host.server("src/test/resources/buyneed", "stubs/server/data");
        Host.login();
        // createIntent takes the request id r1 and the flag N. setup() takes the activity through
        // its lifecycle so its requests go out, and waitForAnswers lets them complete before the
        // two counters are read.
        BuyNeedDetailActivity d = buildActivity(BuyNeedDetailActivity.class,
                BuyNeedDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "r1", "N")).setup().get();
        Host.waitForAnswers();
        assertEquals("8", text(d, R.id.tv_demandCount));
        assertEquals("2", text(d, R.id.tv_DealCount));
    }

    /**
     * Shared by both offer tests: it inserts the picture into the GoodsImageFragment that sits in
     * fl_content, submits, and waits for what the submit sends. It returns the fragment so a
     * caller can inspect its uri list afterwards.
     */
    private static GoodsImageFragment offer(BuyNeedOfferActivity o, Uri picture) throws Exception {
        Host.waitForAnswers();
        GoodsImageFragment images = (GoodsImageFragment) o.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        images.insertImage(picture);
        // the screen's own 提交 bar, its last view: the image grid above it hides one by the same id
        ViewGroup screen = (ViewGroup) ((ViewGroup) o.findViewById(android.R.id.content)).getChildAt(0);
        // The bar is picked by position, so any view placed after it in the layout would be
        // clicked instead.
        screen.getChildAt(screen.getChildCount() - 1).performClick();
        Host.waitForAnswers();
        return images;
    }

    @Test
    public void offerSendsTheGoodsPictureWithTheAddedOne() throws Exception {
        // The server handle is kept so the Offer body can be read back.
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        File photo = File.createTempFile("photo", ".png");
        photo.deleteOnExit();
        // A real 20x20 RGB PNG is written here, unlike the failure test, whose temp file is left
        // empty.
        ImageIO.write(new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB), "png", photo);
        // The intent carries the goods picture (a full uri plus an ImageBean named goods.jpg), the
        // request id r1 and its category fields. offer() adds the temp photo as one more image.
        offer(buildActivity(BuyNeedOfferActivity.class, BuyNeedOfferActivity.createIntent(RuntimeEnvironment.getApplication(),
                Uri.parse("http://img/goods_full.jpg"), new ImageBean("goods.jpg", 0, 0), 30, "r1", "服装", "T恤", 30, "纯棉"))
                .setup().get(), Uri.fromFile(photo));
        // imageList in the recorded Offer body must hold two entries, and the first must be the
        // goods picture under its name goods.jpg.
        JSONArray sent = new JSONObject(server.lastBody("Business/BuyNeed/Offer")).getJSONArray("imageList");
        assertEquals(2, sent.length());
        assertEquals("goods.jpg", sent.getJSONObject(0).getString("imageUrl"));
    }

    @Test
    public void aFailedUploadPutsTheAddTileBack() throws Exception {
        Host.server("stubs/server/data");
        Host.login();
        // Nothing is written, so the file is empty and holds no picture to upload.
        File broken = File.createTempFile("broken", ".png");
        broken.deleteOnExit();
        // Here both the goods uri and the ImageBean are null.
        GoodsImageFragment images = offer(buildActivity(BuyNeedOfferActivity.class, BuyNeedOfferActivity.createIntent(
                RuntimeEnvironment.getApplication(), null, null, 30, "r1", "服装", "T恤", 30, "纯棉")).setup().get(),
                Uri.fromFile(broken));
        // uriList ends with two entries, and index 1 holds the fragment's initUri again.
        assertEquals(2, images.uriList.size());
        assertEquals(images.initUri, images.uriList.get(1));
    }
}
