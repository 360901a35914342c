/*
 * Runs Robolectric tests against the wrappers around outside SDKs, each test driving one wrapper
 * through its singleton and checking what reaches a listener, a toast, a view, a file or the
 * database. A shared @Before resets the framework singletons so no wrapper keeps an earlier test's
 * context, then builds a fresh application and activity. Asynchronous callbacks are awaited either
 * with waitFor, which idles the main looper while polling a one-slot array, or with a
 * CountDownLatch for download threads. Some tests swap SDK classes for shadows declared here,
 * which take effect only in tests that list them in @Config.
 */
package hyl.xsdk.sdk.api.android.other_api;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClientOption;
import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.iboxpay.print.PrintManager;
import com.upyun.library.common.UploadClient;
import com.upyun.library.exception.RespException;
import com.upyun.library.listener.UpProgressListener;
import com.youth.banner.Banner;

import hyl.xsdk.sdk.Fresh;
import hyl.xsdk.sdk.api.android.Android_API;
import hyl.xsdk.sdk.api.android.other_api.alipay.Alipay_API;
import hyl.xsdk.sdk.api.android.other_api.baidu_map.BaiduMap_Base_API;
import hyl.xsdk.sdk.api.android.other_api.okhttp.OkHttp_API;
import hyl.xsdk.sdk.api.android.other_api.realm.Realm_API;
import hyl.xsdk.sdk.api.android.other_api.upyun.Bean_upload_success_result;
import hyl.xsdk.sdk.api.android.other_api.upyun.UPYUN_API;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import harness.Host;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** iBoxPay printing, Alipay, Baidu location, UpYun upload, image banner, Realm, OkHttp downloads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OutsideSdksTest {
    /**
     * Gives each test its own directory for the upload source file and the download targets,
     * removed after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Application app;
    private Activity activity;

    @Before
    public void fresh() throws Exception {
        Fresh.all();
        // These two singletons are outside Fresh.all's fixed list, so they are reset here as well.
        Fresh.singletons("hyl.xsdk.sdk.api.android.other_api.IBoxPay_API", "hyl.xsdk.sdk.api.android.other_api.baidu_map.BaiduMap_Base_API");
        app = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Polls up to 10 seconds, idling the main looper each round so callbacks posted to it can run
     * and fill box[0]. On timeout it returns quietly and the following assertion is what fails.
     */
    private static void waitFor(Object[] box) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (box[0] == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    @Test
    public void iBoxPayPrintTellsTheStaffWhenThePosPrinterFails() {
        // the POS device's print service, as its system hands it out
        final PrintManager pos = new PrintManager();
        // getApplicationContext returns the wrapper itself, so a helper that stores the
        // application context still reaches the overridden getSystemService. That method hands out
        // the bare PrintManager for "iboxpay_print" and defers to the app for every other name.
        Context device = new ContextWrapper(app) {
            @Override public Context getApplicationContext() { return this; }
            @Override public Object getSystemService(String name) { return "iboxpay_print".equals(name) ? pos : super.getSystemService(name); }
        };
        // The PrintManager here is only constructed, not set up, so printing is expected to fail
        // and show the failure toast once the looper is idled.
        IBoxPay_API.getInstance(device).printTestMessage();
        ShadowLooper.idleMainLooper();
        assertEquals("打印失败.", ShadowToast.getTextOfLatestToast());
    }

    /** Alipay as it answers a completed payment and a granted authorisation; only this test sets it so. */
    @Implements(PayTask.class)
    public static class PaidAlipay {
        /**
         * Replaces the SDK's network payment with a fixed answer: status "9000" and a result JSON
         * holding a trade number, which the test expects to be passed through unchanged.
         */
        @Implementation
        public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
            Map<String, String> result = new HashMap<>();
            result.put("resultStatus", "9000");
            result.put("result", "{\"trade_no\":\"2024050122001\"}");
            return result;
        }
    }

    /**
     * Same for authorisation: status "9000" and an &-separated result string whose auth_code value
     * A1 the wrapper must pull out without its quotes.
     */
    @Implements(AuthTask.class)
    public static class GrantingAlipay {
        @Implementation
        public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
            Map<String, String> result = new HashMap<>();
            result.put("resultStatus", "9000");
            result.put("result", "success=\"true\"&auth_code=\"A1\"&result_code=\"200\"");
            return result;
        }
    }

    /**
     * instrumentedPackages makes Robolectric instrument the SDK's package, which the shadows need
     * in order to replace PayTask and AuthTask methods.
     */
    @Test
    @Config(shadows = {PaidAlipay.class, GrantingAlipay.class}, instrumentedPackages = "com.alipay.sdk")
    public void alipayTellsTheListenerAPaymentIsPaidAndHandsOnTheAuthCode() throws Exception {
        // One-element arrays act as mutable boxes the anonymous listener can write to, and waitFor
        // polls them.
        final Object[] paid = new Object[1], auth = new Object[1];
        Alipay_API.AlipayListener listener = new Alipay_API.AlipayListener() {
            @Override public void succeedToPay(String status, String info) { paid[0] = "paid " + info; }
            @Override public void failedToPay(String status, String info) { paid[0] = "failed " + status; }
            @Override public void succeedToSetPermission(String status, String code) { auth[0] = "granted " + code; }
            @Override public void failedToSetPermission(String status, String code) { auth[0] = "refused " + status; }
        };
        // pay reports back asynchronously, so the result is awaited rather than read straight
        // after the call.
        Alipay_API.getInstance().pay(activity, "biz_content=order-1", listener);
        waitFor(paid);
        assertEquals("paid {\"trade_no\":\"2024050122001\"}", paid[0]);
        Alipay_API.getInstance().setPermission(activity, "auth_code=1", listener);
        waitFor(auth);
        assertEquals("granted A1", auth[0]);
    }

    @Test
    public void baiduLocationClientBroadcastsEachFixOnceSetUpAndNamesItsKind() {
        final List<BDLocation> fixes = new ArrayList<>();
        Android_API.getInstance(app).registerBroadcastReceiver(app, new BroadcastReceiver() {
            @Override public void onReceive(Context context, Intent intent) { fixes.add((BDLocation) intent.getParcelableExtra("0")); }
        }, BaiduMap_Base_API.BROADCASE_ACTION_Get_Baidu_Map_LocationClient_Info);
        BaiduMap_Base_API baidu = BaiduMap_Base_API.getInstance(app);
        baidu.startMyLocationClient();
        ShadowLooper.idleMainLooper();
        // Without setMyLocationClient, start must do nothing, so no broadcast arrives.
        assertTrue("nothing starts before the client is set up", fixes.isEmpty());

        // Sets up the client with a 1000 value and high-accuracy mode, after which a single start
        // yields exactly one broadcast fix.
        baidu.setMyLocationClient(1000, LocationClientOption.LocationMode.Hight_Accuracy);
        baidu.startMyLocationClient();
        ShadowLooper.idleMainLooper();
        assertEquals(1, fixes.size());
        // no fix can be had here: the client reports a failed one
        assertEquals("定位失败", baidu.getMessgaeOfLocation(fixes.get(0).getLocType()));
        assertEquals("网络定位", baidu.getMessgaeOfLocation(BDLocation.TypeNetWorkLocation));
        // A raw location type code with no named constant is also mapped to a message.
        assertEquals("离线定位", baidu.getMessgaeOfLocation(68));
    }

    /** UpYun busy (5xx) for the first two tries, then storing the picture; only this test sets it so. */
    @Implements(UploadClient.class)
    public static class BusyUpYun {
        /**
         * Static, so the count covers every UploadClient instance the wrapper creates, and the
         * test resets it before use.
         */
        static int tries;

        @Implementation
        public String fromUpLoad(File file, String url, String policy, String signature, UpProgressListener listener) throws RespException {
            // The pre-increment makes tries 1 and 2 throw a 503, and the third call succeeds.
            if (++tries < 3) throw new RespException(503, "busy");
            // Reports progress as 4 of 4, which reaches the listener as total 4.
            listener.onRequestProgress(4, 4);
            // The hyphenated keys image-width, image-height and image-type must land in the bean's
            // underscore fields.
            return "{\"code\":200,\"url\":\"/goods/photo.jpg\",\"file_size\":4,\"image-width\":640,\"image-height\":480,\"image-type\":\"JPEG\"}";
        }
    }

    @Test
    @Config(shadows = BusyUpYun.class, instrumentedPackages = "com.upyun")
    public void upYunUploadWithServerParametersTriesAgainOnAServerErrorAndReadsTheImageFields() throws Exception {
        BusyUpYun.tries = 0;
        final Bean_upload_success_result[] result = new Bean_upload_success_result[1];
        final long[] progress = new long[1];
        // Uploads a new empty file from the temporary folder with policy and signature as given,
        // so the wrapper has no signing of its own to do.
        UPYUN_API.getInstance().uploadFile_to_UPYUN_FROM_get_parameter_from_server(folder.newFile("photo.jpg"), "http://v0.api.upyun.com/shop",
                "policy", "sign", new UPYUN_API.MyUPYUNListener() {
            @Override public void uploadProgress_UPYUN(long current, long total) { progress[0] = total; }
            @Override public void uploadComplete_UPYUN(boolean ok, String r) { }
            @Override public void uploadComplete_UPYUN2(boolean ok, Bean_upload_success_result bean) { if (ok) result[0] = bean; }
        });
        waitFor(result);
        // Three calls mean the wrapper retried twice after server errors before it reported
        // success.
        assertEquals(3, BusyUpYun.tries);
        assertEquals(4, progress[0]);
        assertEquals(640, result[0].image_width);
        assertEquals(480, result[0].image_height);
        assertEquals("JPEG", result[0].image_type);
    }

    @Test
    public void imageBannerShowsThePicturesWithTheirTitlesOnlyWhenEachHasOne() {
        Banner banner = new Banner(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(banner, new ViewGroup.LayoutParams(400, 200));
        // Two pictures with two titles, so the titles are expected to show.
        ImageBanner_API.getInstance().setImageBanner(banner, Arrays.asList("file:///a.png", "file:///b.png"), Arrays.asList("新品", "特价"), false, 3000);

        Banner untitled = new Banner(activity);
        // Two pictures but only one title, so no title is shown at all, not even the one given.
        ImageBanner_API.getInstance().setImageBanner(untitled, Arrays.asList("file:///a.png", "file:///b.png"), Arrays.asList("只有一个"), false, 3000);
        assertNull(findText(untitled, "只有一个"));
        assertNotNull(findText(banner, "新品"));
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string, returning null
     * when none matches.
     */
    private static android.view.View findText(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.view.View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Counts down only on complete, so a failed download leaves the latch open and await times
     * out.
     */
    private static OkHttp_API.XDownloadListener completes(final CountDownLatch latch) {
        return new OkHttp_API.XDownloadListener() {
            @Override public void failed() { }
            @Override public void progress(int progress) { }
            @Override public void complete() { latch.countDown(); }
        };
    }

    @Test
    public void twoDownloadsAtOnceEachFillTheirOwnFileAndTellTheirOwnListener() throws Exception {
        // Both URLs point to the same local stub server, and both downloads are started before
        // either is awaited, so they run at the same time.
        String url = Host.server("stubs/server/data").url();
        String dir = folder.getRoot().getPath();
        CountDownLatch first = new CountDownLatch(1);
        CountDownLatch second = new CountDownLatch(1);
        OkHttp_API.getInstance().downloadFile(url + "/first", dir, "first.apk", completes(first));
        OkHttp_API.getInstance().downloadFile(url + "/second", dir, "second.apk", completes(second));
        // The && short-circuits, so if the first download times out, the second is not awaited.
        assertTrue(first.await(10, TimeUnit.SECONDS) && second.await(10, TimeUnit.SECONDS));
        // Each file must hold exactly the stub's body, which shows the two downloads did not write
        // into each other's file.
        assertEquals(StubServer.EMPTY, new String(Files.readAllBytes(new File(dir, "first.apk").toPath()), "UTF-8"));
        assertEquals(StubServer.EMPTY, new String(Files.readAllBytes(new File(dir, "second.apk").toPath()), "UTF-8"));
    }

    /**
     * Realm model keyed by code. The public no-arg constructor is needed so Realm can create
     * instances itself.
     */
    public static class Goods extends RealmObject {
        @PrimaryKey
        public String code;
        public String name;

        public Goods() { }
        Goods(String code, String name) { this.code = code; this.name = name; }
    }

    @Test
    public void realmKeepsOneRowPerPrimaryKeyAndDeletesAClass() {
        Realm_API realm = Realm_API.getInstance(app);
        // Clears rows left from earlier runs, and the looper is idled so any deletion work posted
        // to it finishes first.
        realm.deleteAll(Goods.class);
        ShadowLooper.idleMainLooper();
        realm.createRealmModelWithPrimaryKey(new Goods("6901", "衬衫"));
        // Same primary key as the row before, so it is expected to replace that row's name rather
        // than add a row, giving two rows in all.
        realm.createRealmModelWithPrimaryKey(new Goods("6901", "长袖衬衫"));
        realm.createRealmModelWithPrimaryKey(new Goods("6902", "长裤"));
        assertEquals(2, realm.findAll(Goods.class).size());
        assertEquals("长袖衬衫", ((Goods) realm.findAll(Goods.class).get(0)).name);
        realm.deleteAll(Goods.class);
        ShadowLooper.idleMainLooper();
        // After the class is deleted and the looper idled, no Goods rows remain.
        assertEquals(0, realm.findAll(Goods.class).size());
    }
}
