/*
 * Covers team tasks: creating one as a manager, the empty day header, filtering by status and
 * work, finishing a task and saving its reminders, and the report pages. Screens are chained by
 * reading each launch from the starting activity and building the target from that intent. For
 * screens started for a result, the target's result code and intent are fed back through
 * receiveResult. The manager test lists a further stub directory ahead of the shared data, and the
 * add button is visible only with that login.
 */
package com.talvonia.tryshopping.msg;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.msg.teamwork.BuildNewTaskActivity;
import com.talvonia.tryshopping.ui.msg.teamwork.SelectTaskStaffActivity;
import com.talvonia.tryshopping.ui.msg.teamwork.TaskRemindIndexActivity;
import com.talvonia.tryshopping.ui.msg.teamwork.TeamWorkDetailActivity;
import com.talvonia.tryshopping.ui.msg.teamwork.TeamWorkFilterActivity;
import com.talvonia.tryshopping.ui.msg.teamwork.TeamWorkIndexActivity;
import com.talvonia.tryshopping.ui.msg.teamwork.TeamWorkReportActivity;
import com.talvonia.tryshopping.ui.msg.teamwork.TeamWorkReportTaskFragment;
import com.talvonia.tryshopping.ui.msg.teamwork.TeamWorkStatusFilterActivity;
import com.talvonia.tryshopping.ui.msg.teamwork.TeamWorkWorkFilterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import harness.Host;
import harness.HostApp;
import stubserver.StubServer;

import static com.talvonia.tryshopping.msg.MsgTest.click;
import static com.talvonia.tryshopping.msg.MsgTest.list;
import static com.talvonia.tryshopping.msg.MsgTest.tap;
import static com.talvonia.tryshopping.msg.MsgTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

