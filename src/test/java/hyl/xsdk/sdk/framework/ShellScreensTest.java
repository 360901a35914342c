/*
 * Robolectric tests for the library's shell screens: a tab bar with a ViewPager, a footer bar that
 * swaps fragments, a web view, a welcome delay, a USB-permission screen, wheel pickers and a
 * province/city/district picker. Each test builds a small subclass, or the screen itself, and runs
 * it through setup. It then reads the base class's public views and fields, or the Robolectric
 * shadows for loaded URLs, started activities, toasts, broadcasts and results. Fresh.all() runs
 * before each test. The area-picker tests carry state from one picker to the next within a single
 * test.
 */
package hyl.xsdk.sdk.framework;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import com.aigestudio.wheelpicker.WheelPicker;

import hyl.xsdk.R;
import hyl.xsdk.sdk.Fresh;
import hyl.xsdk.sdk.api.android.webview.XJSInterfaseObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Tab / footer-bar shells, web screens, pickers, welcome, USB permission. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShellScreensTest {

    /**
     * Runs before each test. The second area-picker test needs the tree from its first picker to
     * still exist for its second, so this runs only between tests.
     */
    @Before
    public void fresh() throws Exception {
        Fresh.all();
    }

    /**
     * Two text tabs over two empty fragments. The single-argument page hook records positions; the
     * tab test expects it to fire once, with 1, when the second tab is chosen.
     */
    public static class Tabs extends XActivity_ViewPager_TabLayout {
        List<Object> tabs = new ArrayList<Object>(Arrays.asList("全部", "待付款"));
        List<Integer> selected = new ArrayList<>();

        @Override public void initialiseView() { }
        @Override public void setViewPager_onPageScrolled(int position, float offset, int pixels) { }
        @Override public void setViewPager_onPageScrolled(int position) { selected.add(position); }
        @Override public void setViewPager_onPageScrollStateChanged(int state) { }
        @Override public List<Fragment> setViewPager_Fragments() { return Arrays.asList(new Fragment(), new Fragment()); }
        /**
         * Claims every tab is a String. The base class still judges the list itself: IconTabs
         * inherits this true, yet its isTabLayoutTabsAllString reads false.
         */
        @Override public boolean setTabLayoutTabsIsAllStringType() { return true; }
        @Override public List<Object> setTabLayout_Tabs() { return tabs; }
        @Override public boolean setTabLayout_IsEnable() { return true; }
        @Override public String setTabLayout_BackgroundColor() { return null; }
        @Override public String setTabLayout_DividerColor() { return null; }
        @Override public String setTabLayout_SelectedTabIndicatorColor() { return "#ff0000"; }
        @Override public int setTabLayout_SelectedTabIndicatorHeight() { return 4; }
        @Override public String setTabLayout_TabTextNormalColor() { return null; }
        @Override public String setTabLayout_TabTextSelectedColor() { return null; }
        @Override public int setTabLayout_setTabMode() { return TabLayout.MODE_FIXED; }
        @Override public int[] setItemViewOnClickListener() { return null; }
        @Override public void onClick(View v) { }
    }

    /** the same screen with an icon tab and an unknown kind of tab */
    public static class IconTabs extends Tabs {
        { tabs = new ArrayList<Object>(Arrays.asList("全部", R.mipmap.trash)); }
    }

    /**
     * 3.5 is neither text nor an icon id. The test expects the bar hidden with only the first tab
     * added, so 不会加, after the unknown entry, is never added.
     */
    public static class OddTabs extends Tabs {
        { tabs = new ArrayList<Object>(Arrays.asList("全部", 3.5, "不会加")); }
    }

    @Test
    public void tabScreenSwitchesPagesWithItsTabs() {
        Tabs screen = Robolectric.buildActivity(Tabs.class).setup().visible().get();
        assertEquals(2, screen.tabLayout.getTabCount());
        assertEquals("待付款", screen.tabLayout.getTabAt(1).getText().toString());
        // With a null divider color, the test expects the line under the tabs to be GONE.
        assertEquals(View.GONE, screen.findViewById(R.id.tabLayout_line).getVisibility());

        // Selecting a tab moves the pager once the main looper runs, and the page hook then
        // reports 1 once.
        screen.tabLayout.getTabAt(1).select();
        ShadowLooper.idleMainLooper();
        assertEquals(1, screen.viewPager.getCurrentItem());
        assertEquals(Arrays.asList(1), screen.selected);
        // The link also works the other way: moving the pager selects the matching tab.
        screen.viewPager.setCurrentItem(0);
        assertTrue(screen.tabLayout.getTabAt(0).isSelected());
    }

    @Test
    public void tabsThatAreNotAllTextKeepTheirOwnLookAndAnUnknownKindHidesTheBar() {
        // The mixed list makes the base class record not-all-strings, so the icon tab keeps its
        // icon instead of being rebuilt from page titles.
        IconTabs icons = Robolectric.buildActivity(IconTabs.class).setup().get();
        assertFalse(icons.isTabLayoutTabsAllString);
        assertEquals(2, icons.tabLayout.getTabCount());
        assertNotNull("the icon tab was not rebuilt from page titles", icons.tabLayout.getTabAt(1).getIcon());
        assertEquals(View.VISIBLE, icons.tabLayout.getVisibility());

        OddTabs odd = Robolectric.buildActivity(OddTabs.class).setup().get();
        // Building stops at the unknown 3.5, so only 全部 is added and the bar is hidden.
        assertEquals(View.GONE, odd.tabLayout.getVisibility());
        assertEquals(1, odd.tabLayout.getTabCount());
    }

    /**
     * setFragment supplies the first fragment and updateFooterBar fills the entries. A click on
     * the second entry swaps mine into layout_fragment through the library api.
     */
    public static class Shop extends XActivity_FooterBar_ReplaceFragment {
        Fragment home = new Fragment(), mine = new Fragment();

        @Override public void setView() { }
        @Override public Fragment setFragment() { return home; }
        @Override public void updateFooterBar() {
            // Two labels with normal color #888888; entry 0 is then marked selected in #000000.
            // The test expects the third entry to be GONE.
            xFooterBar.initDateToFootBar(null, 1, 0, new String[]{"首页", "我的"}, "#888888", -1);
            xFooterBar.selectOneToChangeUi(0, 0, "首页", "#000000");
        }
        @Override public int[] setItemViewOnClickListener() { return null; }
        @Override public void onClick(View v) {
            if (v.getId() == R.id.layout_xfooterbar_2) {
                // After this, entry 1's text is back to #888888 and entry 2's is #000000, as the
                // test checks. The replace removes home from the activity.
                xFooterBar.selectOneToChangeUi(1, 0, "我的", "#000000");
                api.replaceV4Fragment(this, R.id.layout_fragment, mine);
            }
        }
    }

    @Test
    public void footerBarShowsItsEntriesAndTheTappedOneReplacesTheFragment() {
        Shop shop = Robolectric.buildActivity(Shop.class).setup().get();
        // The fragment transaction is posted, so the looper must idle before home reports isAdded.
        ShadowLooper.idleMainLooper();
        assertTrue(shop.home.isAdded());
        assertEquals(View.VISIBLE, shop.xFooterBar.layout_xfooterbar_2.getVisibility());
        assertEquals(View.GONE, shop.xFooterBar.layout_xfooterbar_3.getVisibility());
        // 0xff000000 is the opaque form of the #000000 given to selectOneToChangeUi.
        assertEquals(0xff000000, shop.xFooterBar.tv_xfooterbar_1.getCurrentTextColor());

        shop.xFooterBar.layout_xfooterbar_2.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shop.mine.isAdded());
        assertFalse(shop.home.isAdded());
        assertEquals(0xff888888, shop.xFooterBar.tv_xfooterbar_1.getCurrentTextColor());
        assertEquals(0xff000000, shop.xFooterBar.tv_xfooterbar_2.getCurrentTextColor());
    }

    /**
     * address is static so the no-address test can set null before the screen is built and put it
     * back afterwards; every later build sees whatever it holds.
     */
    public static class Page extends XActivity_WebView {
        static String address = "http://127.0.0.1/help.html";
        /**
         * Counts setView calls; the web test expects exactly one after setup.
         */
        int setViews;

        @Override public void setView() { setViews++; }
        @Override public String setWebUrl() { return address; }
        /**
         * Null here and for the chrome client and bridge, yet the test finds a page-finished
         * client and a bridge named JSInterfaceObj, so the base class supplies them.
         */
        @Override public WebViewClient setWebViewClient() { return null; }
        @Override public WebChromeClient setWebChromeClient() { return null; }
        @Override public XJSInterfaseObject setXJSInterfaseObject() { return null; }
        @Override public int[] setItemViewOnClickListener() { return null; }
        @Override public void onClick(View v) { }
    }

    @Test
    public void webScreenLoadsItsPageWithTheJsBridgeAndBackWalksThePageHistoryFirst() {
        Page page = Robolectric.buildActivity(Page.class).setup().get();
        ShadowWebView web = Shadows.shadowOf(page.webView);
        assertEquals("http://127.0.0.1/help.html", web.getLastLoadedUrl());
        assertTrue(page.webView.getSettings().getJavaScriptEnabled());
        assertTrue(web.getJavascriptInterface("JSInterfaceObj") instanceof XJSInterfaseObject);
        assertEquals(1, page.setViews);

        page.srfl.setRefreshing(true);
        // A finished page load must stop the pull-to-refresh spinner.
        web.getWebViewClient().onPageFinished(page.webView, "http://127.0.0.1/help.html");
        assertFalse(page.srfl.isRefreshing());

        // A link is loaded in the same WebView and becomes the last loaded URL.
        web.getWebViewClient().shouldOverrideUrlLoading(page.webView, "http://127.0.0.1/next.html");
        assertEquals("links open in the same view", "http://127.0.0.1/next.html", web.getLastLoadedUrl());
        // With history, back goes back one page and the screen stays open; with none, back
        // finishes the screen.
        web.setCanGoBack(true);
        page.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(page.isFinishing());
        web.setCanGoBack(false);
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    @Test
    public void aWebScreenWithoutAnAddressLoadsNothing() {
        Page.address = null;
        // A null address loads nothing and leaves the url field as an empty string.
        try {
            Page page = Robolectric.buildActivity(Page.class).setup().get();
            assertNull(Shadows.shadowOf(page.webView).getLastLoadedUrl());
            assertEquals("", page.url);
        } finally {
            // Restored in finally, so a failed assertion cannot leave null for other tests that
            // build Page.
            Page.address = "http://127.0.0.1/help.html";
        }
    }

    public static class Splash extends XActivity_Welcome {
        @Override public int getLayoutView() { return 0; }
        /**
         * Delay is 2000 ms; gotoActivity then starts Tabs and finishes this screen.
         */
        @Override public long setDelayMillis() { return 2000; }
        @Override public void gotoActivity() { startActivity(new Intent(this, Tabs.class)); finish(); }
    }

    @Test
    public void welcomeScreenGoesOnAfterItsDelay() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        ShadowActivity shadow = Shadows.shadowOf(splash);
        // At 1500 ms of the 2000 ms delay nothing has started. 600 ms more reaches 2100 ms, past
        // the delay, so Tabs has started and the splash is finishing.
        ShadowLooper.idleMainLooper(1500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertNull(shadow.getNextStartedActivity());
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(Tabs.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The action bar must be absent or not showing on the welcome screen.
        assertFalse(splash.getSupportActionBar() != null && splash.getSupportActionBar().isShowing());
    }

    @Test
    public void usbPermissionScreenTellsTheAppTheDeviceIsOpenAndCloses() {
        // Built with no subclass and no device. Setup alone must leave it broadcasting the opened
        // action and finishing, and only the last broadcast is checked.
        Activity screen = Robolectric.buildActivity(XActivity_AutoGetUSBDevicePermission.class).setup().get();
        assertTrue(screen.isFinishing());
        List<Intent> sent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals("the_usb_device_is_opened_and_broadcast_to_start", sent.get(sent.size() - 1).getAction());
    }

    /**
     * count chooses how many wheels show. update fills wheel 1 with two entries, selects the
     * second and shows the picker layout.
     */
    public static class Pickers extends XActivity_WheelPicker {
        int count = 2;
        View clicked;

        /**
         * 2 shows wheels 1 and 2 and hides wheel 3; with NoPickers' 4, the test expects wheel 1
         * hidden as well.
         */
        @Override public int enableWheelPickerTotalCount() { return count; }
        @Override public void setView() { }
        @Override public void update() {
            wheelPickerHelper1.setData(Arrays.asList("男", "女"));
            wheelPickerHelper1.setSelectedItemPosition(1);
            showLayoutOfWheelPicker(true);
        }
        @Override public String selectedTextAreaCoverTransparentColor() { return null; }
        @Override public int setIndicatorHeight() { return 0; }
        @Override public String setIndicatorColor() { return null; }
        @Override public boolean isLoopShow() { return false; }
        @Override public int textSize_sp() { return 0; }
        @Override public String noSelectedTextColor() { return null; }
        @Override public String selectedTextColor() { return null; }
        @Override public void onItemSelected(WheelPicker picker, Object data, int position) { }
        /**
         * Keeps the clicked view so the test can see the OK button's click reach this class.
         */
        @Override public void onClick(View v) { clicked = v; }
    }

    public static class NoPickers extends Pickers {
        { count = 4; }
    }

    @Test
    public void wheelPickerScreenShowsAsManyWheelsAsAskedAndItsButtons() {
        Pickers screen = Robolectric.buildActivity(Pickers.class).setup().get();
        assertEquals(View.VISIBLE, screen.wheelPicker2.getVisibility());
        assertEquals(View.GONE, screen.wheelPicker3.getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_x_wheelpicker).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.x_WheelPicker_tv_loading).getVisibility());
        assertEquals(1, screen.wheelPicker1.getCurrentItemPosition());
        screen.findViewById(R.id.x_WheelPicker_tv_ok).performClick();
        assertEquals(R.id.x_WheelPicker_tv_ok, screen.clicked.getId());

        NoPickers none = Robolectric.buildActivity(NoPickers.class).setup().get();
        assertEquals(View.GONE, none.wheelPicker1.getVisibility());
    }

    /**
     * The old address parts go into the intent under keys "0", "1" and "2". bean_ssq may still be
     * null after setup, so the loop idles the main looper and sleeps 10 ms until it is set or 10 s
     * pass. The helper returns in either case, and later assertions catch a load that never
     * finished.
     */
    private static XActivity_ChineseAreaAddress openAreaPicker(String... old) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XActivity_ChineseAreaAddress.class);
        for (int i = 0; i < old.length; i++) intent.putExtra(String.valueOf(i), old[i]);
        XActivity_ChineseAreaAddress screen = Robolectric.buildActivity(XActivity_ChineseAreaAddress.class, intent).setup().get();
        long end = System.currentTimeMillis() + 10000;
        while (screen.bean_ssq == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        return screen;
    }

    /**
     * Reads what the OK button left. The result code must be RESULT_OK, and the parts come back
     * under the same keys, 0, 1 and 2, as the input.
     */
    private static List<String> answer(Activity screen) {
        Intent result = Shadows.shadowOf(screen).getResultIntent();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        return Arrays.asList(result.getStringExtra("0"), result.getStringExtra("1"), result.getStringExtra("2"));
    }

    @Test
    public void areaPickerStartsAtTheOldAddressAndAnswersTheChosenOne() throws Exception {
        // The old parts lack the full names' suffixes, yet the province and district wheels both
        // land on index 1, so matching does not need the exact full name.
        XActivity_ChineseAreaAddress screen = openAreaPicker("浙江", "杭州", "西湖");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layout_wheel).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_loading).getVisibility());
        assertEquals(1, screen.wp_sheng.getCurrentItemPosition());
        assertEquals(Arrays.asList("杭州市", "宁波市"), screen.wp_shi.getData());
        assertEquals(1, screen.wp_qu.getCurrentItemPosition());

        // the user turns the city wheel to 宁波市: the district wheel starts again at its first
        screen.onItemSelected(screen.wp_shi, "宁波市", 1);
        // Choosing a new city refills the districts for that city from its first entry, 海曙区, which
        // OK then returns.
        assertEquals(Arrays.asList("海曙区"), screen.wp_qu.getData());
        screen.findViewById(R.id.tv_ok).performClick();
        assertEquals(Arrays.asList("浙江省", "宁波市", "海曙区"), answer(screen));
    }

    @Test
    public void areaPickerGivesEmptyCityAndDistrictForAProvinceWithoutCitiesAndRemembersTheTree() throws Exception {
        XActivity_ChineseAreaAddress first = openAreaPicker();
        // With no old address the province wheel starts at index 0.
        assertEquals(0, first.wp_sheng.getCurrentItemPosition());
        first.onItemSelected(first.wp_sheng, "台湾省", 2);
        // 台湾省 has no cities in the tree, so the city wheel holds one empty string rather than no
        // entries.
        assertEquals(Arrays.asList(""), first.wp_shi.getData());
        // turning the empty city wheel keeps the district wheel empty
        first.onItemSelected(first.wp_shi, "", 0);
        // Turning that empty city keeps a single empty district; OK then returns the province with
        // two empty strings.
        assertEquals(Arrays.asList(""), first.wp_qu.getData());
        first.findViewById(R.id.tv_ok).performClick();
        assertEquals(Arrays.asList("台湾省", "", ""), answer(first));

        // the tree built from the assets is kept: the next picker has it at once
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XActivity_ChineseAreaAddress.class).putExtra("0", "没有这个省");
        // Built without the waiting helper, because the tree from the first picker is kept and
        // bean_ssq is set straight away.
        XActivity_ChineseAreaAddress second = Robolectric.buildActivity(XActivity_ChineseAreaAddress.class, intent).setup().get();
        assertNotNull(second.bean_ssq);
        assertEquals("an unknown old province starts at the first", 0, second.wp_sheng.getCurrentItemPosition());
        // Cancel finishes the screen; no result is checked.
        second.findViewById(R.id.tv_cancel).performClick();
        assertTrue(second.isFinishing());
    }
}
