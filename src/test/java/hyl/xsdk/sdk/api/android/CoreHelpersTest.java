/*
 * Robolectric tests for the base screen class and the core Android helper. A screen joins the
 * event bus and the app's activity list while alive and leaves both on destroy. The helper is
 * checked on screen results, app-scoped broadcasts, JSON parsing that keeps field defaults, date
 * parsing and MD5. Each test starts after Fresh.all and gets the helper bound to the current
 * application.
 */
package hyl.xsdk.sdk.api.android;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.greenrobot.eventbus.EventBus;

import hyl.xsdk.sdk.Fresh;
import hyl.xsdk.sdk.api.android.other_api.eventbus.XEvent_EventBus;
import hyl.xsdk.sdk.api.operation.base.XTempData;
import hyl.xsdk.sdk.framework.XActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Base screen life cycle, event-bus events, the core Android helper. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoreHelpersTest {
    private Application app;
    private Android_API api;

    /**
     * The reset comes before getInstance, so the helper is requested only after the cached
     * singletons are cleared.
     */
    @Before
    public void fresh() throws Exception {
        Fresh.all();
        app = RuntimeEnvironment.getApplication();
        api = Android_API.getInstance(app);
    }

    /**
     * A minimal XActivity with layout id 0 and no click ids. It records each event-bus event as
     * tag:obj so the test can count deliveries.
     */
    public static class Screen extends XActivity {
        List<String> events = new ArrayList<>();

        @Override public int getContentView() { return 0; }
        @Override public int[] setItemViewOnClickListener() { return null; }
        /**
         * initView is where the screen subscribes, so setup() must run before anything is posted.
         */
        @Override public void initView() { registerEventBus(); }
        @Override public void onClick(View v) { }
        @Override public void onEventBusListener(XEvent_EventBus event) { events.add(event.tag + ":" + event.obj); }
        /**
         * Unsubscribes before super.onDestroy, and the test checks that a post after destroy adds
         * nothing.
         */
        @Override protected void onDestroy() { unregisterEventBus(); super.onDestroy(); }
    }

    public static class Result implements java.io.Serializable {
        String id = "M001";
    }

    @Test
    public void screensTakeEventsWhileTheyLiveAndOpenTheNextWithNumberedExtras() {
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class).setup();
        Screen screen = controller.get();
        assertTrue(XTempData.app_activities.contains(screen));
        EventBus.getDefault().post(new XEvent_EventBus("member", "M001"));
        assertEquals(1, screen.events.size());
        assertEquals("member:M001", screen.events.get(0));

        // The varargs extras are stored under their positions as keys, "0" and "1". The true flag
        // is expected to finish this screen.
        screen.startToActivityByAnim(Screen.class, true, "张三", 3);
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals("张三", next.getSerializableExtra("0"));
        assertEquals(3, next.getSerializableExtra("1"));
        assertTrue(screen.isFinishing());

        // After destroy the screen must be gone from XTempData.app_activities and from the bus, so
        // the second post leaves the count at one.
        controller.pause().stop().destroy();
        assertFalse(XTempData.app_activities.contains(screen));
        EventBus.getDefault().post(new XEvent_EventBus("member", "M002"));
        assertEquals(1, screen.events.size());
    }

    @Test
    public void aScreenAnswersItsCallerAndBroadcastsReachTheAppOnly() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // Expected to set RESULT_OK with the object under extra "0" and to finish the calling
        // screen.
        api.startActivityWithResultSerializable(screen, new Result());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        assertEquals("M001", ((Result) Shadows.shadowOf(screen).getResultIntent().getSerializableExtra("0")).id);
        assertTrue(screen.isFinishing());

        final List<String> got = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override public void onReceive(Context context, Intent intent) { got.add(intent.getStringExtra("0") + intent.getStringExtra("1")); }
        };
        api.registerBroadcastReceiver(app, receiver, "refresh_list");
        api.sendBroadcastSerializable(app, "refresh_list", "a", "b");
        // Broadcasts are delivered on the main looper, so it is idled before got is read.
        ShadowLooper.idleMainLooper();
        assertEquals(app.getPackageName(), Shadows.shadowOf(app).getBroadcastIntents().get(0).getPackage());
        api.unregisterReceiver(app, receiver);
        // A second unregister of the same receiver must not throw. After it, the c/d broadcast
        // reaches nobody, so got keeps the single entry "ab".
        api.unregisterReceiver(app, receiver);
        api.sendBroadcastSerializable(app, "refresh_list", "c", "d");
        ShadowLooper.idleMainLooper();
        assertEquals(1, got.size());
        assertEquals("ab", got.get(0));
    }

    /**
     * The field initialisers act as defaults that the filter must leave alone when the JSON gives
     * null for them.
     */
    public static class Member {
        String name = "未填";
        int points = -1;
        List<Member> friends;
    }

    @Test
    public void jsonFilterDropsNullsAndOptionallyEmptyStringsSoDefaultsStay() {
        // With the last flag true, empty strings are dropped as well as nulls, and this reaches
        // into nested list elements too, so name stays 未填 and points stays -1.
        Member m = (Member) api.jsonFilterNull("{\"name\":null,\"points\":null,\"friends\":[{\"name\":\"\"}]}", Member.class, true, true);
        assertEquals("未填", m.name);
        assertEquals(-1, m.points);
        assertEquals("未填", m.friends.get(0).name);
        // With the last flag false the empty string is kept and replaces the default.
        Member kept = (Member) api.jsonFilterNull("{\"name\":\"\"}", Member.class, true, false);
        assertEquals("", kept.name);
        // Input that is not JSON yields null rather than an exception, and a date that does not
        // match its pattern gives 0.
        assertNull(api.jsonFilterNull("not json", Member.class, true, true));
        assertEquals(0, api.getTime_Long("yesterday", "yyyy-MM-dd"));
        assertEquals("e10adc3949ba59abbe56e057f20f883e", api.md5("123456"));
    }
}
