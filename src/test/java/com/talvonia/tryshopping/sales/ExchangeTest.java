/*
 * Follows a return through its screens under Robolectric. A member picked on the add screen opens
 * their purchase record, the chosen goods go on to the registration screen, and the registration
 * is sent to the stub server. The member picker is never run: its result Intent is built by hand.
 * The reason picker is started, and its result is passed back with receiveResult. Other tests
 * check that select all skips goods already returned, that a registered return is confirmed from
 * its detail, and that a missing detail or an unreadable price sends nothing.
 */
package com.talvonia.tryshopping.sales;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.MemberItemBean;
import com.talvonia.tryshopping.ui.common.DocTypeActivity;
import com.talvonia.tryshopping.ui.exchange.AddExchangeActivity;
import com.talvonia.tryshopping.ui.exchange.ExchangeConfirmActivity;
import com.talvonia.tryshopping.ui.exchange.ExchangeDetailActivity;
import com.talvonia.tryshopping.ui.exchange.ExchangeRegistrationActivity;
import com.talvonia.tryshopping.ui.manage.service.CommonRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import harness.Host;
import harness.HostApp;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A member's bought goods are picked for a return, the return is registered, then its detail is confirmed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class ExchangeTest {

    @Test
    public void registerAReturnForAMembersPurchase() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        AddExchangeActivity add = Robolectric.buildActivity(AddExchangeActivity.class,
                AddExchangeActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // The tap starts the member picker, whose Intent is taken and answered directly.
        add.findViewById(R.id.ll_memberList).performClick();
        Intent toMembers = shadowOf(add).getNextStartedActivity();
        // Only the member id is set, and the name shown later comes from the server.
        MemberItemBean member = new MemberItemBean();
        member.setMemberId("M001");
        shadowOf(add).receiveResult(toMembers, Activity.RESULT_OK, new Intent().putExtra("item", member));
        // The member's result makes the add screen open the purchase record.
        CommonRecordActivity record = Host.started(CommonRecordActivity.class);
        Host.waitForAnswers();
        assertTrue(server.lastBody("Business/Service/Record").contains("M001"));
        // In this flow the record's next button is labelled for return registration.
        assertEquals("退货登记", ((TextView) record.findViewById(R.id.tv_next)).getText().toString());
        record.findViewById(R.id.tv_next).performClick();
        // Next with nothing picked is refused with a toast.
        assertEquals("请选择退货商品", ShadowToast.getTextOfLatestToast());
        // The goods list sits inside the fl_content container of the record screen.
        AbsListView goods = (AbsListView) record.findViewById(R.id.fl_content).findViewById(android.R.id.list);
        assertEquals(2, goods.getAdapter().getCount());
        goods.performItemClick(goods.getAdapter().getView(1, null, goods), 1, 1);   // returned already: stays out
        // Picks row 0, the line that can still be returned.
        goods.performItemClick(goods.getAdapter().getView(0, null, goods), 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        record.findViewById(R.id.tv_next).performClick();
        ExchangeRegistrationActivity registration = Host.started(ExchangeRegistrationActivity.class);
        Host.waitForAnswers();
        // The member name is filled in from the server, not from the hand-built member.
        assertEquals("李梅", ((TextView) registration.findViewById(R.id.tv_name)).getText().toString());
        registration.findViewById(R.id.tv_submit).performClick();
        // A submit without a return reason is refused.
        assertEquals("请选择退货理由", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        registration.findViewById(R.id.ll_serviceType).performClick();
        // peek reads the Intent without removing it from the started queue, so Host.started can
        // still pick up the same launch.
        Intent toReasons = shadowOf(registration).peekNextStartedActivity();
        DocTypeActivity reasons = Host.started(DocTypeActivity.class);
        Host.waitForAnswers();
        AbsListView types = (AbsListView) reasons.findViewById(android.R.id.list);
        types.performItemClick(types.getAdapter().getView(0, null, types), 0, 0);
        // The reason picker's own result code and Intent are passed back as if it had returned
        // normally.
        shadowOf(registration).receiveResult(toReasons, shadowOf(reasons).getResultCode(), shadowOf(reasons).getResultIntent());
        ((EditText) registration.findViewById(R.id.et_price)).setText("99");
        shadowOf(Looper.getMainLooper()).idle();
        registration.findViewById(R.id.tv_submit).performClick();
        Host.waitForAnswers();
        String body = server.lastBody("Business/Exchange/Add");
        // The body pairs the member id from the picker with the name from the server.
        assertTrue(body, body.contains("\"memberId\":\"M001\",\"memberName\":\"李梅\""));
        // Only OL1 is sent, with its quantity of 2.
        assertTrue(body, body.contains("\"items\":[{\"lineId\":\"OL1\",\"quantity\":2,\"thisItemId\":\"I1\"}]"));
        assertTrue(registration.isFinishing());
        // RESULT_OK is set as the registration screen closes after saving.
        assertEquals(Activity.RESULT_OK, shadowOf(registration).getResultCode());
    }

    @Test
    public void selectAllLeavesReturnedGoodsOut() throws Exception {
        Host.server("stubs/server/data");
        Host.login();
        CommonRecordActivity record = Robolectric.buildActivity(CommonRecordActivity.class,
                CommonRecordActivity.createIntent(RuntimeEnvironment.getApplication(), "M001", "exchnage")).setup().get();
        Host.waitForAnswers();
        record.findViewById(R.id.ll_allSelect).performClick();   // the first tap clears, the second selects
        shadowOf(Looper.getMainLooper()).idle();
        record.findViewById(R.id.ll_allSelect).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        record.findViewById(R.id.tv_next).performClick();
        // The picked goods travel to the next screen as a string extra named "list".
        String picked = shadowOf(record).getNextStartedActivity().getStringExtra("list");
        // OL1 is in the list and the returned OL2 is not.
        assertTrue(picked, picked.contains("OL1") && !picked.contains("OL2"));
    }

    @Test
    public void confirmARegisteredReturnFromItsDetail() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        ExchangeDetailActivity detail = Robolectric.buildActivity(ExchangeDetailActivity.class,
                ExchangeDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "R1")).setup().get();
        Host.waitForAnswers();
        assertEquals("TH0001", ((TextView) detail.findViewById(R.id.tv_docNum)).getText().toString());
        assertEquals("李梅", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        // The more item opens a popup menu when the detail is loaded.
        shadowOf(detail).clickMenuItem(R.id.menu_more);
        // tv_bBuy in that popup opens the confirm screen.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_bBuy).performClick();
        ExchangeConfirmActivity confirm = Host.started(ExchangeConfirmActivity.class);
        Host.waitForAnswers();
        // The confirm screen loads its data with the return id R1.
        assertTrue(server.lastBody("Business/Exchange/ToConfirm").contains("R1"));
        ((EditText) confirm.findViewById(R.id.et_price)).setText("80");
        confirm.findViewById(R.id.ll_submit).performClick();
        Host.waitForAnswers();
        String body = server.lastBody("Business/Exchange/Confirm");
        // The typed amount 80 is found in the Confirm body.
        assertTrue(body, body.contains("80"));
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void menuWithoutDetailAndUnreadablePriceSendNothing() throws Exception {
        // The nodetail stubs come first, so the detail answer has no return.
        StubServer server = Host.server("src/test/resources/sales/nodetail", "stubs/server/data");
        Host.login();
        ExchangeDetailActivity detail = Robolectric.buildActivity(ExchangeDetailActivity.class,
                ExchangeDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "R1")).setup().get();
        Host.waitForAnswers();
        shadowOf(detail).clickMenuItem(R.id.menu_more);
        // Without a loaded detail, the menu shows a toast instead of the popup.
        assertEquals("退货单不存在", ShadowToast.getTextOfLatestToast());
        // The confirm screen is built directly because the menu path is closed.
        ExchangeConfirmActivity confirm = Robolectric.buildActivity(ExchangeConfirmActivity.class,
                ExchangeConfirmActivity.createIntent(RuntimeEnvironment.getApplication(), "R1")).setup().get();
        Host.waitForAnswers();
        ((EditText) confirm.findViewById(R.id.et_price)).setText(".");
        // A lone point cannot be read as an amount.
        confirm.findViewById(R.id.ll_submit).performClick();
        Host.waitForAnswers();
        // Nothing is sent for it, and the screen stays open.
        assertNull(server.lastBody("Business/Exchange/Confirm"));
        assertFalse(confirm.isFinishing());
    }
}
