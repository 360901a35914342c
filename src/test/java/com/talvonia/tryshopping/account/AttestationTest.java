/*
 * Robolectric tests of personal accreditation and new-store attestation, run against a stub server
 * after a login in @Before. Small helpers click and idle the main looper, type into fields, pick
 * list items, and hand a finished activity's result back to its caller, so one test can walk
 * several screens in order. The store test writes a picture file, takes four photos through the
 * album picker, and polls until the final form reaches the server.
 */
package com.talvonia.tryshopping.account;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.mine.attestation.AccreditAttestationActivity;
import com.talvonia.tryshopping.ui.mine.CommonManageTypeActivity;
import com.talvonia.tryshopping.ui.mine.attestation.AttestationIndexActivity;
import com.talvonia.tryshopping.ui.mine.attestation.StoreAddActivity;
import com.talvonia.tryshopping.ui.pub.AreaSelectActivity;
import com.talvonia.tryshopping.ui.pub.ImageSelectActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import harness.Host;
import harness.HostApp;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Certification: personal accreditation and new-store attestation (photos through image select and upload). */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class AttestationTest {
    private StubServer server;

    @Before
    public void login() throws Exception {
        server = Host.server("stubs/server/data");
        Host.login();
    }

    static void click(Activity a, int id) {
        // Idling the main looper runs the work the click posted, such as a toast or popup.
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void accreditationNeedsAnIdentityThenSendsTheForm() throws Exception {
        AttestationIndexActivity index = Robolectric.buildActivity(AttestationIndexActivity.class).setup().get();
        click(index, R.id.ll_attestationDZ);
        AccreditAttestationActivity accredit = Host.started(AccreditAttestationActivity.class);
        Host.waitForAnswers();
        type(accredit, R.id.et_userName, "张三");
        type(accredit, R.id.et_phone, "13800000003");
        type(accredit, R.id.et_message, "5678");
        click(accredit, R.id.tv_submit);
        // Submitting without an identity is refused on the device: a toast is shown and no
        // accreditation request is sent.
        assertEquals("请选择身份", ShadowToast.getTextOfLatestToast());
        Host.waitForAnswers();
        // A null lastBody means the endpoint was never called.
        assertNull(server.lastBody("Common/Accredit"));

        click(accredit, R.id.ll_selectIdentity);
        PopupWindow pop = shadowOf(accredit.getApplication()).getLatestPopupWindow();
        ListView types = (ListView) pop.getContentView().findViewById(R.id.listView);
        // The identity popup offers two types, and position 1 leads to the label and the DY
        // userType checked below.
        assertEquals(2, types.getAdapter().getCount());
        // A null view is enough, since only the position and id reach the item click listener.
        types.performItemClick(null, 1, 1);
        assertEquals("店员", ((TextView) accredit.findViewById(R.id.tv_accredit)).getText().toString());
        click(accredit, R.id.tv_submit);
        Host.waitForAnswers();
        String body = server.lastBody("Common/Accredit");
        // The body is given as the assertion message, so a failure prints it in full.
        assertTrue(body, body.contains("\"userType\":\"DY\"") && body.contains("\"msgCode\":\"5678\"") && body.contains("张三"));
        assertEquals("认证已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(accredit.isFinishing());
    }

    @Test
    public void typePickersBearAFailedTypeList() throws Exception {
        // This server answers the type lists with a failure, so the popup list is empty.
        Host.server("src/test/resources/account/refused", "stubs/server/data");
        AccreditAttestationActivity accredit = Robolectric.buildActivity(AccreditAttestationActivity.class).setup().get();
        Host.waitForAnswers();
        click(accredit, R.id.ll_selectIdentity);
        PopupWindow pop = shadowOf(accredit.getApplication()).getLatestPopupWindow();
        assertEquals(0, ((ListView) pop.getContentView().findViewById(R.id.listView)).getAdapter().getCount());
        // The manage-type screen with an empty list must still finish when submit is pressed.
        CommonManageTypeActivity types = Robolectric.buildActivity(CommonManageTypeActivity.class,
                CommonManageTypeActivity.createIntent(accredit, false)).setup().get();
        Host.waitForAnswers();
        click(types, R.id.tv_submit);
        assertTrue(types.isFinishing());
    }

    /**
     * Passes the finished activity's result code and intent to the caller, as the system would,
     * then idles so the caller's follow-up work runs.
     */
    static void answer(Activity caller, Activity done) {
        assertTrue(done.isFinishing());
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    static void pickItem(Activity a, AbsListView list, int position) {
        // The adapter builds the row view passed as the clicked view, and position is also given
        // as the id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        ShadowLooper.idleMainLooper();
    }

    /** one photo slot: the camera-or-album sheet, the album picker, then no cropping */
    private static void photo(StoreAddActivity store, int slot) throws Exception {
        // The steps run in order: the slot opens the sheet, tv_picture opens the album, and the
        // album's result goes back to the store screen. Only then does the crop dialog appear, and
        // its negative button declines it.
        click(store, slot);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_picture).performClick();
        ImageSelectActivity album = Host.started(ImageSelectActivity.class);
        AbsListView grid = null;
        // Polls for up to 10 s, idling every 20 ms, until the album grid has at least one image.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.idleMainLooper();
            grid = (AbsListView) album.findViewById(android.R.id.list);
            if (grid != null && grid.getAdapter() != null && grid.getAdapter().getCount() > 0) break;
        }
        pickItem(album, grid, 0);
        click(album, R.id.tv_ok);
        answer(store, album);
        AlertDialog crop = (AlertDialog) ShadowDialog.getLatestDialog();
        crop.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void newStoreUploadsItsFourPhotosThenSendsTheForm() throws Exception {
        // A 40 by 30 PNG in the pictures directory gives the album picker an image to list.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", new File(pictures, "shop.png"));

        AttestationIndexActivity index = Robolectric.buildActivity(AttestationIndexActivity.class).setup().get();
        click(index, R.id.ll_attestationDZHU);
        StoreAddActivity store = Host.started(StoreAddActivity.class);
        click(store, R.id.ll_iv_agree);
        // fields and values are parallel arrays filled pair by pair. tv_endTime is a TextView, so
        // the loop casts to TextView rather than EditText.
        int[] fields = {R.id.et_storeName, R.id.et_beginTime, R.id.tv_endTime, R.id.et_phoneNumber, R.id.et_address,
                R.id.et_hzName, R.id.et_storeCode, R.id.et_hzNumber, R.id.et_dzName, R.id.et_dzNumber};
        String[] values = {"一号店", "9:00", "21:00", "02100000000", "南京路1号", "赵六", "A-01", "310000", "钱七", "320000"};
        for (int i = 0; i < fields.length; i++) ((TextView) store.findViewById(fields[i])).setText(values[i]);

        click(store, R.id.ll_Address);
        AreaSelectActivity area = Host.started(AreaSelectActivity.class);
        // The first entry is picked three times before the area screen's result is handed back.
        for (int i = 0; i < 3; i++) pickItem(area, (AbsListView) area.findViewById(android.R.id.list), 0);
        answer(store, area);
        click(store, R.id.ll_manage_type);
        CommonManageTypeActivity types = Host.started(CommonManageTypeActivity.class);
        Host.waitForAnswers();
        // The type list sits inside ll_list, and position 1 is picked before submitting.
        pickItem(types, (AbsListView) types.findViewById(R.id.ll_list).findViewById(android.R.id.list), 1);
        click(types, R.id.tv_submit);
        answer(store, types);

        click(store, R.id.ll_submit);
        // Validation asks for the store image first when no photos are set. After three photos it
        // still wants the business licence image.
        assertEquals("请上传门店图片", ShadowToast.getTextOfLatestToast());
        photo(store, R.id.rl_storeImage);
        photo(store, R.id.ll_logo);
        photo(store, R.id.rl_idCardImage);
        click(store, R.id.ll_submit);
        assertEquals("请上传营业执照图片", ShadowToast.getTextOfLatestToast());
        photo(store, R.id.rl_businessImage);
        click(store, R.id.ll_submit);
        // Uploads come before the form, so this loop polls for up to 20 s until the attestation
        // request arrives.
        for (long end = System.currentTimeMillis() + 20000; server.lastBody("Common/StoreAttestation") == null
                && System.currentTimeMillis() < end; Thread.sleep(20)) {
            Host.waitForAnswers();
        }
        // The upload form parameters must have been requested. The form must carry the store name,
        // a file: image URI with width 960, and the legal name.
        assertTrue(server.lastBody("Common/GetUpyunFormParams").contains("auth"));
        String body = server.lastBody("Common/StoreAttestation");
        assertTrue(body, body.contains("\"companyName\":\"一号店\"") && body.contains("\"companyImage\":\"file:")
                && body.contains("\"companyImageWidth\":960") && body.contains("\"legalName\":\"赵六\""));
        assertTrue(store.isFinishing());
        // Handing the store screen's result to the index screen must make the index finish as
        // well.
        shadowOf(index).receiveResult(store.getIntent(), shadowOf(store).getResultCode(), shadowOf(store).getResultIntent());
        assertTrue(index.isFinishing());
    }
}
