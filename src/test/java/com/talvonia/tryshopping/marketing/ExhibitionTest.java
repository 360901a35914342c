/*
 * Checks the H5 pages of the exhibition tab. NavActivity hosts an ExhibitionFragment whose WebView
 * loads exhibition_type_list.html and exposes an ExhibitionInterface under the name appJs. The
 * first test calls that bridge directly to open the list, common and detail pages, and checks that
 * each loads the URL it was given. It then shares the detail and checks both the share request and
 * the toast shown when WeChat is missing. The second test opens the same three pages with a URL of
 * another host and checks that none of them registers the bridge.
 */
package com.talvonia.tryshopping.marketing;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.NavActivity;
import com.talvonia.tryshopping.ui.exhibition.CommonH5PageActivity;
import com.talvonia.tryshopping.ui.exhibition.ExhibitionDetailActivity;
import com.talvonia.tryshopping.ui.exhibition.ExhibitionFragment;
import com.talvonia.tryshopping.ui.exhibition.ExhibitionInterface;
import com.talvonia.tryshopping.ui.exhibition.ExhibitionListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import harness.Host;
import harness.HostApp;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 场景 tab's H5 pages open the list, detail and common pages through the page bridge; a detail is shared. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class ExhibitionTest {

    @Test
    public void sceneTabBridgeOpensPagesAndShares() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        NavActivity nav = Robolectric.buildActivity(NavActivity.class).setup().get();
        Host.waitForAnswers();
        // scene stays null if no fragment is an ExhibitionFragment; with several matches, the last
        // one wins.
        ExhibitionFragment scene = null;
        for (Fragment f : nav.getSupportFragmentManager().getFragments())
            if (f instanceof ExhibitionFragment) scene = (ExhibitionFragment) f;
        WebView wv = (WebView) scene.getView().findViewById(R.id.wv);
        assertTrue(shadowOf(wv).getLastLoadedUrl().contains("exhibition_type_list.html"));
        ExhibitionInterface page = (ExhibitionInterface) shadowOf(wv).getJavascriptInterface("appJs");
        // The bridge reports the stub server's base URL with a trailing slash, which the pages
        // build their requests on.
        assertEquals(server.url() + "/", page.getServerUrl());
        // The client is asked to handle a foreign URL. The assertion below shows the view still
        // has the list page as its last loaded URL.
        shadowOf(wv).getWebViewClient().shouldOverrideUrlLoading(wv, "http://other.example/");
        assertTrue(shadowOf(wv).getLastLoadedUrl().contains("exhibition_type_list.html"));

        String listUrl = server.url() + "/h5/exhibition/list";
        // listUrl is on the stub server's host, so the list page also gets the bridge. Compare
        // aPageOfAnotherSiteOpensWithoutTheBridge.
        page.goList("1", listUrl);
        ExhibitionListActivity list = Host.started(ExhibitionListActivity.class);
        assertEquals(listUrl, shadowOf((WebView) list.findViewById(R.id.wv)).getLastLoadedUrl());
        assertTrue(shadowOf((WebView) list.findViewById(R.id.wv)).getJavascriptInterface("appJs") instanceof ExhibitionInterface);

        String newsUrl = server.url() + "/h5/news/N1";
        // The common page takes a title, URL, content type and id. With these arguments it shows
        // the share icon.
        page.goCommonH5Page("新品速递", newsUrl, "news", "N1");
        CommonH5PageActivity news = Host.started(CommonH5PageActivity.class);
        assertEquals(newsUrl, shadowOf((WebView) news.findViewById(R.id.wv)).getLastLoadedUrl());
        assertEquals(View.VISIBLE, news.findViewById(R.id.iv_fengxiang).getVisibility());

        String itemUrl = server.url() + "/h5/exhibition/E1";
        // Opening item E1 starts ExhibitionDetailActivity. The id E1 then travels into the share
        // request.
        page.goPageItem("E1", itemUrl);
        ExhibitionDetailActivity detail = Host.started(ExhibitionDetailActivity.class);
        assertEquals(itemUrl, shadowOf((WebView) detail.findViewById(R.id.wv)).getLastLoadedUrl());
        detail.findViewById(R.id.iv_fengxiang).performClick();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.glayout)).getChildAt(0).performClick();
        Host.waitForAnswers();
        String body = server.lastBody("Company/getShareUrl");
        // contentType scene and contentId E1 tie the share to this exhibition item.
        assertTrue(body, body.contains("\"contentType\":\"scene\"") && body.contains("\"contentId\":\"E1\"") && body.contains("wx_single"));
        // Robolectric has no WeChat installed, so after the share URL request the flow ends with
        // this toast.
        assertEquals("设备未安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPageOfAnotherSiteOpensWithoutTheBridge() {
        // A host other than the stub server, used for all three pages.
        String other = "http://other.example/list";
        WebView list = (WebView) Robolectric.buildActivity(ExhibitionListActivity.class,
                ExhibitionListActivity.createIntent(RuntimeEnvironment.getApplication(), other)).setup().get().findViewById(R.id.wv);
        WebView item = (WebView) Robolectric.buildActivity(ExhibitionDetailActivity.class,
                ExhibitionDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "E2", other, "product")).setup().get().findViewById(R.id.wv);
        WebView news = (WebView) Robolectric.buildActivity(CommonH5PageActivity.class,
                CommonH5PageActivity.createIntent(RuntimeEnvironment.getApplication(), "t", other, "", "")).setup().get().findViewById(R.id.wv);
        // The foreign URL is still loaded as given.
        assertEquals(other, shadowOf(list).getLastLoadedUrl());
        // No appJs interface is registered for the foreign host on any of the three pages.
        assertNull(shadowOf(list).getJavascriptInterface("appJs"));
        assertNull(shadowOf(item).getJavascriptInterface("appJs"));
        assertNull(shadowOf(news).getJavascriptInterface("appJs"));
    }
}
