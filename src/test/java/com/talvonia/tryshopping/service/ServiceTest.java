/*
 * Drives the service tab, the property screens, local merchants, vouchers and recommendations
 * under Robolectric against a stub server. It checks which screen each action starts and what the
 * server last received at each endpoint. Each test points Host at a stub data directory and gets
 * to a screen through the FindTest helpers. It then reads server.lastBody to confirm that a
 * request carried the expected ids or fields. Screens that ask for a result get it through the
 * answer helper, which hands back the picker's result code and intent.
 */
package com.talvonia.tryshopping.service;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.delivery.DeliveryActivity;
import com.talvonia.tryshopping.ui.manage.common.CommonTypeActivity;
import com.talvonia.tryshopping.ui.mine.propertycoupon.PropertyCouponActivity;
import com.talvonia.tryshopping.ui.msg.RecommendDetailActivity;
import com.talvonia.tryshopping.ui.msg.RecommendIndexFragment;
import com.talvonia.tryshopping.ui.NavActivity;
import com.talvonia.tryshopping.ui.service.ServiceCommonDetailActivity;
import com.talvonia.tryshopping.ui.service.ServiceFragment;
import com.talvonia.tryshopping.ui.service.complain.ComplainActivity;
import com.talvonia.tryshopping.ui.service.complain.ComplainDetailActivity;
import com.talvonia.tryshopping.ui.service.convenient.ConvenientActivity;
import com.talvonia.tryshopping.ui.service.credit.CreditActivity;
import com.talvonia.tryshopping.ui.service.food.FoodActivity;
import com.talvonia.tryshopping.ui.service.propertyfree.PayPropertyFreeActivity;
import com.talvonia.tryshopping.ui.service.propertyfree.PropertyFreeActivity;
import com.talvonia.tryshopping.ui.service.propertyfree.PropertyFreeDetailActivity;
import com.talvonia.tryshopping.ui.service.propertynotice.PropertyNoticeActivity;
import com.talvonia.tryshopping.ui.service.propertynotice.PropertyNoticeDetailActivity;
import com.talvonia.tryshopping.ui.service.repair.AddRepairActivity;
import com.talvonia.tryshopping.ui.service.repair.RePairActivity;
import com.talvonia.tryshopping.ui.service.repair.RepairDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import harness.Host;
import harness.HostApp;
import stubserver.StubServer;

import static com.talvonia.tryshopping.find.FindTest.host;
import static com.talvonia.tryshopping.find.FindTest.list;
import static com.talvonia.tryshopping.find.FindTest.nav;
import static com.talvonia.tryshopping.find.FindTest.next;
import static com.talvonia.tryshopping.find.FindTest.open;
import static com.talvonia.tryshopping.find.FindTest.start;
import static com.talvonia.tryshopping.find.FindTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