/** Team tasks (list, filter, create, detail, finish, reminders) and the report. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class TeamWorkTest {

    /** the picked row's result goes back to the screen that asked for it */
    private static <T extends Activity> T pick(Activity from, Class<T> cls) {
        // Takes the next plain started intent from the launching activity, checks its target class
        // and builds that screen with setup() from the same intent, so extras pass through.
        Intent request = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), request.getComponent().getClassName());
        return buildActivity(cls, request).setup().get();
    }

    private static void answer(Activity to, Activity from) {
        // Pairs with a screen opened by startActivityForResult. It reads that launch's request
        // intent and delivers the from screen's result code and intent to the to screen, because
        // Robolectric does not return results on its own.
        Intent asked = shadowOf(to).getNextStartedActivityForResult().intent;
        shadowOf(to).receiveResult(asked, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    @Test
    public void managerCreatesTaskWithStaff() throws Exception {
        // The manager directory is passed first, and the visible add button asserted below depends
        // on it.
        StubServer server = Host.server("src/test/resources/msg/manager", "stubs/server/data");
        Host.login();
        TeamWorkIndexActivity index = buildActivity(TeamWorkIndexActivity.class).setup().get();
        Host.waitForAnswers();
        assertEquals(View.VISIBLE, index.findViewById(R.id.img_addRenwu).getVisibility());
        tap(index, R.id.img_addRenwu);
        BuildNewTaskActivity build = pick(index, BuildNewTaskActivity.class);
        ((EditText) build.findViewById(R.id.et_workName)).setText("陈列整改");
        // Finishing with a name but no description is rejected locally and no create request is
        // sent. The expected toast is the description field's hint, so the check follows whatever
        // hint the layout shows.
        tap(build, R.id.tv_finish);
        assertEquals(((EditText) build.findViewById(R.id.et_workDesc)).getHint(), ShadowToast.getTextOfLatestToast());
        assertNull(server.lastBody("work/createWorkInfo"));

        tap(build, R.id.ll_selectMember);
        SelectTaskStaffActivity staff = pick(build, SelectTaskStaffActivity.class);
        Host.waitForAnswers();
        // Row 1 of the staff list is chosen; once its result is delivered, the count reads 1 and
        // one staff row is added.
        click(list(staff), 1);
        tap(staff, R.id.tv_finish);
        answer(build, staff);
        assertEquals("1", ((TextView) build.findViewById(R.id.tv_selectNum)).getText().toString());
        assertEquals(1, ((LinearLayout) build.findViewById(R.id.ll_content)).getChildCount());
        ((EditText) build.findViewById(R.id.et_workDesc)).setText("按新品陈列图调整橱窗");
        tap(build, R.id.tv_finish);
        Host.waitForAnswers();
        String body = server.lastBody("work/createWorkInfo");
        // The create body marks the task as a team task and names the chosen staff id.
        assertTrue(body, body.contains("\"workType\":\"team\"") && body.contains("\"staffId\":\"s2\""));
        assertTrue(build.isFinishing());
    }

    @Test
    public void aDayWithoutTasksShowsNoHeader() throws Exception {
        Host.server("src/test/resources/msg/emptyday", "stubs/server/data");
        Host.login();
        TeamWorkIndexActivity index = buildActivity(TeamWorkIndexActivity.class).setup().get();
        Host.waitForAnswers();
        AbsListView list = list(index);
        View day = list.getAdapter().getView(0, null, list);
        // The first day group from this stub data has no tasks, so its date header view is hidden.
        assertEquals(View.GONE, day.findViewById(R.id.ll_creatdate).getVisibility());
    }

    @Test
    public void listFiltersByPickedWorkAndStatus() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        TeamWorkIndexActivity index = buildActivity(TeamWorkIndexActivity.class).setup().get();
        Host.waitForAnswers();
        AbsListView list = list(index);
        assertEquals(1, list.getAdapter().getCount());
        // a staff member (not a manager) can't create tasks
        assertEquals(View.GONE, index.findViewById(R.id.img_addRenwu).getVisibility());

        tap(index, R.id.img_shaixuan);
        TeamWorkFilterActivity filter = pick(index, TeamWorkFilterActivity.class);
        Host.waitForAnswers();
        tap(filter, R.id.ll_status);
        TeamWorkStatusFilterActivity status = pick(filter, TeamWorkStatusFilterActivity.class);
        // This status screen's list uses the app's own R.id.list, so it is read directly rather
        // than through the list helper; row 1 is expected to be the completed status.
        click((AbsListView) status.findViewById(R.id.list), 1);
        answer(filter, status);
        assertEquals("已完成", text(filter.getWindow().getDecorView(), R.id.tv_statusName));
        tap(filter, R.id.ll_work);
        TeamWorkWorkFilterActivity work = pick(filter, TeamWorkWorkFilterActivity.class);
        click(list(work), 1);
        answer(filter, work);
        // Picking a work row ends the filter screen. Delivering the filter's result to the index
        // then sends a new list request that must carry both the work name and status Y.
        assertTrue(filter.isFinishing());
        answer(index, filter);
        Host.waitForAnswers();
        String body = server.lastBody("work/findWorkList");
        assertTrue(body, body.contains("\"workName\":\"盘点库存\"") && body.contains("\"status\":\"Y\""));
    }

    @Test
    public void detailFinishesTaskAndSavesReminders() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        TeamWorkIndexActivity index = buildActivity(TeamWorkIndexActivity.class).setup().get();
        Host.waitForAnswers();
        AbsListView list = list(index);
        View group = list.getAdapter().getView(0, null, list);
        ((LinearLayout) group.findViewById(R.id.ll_content)).getChildAt(0).findViewById(R.id.ll_item).performClick();
        ShadowLooper.idleMainLooper();
        TeamWorkDetailActivity detail = pick(index, TeamWorkDetailActivity.class);
        Host.waitForAnswers();
        assertTrue(server.lastBody("work/getWorkInfoDetail").contains("\"workId\":\"w1\""));
        assertEquals("陈列整改", text(detail.getWindow().getDecorView(), R.id.tv_workName));
        assertEquals(2, ((LinearLayout) detail.findViewById(R.id.ll_content)).getChildCount());
        // Submitting finishes the task by sending the assigned-work update with the same work id.
        tap(detail, R.id.tv_submit);
        Host.waitForAnswers();
        assertTrue(server.lastBody("work/updateWorkAssigned").contains("\"workId\":\"w1\""));

        tap(detail, R.id.img_setTip);
        TaskRemindIndexActivity remind = pick(detail, TaskRemindIndexActivity.class);
        Host.waitForAnswers();
        assertEquals(2, list(remind).getAdapter().getCount());
        // Adding a time appends a row, taking the reminder list from 2 to 3 before saving.
        tap(remind, R.id.tv_addSettingTime);
        assertEquals(3, list(remind).getAdapter().getCount());
        tap(remind, R.id.tv_submit);
        Host.waitForAnswers();
        // The save body is checked by the helper below, and the screen ends with RESULT_OK.
        body(server.lastBody("work/saveWorkRemind"));
        assertEquals(Activity.RESULT_OK, shadowOf(remind).getResultCode());
    }

    private static void body(String body) {
        // Requires the work id and the fixed reminder time expected in the save request built from
        // the stub data.
        assertTrue(body, body.contains("\"workId\":\"w1\"") && body.contains("\"remindTime\":\"2024-05-07 09:30\""));
    }

    @Test
    public void reportShowsStaffAndTaskPages() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        TeamWorkReportActivity report = buildActivity(TeamWorkReportActivity.class).setup().get();
        Host.waitForAnswers();
        String all = "";
        // Joins the second field of every recorded request so one check can find both report calls
        // made when the screen opens.
        for (String[] r : server.requests) all += r[1];
        assertTrue(all, all.contains("workComplete") && all.contains("staffComplete"));
        AbsListView tasks = null;
        // Takes the list of the task report fragment; if that fragment is absent, tasks stays null
        // and the count check throws.
        for (Fragment f : report.getSupportFragmentManager().getFragments())
            if (f instanceof TeamWorkReportTaskFragment) tasks = ((TeamWorkReportTaskFragment) f).getListView();
        assertEquals(2, tasks.getAdapter().getCount());
    }
}
