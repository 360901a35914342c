/*
 * Checks three pickers (guide, document type and label), each opened from a screen that uses it.
 * The static helpers drive one round trip: click opens the picker, pickItem selects rows, and
 * answer feeds the picker's result back to its caller. The caller's fields and the next request or
 * intent show the choice. Each helper call idles the main looper so posted work runs before the
 * next assertion.
 */
package com.talvonia.tryshopping.account;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.common.DocTypeActivity;
import com.talvonia.tryshopping.ui.common.LabelActivity;
import com.talvonia.tryshopping.ui.exchange.SelectGuideActivity;
import com.talvonia.tryshopping.ui.manage.pay.PayCommonActivity;
import com.talvonia.tryshopping.ui.member.AddMemberActivity;
import com.talvonia.tryshopping.ui.place.NewConfirmOrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import harness.Host;
import harness.HostApp;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Guide picker, document-type and label pickers, each opened from a screen that uses it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class CommonPickerTest {
    private StubServer server;

    @Before
    public void login() throws Exception {
        server = Host.server("stubs/server/data");
        Host.login();
    }

    /**
     * Idles the main looper after the click so handlers the click posted have run before the
     * caller looks at the screen.
     */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Builds a fresh row view from the adapter and passes it as the clicked view, with the
     * position as the item id, so no layout pass is needed.
     */
    static void pickItem(Activity picker, int position) {
        ListView list = (ListView) picker.findViewById(android.R.id.list);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        ShadowLooper.idleMainLooper();
    }

    /**
     * A picker must already be finishing. Its own launch intent serves as the request when its
     * result code and data are handed to the caller.
     */
    static void answer(Activity caller, Activity picker) {
        assertTrue(picker.isFinishing());
        shadowOf(caller).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void guideAndOrderTypeChosenAtCheckoutGoToPayment() throws Exception {
        // The checkout screen is built from the shopping-cart intent with both extra values null.
        NewConfirmOrderActivity confirm = Robolectric.buildActivity(NewConfirmOrderActivity.class,
                NewConfirmOrderActivity.createIntent_shopcart(RuntimeEnvironment.getApplication(), null, null)).setup().get();
        Host.waitForAnswers();
        click(confirm, R.id.ll_selectUser);
        SelectGuideActivity guide = Host.started(SelectGuideActivity.class);
        Host.waitForAnswers();
        // The guide list request asks for guide type 2. Row 1 then shows as 李导购, and its id U02
        // later appears in the payment intent.
        assertTrue(server.lastBody("Common/GuideList").contains("\"guideType\":\"2\""));
        pickItem(guide, 1);
        answer(confirm, guide);
        assertEquals("李导购", text(confirm, R.id.tv_userName));

        click(confirm, R.id.ll_saleType);
        DocTypeActivity type = Host.started(DocTypeActivity.class);
        Host.waitForAnswers();
        assertTrue(server.lastBody("Common/DocType").contains("\"optionName\":\"OrderDocType\""));
        pickItem(type, 0);
        answer(confirm, type);
        assertEquals("零售", text(confirm, R.id.tv_saleType));

        click(confirm, R.id.tv_submit);
        // Submitting opens the payment screen, and its intent carries the chosen guide id and the
        // document type code Retail, not the label 零售.
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PayCommonActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("U02", pay.getStringExtra("userId"));
        assertEquals("Retail", pay.getStringExtra("docType"));
    }

    @Test
    public void labelsTickedForANewMemberShowOnItsForm() throws Exception {
        AddMemberActivity add = Robolectric.buildActivity(AddMemberActivity.class,
                AddMemberActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        Host.waitForAnswers();
        click(add, R.id.ll_selectLabel);
        LabelActivity labels = Host.started(LabelActivity.class);
        Host.waitForAnswers();
        assertTrue(server.lastBody("Common/EditLabel").contains("MemberTag"));
        // Taps toggle: row 0 on, row 2 on, row 0 off, row 1 on. That leaves rows 1 and 2 ticked,
        // so the count reads 2.
        pickItem(labels, 0);
        pickItem(labels, 2);
        pickItem(labels, 0);
        pickItem(labels, 1);
        assertEquals("已选择2个", text(labels, R.id.tv_count));
        click(labels, R.id.tv_submit);
        answer(add, labels);
        // Idles once more after the result arrives, so the label grid is filled before its
        // children are counted.
        ShadowLooper.idleMainLooper();
        assertEquals("（已选择2个）", text(add, R.id.tv_selectCount));
        ViewGroup grid = (ViewGroup) add.findViewById(R.id.gl_gridLayout);
        assertEquals(2, grid.getChildCount());
        assertEquals("高消费", ((TextView) grid.getChildAt(0).findViewById(R.id.tv_labelname)).getText().toString());
    }
}
