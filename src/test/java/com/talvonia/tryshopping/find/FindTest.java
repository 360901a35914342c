/*
 * Robolectric tests for the discover hub and its sections, plus static helpers that any test can
 * call. The helpers find the first list with rows, tap a row and build the screen its intent
 * names, start screens, tap views and then wait for the stub server's answers. They also host a
 * loose fragment and reach a main-screen tab by logging in through the login NavActivity brings
 * up. Most section tests follow one shape: log in, open the list, open its last row, check that
 * the detail request names that row's id, then tap the collect or like icon and check that
 * request. An AUDIT value of N in preferences sends a hub button to the attestation screen instead
 * of its section.
 */
package com.talvonia.tryshopping.find;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.LoginActivity;
import com.talvonia.tryshopping.ui.NavActivity;
import com.talvonia.tryshopping.ui.find.business.BusinessActivity;
import com.talvonia.tryshopping.ui.find.business.BusinessCommentActivity;
import com.talvonia.tryshopping.ui.find.business.BusinessDetailActivity;
import com.talvonia.tryshopping.ui.find.consult.CommentActivity;
import com.talvonia.tryshopping.ui.find.consult.ConsultActivity;
import com.talvonia.tryshopping.ui.find.consult.ConsultDetailActivity;
import com.talvonia.tryshopping.ui.find.merchant.MerchantActivity;
import com.talvonia.tryshopping.ui.find.merchant.MerchantDetailActivity;
import com.talvonia.tryshopping.ui.find.source_of_goods.SourceActivity;
import com.talvonia.tryshopping.ui.find.source_of_goods.SourceCompanyActivity;
import com.talvonia.tryshopping.ui.find.source_of_goods.SourceProductActivity;
import com.talvonia.tryshopping.ui.find.train.TrainActivity;
import com.talvonia.tryshopping.ui.find.train.TrainComActivity;
import com.talvonia.tryshopping.ui.find.train.TrainDetailActivity;
import com.talvonia.tryshopping.ui.mine.mycollect.MyCollectActivity;
import com.talvonia.tryshopping.ui.pub.EmptyActivity;
import com.talvonia.tryshopping.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import harness.Host;
import harness.HostApp;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

