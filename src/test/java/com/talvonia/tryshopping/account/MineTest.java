/*
 * Checks the 我的 tab and the account settings screens: log out, password change, name, sex and
 * phone edits, and feedback. Each test logs in against the stub server and drives the screens
 * through the click and type helpers. Assertions check request bodies from the stub server, the
 * login state, and which screen is started next. Results between screens are handed back by hand,
 * because Robolectric does not deliver them.
 */
package com.talvonia.tryshopping.account;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.LoginActivity;
import com.talvonia.tryshopping.ui.NavActivity;
import com.talvonia.tryshopping.ui.mine.setting.FeedbackActivity;
import com.talvonia.tryshopping.ui.mine.setting.SettingActivity;
import com.talvonia.tryshopping.ui.mine.setting.UpdatePhoneActivity;
import com.talvonia.tryshopping.ui.mine.setting.UpdatePwdActivity;
import com.talvonia.tryshopping.ui.mine.setting.UpdateUseActivity;
import com.talvonia.tryshopping.ui.mine.setting.UserManageActivity;
import com.talvonia.tryshopping.ui.mine.setting.ValidPhoneActivity;
import com.talvonia.tryshopping.util.Hash;
import com.talvonia.tryshopping.util.LoginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import harness.Host;
import harness.HostApp;
import hyl.xreabam_operation_api.try_shopping.update_app.Service_UpdateApp_TryShopping_by_DownloadManager;
import stubserver.StubServer;

import static com.talvonia.tryshopping.account.PasswordTest.click;
import static com.talvonia.tryshopping.account.PasswordTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 我的 tab, settings and log out, password, phone, profile, feedback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class MineTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void mineTabShowsTheUserAndLogsOutFromSettings() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        NavActivity nav = Robolectric.buildActivity(NavActivity.class).setup().get();
        Host.waitForAnswers();
        click(nav, R.id.tv_tab_mine);
        Host.waitForAnswers();
        // The tab shows the logged-in user's name and store after its answers arrive.
        assertEquals("店员小王", text(nav, R.id.tv_name));
        assertEquals("示范商贸", text(nav, R.id.tv_storeName));
        // opening the tab checks for a new version
        assertEquals(Service_UpdateApp_TryShopping_by_DownloadManager.class.getName(),
                shadowOf(nav.getApplication()).getNextStartedService().getComponent().getClassName());

        click(nav, R.id.ll_setting);
        SettingActivity setting = Host.started(SettingActivity.class);
        click(setting, R.id.ll_logoLout);
        // Log out asks for confirmation; only the positive button sends the request.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.waitForAnswers();
        // The log-out request carries token-1.
        assertTrue(server.lastBody("Common/LoginOut").contains("token-1"));
        // Moves the clock 100 ms so the delayed log-out steps run before the login state is
        // checked.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertFalse(LoginManager.isLogin());
        Host.started(LoginActivity.class);
    }

    @Test
    public void changesThePasswordAndMustLogInAgain() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        UserManageActivity manage = Robolectric.buildActivity(UserManageActivity.class).setup().get();
        Host.waitForAnswers();
        click(manage, R.id.ll_updatePwd);
        UpdatePwdActivity pwd = Host.started(UpdatePwdActivity.class);
        // et_mobile receives the current password here; the next two fields hold the new password
        // and its confirmation.
        type(pwd, R.id.et_mobile, "123456");
        type(pwd, R.id.et_loginWord, "654321");
        type(pwd, R.id.et_loginWordConfirm, "654320");
        click(pwd, R.id.ll_submit);
        // A mismatch is caught on the device with a toast before any request.
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        type(pwd, R.id.et_loginWordConfirm, "654321");
        click(pwd, R.id.ll_submit);
        Host.waitForAnswers();
        // The new password is sent as its MD5 hash from Hash.md5, never as plain text, and the
        // change logs the user out.
        assertTrue(server.lastBody("Common/UpdatePassword").contains("\"newPassword\":\"" + Hash.md5("654321") + "\""));
        assertFalse(LoginManager.isLogin());
        assertTrue(pwd.isFinishing());
        Host.started(LoginActivity.class);
    }

    @Test
    public void editsNameAndSexAndChangesThePhone() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        UserManageActivity manage = Robolectric.buildActivity(UserManageActivity.class).setup().get();
        Host.waitForAnswers();
        assertEquals("店员小王", text(manage, R.id.tv_userName));
        assertEquals("10000000001", text(manage, R.id.tv_phone));

        click(manage, R.id.ll_user);
        UpdateUseActivity name = Host.started(UpdateUseActivity.class);
        // The name screen opens prefilled with the current name.
        assertEquals("店员小王", text(name, R.id.et_content));
        type(name, R.id.et_content, "小李");
        click(name, R.id.iv_Add);
        // The name screen's result is handed back to the manage screen, which then sends the
        // update.
        shadowOf(manage).receiveResult(name.getIntent(), shadowOf(name).getResultCode(), shadowOf(name).getResultIntent());
        Host.waitForAnswers();
        assertTrue(server.lastBody("Common/UpdateUser").contains("\"userName\":\"小李\""));
        click(manage, R.id.iv_userSex);
        Host.waitForAnswers();
        // Tapping the sex icon sends an update whose body contains 男.
        assertTrue(server.lastBody("Common/UpdateUser").contains("\"男\""));

        click(manage, R.id.ll_changePhone);
        ValidPhoneActivity valid = Host.started(ValidPhoneActivity.class);
        assertEquals("10000000001", text(valid, R.id.et_phone));
        click(valid, R.id.tv_submit);
        // Submitting before a code is sent posts nothing to ValidPhone.
        assertNull(server.lastBody("Common/ValidPhone"));
        click(valid, R.id.tv_send);
        Host.waitForAnswers();
        // The code request uses message type R.
        assertTrue(server.lastBody("Common/SendMsg").contains("\"msgType\":\"R\""));
        type(valid, R.id.et_message, "1111");
        click(valid, R.id.tv_submit);
        Host.waitForAnswers();
        UpdatePhoneActivity update = Host.started(UpdatePhoneActivity.class);
        type(update, R.id.et_phone, "13900000003");
        type(update, R.id.et_message, "2222");
        click(update, R.id.tv_submit);
        Host.waitForAnswers();
        String body = server.lastBody("Common/UpdatePhone");
        // The phone update sends the new number as ucode, and vcode holds v-2 rather than the
        // typed 2222.
        assertTrue(body, body.contains("\"ucode\":\"13900000003\"") && body.contains("\"vcode\":\"v-2\""));
        // Once the phone update's result reaches the validation screen, that screen finishes too.
        shadowOf(valid).receiveResult(update.getIntent(), shadowOf(update).getResultCode(), shadowOf(update).getResultIntent());
        assertTrue(valid.isFinishing());
    }

    @Test
    public void sendsFeedbackButNotAnEmptyOne() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // iv_refresh is the send button; with an empty remark nothing is posted.
        click(feedback, R.id.iv_refresh);
        Host.waitForAnswers();
        assertNull(server.lastBody("UserCenter/Feedback"));
        type(feedback, R.id.et_remark, "扫码太慢");
        click(feedback, R.id.iv_refresh);
        Host.waitForAnswers();
        assertTrue(server.lastBody("UserCenter/Feedback").contains("扫码太慢"));
        // A sent feedback closes the screen.
        assertTrue(feedback.isFinishing());
    }
}
