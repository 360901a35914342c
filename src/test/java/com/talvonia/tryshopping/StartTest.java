/*
 * Robolectric tests of app start and login against a stub server loaded from data folders. They
 * drive the real activities by setting text and clicking views. They then check the requests the
 * server received, stored session values, toasts, and which activities finish or start. The last
 * test changes a static host value and restores it in finally.
 */
package com.talvonia.tryshopping;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.TextView;

import com.talvonia.tryshopping.ui.LoginActivity;
import com.talvonia.tryshopping.ui.NavActivity;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.ui.member.MemberIndexActivity;
import com.talvonia.tryshopping.util.constants.ApiCode;
import com.talvonia.tryshopping.util.LoginManager;
import com.talvonia.tryshopping.util.PreferenceUtil;
import com.talvonia.tryshopping.util.constants.AppConstants;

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
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app starts, asks a new user to log in, then shows the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class StartTest {

    @Test
    public void newUserLogsInAndSeesMenuAndShortcuts() throws Exception {
        // server.lastBody and server.url below read this instance's record of requests.
        StubServer server = Host.server("stubs/server/data");
        assertNotNull(App.apii);
        NavActivity nav = Robolectric.buildActivity(NavActivity.class).setup().get();
        Host.waitForAnswers();
        // the menu request is held until the user has logged in
        assertEquals(0, server.requests.size());
        // With no one logged in, the navigation screen has opened LoginActivity, which is taken
        // here through Host.started.
        LoginActivity login = Host.started(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_mobile)).setText("10000000001");
        ((EditText) login.findViewById(R.id.et_loginWord)).setText("123456");
        login.findViewById(R.id.ll_submit).performClick();
        Host.waitForAnswers();

        // The login body carries the typed number as its mobile field.
        assertTrue(server.lastBody("Common/Login").contains("\"mobile\":\"10000000001\""));
        assertEquals("token-1", LoginManager.getSessionToken());
        // After login the dynamic host constant points at this stub server.
        assertEquals(server.url(), AppConstants.HOST_Dy);
        // the held menu request went out after login, to the user's own server
        assertTrue(server.lastBody("System/getConfigByUser").contains("token-1"));
        assertTrue(login.isFinishing());

        ExpandableListView menu = (ExpandableListView) nav.findViewById(R.id.elv);
        // The menu groups and shortcuts come from the stub data. The first shortcut's title must
        // match, and clicking it must start the member screen.
        assertEquals(4, menu.getExpandableListAdapter().getGroupCount());
        GridView shortcuts = (GridView) nav.findViewById(android.R.id.list);
        assertEquals(4, shortcuts.getAdapter().getCount());
        // getView with a null convertView builds a fresh row, which is passed to performItemClick
        // as the clicked view.
        View first = shortcuts.getAdapter().getView(0, null, shortcuts);
        assertEquals("会员管理", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        shortcuts.performItemClick(first, 0, 0);
        Intent next = shadowOf(nav).getNextStartedActivity();
        assertEquals(MemberIndexActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Ticking remember-password must store something other than the plain password. After logout,
     * a new login screen must show the box ticked and send exactly the first login's body.
     */
    @Test
    public void rememberedPasswordIsKeptOnlyAsTheHashThatLogsInAgain() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_mobile)).setText("10000000001");
        ((EditText) login.findViewById(R.id.et_loginWord)).setText("123456");
        login.findViewById(R.id.iv_remeberpsw).performClick();
        // Runs the work posted by the click before the form is submitted.
        ShadowLooper.idleMainLooper();
        login.findViewById(R.id.ll_submit).performClick();
        Host.waitForAnswers();
        String first = server.lastBody("Common/Login");
        assertNotEquals("123456", PreferenceUtil.getString("password"));

        LoginManager.logout();
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(again.findViewById(R.id.iv_remeberpsw).isSelected());
        again.findViewById(R.id.ll_submit).performClick();
        Host.waitForAnswers();
        // Equal bodies show that the stored value alone reproduces the first login request.
        assertEquals(first, server.lastBody("Common/Login"));
    }

    @Test
    public void serverErrorIsShownAndLoginStaysOpen() throws Exception {
        // This server is built from a test folder plus the shared data, and with it the login is
        // answered with an error.
        Host.server("src/test/resources/start/refused", "stubs/server/data");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_mobile)).setText("10000000001");
        ((EditText) login.findViewById(R.id.et_loginWord)).setText("wrong");
        login.findViewById(R.id.ll_submit).performClick();
        Host.waitForAnswers();
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(LoginManager.isLogin());
        assertFalse(login.isFinishing());
        // Submit must be enabled again so the user can retry.
        assertTrue(login.findViewById(R.id.ll_submit).isEnabled());
    }

    @Test
    public void failedUserInfoAfterLoginLetsTheUserTryAgain() throws Exception {
        // With this folder the login succeeds but the user info request fails, so the screen must
        // stay open with submit enabled.
        Host.server("src/test/resources/start/noinfo", "stubs/server/data");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_mobile)).setText("10000000001");
        ((EditText) login.findViewById(R.id.et_loginWord)).setText("123456");
        login.findViewById(R.id.ll_submit).performClick();
        Host.waitForAnswers();
        assertEquals("用户信息获取失败", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertTrue(login.findViewById(R.id.ll_submit).isEnabled());
    }

    /**
     * Request type used to check how a URL is built from its ApiCode and the current HOST_Dy.
     */
    @ApiCode("Work/firstCall")
    static class FirstCallRequest extends BaseRequest {
    }

    @Test
    public void unmappedRequestGoesToTheUsersServerFromItsFirstCall() {
        String userServer = AppConstants.HOST_Dy;
        AppConstants.HOST_Dy = "http://user.server";
        try {
            // The expected URL is HOST_Dy, then /app/, then the ApiCode value, with HOST_Dy read
            // at call time.
            assertEquals("http://user.server/app/Work/firstCall", AppConstants.apiCode2RequestUrl(FirstCallRequest.class));
        } finally {
            // Restoring the static host keeps the swap out of later tests.
            AppConstants.HOST_Dy = userServer;
        }
    }
}
