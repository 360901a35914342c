/*
 * Robolectric tests for the account screens reached before login: registering and resetting a
 * forgotten password through LoginActivity, RegisterActivity, FindPwdActivity and RestPwdActivity.
 * Each test starts the stub server, fills fields with type and taps with click. It then checks
 * toasts, the JSON bodies the stub server recorded per endpoint, and which screens finished or
 * started. A result from one screen is handed back to the one below by hand with receiveResult,
 * because Robolectric only records started intents. NavTest and PushAndShareTest import click from
 * here.
 */
package com.talvonia.tryshopping.account;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.LoginActivity;
import com.talvonia.tryshopping.ui.RegisterActivity;
import com.talvonia.tryshopping.ui.mine.setting.FindPwdActivity;
import com.talvonia.tryshopping.ui.mine.setting.RestPwdActivity;
import com.talvonia.tryshopping.util.Hash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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

/** Register, reset a forgotten password: both from the login screen, before any login. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class PasswordTest {

    /** a tap, then the main looper runs what it posted (ButterKnife's click debounce among it) */
    static void click(Activity a, int id) {
        // performClick alone leaves the click's posted work waiting; the looper is idled so toasts
        // and started screens exist by the time the caller asserts.
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void registersFromTheLoginScreenAndFillsInTheNewNumber() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Opening registration also loads the city list, so once answers are processed
        // Common/ShopCity must have been requested.
        click(login, R.id.ll_register);
        RegisterActivity register = Host.started(RegisterActivity.class);
        Host.waitForAnswers();
        assertTrue(server.lastBody("Common/ShopCity") != null);
        click(register, R.id.tv_shoppingName);
        PopupWindow pop = shadowOf(register.getApplication()).getLatestPopupWindow();
        ListView cities = (ListView) pop.getContentView().findViewById(R.id.listView);
        assertEquals(2, cities.getAdapter().getCount());
        // Row 1 of the two cities is chosen, and its name must land in tv_name.
        cities.performItemClick(null, 1, 1);
        assertEquals("上海", ((TextView) register.findViewById(R.id.tv_name)).getText().toString());

        type(register, R.id.et_phone, "13800000002");
        type(register, R.id.et_loginPwd, "abc123");
        // Registration sends msgType A for its SMS code; the forgotten-password flow below sends
        // F.
        click(register, R.id.tv_send);
        Host.waitForAnswers();
        assertTrue(server.lastBody("Common/SendMsg").contains("\"msgType\":\"A\""));
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        type(register, R.id.et_message, "6666");
        // Submitting before the agreement is ticked stops at a toast, and no Common/Register body
        // exists yet.
        click(register, R.id.tv_submit);
        assertEquals("请同意协议", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastBody("Common/Register"));
        click(register, R.id.ll_agree);
        click(register, R.id.tv_submit);
        Host.waitForAnswers();
        String body = server.lastBody("Common/Register");
        // The password goes out as its MD5 hash under loginWord, together with the SMS code as
        // msgCode.
        assertTrue(body, body.contains("\"loginWord\":\"" + Hash.md5("abc123") + "\"") && body.contains("\"msgCode\":\"6666\""));
        assertTrue(register.isFinishing());
        // The register screen's result is passed back to login by hand; login must then fill
        // et_mobile with the number just registered.
        shadowOf(login).receiveResult(register.getIntent(), shadowOf(register).getResultCode(), shadowOf(register).getResultIntent());
        assertEquals("13800000002", ((EditText) login.findViewById(R.id.et_mobile)).getText().toString());
    }

    @Test
    public void registerRefusesABadPhoneOrPassword() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        click(register, R.id.ll_agree);
        type(register, R.id.et_message, "6666");
        // The rules are tried one at a time, fixing each bad value before the next, so each toast
        // belongs to one rule: 2380000000 fails the phone check, abc-123 fails on its hyphen, and
        // abc12 has five characters, below the 6 to 20 range.
        type(register, R.id.et_phone, "2380000000");
        type(register, R.id.et_loginPwd, "abc123");
        click(register, R.id.tv_submit);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        type(register, R.id.et_phone, "13800000002");
        type(register, R.id.et_loginPwd, "abc-123");
        click(register, R.id.tv_submit);
        assertEquals("请输入正确的密码", ShadowToast.getTextOfLatestToast());
        type(register, R.id.et_loginPwd, "abc12");
        click(register, R.id.tv_submit);
        assertEquals("密码长度为6-20位", ShadowToast.getTextOfLatestToast());
        // Answers are awaited before checking that nothing was sent, so a late Register call would
        // still be caught.
        Host.waitForAnswers();
        assertNull(server.lastBody("Common/Register"));
    }

    @Test
    public void resetsAForgottenPasswordWithTheSmsCode() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The number typed at login must be carried into FindPwdActivity's phone field.
        type(login, R.id.et_mobile, "10000000001");
        click(login, R.id.tv_restPwd);
        FindPwdActivity find = Host.started(FindPwdActivity.class);
        assertEquals("10000000001", ((EditText) find.findViewById(R.id.et_phone)).getText().toString());
        click(find, R.id.tv_send);
        Host.waitForAnswers();
        assertTrue(server.lastBody("Common/SendMsg").contains("\"msgType\":\"F\""));
        type(find, R.id.et_message, "1234");
        click(find, R.id.tv_submit);
        Host.waitForAnswers();
        // The SMS code goes out as mcode, and only after that does the reset screen appear.
        assertTrue(server.lastBody("Common/ForgetPwd").contains("\"mcode\":\"1234\""));

        RestPwdActivity reset = Host.started(RestPwdActivity.class);
        type(reset, R.id.et_pwd, "new123");
        // Mismatched entries stop at a toast without a request; matching ones send ResetPwd with
        // ucode u-1, vcode v-1 and the MD5 of the new password.
        type(reset, R.id.et_loginPwd, "new124");
        click(reset, R.id.tv_submit);
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        type(reset, R.id.et_loginPwd, "new123");
        click(reset, R.id.tv_submit);
        Host.waitForAnswers();
        String body = server.lastBody("Common/ResetPwd");
        assertTrue(body, body.contains("\"ucode\":\"u-1\"") && body.contains("\"vcode\":\"v-1\"")
                && body.contains("\"passwd\":\"" + Hash.md5("new123") + "\""));
        assertTrue(reset.isFinishing());
        // Once the reset screen hands back RESULT_OK, FindPwdActivity must finish as well.
        shadowOf(find).receiveResult(reset.getIntent(), Activity.RESULT_OK, new Intent());
        assertTrue(find.isFinishing());
    }

    @Test
    public void aWrongSmsCodeOpensNoResetScreen() throws Exception {
        // An extra stub folder is listed ahead of the shared data; with it, a ForgetPwd request
        // must not lead to the reset screen.
        StubServer server = Host.server("src/test/resources/account/refused", "stubs/server/data");
        FindPwdActivity find = Robolectric.buildActivity(FindPwdActivity.class).setup().get();
        // A four-digit number is refused with a toast before any code is sent.
        type(find, R.id.et_phone, "1000");
        click(find, R.id.tv_send);
        assertEquals("请输入正确手机号码", ShadowToast.getTextOfLatestToast());
        type(find, R.id.et_phone, "10000000001");
        type(find, R.id.et_message, "0000");
        click(find, R.id.tv_submit);
        Host.waitForAnswers();
        assertTrue(server.lastBody("Common/ForgetPwd").contains("\"mcode\":\"0000\""));
        assertFalse(find.isFinishing());
        Intent next = shadowOf(find).getNextStartedActivity();
        // Passes if nothing was started or if whatever started is not RestPwdActivity.
        assertTrue(next == null || !next.getComponent().getClassName().equals(RestPwdActivity.class.getName()));
    }
}