/** The discover hub, news, business, training, merchant circle, goods sources, my collections. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class FindTest {

    /** the lists on screen that have rows, in view order */
    public static List<AbsListView> lists(View v, List<AbsListView> out) {
        // Only lists with an adapter and at least one row are kept, so empty or not-yet-loaded
        // lists are skipped.
        if (v instanceof AbsListView && ((AbsListView) v).getAdapter() != null && ((AbsListView) v).getAdapter().getCount() > 0)
            out.add((AbsListView) v);
        // Recurses depth first, parent before children, which puts the lists in view order; the
        // same out list is filled and returned.
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) lists(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    public static AbsListView list(Activity a) {
        // The first list with rows in the window; get(0) throws if no list has rows yet.
        return lists(a.getWindow().getDecorView(), new ArrayList<>()).get(0);
    }

    /** taps row n of the list (header rows counted) and returns the screen it started */
    public static <T extends Activity> T open(Activity from, AbsListView list, int n, Class<T> cls) throws Exception {
        // A real row view from the adapter is passed, with position and id both n; header rows are
        // part of the adapter's count, which is why n counts them.
        list.performItemClick(list.getAdapter().getView(n, null, list), n, n);
        return next(from, cls);
    }

    public static <T extends Activity> T next(Activity from, Class<T> cls) throws Exception {
        // Idling first lets the click's posted work start the screen; the intent must name cls,
        // and it is then built into a live activity so its extras reach the new screen.
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T t = buildActivity(cls, intent).setup().get();
        // Answers are awaited so the new screen's first requests are recorded before the caller
        // checks lastBody.
        Host.waitForAnswers();
        return t;
    }

    public static <T extends Activity> T start(Class<T> cls) throws Exception {
        T t = buildActivity(cls).setup().get();
        Host.waitForAnswers();
        return t;
    }

    public static void tap(Activity a, int id) throws Exception {
        a.findViewById(id).performClick();
        Host.waitForAnswers();
    }

    /** a fragment that no screen of the app hosts, shown in a plain screen of the app */
    public static AppCompatActivity host(Fragment f) throws Exception {
        AppCompatActivity a = buildActivity(EmptyActivity.class).setup().get();
        // commitNow adds the fragment to the content view at once, so its views exist when the
        // method returns.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        Host.waitForAnswers();
        return a;
    }

    /** the main screen, once the shipped user has logged in through the login it brings up, on the tab with that id */
    public static NavActivity nav(int tabId) throws Exception {
        // With no login, NavActivity brings up LoginActivity, where the test user's number and
        // password are typed in.
        NavActivity nav = buildActivity(NavActivity.class).setup().get();
        Host.waitForAnswers();
        LoginActivity login = Host.started(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_mobile)).setText("10000000001");
        ((EditText) login.findViewById(R.id.et_loginWord)).setText("123456");
        tap(login, R.id.ll_submit);
        // The empty loop drains every intent the login queued, so a later check of started screens
        // sees only what comes after it.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        // The tab is tapped last, and tap waits for answers, so the tab's own requests are done on
        // return.
        tap(nav, tabId);
        return nav;
    }

    @Test
    public void hubOpensEachFeatureOnlyForAuditedStore() throws Exception {
        Host.server("stubs/server/data");
        Activity a = nav(R.id.tv_tab_find);
        assertEquals("快乐时刻", a.getTitle().toString());
        // ids and to are paired by index: each hub button must start the class at the same
        // position.
        int[] ids = {R.id.ll_Information, R.id.ll_Classics, R.id.ll_Train, R.id.ll_shanhuquan, R.id.ll_Market};
        Class[] to = {ConsultActivity.class, BusinessActivity.class, TrainActivity.class, MerchantActivity.class, SourceActivity.class};
        for (int i = 0; i < ids.length; i++) {
            tap(a, ids[i]);
            assertEquals(to[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
        // With AUDIT set to N, the goods-source button must lead to the attestation index screen
        // instead of its section.
        PreferenceUtil.setString("AUDIT", "N");
        tap(a, R.id.ll_Market);
        assertEquals("com.talvonia.tryshopping.ui.mine.attestation.AttestationIndexActivity",
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newsListDetailCollectAndComment() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        ConsultActivity c = start(ConsultActivity.class);
        AbsListView list = list(c);
        // The last row is opened, and both Detail and DetailCount must name c2.
        ConsultDetailActivity d = open(c, list, list.getAdapter().getCount() - 1, ConsultDetailActivity.class);
        assertTrue(server.lastBody("Discover/Consult/Detail").contains("\"c2\""));
        assertTrue(server.lastBody("Discover/Consult/DetailCount").contains("\"c2\""));
        tap(d, R.id.iv_zan);
        assertTrue(server.lastBody("Discover/Consult/Collect").contains("\"infoId\":\"c2\""));
    }

    @Test
    public void commentsPostOncePerEnterKeyAndNeverEmpty() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        Activity news = buildActivity(CommentActivity.class, CommentActivity.createIntent(RuntimeEnvironment.getApplication(), "c2")).setup().get();
        EditText box = (EditText) news.findViewById(R.id.et_context);
        box.setText("好文");
        // A full Enter press is a down event then an up event; with the empty send on the business
        // screen below, exactly one AddComment must be recorded, carrying the text, so Enter posts
        // once and an empty box posts nothing.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        Host.waitForAnswers();
        Activity business = buildActivity(BusinessCommentActivity.class, BusinessCommentActivity.createIntent(RuntimeEnvironment.getApplication(), "b2")).setup().get();
        ((EditText) business.findViewById(R.id.et_context)).onEditorAction(EditorInfo.IME_ACTION_SEND);
        Host.waitForAnswers();
        List<String> posted = new ArrayList<>();
        // requests holds each call as endpoint then body, in order; only AddComment calls are
        // collected.
        for (String[] r : server.requests) if (r[0].endsWith("AddComment")) posted.add(r[1]);
        assertEquals(1, posted.size());
        assertTrue(posted.get(0), posted.get(0).contains("好文"));
    }

    @Test
    public void businessListDetailAndCollect() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        BusinessActivity b = start(BusinessActivity.class);
        AbsListView list = list(b);
        BusinessDetailActivity d = open(b, list, list.getAdapter().getCount() - 1, BusinessDetailActivity.class);
        assertTrue(server.lastBody("Discover/Business/Detail").contains("\"b2\""));
        tap(d, R.id.iv_zan);
        assertTrue(server.lastBody("Discover/Business/Collect").contains("\"b2\""));
    }

    @Test
    public void trainingListDetailAndCollect() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        TrainActivity t = start(TrainActivity.class);
        AbsListView list = list(t);
        TrainDetailActivity d = open(t, list, list.getAdapter().getCount() - 1, TrainDetailActivity.class);
        assertTrue(server.lastBody("Discover/Train/Detail").contains("\"tr2\""));
        tap(d, R.id.iv_zan);
        assertTrue(server.lastBody("Discover/Train/Collect").contains("\"tr2\""));
        // The request count taken before the comment screen opens is the index of its first call,
        // so get(before) must be CommentList for tr2.
        int before = server.requests.size();
        Activity comments = buildActivity(TrainComActivity.class, TrainComActivity.createIntent(RuntimeEnvironment.getApplication(), "tr2")).setup().get();
        Host.waitForAnswers();
        String[] asked = server.requests.get(before);
        assertTrue(asked[0].endsWith("Discover/Train/CommentList") && asked[1].contains("\"tr2\""));
        assertEquals("2", ((TextView) comments.findViewById(R.id.tv_count)).getText().toString());
    }

    @Test
    public void merchantPostsAreLiked() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        MerchantActivity m = start(MerchantActivity.class);
        AbsListView list = list(m);
        MerchantDetailActivity d = open(m, list, list.getAdapter().getCount() - 1, MerchantDetailActivity.class);
        assertTrue(server.lastBody("Discover/Merchant/Detail").contains("\"mc2\""));
        tap(d, R.id.iv_zan);
        assertTrue(server.lastBody("Discover/Merchant/Zan").contains("\"mcId\":\"mc2\""));
    }

    @Test
    public void goodsSourceCompanyAndProduct() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        SourceActivity s = start(SourceActivity.class);
        AbsListView list = list(s);
        // Two levels deep: the last company opens its product list, whose last product opens the
        // product screen, where submit sends ProductToDX with itemId i2.
        SourceCompanyActivity c = open(s, list, list.getAdapter().getCount() - 1, SourceCompanyActivity.class);
        assertTrue(server.lastBody("Discover/Source/Company").contains("\"sc2\""));
        AbsListView products = list(c);
        SourceProductActivity p = open(c, products, products.getAdapter().getCount() - 1, SourceProductActivity.class);
        assertTrue(server.lastBody("Discover/Source/ProductDetail").contains("\"i2\""));
        tap(p, R.id.tv_submit);
        assertTrue(server.lastBody("Discover/Source/ProductToDX").contains("\"itemId\":\"i2\""));
    }

    @Test
    public void myCollectionsListThreeKinds() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        MyCollectActivity m = start(MyCollectActivity.class);
        assertTrue(server.lastBody("UserCenter/MyBusinessList") != null);
        assertTrue(server.lastBody("UserCenter/MyConsultList") != null);
        assertTrue(server.lastBody("UserCenter/MyTrainList") != null);
        // All three list requests must go out, and three lists with rows must be on screen.
        assertEquals(3, lists(m.getWindow().getDecorView(), new ArrayList<>()).size());
    }
}
