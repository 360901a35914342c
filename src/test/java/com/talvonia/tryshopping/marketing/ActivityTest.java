/*
 * Robolectric tests for promotion activities reached from menu 2, run in Robolectric's native
 * graphics mode. The first test follows the list into a detail screen, shares to a group target
 * and saves an unchanged edit. The second fills in a new activity and first checks that saving
 * without a type is refused. It then supplies the type, region, cover and an extra picture through
 * faked results and checks the Add request. Requests go to the stub server, whose bodies are read
 * through lastBody and its requests list.
 */
package com.talvonia.tryshopping.marketing;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.CommonTypeBean;
import com.talvonia.tryshopping.ui.activity.ActivityFragment;
import com.talvonia.tryshopping.ui.activity.AddActivity;
import com.talvonia.tryshopping.ui.activity.ActivityIndex;
import com.talvonia.tryshopping.ui.activity.DetailActivity;
import com.talvonia.tryshopping.ui.manage.goods.GoodsImageFragment;
import com.talvonia.tryshopping.util.constants.AppConstants;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import harness.Host;
import harness.HostApp;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Promotion activities from menu 2: list, detail, share, edit; a new one needs its type, then is uploaded and added. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActivityTest {

    @Test
    public void listOpensDetailAndShares() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        // Menu id 2 maps to ActivityIndex, so building that class directly stands in for opening
        // the menu.
        assertEquals(ActivityIndex.class, AppConstants.menuId2Class(2));
        ActivityIndex index = Robolectric.buildActivity(ActivityIndex.class).setup().get();
        Host.waitForAnswers();
        String tabs = "";
        // Each entry of requests pairs a URL with a body. The bodies of every Activity/List call
        // are joined, so one assertion can check that tabs F, G and E were each requested.
        for (String[] r : server.requests) if (r[0].endsWith("Business/Activity/List")) tabs += r[1];
        assertTrue(tabs, tabs.contains("\"dataType\":\"F\"") && tabs.contains("\"dataType\":\"G\"") && tabs.contains("\"dataType\":\"E\""));
        ListView list = null;
        // Keeps the list of the last ActivityFragment found. If none is attached, list stays null
        // and the count check below throws.
        for (Fragment f : index.getSupportFragmentManager().getFragments())
            if (f.getClass() == ActivityFragment.class) list = (ListView) f.getView().findViewById(android.R.id.list);
        assertEquals(2, list.getAdapter().getCount());
        // Opens the first row, which the detail request shows to be A001.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);

        DetailActivity detail = Host.started(DetailActivity.class);
        Host.waitForAnswers();
        assertTrue(server.lastBody("Business/Activity/Detail").contains("A001"));
        assertEquals("春季新品体验会", ((TextView) detail.findViewById(R.id.tv_itemName)).getText().toString());
        assertEquals("浙江省杭州市示范门店一楼", ((TextView) detail.findViewById(R.id.tv_address)).getText().toString());

        detail.findViewById(R.id.iv_fengxiang).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.glayout);
        android.view.ViewGroup grid = (android.view.ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.glayout);
        // The share grid's child at index 1 is the target sent as wx_group.
        grid.getChildAt(1).performClick();
        Host.waitForAnswers();
        assertTrue(server.lastBody("Company/getShareUrl").contains("\"shareTarget\":\"wx_group\""));
        // The share URL is requested before this toast appears; the test environment has no app to
        // share into.
        assertEquals("设备未安装微信", ShadowToast.getTextOfLatestToast());

        // Edit opens AddActivity prefilled from the detail. Saving it unchanged sends editType U
        // with the same actId, and then the screen finishes.
        detail.findViewById(R.id.iv_edit).performClick();
        AddActivity edit = Host.started(AddActivity.class);
        Host.waitForAnswers();
        assertEquals("春季新品体验会", ((TextView) edit.findViewById(R.id.et_title)).getText().toString());
        edit.findViewById(R.id.tv_save).performClick();
        Host.waitForAnswers();
        String body = server.lastBody("Business/Activity/Add");
        assertTrue(body, body.contains("\"editType\":\"U\"") && body.contains("\"actId\":\"A001\""));
        assertTrue(edit.isFinishing());
    }

    @Test
    public void newActivityNeedsItsTypeThenIsUploadedAndAdded() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        AddActivity add = Robolectric.buildActivity(AddActivity.class).setup().get();
        ((TextView) add.findViewById(R.id.et_title)).setText("周末特卖");
        ((TextView) add.findViewById(R.id.tv_address)).setText("示范门店");
        ((TextView) add.findViewById(R.id.tv_beginDate)).setText("2030-5-1");
        ((TextView) add.findViewById(R.id.tv_endDate)).setText("2030-5-3");
        // Title, address and dates are set, but no type has been chosen yet.
        add.findViewById(R.id.tv_save).performClick();
        Host.waitForAnswers();
        assertEquals("请选择活动类型", ShadowToast.getTextOfLatestToast());
        // No upload form parameters were requested, so the type check runs before any image upload
        // starts.
        assertNull(server.lastBody("Common/GetUpyunFormParams"));

        add.findViewById(R.id.ll_selectType).performClick();
        // The type picker's answer is faked with a CommonTypeBean parsed from JSON. Its code NEW
        // must later appear as actType.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                .putExtra("item", new Gson().fromJson("{\"content\":\"新品发布\",\"code\":\"NEW\"}", CommonTypeBean.class)));
        Host.waitForAnswers();
        add.findViewById(R.id.ll_Addr).performClick();
        // Province, city and district come back as separate extras. They reach the body joined by
        // single spaces.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                .putExtra("province", "浙江省").putExtra("city", "杭州市").putExtra("district", "西湖区"));
        Host.waitForAnswers();
        // The cover option opens a dialog whose picture entry starts an image picker.
        add.findViewById(R.id.rl_defaultImg).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_picture).performClick();
        ArrayList<String> picked = new ArrayList<>();
        picked.add(CouponScanTest.qr("cover").getPath());
        // The picker returns one path to a generated QR image. The AlertDialog shown after the
        // pick is then closed with its negative button.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("list", picked));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Host.waitForAnswers();
        ((GoodsImageFragment) add.getSupportFragmentManager().findFragmentById(R.id.fl_content))
                .insertImage(Uri.fromFile(CouponScanTest.qr("shelf")));
        // The extra picture was put straight into the GoodsImageFragment hosted in fl_content,
        // without a picker.
        add.findViewById(R.id.tv_save).performClick();
        Host.waitForAnswers();
        String body = server.lastBody("Business/Activity/Add");
        // The file: check only shows that at least one image reference in the body is a file URI
        // string.
        assertTrue(body, body.contains("\"actType\":\"NEW\"") && body.contains("浙江省 杭州市 西湖区") && body.contains("file:"));
        assertTrue(add.isFinishing());
        // the cover goes as imageUrl and the added picture in imageList
        JSONObject sent = new JSONObject(body);
        JSONArray images = sent.getJSONArray("imageList");
        // Exactly one picture is listed, so the cover is not repeated in imageList.
        assertEquals(1, images.length());
        assertNotEquals(sent.getString("imageUrl"), images.getJSONObject(0).getString("imageUrl"));
    }
}
