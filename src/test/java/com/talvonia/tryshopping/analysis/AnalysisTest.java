/*
 * Robolectric tests for the analysis screens, each of which shows a web page. Every test logs in
 * against the stub server in @Before, then reads the last URL each WebView loaded through its
 * shadow. Member, stock and purchase analysis load a page under the stub server's /h5 path. The
 * common web screen turns a key into a report page and routes links by host. The sales overview
 * takes a date range from its page's JavaScript bridge, and printing then either opens the
 * Bluetooth printer list or connects the saved printer.
 */
package com.talvonia.tryshopping.analysis;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.analysis.MemberAnalysisActivity;
import com.talvonia.tryshopping.ui.analysis.PurchaseAnalysisActivity;
import com.talvonia.tryshopping.ui.analysis.SaleAnalysisActivity;
import com.talvonia.tryshopping.ui.analysis.StockAnalysisActivity;
import com.talvonia.tryshopping.ui.exhibition.ExhibitionInterface;
import com.talvonia.tryshopping.ui.mine.CommonWebviewActivity;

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
import hyl.xsdk.sdk.api.android.other_api.printer.demo_bt58s.Demo_Activity_ScanBluetoothDeviceLists_for_Printer_BT58S_PRO_by_BluetoothSocket;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The analysis pages; my web reports and the printed sales overview. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class AnalysisTest {
    /**
     * Set afresh before each test and used by all of them for request bodies and the base URL.
     */
    private StubServer server;

    @Before
    public void login() throws Exception {
        server = Host.server("stubs/server/data");
        Host.login();
    }

    private static String loaded(Activity a, int webId) {
        // The URL comes from the shadow, since Robolectric's WebView records what it was asked to
        // load without rendering anything.
        return shadowOf((WebView) a.findViewById(webId)).getLastLoadedUrl();
    }

    @Test
    public void memberStockAndPurchaseAnalysisLoadThePageTheServerNames() throws Exception {
        MemberAnalysisActivity member = Robolectric.buildActivity(MemberAnalysisActivity.class).setup().get();
        Host.waitForAnswers();
        // The Develop request must carry token-1 from the login, and the loaded page must be under
        // the server's /h5 path.
        assertTrue(server.lastBody("Business/Member/Develop").contains("token-1"));
        assertEquals(server.url() + "/h5/memberAnalysis", loaded(member, R.id.wv_webView));
        StockAnalysisActivity stock = Robolectric.buildActivity(StockAnalysisActivity.class).setup().get();
        Host.waitForAnswers();
        assertEquals(server.url() + "/h5/stockAnalysis", loaded(stock, R.id.wv_webView));
        PurchaseAnalysisActivity purchase = Robolectric.buildActivity(PurchaseAnalysisActivity.class).setup().get();
        Host.waitForAnswers();
        assertEquals(server.url() + "/h5/purchaseAnalysis", loaded(purchase, R.id.wv_webView));
    }

    @Test
    public void myReportsOpenTheirPages() throws Exception {
        CommonWebviewActivity ranking = Robolectric.buildActivity(CommonWebviewActivity.class,
                CommonWebviewActivity.createIntent(RuntimeEnvironment.getApplication(), "paihang")).setup().get();
        // The ranking report URL must carry a v= query after the page name.
        assertTrue(loaded(ranking, R.id.wv).contains("/standard/get_salesRank.html?v="));
        // only the sales overview prints
        assertEquals(View.GONE, ranking.findViewById(R.id.tv_print).getVisibility());
        // a link on the page's own host opens in the page, one to another site in the browser
        WebView page = (WebView) ranking.findViewById(R.id.wv);
        // The client is called directly, as a link tap in the page would: the same-host link must
        // load in the WebView, while the other-site link must start a view intent with that Uri.
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://localhost/htmlForApp/abnormalOrder.html");
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://other.example/");
        assertEquals("http://localhost/htmlForApp/abnormalOrder.html", loaded(ranking, R.id.wv));
        assertEquals(Uri.parse("http://other.example/"), shadowOf(ranking).getNextStartedActivity().getData());
        CommonWebviewActivity guide = Robolectric.buildActivity(CommonWebviewActivity.class,
                CommonWebviewActivity.createIntent(RuntimeEnvironment.getApplication(), "shopsGuide")).setup().get();
        assertEquals(server.url() + "/htmlForApp/shopsGuide.html", loaded(guide, R.id.wv));
    }

    @Test
    public void salesOverviewPrintConnectsTheLinkedPrinter() throws Exception {
        SaleAnalysisActivity sales = Robolectric.buildActivity(SaleAnalysisActivity.class).setup().get();
        assertTrue(loaded(sales, R.id.wv).contains("/htmlForApp/sale_situation.html?v="));
        sales.findViewById(R.id.tv_print).performClick();
        ShadowLooper.idleMainLooper();
        // Printing before the page has supplied a period stops at a toast.
        assertEquals("日期不能为空", ShadowToast.getTextOfLatestToast());

        // the page hands its period to the app through its JavaScript bridge
        ExhibitionInterface page = (ExhibitionInterface) shadowOf((WebView) sales.findViewById(R.id.wv)).getJavascriptInterface("appJs");
        // Calling the bridge method by hand does what the page's script would, passing a month's
        // start and end.
        page.salesSummary("2024-03-01 00:00:00", "2024-03-31 23:59:59");
        sales.findViewById(R.id.tv_print).performClick();
        Host.waitForAnswers();
        // With a period set, printing fetches SalesSummary with the start date, and with no
        // printer saved the printer list screen starts.
        assertTrue(server.lastBody("UserCenter/SalesSummary").contains("2024-03-01 00:00:00"));
        // no printer linked yet: the printer list opens
        assertEquals(Demo_Activity_ScanBluetoothDeviceLists_for_Printer_BT58S_PRO_by_BluetoothSocket.class.getName(),
                shadowOf(sales).getNextStartedActivity().getComponent().getClassName());

        // Saving a printer name and address under talvonia_printer_linked makes the next print
        // connect instead of opening the list.
        sales.api.saveStringBySharedPreferences("talvonia_printer_linked", "BT58S", "00:11:22:33:44:55");
        sales.findViewById(R.id.tv_print).performClick();
        Host.waitForAnswers();
        assertEquals("正在连接蓝牙打印机...", ShadowToast.getTextOfLatestToast());
        // The activity's socket field is read directly to check for a live connection.
        assertTrue(sales.bluetooth_bluetoothSocket_api.socket.isConnected());
    }
}
