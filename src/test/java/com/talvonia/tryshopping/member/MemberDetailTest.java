/*
 * Tests the member detail screen and the screens linked from it. Before each test, openDetail logs
 * in and opens member M001 with the stub server. tap clicks a view and then builds whichever
 * activity was launched, because Robolectric does not start it by itself. The tests cover saving a
 * remark, a stored-value top-up, a points gift exchange with an SMS code, coupon selection and
 * write-off, coupon refresh, trades, addresses, body checks and chat. Two tests swap in a stub
 * server with an extra data directory.
 */
package com.talvonia.tryshopping.member;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.member.BodyCheckDetailActivity;
import com.talvonia.tryshopping.ui.member.IntegralActivity;
import com.talvonia.tryshopping.ui.member.MemberDetailActivity;
import com.talvonia.tryshopping.ui.order.OrderDetailActivity;
import com.talvonia.tryshopping.ui.manage.pay.PayCommonActivity;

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
import org.robolectric.util.ReflectionHelpers;

import harness.Host;
import harness.HostApp;
import io.rong.imlib.RongIMClient;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The member detail hub and the screens it links to. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class MemberDetailTest {
    /**
     * Replaced in bodyCheckWithMorePhotosThanFramesOpens, which is why it is a field and not a
     * local.
     */
    private StubServer server;
    /**
     * The M001 detail screen opened fresh before each test.
     */
    private MemberDetailActivity detail;

    @Before
    public void openDetail() throws Exception {
        server = Host.server("stubs/server/data");
        Host.login();
        detail = Robolectric.buildActivity(MemberDetailActivity.class,
                MemberDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "M001")).setup().get();
        Host.waitForAnswers();
    }

    /** taps a view of the screen and starts the screen that it opened */
    private static Activity tap(Activity from, int id) throws Exception {
        // The click is followed by Host.waitForAnswers, so screens launched from a server reply
        // are also caught.
        from.findViewById(id).performClick();
        Host.waitForAnswers();
        // The application shadow records launched intents. If nothing was started, next is null
        // and the following line throws.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The recorded intent is reused to build the target class, so the new screen gets the same
        // extras. asSubclass throws if the class is not an Activity.
        Activity a = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        Host.waitForAnswers();
        return a;
    }

    private static AdapterView<?> list(Activity a) {
        // All the linked screens keep their list under android.R.id.list; the cast fails if the
        // view is not an AdapterView.
        return (AdapterView<?>) a.findViewById(android.R.id.list);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void detailShowsMemberAndSavesRemark() throws Exception {
        // The header fields come from the stub record of M001.
        assertEquals("李梅", text(detail, R.id.tv_name));
        assertEquals("金卡", text(detail, R.id.tv_rank));
        assertEquals("120", text(detail, R.id.tv_integralValue));
        // The label summary counts one chosen label.
        assertEquals("已选择1个", text(detail, R.id.tv_labels));
        detail.findViewById(R.id.ll_editRemark).performClick();
        // The remark editor is started for a result, so it is built by hand from that recorded
        // intent.
        ShadowActivity.IntentForResult edit = shadowOf(detail).getNextStartedActivityForResult();
        Activity editor = Robolectric.buildActivity(Class.forName(edit.intent.getComponent().getClassName()).asSubclass(Activity.class), edit.intent).setup().get();
        EditText input = (EditText) editor.findViewById(R.id.et_input);
        assertEquals("喜欢童装", input.getText().toString());
        input.setText("只买纯棉");
        // The DONE action on the input is what sets the editor's result code and intent.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The editor's result is handed back to the detail screen by hand, and that is what makes
        // it send the edit request.
        shadowOf(detail).receiveResult(edit.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        Host.waitForAnswers();
        String body = server.lastBody("Business/Member/Edit");
        assertTrue(body, body.contains("\"remark\":\"只买纯棉\"") && body.contains("M001"));
    }

    @Test
    public void storedValueTopUpGoesToPayment() throws Exception {
        Activity store = tap(detail, R.id.ll_stored);
        // The stored-value screen shows the stub balance.
        assertEquals("200.00", text(store, R.id.tv_yue));
        Activity topup = tap(store, R.id.ll_ShoppingCard);
        topup.findViewById(R.id.tv_submit).performClick();
        Host.waitForAnswers();
        // Submitting before a denomination is chosen only shows this toast.
        assertEquals("请选择要充值的面额", ShadowToast.getTextOfLatestToast());
        AdapterView<?> grid = list(topup);
        assertEquals(3, grid.getAdapter().getCount());
        // The second of three denominations is chosen, and the request that follows must contain
        // CO2.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        topup.findViewById(R.id.tv_submit).performClick();
        Host.waitForAnswers();
        assertTrue(server.lastBody("Business/Member/CardTopUp").contains("CO2"));
        // A successful top-up request leads on to PayCommonActivity.
        Host.started(PayCommonActivity.class);
    }

    @Test
    public void pointsHistoryAndGiftExchange() throws Exception {
        Activity points = tap(detail, R.id.ll_integral);
        assertEquals("120", text(points, R.id.tv_intergra));
        ((EditText) points.findViewById(R.id.et_intergra)).setText("50");
        ((EditText) points.findViewById(R.id.et_content)).setText("保温杯");
        points.findViewById(R.id.tv_submit).performClick();
        // Submitting the exchange opens a dialog that asks for an SMS code.
        android.app.Dialog code = ShadowDialog.getLatestDialog();
        code.findViewById(R.id.tv_send).performClick();
        Host.waitForAnswers();
        // The code is sent to the member's phone, 13800000001.
        assertTrue(server.lastBody("System/SendMsg").contains("13800000001"));
        ((EditText) code.findViewById(R.id.et_message)).setText("6666");
        code.findViewById(R.id.ll_submit).performClick();
        Host.waitForAnswers();
        String body = server.lastBody("Business/Member/ExchangeGift");
        // The exchange carries the points, the gift name and the code typed into the dialog.
        assertTrue(body, body.contains("50") && body.contains("保温杯") && body.contains("6666"));
        // A finished exchange closes the points screen. tap still works afterwards because it
        // reads the recorded intent, not what is on screen.
        assertTrue(points.isFinishing());
        // ll_stored on the points screen opens the history, IntegralActivity, with two entries.
        Activity history = tap(points, R.id.ll_stored);
        assertTrue(history instanceof IntegralActivity);
        assertEquals(2, list(history).getAdapter().getCount());
    }

    @Test
    public void couponsArePickedAndWrittenOff() throws Exception {
        Activity coupons = tap(detail, R.id.ll_coupon);
        AdapterView<?> l = list(coupons);
        assertEquals(2, l.getAdapter().getCount());
        // Submitting with nothing selected only shows this toast.
        coupons.findViewById(R.id.tv_submit).performClick();
        Host.waitForAnswers();
        assertEquals("请选择要核销的优惠券", ShadowToast.getTextOfLatestToast());
        // Selection happens through the row's ll_coupon child, not through an item click.
        l.getAdapter().getView(0, null, l).findViewById(R.id.ll_coupon).performClick();
        Host.waitForAnswers();
        // With one coupon picked, submit opens the write-off screen.
        Activity writeOff = tap(coupons, R.id.tv_submit);
        ((EditText) writeOff.findViewById(R.id.et_code)).setText("8888");
        writeOff.findViewById(R.id.tv_submit).performClick();
        Host.waitForAnswers();
        // The write-off request names the picked coupon, SN0001.
        assertTrue(server.lastBody("Business/Coupon/BeUsed").contains("SN0001"));
        assertEquals("核销成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refreshedCouponsDropTheOldPick() throws Exception {
        Activity coupons = tap(detail, R.id.ll_coupon);
        AdapterView<?> l = list(coupons);
        l.getAdapter().getView(0, null, l).findViewById(R.id.ll_coupon).performClick();
        Host.waitForAnswers();
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) coupons.findViewById(R.id.sr_refresh);
        // The refresh listener is read from the private mListener field and called directly, which
        // stands in for a swipe gesture.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        Host.waitForAnswers();
        l.getAdapter().getView(1, null, l).findViewById(R.id.ll_coupon).performClick();
        Host.waitForAnswers();
        // After refreshing, row 0 was picked before and row 1 is picked now. A count of one shows
        // the earlier pick was dropped; had it been kept, the count would read two.
        assertEquals("已选择1张", text(tap(coupons, R.id.tv_submit), R.id.tv_count));
    }

    @Test
    public void tradesOpenTheOrder() throws Exception {
        Activity trades = tap(detail, R.id.ll_trades);
        AdapterView<?> l = list(trades);
        assertEquals(2, l.getAdapter().getCount());
        l.performItemClick(l.getAdapter().getView(0, null, l), 0, 0);
        // The order screen is not built. Checking the recorded intent's class and its id extra O1
        // is enough.
        Intent order = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("O1", order.getStringExtra("id"));
    }

    @Test
    public void addressesListAndSetDefault() throws Exception {
        Activity base = tap(detail, R.id.ll_baseInfo);
        Activity addresses = tap(base, R.id.ll_addManage);
        AdapterView<?> l = list(addresses);
        assertEquals(2, l.getAdapter().getCount());
        // Setting row 1 as the default sends its id A2.
        l.getAdapter().getView(1, null, l).findViewById(R.id.tv_default).performClick();
        Host.waitForAnswers();
        assertTrue(server.lastBody("Business/Member/setDefaultAddress").contains("A2"));
    }

    @Test
    public void bodyCheckListAndDetail() throws Exception {
        Activity checks = tap(detail, R.id.ll_bodycheck);
        AdapterView<?> l = list(checks);
        assertEquals(2, l.getAdapter().getCount());
        l.performItemClick(l.getAdapter().getView(0, null, l), 0, 0);
        Host.started(BodyCheckDetailActivity.class);
        Host.waitForAnswers();
        // The body check detail is loaded by the id R1 of the first row.
        assertTrue(server.lastBody("BodyCheck/CheckResult/Detail").contains("R1"));
    }

    @Test
    public void bodyCheckWithMorePhotosThanFramesOpens() throws Exception {
        // The extra directory members/photos is listed ahead of the default data.
        server = Host.server("src/test/resources/members/photos", "stubs/server/data");
        AdapterView<?> l = list(tap(detail, R.id.ll_bodycheck));
        l.performItemClick(l.getAdapter().getView(0, null, l), 0, 0);
        Activity report = Host.started(BodyCheckDetailActivity.class);
        Host.waitForAnswers();
        // The detail must still open and fill tv_question when the record holds more photos than
        // the screen has frames.
        assertEquals("睡眠不足", text(report, R.id.tv_question));
    }

    @Test
    public void chatOpensAPrivateConversation() throws Exception {
        detail.findViewById(R.id.ll_message).performClick();
        Host.waitForAnswers();
        assertTrue(server.lastBody("System/RegChat").contains("M001"));
        // Tapping chat registers M001 for chat, and the first conversation then targets chat-M001.
        assertEquals("chat-M001", RongIMClient.getInstance().getConversationList().get(0).getTargetId());
    }
}
