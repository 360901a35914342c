/*
 * Checks linking the account to a store and switching between companies. Binding is a chain of
 * screens: the phone check, then the store choice, then the identity choice. Each screen's finish
 * is fed back with returnTo, unwinding from the identity screen to the bind screen. The second
 * test switches company from the 我的 tab and checks that the navigation menu is rebuilt.
 */
package com.talvonia.tryshopping.account;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.NavActivity;
import com.talvonia.tryshopping.ui.mine.attestation.BindCompanyActivity;
import com.talvonia.tryshopping.ui.mine.attestation.SelectIdActivity;
import com.talvonia.tryshopping.ui.mine.attestation.StoreIndexActivity;
import com.talvonia.tryshopping.ui.mine.attestation.StoreSelectActivity;
import com.talvonia.tryshopping.ui.mine.belongsto.BelongsToActivity;

import android.widget.ExpandableListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import harness.Host;
import harness.HostApp;
import stubserver.StubServer;

import static com.talvonia.tryshopping.account.PasswordTest.click;
import static com.talvonia.tryshopping.account.PasswordTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Bind my account to a store with an identity, switch the company I belong to. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class CompanyTest {

    /**
     * Robolectric does not deliver results, so the finished screen's launch intent, code and data
     * are passed to the caller by hand.
     */
    private static void returnTo(Activity caller, Activity done) {
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    @Test
    public void bindsToAStoreWithAnIdentity() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        BindCompanyActivity bind = Robolectric.buildActivity(BindCompanyActivity.class).setup().get();
        // The user name field starts disabled; only the phone is typed before submitting.
        assertFalse(bind.findViewById(R.id.et_userName).isEnabled());
        type(bind, R.id.et_phone, "13800000009");
        click(bind, R.id.tv_submit);
        Host.waitForAnswers();
        assertTrue(server.lastBody("Common/ToBindCompany").contains("13800000009"));

        StoreSelectActivity select = Host.started(StoreSelectActivity.class);
        click(select, R.id.tv_submit);
        // Submitting with no store chosen only raises a toast.
        assertEquals("请先选择门店", ShadowToast.getTextOfLatestToast());
        click(select, R.id.ll_selectStore);
        StoreIndexActivity stores = Host.started(StoreIndexActivity.class);
        ListView list = (ListView) stores.findViewById(android.R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        // Picking row 1 of the two stores shows its name 东方家居 on the selection screen.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        returnTo(select, stores);
        assertEquals("东方家居", ((TextView) select.findViewById(R.id.tv_company)).getText().toString());

        click(select, R.id.tv_submit);
        SelectIdActivity id = Host.started(SelectIdActivity.class);
        Host.waitForAnswers();
        // The identity request carries SC2, the id of the store picked above.
        assertTrue(server.lastBody("Common/UserIdentity").contains("SC2"));
        click(id, R.id.tv_submit);
        assertEquals("请先选择认证身份", ShadowToast.getTextOfLatestToast());
        ListView ids = (ListView) id.findViewById(android.R.id.list);
        ids.performItemClick(ids.getAdapter().getView(1, null, ids), 1, 1);
        click(id, R.id.tv_submit);
        Host.waitForAnswers();
        String body = server.lastBody("Common/BindCompany");
        // The bind request joins the chosen store, the identity from row 1 (DaoGou) and the
        // logged-in user's name.
        assertTrue(body, body.contains("\"scId\":\"SC2\"") && body.contains("\"userType\":\"DaoGou\"") && body.contains("店员小王"));
        assertTrue(id.isFinishing());
        // The identity screen, then the store screen, must each be finishing before its result is
        // passed on. Once the bind screen finishes it opens the company list.
        returnTo(select, id);
        assertTrue(select.isFinishing());
        returnTo(bind, select);
        assertTrue(bind.isFinishing());
        assertEquals(BelongsToActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void switchesToAnotherCompanyAndRebuildsTheMenu() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        NavActivity nav = Robolectric.buildActivity(NavActivity.class).setup().get();
        Host.waitForAnswers();
        click(nav, R.id.tv_tab_mine);
        click(nav, R.id.ll_belongsTo);
        BelongsToActivity belongs = Host.started(BelongsToActivity.class);
        Host.waitForAnswers();
        ListView list = (ListView) belongs.findViewById(android.R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        // the current store can't be switched to
        list.getAdapter().getView(0, null, list).findViewById(R.id.ll_status).performClick();
        Host.waitForAnswers();
        // Nothing is posted to ChangeLogin for row 0.
        assertEquals(null, server.lastBody("Common/ChangeLogin"));
        list.getAdapter().getView(1, null, list).findViewById(R.id.ll_status).performClick();
        Host.waitForAnswers();
        assertTrue(server.lastBody("Common/ChangeLogin").contains("\"scId\":\"SC2\""));
        assertTrue(belongs.isFinishing());
        // After the switch the company list finishes, and the navigation screen's expandable menu
        // holds one group.
        assertEquals(1, ((ExpandableListView) nav.findViewById(R.id.elv)).getExpandableListAdapter().getGroupCount());
    }
}
