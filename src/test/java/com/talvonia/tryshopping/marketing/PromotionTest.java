/*
 * Follows menu 28 through new-media promotion. The content list loads two items, and the add
 * button opens the custom content composer. Publishing without a cover is refused with a toast. A
 * cover is then picked through a popup and a result intent, which triggers an upload-parameter
 * request. Publishing next goes through a preview screen, whose confirm sends the add request, and
 * the share popup that follows records a share.
 */
package com.talvonia.tryshopping.marketing;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.custom_content.Activity_CustomContent_Index;
import com.talvonia.tryshopping.ui.custom_content.Activity_CustomContent_preview;
import com.talvonia.tryshopping.ui.promotion.PromotionActivity;
import com.talvonia.tryshopping.util.constants.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import harness.Host;
import harness.HostApp;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** New-media promotion from menu 28: the content list, then a custom content composed with a cover, previewed, published and shared. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PromotionTest {

    @Test
    public void listThenComposePreviewPublishAndShare() throws Exception {
        StubServer server = Host.server("stubs/server/data");
        Host.login();
        // menuId2Class maps menu id 28 to PromotionActivity.
        assertEquals(PromotionActivity.class, AppConstants.menuId2Class(28));
        PromotionActivity promotion = Robolectric.buildActivity(PromotionActivity.class).setup().get();
        Host.waitForAnswers();
        // The list request must contain the string token-1.
        assertTrue(server.lastBody("MediaPromotion/List").contains("token-1"));
        RecyclerView list = (RecyclerView) promotion.findViewById(R.id.listview_promotion);
        // The stub data yields two promotion items in the RecyclerView.
        assertEquals(2, list.getAdapter().getItemCount());

        promotion.findViewById(R.id.actionbar_right_iv).performClick();
        Activity_CustomContent_Index compose = Host.started(Activity_CustomContent_Index.class);
        ((EditText) compose.findViewById(R.id.et_title)).setText("春季新品到店");
        // With a title but no cover, publish stops at this toast.
        compose.findViewById(R.id.actionbar_right_tv).performClick();
        assertEquals("请添加封面图片.", ShadowToast.getTextOfLatestToast());

        compose.findViewById(R.id.iv_fengmian).performClick();
        // The cover picker is a popup window, not a dialog, so it is found through the application
        // shadow's latest popup. tv_photo_file starts the picker for a result.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_photo_file).performClick();
        Intent pick = shadowOf(compose).getNextStartedActivityForResult().intent;
        File cover = CouponScanTest.qr("cover");
        // The picked cover comes back as the data URI of a real file.
        shadowOf(compose).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(cover)));
        Host.waitForAnswers();
        // Receiving the cover triggers a request for upload form parameters whose body contains
        // "other".
        assertTrue(server.lastBody("Common/GetUpyunFormParams").contains("other"));

        compose.findViewById(R.id.actionbar_right_tv).performClick();
        Host.waitForAnswers();
        // A non-null body only shows that the preview request was sent.
        assertTrue(server.lastBody("MediaPromotion/Preview") != null);
        // Preview opens its own screen, and bt_ok there is what publishes.
        Activity_CustomContent_preview preview = Host.started(Activity_CustomContent_preview.class);
        preview.findViewById(R.id.bt_ok).performClick();
        Host.waitForAnswers();
        String published = server.lastBody("MediaPromotion/Add");
        // The published content carries the typed title and a file: reference for the cover.
        assertTrue(published, published.contains("春季新品到店") && published.contains("file:"));

        // After publishing, a share popup appears, and sharing to a friend is chosen.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_share_to_friend).performClick();
        Host.waitForAnswers();
        // The share URL request names MP001.
        assertTrue(server.lastBody("Company/getShareUrl").contains("MP001"));
        // The share is also recorded, with wx_single as the channel.
        assertTrue(server.lastBody("Company/ShareRecords/Add").contains("wx_single"));
    }
}
