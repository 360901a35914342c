/*
 * Tests the member list and its side flows after logging in before each test. openIndex opens
 * MemberIndexActivity and returns its list, and tests get back to the activity through the list's
 * context. The tests cover search and opening a detail, scanning to join, where the screen polls
 * on a timer until the member is known, and adding a member with local phone checks. Adding also
 * covers a server refusal. Further tests bind a phone, merge with another member, and send a bulk
 * SMS to the selected members. Some tests swap in a stub server with an extra data directory
 * partway through, and swap it back to continue.
 */
package com.talvonia.tryshopping.member;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.member.AddMemberActivity;
import com.talvonia.tryshopping.ui.member.BindPhoneActivity;
import com.talvonia.tryshopping.ui.member.CombineMemberActivity;
import com.talvonia.tryshopping.ui.member.MemberDetailActivity;
import com.talvonia.tryshopping.ui.member.MemberIndexActivity;
import com.talvonia.tryshopping.ui.member.MemberScanActivity;
import com.talvonia.tryshopping.ui.member.SendMessageActivity;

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
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Browse and open members, scan to join, add a member, bind a phone, bulk SMS. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class MemberIndexTest {
    /**
     * Replaced during some tests, so later lastBody calls read from the current stub.
     */
    private StubServer server;

    @Before
    public void login() throws Exception {
        server = Host.server("stubs/server/data");
        Host.login();
    }

    private ListView openIndex() throws Exception {
        MemberIndexActivity index = Robolectric.buildActivity(MemberIndexActivity.class).setup().get();
        Host.waitForAnswers();
        return (ListView) index.findViewById(android.R.id.list);
    }

    @Test
    public void listSearchesAndOpensDetail() throws Exception {
        ListView list = openIndex();
        // The stub data yields three members.
        assertEquals(3, list.getAdapter().getCount());
        Activity index = (Activity) list.getContext();
        ((EditText) index.findViewById(R.id.et_Search)).setText("李");
        index.findViewById(R.id.iv_query).performClick();
        Host.waitForAnswers();
        // The search sends the typed text as keyWord.
        assertTrue(server.lastBody("Business/Member/Index").contains("\"keyWord\":\"李\""));
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        MemberDetailActivity detail = Host.started(MemberDetailActivity.class);
        Host.waitForAnswers();
        assertTrue(server.lastBody("Business/Member/Detail").contains("M001"));
        // The detail screen shows the phone of the first member.
        assertEquals("13800000001", ((TextView) detail.findViewById(R.id.tv_phone)).getText().toString());
    }

    @Test
    public void scanToJoinPollsUntilTheMemberIsKnown() throws Exception {
        MemberScanActivity scan = Robolectric.buildActivity(MemberScanActivity.class,
                MemberScanActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        Host.waitForAnswers();
        // Right after opening, no QR lookup has been sent yet.
        assertNull(server.lastBody("Company/GetMemberByQrCode"));
        // Running the main looper five seconds ahead fires the delayed poll.
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        Host.waitForAnswers();
        // The poll carries the code QR-C001-1.
        assertTrue(server.lastBody("Company/GetMemberByQrCode").contains("QR-C001-1"));
        Host.started(MemberIndexActivity.class);
        // Once the member is known, the scan screen opens the member list and finishes.
        assertTrue(scan.isFinishing());
    }

    @Test
    public void addMemberChecksPhoneThenSaves() throws Exception {
        Activity index = (Activity) openIndex().getContext();
        index.findViewById(R.id.iv_addMember).performClick();
        AddMemberActivity add = Host.started(AddMemberActivity.class);
        ((EditText) add.findViewById(R.id.tv_name)).setText("赵敏");
        ((EditText) add.findViewById(R.id.tv_phone)).setText("2380000");
        add.findViewById(R.id.tv_submit).performClick();
        Host.waitForAnswers();
        // The seven-digit number 2380000 is rejected locally with this toast.
        assertEquals("手机号码不正确", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.tv_phone)).setText("13800000010");
        add.findViewById(R.id.tv_send).performClick();
        Host.waitForAnswers();
        // The verification SMS goes to the corrected number.
        assertTrue(server.lastBody("System/SendMsg").contains("13800000010"));
        ((EditText) add.findViewById(R.id.tv_code)).setText("1234");
        // a refusal is shown and the form stays open
        server = Host.server("src/test/resources/members/refused", "stubs/server/data");
        add.findViewById(R.id.tv_submit).performClick();
        Host.waitForAnswers();
        // Under the refusal stub, the reply's message is shown as a toast.
        assertEquals("该手机号已是会员", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        // Switching back to the default data only lets the next submit succeed.
        server = Host.server("stubs/server/data");
        add.findViewById(R.id.tv_submit).performClick();
        Host.waitForAnswers();
        String body = server.lastBody("Business/Member/Add");
        // The add request carries the name, the phone and the SMS code.
        assertTrue(body, body.contains("赵敏") && body.contains("13800000010") && body.contains("1234"));
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // The result intent returns the new member as a MemberItemBean under "item", with id M010.
        assertEquals("M010", ((com.talvonia.tryshopping.entity.model.MemberItemBean)
                shadowOf(add).getResultIntent().getSerializableExtra("item")).getMemberId());
    }

    @Test
    public void aListReloadedAfterAddingSelectsEachMemberOnce() throws Exception {
        Activity index = (Activity) openIndex().getContext();
        index.findViewById(R.id.iv_addMember).performClick();
        AddMemberActivity add = Host.started(AddMemberActivity.class);
        // The add screen's OK result is fed back to the index by hand, which reloads the list.
        shadowOf(index).receiveResult(add.getIntent(), Activity.RESULT_OK, new Intent());
        Host.waitForAnswers();
        index.findViewById(R.id.ll_selectAll).performClick();
        // Select all gives two, the same count as in bulkSmsNeedsSelectedMembers, so reloaded rows
        // are not selected twice.
        assertEquals("发短信(2)", ((TextView) index.findViewById(R.id.tv_submit)).getText().toString());
    }

    @Test
    public void memberWithoutPhoneGetsOneBound() throws Exception {
        ListView list = openIndex();
        // The third row, member M003, has the tv_getAttestation button that opens phone binding.
        list.getAdapter().getView(2, null, list).findViewById(R.id.tv_getAttestation).performClick();
        BindPhoneActivity bind = Host.started(BindPhoneActivity.class);
        ((EditText) bind.findViewById(R.id.et_phone)).setText("13800000003");
        bind.findViewById(R.id.tv_send).performClick();
        Host.waitForAnswers();
        assertTrue(server.lastBody("System/SendMsg").contains("13800000003"));
        bind.findViewById(R.id.tv_submit).performClick();
        Host.waitForAnswers();
        // the code and the name are required before binding
        assertNull(server.lastBody("Business/Member/BindPhone"));
        ((EditText) bind.findViewById(R.id.et_message)).setText("1234");
        ((EditText) bind.findViewById(R.id.et_memberName)).setText("王芳");
        bind.findViewById(R.id.tv_submit).performClick();
        Host.waitForAnswers();
        // Once the code and name are filled in, the bind request names M003.
        assertTrue(server.lastBody("Business/Member/BindPhone").contains("\"M003\""));
        assertEquals(Activity.RESULT_OK, shadowOf(bind).getResultCode());
    }

    @Test
    public void phoneOfAnotherMemberOffersMerge() throws Exception {
        // The merge stub makes the entered phone belong to another member.
        server = Host.server("src/test/resources/members/merge", "stubs/server/data");
        ListView list = openIndex();
        list.getAdapter().getView(2, null, list).findViewById(R.id.tv_getAttestation).performClick();
        BindPhoneActivity bind = Host.started(BindPhoneActivity.class);
        ((EditText) bind.findViewById(R.id.et_phone)).setText("13800000009");
        ((EditText) bind.findViewById(R.id.et_message)).setText("1234");
        bind.findViewById(R.id.tv_submit).performClick();
        Host.waitForAnswers();
        // That reply leads to CombineMemberActivity, which shows the other member's card number
        // C0009.
        CombineMemberActivity combine = Host.started(CombineMemberActivity.class);
        assertEquals("C0009", ((TextView) combine.findViewById(R.id.tv_cardNo)).getText().toString());
        combine.findViewById(R.id.btn_submit).performClick();
        Host.waitForAnswers();
        String body = server.lastBody("Business/Member/mergeMenber");
        // M003 must appear before M009 in the merge body, and "1" must appear as well.
        assertTrue(body, body.indexOf("M003") < body.indexOf("M009") && body.contains("\"1\""));
        // The result names the kept member, M009.
        assertEquals("M009", shadowOf(combine).getResultIntent().getStringExtra("memberId"));
    }

    @Test
    public void bulkSmsNeedsSelectedMembers() throws Exception {
        ListView list = openIndex();
        Activity index = (Activity) list.getContext();
        index.findViewById(R.id.tv_submit).performClick();
        Host.waitForAnswers();
        // Submitting with no members selected only shows this toast.
        assertEquals("请先选择要发送信息的会员", ShadowToast.getTextOfLatestToast());
        index.findViewById(R.id.ll_selectAll).performClick();
        Host.waitForAnswers();
        // Select all picks two of the three members.
        assertEquals("发短信(2)", ((TextView) index.findViewById(R.id.tv_submit)).getText().toString());
        index.findViewById(R.id.tv_submit).performClick();
        SendMessageActivity send = Host.started(SendMessageActivity.class);
        ((EditText) send.findViewById(R.id.et_message)).setText("圣诞满减活动开始了");
        send.findViewById(R.id.tv_submit).performClick();
        Host.waitForAnswers();
        String body = server.lastBody("System/SendMessages");
        // The message goes to M001 and M002 only; M003 is left out.
        assertTrue(body, body.contains("M001") && body.contains("M002") && !body.contains("M003") && body.contains("圣诞满减"));
        assertTrue(send.isFinishing());
    }
}
