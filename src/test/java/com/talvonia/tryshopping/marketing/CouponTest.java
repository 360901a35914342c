/*
 * Drives the coupon screens end to end under Robolectric, against a stub server loaded from
 * stubs/server/data after Host.login. The first test goes from the list fragment inside
 * CouponActivity to the detail screen and then the edit form. It checks that the detail request
 * names the tapped coupon and that saving posts an update. The second test fills a new coupon form
 * and shows that saving without an image is refused before any request goes out. It then supplies
 * an image through the picker dialog and a result intent, and checks the add request. Server steps
 * are followed by Host.waitForAnswers before a request body is read.
 */
package com.talvonia.tryshopping.marketing;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.coupon.AddCouponActivity;
import com.talvonia.tryshopping.ui.coupon.CouponActivity;
import com.talvonia.tryshopping.ui.coupon.CouponDetailActivity;
import com.talvonia.tryshopping.ui.coupon.CouponGFragment;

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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Coupons: list, detail, edit and save; a new coupon needs its image, then is uploaded and added. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CouponTest {

    @Test
    public void listOpensDetailAndEditSaves() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        CouponActivity index = Robolectric.buildActivity(CouponActivity.class).setup().get();
        Host.waitForAnswers();
        ListView list = null;
        // The list sits inside a CouponGFragment, so the fragments are matched by exact class. If
        // none matches, list stays null and the next line fails with a NullPointerException, not
        // an assertion error.
        for (Fragment f : index.getSupportFragmentManager().getFragments())
            if (f.getClass() == CouponGFragment.class) list = (ListView) f.getView().findViewById(android.R.id.list);
        // The stub data yields two coupons. The click uses position 1, the second row, and that
        // row's code Q002 must then show up in the detail request.
        assertEquals(2, list.getAdapter().getCount());
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 0);

        // Host.started hands back the activity of the given class that the click launched, so the
        // detail screen can be inspected.
        CouponDetailActivity detail = Host.started(CouponDetailActivity.class);
        Host.waitForAnswers();
        // lastBody gives the latest request body sent to that path, and here it must name the
        // tapped coupon.
        assertTrue(server.lastBody("Business/Coupon/Detail").contains("Q002"));
        assertEquals("满100减20", ((TextView) detail.findViewById(R.id.tv_itemName)).getText().toString());

        // The edit icon opens AddCouponActivity prefilled, so the title shown on the detail must
        // reappear in et_title.
        detail.findViewById(R.id.iv_edit).performClick();
        AddCouponActivity edit = Host.started(AddCouponActivity.class);
        Host.waitForAnswers();
        assertEquals("满100减20", ((TextView) edit.findViewById(R.id.et_title)).getText().toString());
        edit.findViewById(R.id.tv_save).performClick();
        Host.waitForAnswers();
        String body = server.lastBody("Business/Coupon/Add");
        // editType U marks the save as an update. The body is passed as the assertion message, so
        // a failure prints what was actually sent.
        assertTrue(body, body.contains("\"editType\":\"U\"") && body.contains("满100减20"));
        // The form finishes itself only after a save goes through.
        assertTrue(edit.isFinishing());
    }

    @Test
    public void newCouponNeedsItsImageThenIsUploadedAndAdded() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        // The fields are set as plain text, with no date pickers, so the form reads whatever
        // strings are typed here.
        AddCouponActivity add = Robolectric.buildActivity(AddCouponActivity.class).setup().get();
        ((TextView) add.findViewById(R.id.et_title)).setText("周末券");
        ((TextView) add.findViewById(R.id.et_money)).setText("10");
        ((TextView) add.findViewById(R.id.et_number)).setText("50");
        ((TextView) add.findViewById(R.id.et_minPrice)).setText("99");
        ((TextView) add.findViewById(R.id.tv_beginDate)).setText("2030-5-1");
        ((TextView) add.findViewById(R.id.tv_endDate)).setText("2030-5-31");
        add.findViewById(R.id.tv_save).performClick();
        Host.waitForAnswers();
        // Without an image, save stops at this toast, which asks for a coupon image.
        assertEquals("请添加优惠券图片", ShadowToast.getTextOfLatestToast());
        // lastBody returns null for a path that was never called, which proves nothing was posted.
        assertNull(server.lastBody("Business/Coupon/Add"));

        // Tapping the default image opens a dialog, and its tv_picture entry starts a picker for a
        // result.
        add.findViewById(R.id.rl_defaultImg).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_picture).performClick();
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        ArrayList<String> picked = new ArrayList<>();
        // CouponScanTest.qr supplies a real file. Its path goes back inside a string list extra
        // named "list", which is the shape the form reads from the picker.
        picked.add(CouponScanTest.qr("cover").getPath());
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("list", picked));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // After the negative button of the follow-up dialog is pressed, the pending work is
        // drained before saving again.
        Host.waitForAnswers();
        add.findViewById(R.id.tv_save).performClick();
        Host.waitForAnswers();
        String body = server.lastBody("Business/Coupon/Add");
        // editType A marks an add. The body must also carry the new title and a file: reference
        // for the picked image.
        assertTrue(body, body.contains("\"editType\":\"A\"") && body.contains("周末券") && body.contains("file:"));
        // The add form finishes once the request has been answered.
        assertTrue(add.isFinishing());
    }
}
