/*
 * Tests the message centre tab, the system message list and the task message list against a stub
 * server. It also holds the small static helpers that TeamWorkTest imports: finding the standard
 * list view, clicking a list row after giving the list a size, tapping a view and draining the
 * main looper, and reading a TextView's text.
 */
package com.talvonia.tryshopping.msg;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.NavActivity;
import com.talvonia.tryshopping.ui.msg.MsgIndexFragment;
import com.talvonia.tryshopping.ui.msg.SysMsgActivity;
import com.talvonia.tryshopping.ui.msg.TaskIndexActivity;
import com.talvonia.tryshopping.ui.msg.teamwork.TeamWorkIndexActivity;
import com.talvonia.tryshopping.ui.order.OrderDetailActivity;
import com.talvonia.tryshopping.util.TimeFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import harness.Host;
import harness.HostApp;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The message centre, system messages and task messages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class MsgTest {

    /**
     * Finds the list by the framework id android.R.id.list, so it fits only screens whose list
     * uses that id.
     */
    static AbsListView list(Activity a) {
        return (AbsListView) a.findViewById(android.R.id.list);
    }

    static void click(AbsListView list, int position) {
        // The list is measured and laid out to a fixed 480 by 4000 size so it has dimensions when
        // performItemClick runs. The row passed in is a fresh view from the adapter, and the id
        // passed equals the position.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** a tap, then the looper runs what it posted (the bound views' click guard among it) */
    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void aDateTwoDaysAheadReadsAsTwoDaysLater() {
        // 49 hours ahead puts the time an hour past two full days, so the check does not sit on
        // the boundary; the 1000L factor makes the product a long.
        assertEquals("2天后", TimeFormat.FORMAT_2.apply(System.currentTimeMillis() + (49 * 3600 * 1000L)));
    }

    @Test
    public void messageTabShowsCategoriesAndOpensThem() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        NavActivity nav = Robolectric.buildActivity(NavActivity.class).setup().get();
        nav.findViewById(R.id.tv_tab_msg).performClick();
        Host.waitForAnswers();
        // Searches the nav activity's fragments for the message fragment; if none matches, msg
        // stays null and getListView fails.
        MsgIndexFragment msg = null;
        for (Fragment f : nav.getSupportFragmentManager().getFragments())
            if (f instanceof MsgIndexFragment) msg = (MsgIndexFragment) f;
        ListView list = msg.getListView();
        assertEquals(5, list.getAdapter().getCount());
        // A non-null last body proves the message index request was sent.
        assertTrue(server.lastBody("System/MsgIndex") != null);
        // Rows 0 and 2 open the system message screen and the team work screen, each read as the
        // next started intent.
        click(list, 0);
        assertEquals(SysMsgActivity.class.getName(), shadowOf(nav).getNextStartedActivity().getComponent().getClassName());
        click(list, 2);
        assertEquals(TeamWorkIndexActivity.class.getName(), shadowOf(nav).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void systemMessageIsMarkedReadWhenOpenedAndAllOnMenu() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        SysMsgActivity sys = Robolectric.buildActivity(SysMsgActivity.class).setup().get();
        Host.waitForAnswers();
        AbsListView list = list(sys);
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("门店周会通知", text(row, R.id.tv_title));
        // Tapping the row's more view marks that message read, and the request must carry its mid.
        row.findViewById(R.id.tv_more).performClick();
        Host.waitForAnswers();
        assertTrue(server.lastBody("System/MessageReaded").contains("\"mid\":\"m1\""));
        // The read-all menu item sends its own request; only that the request exists is checked.
        shadowOf(sys).clickMenuItem(R.id.menu_read_all);
        Host.waitForAnswers();
        assertTrue(server.lastBody("System/MessageReadAll") != null);
    }

    @Test
    public void taskMessageIsReadAndOpensItsDocument() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        TaskIndexActivity tasks = Robolectric.buildActivity(TaskIndexActivity.class).setup().get();
        Host.waitForAnswers();
        AbsListView list = list(tasks);
        assertEquals(2, list.getAdapter().getCount());
        // Clicking a task sends the read request with its id, then opens the order detail.
        click(list, 0);
        Host.waitForAnswers();
        assertTrue(server.lastBody("System/TaskReaded").contains("\"id\":\"t1\""));
        Intent next = shadowOf(tasks).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
    }
}
