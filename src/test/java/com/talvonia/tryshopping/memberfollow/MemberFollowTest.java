/*
 * Drives the member follow-up screens under Robolectric against a stub server, checking what each
 * screen shows and what request bodies it sends. Each test starts from the follow-up index built
 * in the setup method after logging in. It then follows each launch by reading the next
 * started-for-result intent and building that activity from it. Network answers are awaited
 * through Host.waitForAnswers after each action. Requests are checked through the server's last
 * recorded body for a path, which is null when that path was never called.
 */
package com.talvonia.tryshopping.memberfollow;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.manage.common.CommonMemberListActivity;
import com.talvonia.tryshopping.ui.msg.memberfollow.AddMemberFollowActivity;
import com.talvonia.tryshopping.ui.msg.memberfollow.GetZidongRemindTimeSettingActivity;
import com.talvonia.tryshopping.ui.msg.memberfollow.MemberFollowDetailActivity;
import com.talvonia.tryshopping.ui.msg.memberfollow.MemberFollowIndexActivity;
import com.talvonia.tryshopping.ui.msg.memberfollow.SubItemTypeIndexActivity;
import com.talvonia.tryshopping.ui.msg.memberfollow.ZidongRemindIndexActivity;
import com.talvonia.tryshopping.ui.msg.teamwork.TaskRemindIndexActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import harness.Host;
import harness.HostApp;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Member follow-ups, their automatic reminders. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class MemberFollowTest {
    /**
     * Stub server started for each test; lastBody reads the request bodies recorded here.
     */
    private StubServer server;
    private MemberFollowIndexActivity index;

    @Before
    public void openFollowUps() throws Exception {
        // Order matters: the stub server and login come before the index is built. Building the
        // index with setup() runs its lifecycle up to resume, and waitForAnswers afterwards lets
        // its first answers fill the lists the tests check.
        server = Host.server("stubs/server/data");
        Host.login();
        // A throwaway plain Activity only serves as the context for createIntent.
        index = Robolectric.buildActivity(MemberFollowIndexActivity.class,
                MemberFollowIndexActivity.createIntent(Robolectric.buildActivity(Activity.class).get())).setup().get();
        Host.waitForAnswers();
    }

    /**
     * Pops the next started-for-result launch from the given activity and fails unless it targets
     * cls. It stores the launch record in out[0] so the caller can later hand its request intent
     * to receiveResult, and builds the target from that same intent so its extras reach the new
     * screen.
     */
    private static <T extends Activity> T startedFor(Activity from, Class<T> cls, ShadowActivity.IntentForResult[] out) {
        ShadowActivity.IntentForResult r = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(cls.getName(), r.intent.getComponent().getClassName());
        out[0] = r;
        return Robolectric.buildActivity(cls, r.intent).setup().get();
    }

    @Test
    public void followUpsListOpenAndDelete() throws Exception {
        LinearLayout work = (LinearLayout) index.findViewById(R.id.ll_work);
        LinearLayout remind = (LinearLayout) index.findViewById(R.id.ll_remind);
        // The stub data is expected to give two work rows and one reminder row on the index.
        assertEquals(2, work.getChildCount());
        assertEquals(1, remind.getChildCount());
        assertEquals("2026-12-17 09:30", ((TextView) remind.getChildAt(0).findViewById(R.id.tv_remindTime)).getText().toString());
        // Tapping the reminder row's inner item opens the detail, and the detail request must name
        // that reminder's id.
        remind.getChildAt(0).findViewById(R.id.ll_item).performClick();
        MemberFollowDetailActivity detail = startedFor(index, MemberFollowDetailActivity.class, new ShadowActivity.IntentForResult[1]);
        Host.waitForAnswers();
        assertTrue(server.lastBody("work/getWorkInfoDetail").contains("RM1"));
        assertEquals("李梅", ((TextView) detail.findViewById(R.id.tv_memberName)).getText().toString());
        assertEquals(2, ((LinearLayout) detail.findViewById(R.id.ll_remindTimeItem)).getChildCount());
        detail.findViewById(R.id.img_delete).performClick();
        Host.waitForAnswers();
        // The confirmation may be either the support or the framework AlertDialog, so both casts
        // are covered before pressing the positive button.
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        if (ask instanceof AlertDialog) ((AlertDialog) ask).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        else ((android.app.AlertDialog) ask).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.waitForAnswers();
        // Confirming sends the delete request with the work id and closes the detail screen.
        assertTrue(server.lastBody("work/deleteWorkInfo").contains("W3"));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void newFollowUpNeedsAMember() throws Exception {
        index.findViewById(R.id.img_addRenwu).performClick();
        Host.waitForAnswers();
        ShadowActivity.IntentForResult[] addReq = new ShadowActivity.IntentForResult[1];
        AddMemberFollowActivity add = startedFor(index, AddMemberFollowActivity.class, addReq);
        ((EditText) add.findViewById(R.id.et_workName)).setText("回访张伟");
        // Submitting with a name but no member is rejected locally: a toast asks for a follow-up
        // member and no create request reaches the server.
        add.findViewById(R.id.tv_submit).performClick();
        Host.waitForAnswers();
        assertEquals("请选择跟进会员", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastBody("work/createWorkInfo"));
        add.findViewById(R.id.ll_selectMember).performClick();
        Host.waitForAnswers();
        ShadowActivity.IntentForResult[] pickReq = new ShadowActivity.IntentForResult[1];
        // The member picker is launched for a result; its launch record is kept in pickReq so the
        // choice can be fed back below.
        CommonMemberListActivity pick = startedFor(add, CommonMemberListActivity.class, pickReq);
        Host.waitForAnswers();
        ListView list = (ListView) pick.findViewById(android.R.id.list);
        // Clicks the second row, with position and id both 1; getView with a null convertView
        // builds a fresh row for the click.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        // Robolectric does not pass results between activities on its own, so the picker's result
        // code and intent are delivered to the add screen by hand against the original request.
        shadowOf(add).receiveResult(pickReq[0].intent, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        assertEquals("张伟", ((TextView) add.findViewById(R.id.tv_selectMember)).getText().toString());
        add.findViewById(R.id.tv_submit).performClick();
        Host.waitForAnswers();
        String body = server.lastBody("work/createWorkInfo");
        // Passing body as the message prints the whole request if any part is missing.
        assertTrue(body, body.contains("M002") && body.contains("回访张伟") && body.contains("follow"));
        // A successful create moves on to the task reminder screen, which carries the work id from
        // the server's answer as its workId extra.
        TaskRemindIndexActivity next = startedFor(add, TaskRemindIndexActivity.class, new ShadowActivity.IntentForResult[1]);
        assertEquals("W9", next.getIntent().getStringExtra("workId"));
    }

    @Test
    public void autoRemindersOpenTheirSettings() throws Exception {
        index.findViewById(R.id.img_zidong).performClick();
        Host.waitForAnswers();
        ZidongRemindIndexActivity auto = startedFor(index, ZidongRemindIndexActivity.class, new ShadowActivity.IntentForResult[1]);
        Host.waitForAnswers();
        LinearLayout rows = (LinearLayout) auto.findViewById(R.id.ll_content);
        // Three automatic reminder rows come from the stub data; the first is used for the time
        // setting and the third for the goods category.
        assertEquals(3, rows.getChildCount());
        // a birthday reminder: choose the guide's own reminder time
        rows.getChildAt(0).performClick();
        GetZidongRemindTimeSettingActivity time = startedFor(auto, GetZidongRemindTimeSettingActivity.class, new ShadowActivity.IntentForResult[1]);
        Host.waitForAnswers();
        assertTrue(server.lastBody("work/getWorkRemindSetting").contains("Z1"));
        // After tapping the back-setting option, finishing still ends in the toast asking for a
        // reminder mode; the guide option with a days value is what gets accepted below.
        time.findViewById(R.id.img_chooseBackSetting).performClick();
        Host.waitForAnswers();
        time.findViewById(R.id.tv_finish).performClick();
        Host.waitForAnswers();
        assertEquals("请选择提醒方式", ShadowToast.getTextOfLatestToast());
        time.findViewById(R.id.img_chooseGuideSetting).performClick();
        Host.waitForAnswers();
        ((EditText) time.findViewById(R.id.et_guideRemainDays)).setText("7");
        time.findViewById(R.id.tv_finish).performClick();
        Host.waitForAnswers();
        String body = server.lastBody("work/updateWorkRemindSetting");
        // The update body carries the chosen mode name and the day count as a JSON string, not a
        // number.
        assertTrue(body, body.contains("\"newChoose\":\"chooseGuideSetting\"") && body.contains("\"guideRemainDays\":\"7\""));
        assertTrue(time.isFinishing());
        // a goods category: its attention items, one more switched on
        rows.getChildAt(2).performClick();
        SubItemTypeIndexActivity items = startedFor(auto, SubItemTypeIndexActivity.class, new ShadowActivity.IntentForResult[1]);
        Host.waitForAnswers();
        AdapterView<?> l = (AdapterView<?>) items.findViewById(android.R.id.list);
        assertEquals(2, l.getAdapter().getCount());
        ((CompoundButton) l.getAdapter().getView(1, null, l).findViewById(R.id.st_button)).setChecked(true);
        items.findViewById(R.id.tv_finish).performClick();
        Host.waitForAnswers();
        body = server.lastBody("work/saveSubItemTypeList");
        assertTrue(body, body.contains("S01") && body.contains("S02") && !body.contains("\"all\""));
        assertEquals(Activity.RESULT_OK, shadowOf(items).getResultCode());
    }

    @Test
    public void aCategoryWithoutSubTypesShowsAnEmptyList() throws Exception {
        // Lists an extra stub directory ahead of the shared data, and the test expects the
        // sub-type request to get no rows from it. The returned server is not kept because no
        // request body is checked, and the index from setup only serves as the context for
        // createIntent.
        Host.server("src/test/resources/msg/nosubtypes", "stubs/server/data");
        SubItemTypeIndexActivity items = Robolectric.buildActivity(SubItemTypeIndexActivity.class,
                SubItemTypeIndexActivity.createIntent(index, "C09")).setup().get();
        Host.waitForAnswers();
        assertEquals(0, ((AdapterView<?>) items.findViewById(android.R.id.list)).getAdapter().getCount());
    }
}
