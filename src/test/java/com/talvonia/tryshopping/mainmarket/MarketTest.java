/*
 * Robolectric test of the market department flow. MarketFragment shows member tiers, and a tier
 * grid opens a member's detail screen. From that screen the test sends an edited recommendation,
 * records a phone contact, and opens the consumption and contact lists. The stub server answers
 * each request and keeps its body for lastBody checks. Host.waitForAnswers after each click lets
 * pending responses land before views are read. Robolectric only records activity starts, so the
 * started screens are built from their intents.
 */
package com.talvonia.tryshopping.mainmarket;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.mainmarket.MarketFragment;
import com.talvonia.tryshopping.ui.mainmarket.MarketMemberDetailActivity;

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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The market department. Nothing in the app hosts MarketFragment, so the test puts it in a
 * plain activity, as a main-screen tab would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class MarketTest {

    /**
     * Clicks a view and waits for its requests. It then builds an activity of the class named by
     * the next intent started on the application, and waits again so requests made while it starts
     * are answered. The click must start an activity: otherwise next is null and getComponent
     * throws NullPointerException.
     */
    private static Activity tap(Activity from, int id) throws Exception {
        from.findViewById(id).performClick();
        Host.waitForAnswers();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // setup runs the activity through create, start and resume, so its views and start-up
        // requests exist before it is returned.
        Activity a = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        Host.waitForAnswers();
        return a;
    }

    @Test
    public void tiersOpenAMemberToContactAndRecommend() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously into the activity's root content view, so
        // its views can be found right after.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, MarketFragment.newInstance()).commitNow();
        Host.waitForAnswers();
        // The stub data gives a member count of 4.
        assertEquals("4", ((TextView) host.findViewById(R.id.tv_memberCnt)).getText().toString());
        assertEquals("【活跃会员】", ((TextView) host.findViewById(R.id.tv_levelTwoName)).getText().toString());
        // The check only requires that the level-four section is not VISIBLE, so either GONE or
        // INVISIBLE passes.
        assertTrue(host.findViewById(R.id.ll_levelFour).getVisibility() != android.view.View.VISIBLE);
        GridView one = (GridView) host.findViewById(R.id.grid_levelOne);
        assertEquals(1, one.getAdapter().getCount());
        // Opens the only member in tier one.
        one.performItemClick(one.getAdapter().getView(0, null, one), 0, 0);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MarketMemberDetailActivity member = Robolectric.buildActivity(MarketMemberDetailActivity.class, open).setup().get();
        Host.waitForAnswers();
        // The member detail request must name member M001.
        assertTrue(server.lastBody("Markerting/memberIndex").contains("M001"));
        assertEquals("李梅13800000001", ((TextView) member.findViewById(R.id.tv_memberName_phone)).getText().toString());

        member.findViewById(R.id.ll_shangpintuijian).performClick();
        Host.waitForAnswers();
        // The recommendation dialog opens with a prefilled message. The test replaces that text to
        // prove the edited text, not the default, is what gets sent.
        Dialog send = ShadowDialog.getLatestDialog();
        EditText text = (EditText) send.findViewById(R.id.et_message);
        assertEquals("李梅您好，新款纯棉童装到店了，欢迎来看看。", text.getText().toString());
        text.setText("新款童装到店");
        send.findViewById(R.id.ll_submit).performClick();
        Host.waitForAnswers();
        String body = server.lastBody("Business/Member/SendRecommendMsg");
        assertTrue(body, body.contains("新款童装到店") && body.contains("M001"));
        assertEquals("推荐信息发送成功", ShadowToast.getTextOfLatestToast());

        // Tapping the phone icon reports a contact to the server for the same member.
        member.findViewById(R.id.img_phone).performClick();
        Host.waitForAnswers();
        assertTrue(server.lastBody("Markerting/saveContactInfo").contains("M001"));

        // The consumption screen lists the two records in the stub answer.
        Activity consume = tap(member, R.id.ll_consume);
        assertEquals(2, ((AdapterView<?>) consume.findViewById(android.R.id.list)).getAdapter().getCount());
        // The contact history is fetched for M001 and lists two entries.
        Activity contacts = tap(member, R.id.ll_contact);
        assertTrue(server.lastBody("Markerting/findContactInfo").contains("M001"));
        assertEquals(2, ((AdapterView<?>) contacts.findViewById(android.R.id.list)).getAdapter().getCount());
    }
}
