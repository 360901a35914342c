/*
 * Robolectric tests for the JPush broadcasts the app handles and for the share dialog on the about
 * screen. A push is simulated by sending a system broadcast to the app's own package with one
 * extra, then draining the main looper. Its effects show up as started activities, as local
 * broadcasts counted by receivers registered with listen, and as the login body the stub server
 * records. The share tests open the dialog from AboutActivity and check its targets, the share-URL
 * request and the resulting toast.
 */
package com.talvonia.tryshopping.account;

import android.app.Application;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jonjon.util.AppBridge;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.mine.setting.AboutActivity;
import com.talvonia.tryshopping.ui.order.OrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import harness.Host;
import harness.HostApp;
import stubserver.StubServer;

import static com.talvonia.tryshopping.account.PasswordTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push notifications open the linked order, about / share the app. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class PushAndShareTest {

    /**
     * Actions heard by every receiver listen registers, in arrival order; JUnit builds a new test
     * instance per method, so each test starts with an empty list.
     */
    private final List<String> heard = new ArrayList<>();

    private void listen(String action) {
        AppBridge.registerLocalReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard.add(intent.getAction());
            }
        }, new IntentFilter(action));
    }

    private static void push(String action, String key, String json) {
        Application app = RuntimeEnvironment.getApplication();
        // setPackage limits the broadcast to this app's receivers, and idling the looper lets them
        // run before the caller asserts.
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()).putExtra(key, json));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void openedTaskNotificationOpensTheOrderAndFlagsNewMessages() throws Exception {
        listen("hasNewMsg");
        // The extra carries taskType DOrder_NA and orderId O100; the order screen must open with
        // O100 in its extras and one hasNewMsg broadcast must go out.
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, JPushInterface.EXTRA_EXTRA, "{\"taskType\":\"DOrder_NA\",\"orderId\":\"O100\"}");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getExtras().toString(), next.getExtras().toString().contains("O100"));
        assertEquals(1, heard.size());
        // a notification without a task type opens nothing and flags nothing
        push(JPushInterface.ACTION_NOTIFICATION_OPENED, JPushInterface.EXTRA_EXTRA, "{\"orderId\":\"O101\"}");
        // A null next intent means the second notification started no screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(1, heard.size());
    }

    @Test
    public void passThroughMessagesBecomeLocalBroadcasts() throws Exception {
        listen("hasNewMsg");
        listen(com.talvonia.tryshopping.ui.common.ReceiverConstant.MANAGE_RECEIVER);
        // Across these three message types exactly two local broadcasts are heard, and the second
        // of them is MANAGE_RECEIVER.
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, JPushInterface.EXTRA_MESSAGE, "{\"mtype\":\"hasnew\"}");
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, JPushInterface.EXTRA_MESSAGE, "{\"mtype\":\"MBREQ\"}");
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, JPushInterface.EXTRA_MESSAGE, "{\"mtype\":\"OTHER\"}");
        assertEquals(2, heard.size());
        assertEquals(com.talvonia.tryshopping.ui.common.ReceiverConstant.MANAGE_RECEIVER, heard.get(1));
    }

    @Test
    public void registrationIdOutlivesLaterPushesAndGoesWithTheLogin() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        // The registration id arrives first and a later message must not displace it: the login
        // body still carries jpushRegId REG-7.
        push(JPushInterface.ACTION_REGISTRATION_ID, JPushInterface.EXTRA_REGISTRATION_ID, "REG-7");
        push(JPushInterface.ACTION_MESSAGE_RECEIVED, JPushInterface.EXTRA_MESSAGE, "{\"mtype\":\"hasnew\"}");
        Host.login();
        assertTrue(server.lastBody("Common/Login").contains("\"jpushRegId\":\"REG-7\""));
    }

    @Test
    public void aboutSharesTheAppLinkToWeChat() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The share dialog holds two targets; tapping index 1 must request the share URL with
        // contentType aboutus and shareTarget wx_group.
        click(about, R.id.iv_fengxiang);
        Dialog share = ShadowDialog.getLatestDialog();
        GridLayout targets = (GridLayout) share.findViewById(R.id.glayout);
        assertEquals(2, targets.getChildCount());
        targets.getChildAt(1).performClick();
        Host.waitForAnswers();
        String body = server.lastBody("Company/getShareUrl");
        assertTrue(body, body.contains("\"contentType\":\"aboutus\"") && body.contains("\"shareTarget\":\"wx_group\""));
        // no WeChat app on this machine
        assertEquals("设备未安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachShareTargetShowsItsOwnIcon() throws Exception {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        click(about, R.id.iv_fengxiang);
        GridLayout targets = (GridLayout) ShadowDialog.getLatestDialog().findViewById(R.id.glayout);
        // Index 0 must show its own title and the ic_wx icon; getCreatedFromResId compares the
        // drawable's source resource, not its pixels.
        assertEquals("发送给朋友", ((TextView) targets.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        ImageView icon = (ImageView) targets.getChildAt(0).findViewById(R.id.iv_img);
        assertEquals(R.mipmap.ic_wx, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }
}
