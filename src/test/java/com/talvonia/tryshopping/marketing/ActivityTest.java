package com.talvonia.tryshopping.marketing;

import android.support.v4.app.Fragment;
import android.widget.ListView;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.activity.ActivityFragment;
import com.talvonia.tryshopping.ui.activity.ActivityIndex;
import com.talvonia.tryshopping.ui.activity.DetailActivity;
import com.talvonia.tryshopping.util.constants.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import harness.Host;
import harness.HostApp;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** K01: promotion activities from menu 2: list, detail, share. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class ActivityTest {

    @Test
    public void listOpensDetailAndShares() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        assertEquals(ActivityIndex.class, AppConstants.menuId2Class(2));
        ActivityIndex index = Robolectric.buildActivity(ActivityIndex.class).setup().get();
        Host.waitForAnswers();
        assertTrue(server.lastBody("Business/Activity/List").contains("\"dataType\":\"E\""));
        ListView list = null;
        for (Fragment f : index.getSupportFragmentManager().getFragments())
            if (f.getClass() == ActivityFragment.class) list = (ListView) f.getView().findViewById(android.R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);

        DetailActivity detail = Host.started(DetailActivity.class);
        Host.waitForAnswers();
        assertTrue(server.lastBody("Business/Activity/Detail").contains("A001"));
        assertEquals("春季新品体验会", ((TextView) detail.findViewById(R.id.tv_itemName)).getText().toString());
        assertEquals("浙江省杭州市示范门店一楼", ((TextView) detail.findViewById(R.id.tv_address)).getText().toString());

        detail.findViewById(R.id.iv_fengxiang).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.glayout);
        android.view.ViewGroup grid = (android.view.ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.glayout);
        grid.getChildAt(1).performClick();
        Host.waitForAnswers();
        assertTrue(server.lastBody("Company/getShareUrl").contains("\"shareTarget\":\"wx_group\""));
        assertEquals("设备未安装微信", ShadowToast.getTextOfLatestToast());
    }
}