/** The services and the recommendations. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class ServiceTest {

    /**
     * Completes a startActivityForResult round trip by hand. It pops the intent that to most
     * recently started for a result and delivers from's result code and result intent back to to,
     * so to's onActivityResult runs. from must already have set its result. Each call consumes one
     * pending request, so it must be called once per request, in order.
     */
    private static void answer(Activity to, Activity from) {
        Intent asked = shadowOf(to).getNextStartedActivityForResult().intent;
        shadowOf(to).receiveResult(asked, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    @Test
    public void serviceHubShowsHotMerchantsAndOpensEachService() throws Exception {
        // Only the shared stub data is used here; lastBody later returns the body the app posted
        // to a given endpoint.
        StubServer server = Host.server("stubs/server/data");
        // The result is cast to NavActivity below, so nav must return that activity with the
        // service tab already selected.
        Activity a = nav(R.id.tv_tab_service);
        // the login's refresh broadcast shows the audited store's hot merchants
        assertTrue(server.lastBody("Discover/Service/Hot") != null);
        // Takes the root view of the ServiceFragment held by the NavActivity; findFirst().get()
        // throws if that fragment was never added.
        View tab = ((NavActivity) a).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ServiceFragment).findFirst().get().getView();
        // The ll_tuiJian block must be visible and the list must show two rows, one per hot
        // merchant the stub answer returned.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.ll_tuiJian).getVisibility());
        assertEquals(2, ((AbsListView) tab.findViewById(android.R.id.list)).getAdapter().getCount());
        // ids and to are parallel arrays: tapping the view at index i must start the class at the
        // same index, so both arrays must be edited together.
        int[] ids = {R.id.ll_propertynotice, R.id.ll_propertyFree, R.id.ll_repair, R.id.ll_complain, R.id.ll_delivery,
                R.id.ll_credit, R.id.ll_food, R.id.ll_convenient};
        Class[] to = {PropertyNoticeActivity.class, PropertyFreeActivity.class, RePairActivity.class, ComplainActivity.class,
                DeliveryActivity.class, CreditActivity.class, FoodActivity.class, ConvenientActivity.class};
        for (int i = 0; i < ids.length; i++) {
            // Each check pops the next started intent from the shadow's queue, so every tap must
            // start exactly one activity, or the later indexes compare against the wrong intent.
            tap(a, ids[i]);
            assertEquals(to[i].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void noticeIsOpenedAndMarkedRead() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        PropertyNoticeActivity n = start(PropertyNoticeActivity.class);
        AbsListView list = list(n);
        // Opening the last notice row must send both a detail request and a read request that name
        // n2, the id behind that row.
        open(n, list, list.getAdapter().getCount() - 1, PropertyNoticeDetailActivity.class);
        assertTrue(server.lastBody("Property/Notice/DetailPage").contains("\"n2\""));
        assertTrue(server.lastBody("Property/Notice/Read").contains("\"n2\""));
    }

    @Test
    public void feeDetailPaysThroughAlipayOnlyWhenChosen() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        PropertyFreeActivity f = start(PropertyFreeActivity.class);
        AbsListView list = list(f);
        // The fee list carries header views, so the first data row sits at position
        // getHeaderViewsCount(); the cast assumes the list is a ListView.
        PropertyFreeDetailActivity d = open(f, list, ((android.widget.ListView) list).getHeaderViewsCount(), PropertyFreeDetailActivity.class);
        assertTrue(server.lastBody("Property/Fee/Detail").contains("\"f1\""));
        tap(d, R.id.tv_payN);
        PayPropertyFreeActivity pay = next(d, PayPropertyFreeActivity.class);
        assertTrue(server.lastBody("Property/Fee/ToPay").contains("\"f1\""));
        // Submitting before a payment method is chosen must raise the toast and post nothing;
        // assertNull relies on lastBody giving null for an endpoint never called.
        tap(pay, R.id.tv_submit);
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastBody("Property/Fee/PayConfirm"));
        tap(pay, R.id.ll_aliPay);
        tap(pay, R.id.tv_submit);
        String body = server.lastBody("Property/Fee/PayConfirm");
        // The body doubles as the failure message, so a failed check prints the real request;
        // 150.0 is the fee amount sent when no coupon is selected.
        assertTrue(body, body.contains("\"payType\":\"AliPay\"") && body.contains("\"payAmount\":150.0"));
        // the Alipay stand-in never pays: the screen stays open
        assertTrue(!pay.isFinishing());
    }

    @Test
    public void aRefusedCouponIsNotTakenOffThePayment() throws Exception {
        // Puts the service/coupons stub directory ahead of the shared data for this test only.
        StubServer server = Host.server("src/test/resources/service/coupons", "stubs/server/data");
        Host.login();
        // Builds the pay screen directly for fee f1 instead of going through the list;
        // waitForAnswers lets the coupon answer fill ll_couponList before the rows are clicked.
        PayPropertyFreeActivity pay = buildActivity(PayPropertyFreeActivity.class,
                PayPropertyFreeActivity.createIntent(RuntimeEnvironment.getApplication(), "f1")).setup().get();
        Host.waitForAnswers();
        ViewGroup coupons = (ViewGroup) pay.findViewById(R.id.ll_couponList);
        coupons.getChildAt(0).performClick();
        coupons.getChildAt(1).performClick();   // 10 + 20 is more than the fee of 25
        // The second click is refused with this toast, so only the first coupon stays selected.
        assertEquals("优惠金额不能大于物业费总额", ShadowToast.getTextOfLatestToast());
        tap(pay, R.id.ll_aliPay);
        tap(pay, R.id.tv_submit);
        String body = server.lastBody("Property/Fee/PayConfirm");
        // Worked number: the 25 fee minus cp1's 10 gives payAmount 15.0, and the coupon array
        // holds cp1 alone, which shows the refused coupon never reached the request.
        assertTrue(body, body.contains("\"payAmount\":15.0") && body.contains("[\"cp1\"]"));
    }

    @Test
    public void repairIsReportedWithTypeAndUrged() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        RePairActivity r = start(RePairActivity.class);
        AbsListView list = list(r);
        // The last repair row opens the detail screen, and its request must name rp2.
        RepairDetailActivity d = open(r, list, list.getAdapter().getCount() - 1, RepairDetailActivity.class);
        assertTrue(server.lastBody("Discover/Repair/Detail").contains("\"rp2\""));

        // iv_addBtn on the list screen starts AddRepairActivity; next returns that started screen
        // typed as asked.
        tap(r, R.id.iv_addBtn);
        AddRepairActivity add = next(r, AddRepairActivity.class);
        // Submitting with no repair type chosen must stop at a toast.
        tap(add, R.id.tv_submit);
        assertEquals("请选择报修类型", ShadowToast.getTextOfLatestToast());
        tap(add, R.id.tv_type);
        // The type picker is started for a result; clicking its first row sets that result, and
        // answer feeds it back to add.
        CommonTypeActivity type = next(add, CommonTypeActivity.class);
        AbsListView types = list(type);
        types.performItemClick(types.getAdapter().getView(0, null, types), 0, 0);
        answer(add, type);
        ((EditText) add.findViewById(R.id.tv_remark)).setText("水管漏水");
        ((EditText) add.findViewById(R.id.et_name)).setText("王先生");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13800000000");
        // The posted body must carry typeCode T1, which comes from the picker's first row,
        // together with the typed remark.
        tap(add, R.id.tv_submit);
        String body = server.lastBody("Discover/Repair/Add");
        assertTrue(body, body.contains("\"typeCode\":\"T1\"") && body.contains("水管漏水"));
    }

    @Test
    public void complaintDetailIsShown() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        ComplainActivity c = start(ComplainActivity.class);
        AbsListView list = list(c);
        open(c, list, list.getAdapter().getCount() - 1, ComplainDetailActivity.class);
        // The detail request must name rp2, the id behind the last complaint row.
        assertTrue(server.lastBody("Property/Complain/Detail").contains("\"rp2\""));
    }

    @Test
    public void localMerchantIsFollowed() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        CreditActivity c = start(CreditActivity.class);
        // CreditActivity requests the service list when it starts; the last row then opens the
        // detail for sv2, and ll_attention posts a follow request for the same id.
        assertTrue(server.lastBody("Discover/Service/List") != null);
        AbsListView list = list(c);
        ServiceCommonDetailActivity d = open(c, list, list.getAdapter().getCount() - 1, ServiceCommonDetailActivity.class);
        assertTrue(server.lastBody("Discover/Service/Detail").contains("\"sv2\""));
        tap(d, R.id.ll_attention);
        assertTrue(server.lastBody("Discover/Service/Attention").contains("\"sv2\""));
    }

    @Test
    public void vouchersAreListed() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        PropertyCouponActivity p = start(PropertyCouponActivity.class);
        assertTrue(server.lastBody("Property/Coupon/List") != null);
        // Both vouchers in the list answer must become adapter rows.
        assertEquals(2, list(p).getAdapter().getCount());
    }

    @Test
    public void recommendationOpensItsPage() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        // host places the fragment inside an activity, so the list helper can find the fragment's
        // list through that activity.
        Activity a = host(new RecommendIndexFragment());
        AbsListView list = list(a);
        // Clicks the second row (position 1); the started intent must target
        // RecommendDetailActivity, with an infoPage built from server.url() plus that item's page
        // path.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(RecommendDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(server.url() + "/page/recommend/2", next.getStringExtra("infoPage"));
    }
}
