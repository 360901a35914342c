/*
 * Shows a verification application for one order and lets the user attach up to three proof images
 * and a description before submitting it. initView reads the ids and status from the intent and
 * seeds three slot entries in uriList (locally picked images) and imgUrlList (paths already on the
 * server); ApplyDetailTask then fills the slots and makes the screen editable or read-only.
 * Tapping an empty slot opens a camera or gallery chooser whose result reaches updatePhoto for the
 * slot in mClickImage. Submitting uploads local images through UploadTask first, then
 * SaveVerifyApplyTask merges those urls with the kept server paths in UpStringUrlList.
 */
package com.talvonia.tryshopping.ui.verification;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.os.AsyncTaskCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.JsonSyntaxException;
import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.ImageBean;
import com.talvonia.tryshopping.entity.model.UriBean;
import com.talvonia.tryshopping.entity.request.UpLoadImageRequest;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.verification.ApplyDetailRequest;
import com.talvonia.tryshopping.entity.request.verification.SaveVerifyApplyRequest;
import com.talvonia.tryshopping.entity.response.mine.UpLoadImageResponse;
import com.talvonia.tryshopping.entity.response.verification.ApplyDetailResponse;
import com.talvonia.tryshopping.entity.response.verification.SaveVerifyApplyResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.bookorder.BigImageActivity;
import com.talvonia.tryshopping.ui.order.OrderDetailActivity;
import com.talvonia.tryshopping.ui.pub.ImageSelectActivity;
import com.talvonia.tryshopping.util.AlertDialogUtil;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.ImageUploadTask;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;
import com.upyun.block.ImageUpLoad;

import hyl.xsdk.sdk.api.android.utils.GlideUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class ApplyDetailActivity extends BaseActivity {
    /**
     * actId, orderId and statue come from the intent extras and are sent back unchanged in the
     * detail and save requests; statue also picks the editable branch in ApplyDetailTask.
     */
    private String actId;
    private String orderId;
    private String statue;
    private int isApply;
    @Bind(R.id.img_1)
    ImageView img1;
    @Bind(R.id.img_2)
    ImageView img2;
    @Bind(R.id.img_3)
    ImageView img3;
    @Bind(R.id.img_del_1)
    ImageView imgdel1;
    @Bind(R.id.img_del_2)
    ImageView imgdel2;
    @Bind(R.id.img_del_3)
    ImageView imgdel3;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    @Bind(R.id.tv_orderId)
    TextView tvOrderId;
    @Bind(R.id.tv_upimgtip)
    TextView tvUpimgtip;
    @Bind(R.id.tv_xiaoshoujiangli)
    TextView tvXiaoshoujiangli;
    @Bind(R.id.tv_ordersec)
    TextView tvOrdersec;
    @Bind(R.id.tv_noImgTip)
    TextView tvNoImgTip;
    @Bind(R.id.et_orderdesc)
    EditText etOrderdesc;


    /**
     * Preview address per slot, opened in BigImageActivity: the local Uri string after a pick, or
     * the full server url after the detail loads.
     */
    private String strUrl1;
    private String strUrl2;
    private String strUrl3;
    private ImageBean imageBean;
    private UriBean uriBean;
    /**
     * Taken from the first item of the detail response and sent with the save request; they stay
     * null and 0 when the response lists no items.
     */
    private String exampleItemName;
    private int exampleItemCnt;

    @Bind(R.id.ll_orderDetail)
    LinearLayout llOrderDetail;
    /**
     * The extra keys here are the ones initView reads back, so both places must change together.
     */
    public static Intent createIntent(Context context, String actId, String orderId, String statue) {
        return new Intent(context, ApplyDetailActivity.class)
                .putExtra("actId", actId)
                .putExtra("orderId", orderId)
                .putExtra("statue", statue);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_apply_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        actId = getIntent().getStringExtra("actId");
        orderId = getIntent().getStringExtra("orderId");
        statue = getIntent().getStringExtra("statue");
        // Exactly three entries are created because onClick, updatePhoto and ApplyDetailTask index
        // slots 0 to 2 directly; each starts as nomrolUri, which the submit check reads as an
        // empty slot.
        UriBean uriBean = new UriBean(nomrolUri);
        uriList.add(uriBean);
        UriBean uriBean1 = new UriBean(nomrolUri);
        uriList.add(uriBean1);
        UriBean uriBean2 = new UriBean(nomrolUri);
        uriList.add(uriBean2);
        // An empty url marks a slot with no server image; SaveVerifyApplyTask skips such entries.
        ImgUrlBean imgUrlBean = new ImgUrlBean("");
        imgUrlList.add(imgUrlBean);
        ImgUrlBean imgUrlBean1 = new ImgUrlBean("");
        imgUrlList.add(imgUrlBean1);
        ImgUrlBean imgUrlBean2 = new ImgUrlBean("");
        imgUrlList.add(imgUrlBean2);
        // The request is sent only after both slot lists exist, since its response writes into
        // them by index.
        new ApplyDetailTask().send();
    }

    @OnClick({R.id.tv_submit, R.id.ll_orderDetail, R.id.img_1, R.id.img_del_1, R.id.img_2, R.id.img_del_2, R.id.img_3, R.id.img_del_3})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_submit:
                // Rebuilt on each tap so a repeated submit does not send the same urls twice.
                UpStringUrlList.clear();
                // Uploads only when at least one slot holds a local Uri with a non-empty string
                // form; slots still at nomrolUri are skipped. Example: slot 1 empty and slot 2
                // picked gives urilist one Uri, so one image is uploaded.
                if (StringUtil.isNotEmpty(uriList.get(0).getUri().toString()) || StringUtil.isNotEmpty(uriList.get(1).getUri().toString()) || StringUtil.isNotEmpty(uriList.get(2).getUri().toString())) {
                    // urilist is cleared first so a second submit does not upload the earlier
                    // selection again.
                    urilist.clear();
                    for (int i = 0; i < uriList.size(); i++) {
                        if (CollectionUtil.isNotEmpty(uriList)) {
                            if (StringUtil.isNotEmpty(uriList.get(i).getUri().toString())) {
                                urilist.add(uriList.get(i).getUri());
                            }
                        }
                    }
                    // The save is not sent here; UploadTask sends it after the upload finishes, so
                    // the uploaded urls are in UpStringUrlList by then.
                    new UploadTask(urilist).send();
                } else {
                    // With no local image the user must confirm before the application is saved
                    // without new proof; server paths kept in imgUrlList are still added by
                    // SaveVerifyApplyTask.
                    final Dialog dialog=AlertDialogUtil.showWithText(activity,"注意","您还没上传申请凭证，确定要申请奖励吗");
                    dialog.findViewById(R.id.ll_submit).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            new SaveVerifyApplyTask().send();
                        }
                    });
                }
                break;
            case R.id.ll_orderDetail:
                startActivity(OrderDetailActivity.createIntent(activity, orderId));
                break;
            // Deleting resets the slot to the placeholder and clears both its local Uri and its
            // server path, so neither the upload nor the save sends it, and the next tap on the
            // image opens the chooser again.
            case R.id.img_del_1:
                imgdel1.setVisibility(View.GONE);
                img1.setClickable(true);
                uriList.get(0).setUri(nomrolUri);
                img1.setImageResource(R.mipmap.shangchuantupian);
                isBigImg1 = false;
                imgUrlList.get(0).setUrl("");
                break;
            case R.id.img_del_2:
                imgdel2.setVisibility(View.GONE);
                img2.setClickable(true);
                uriList.get(1).setUri(nomrolUri);
                img2.setImageResource(R.mipmap.shangchuantupian);
                isBigImg2 = false;
                imgUrlList.get(1).setUrl("");
                break;
            case R.id.img_del_3:
                imgdel3.setVisibility(View.GONE);
                img3.setClickable(true);
                uriList.get(2).setUri(nomrolUri);
                img3.setImageResource(R.mipmap.shangchuantupian);
                isBigImg3 = false;
                imgUrlList.get(2).setUrl("");
                break;
            // A filled slot opens its preview; an empty one opens the chooser and records the slot
            // so updatePhoto knows where to put the result.
            case R.id.img_1:
                if (isBigImg1) {
                    startActivity(BigImageActivity.createIntent(activity, strUrl1, "ApplyDetail"));
                } else {
                    initUpImage();
                    mClickImage = "1";
                }

                break;
            case R.id.img_2:
                if (isBigImg2) {
                    startActivity(BigImageActivity.createIntent(activity, strUrl2, "ApplyDetail"));
                } else {
                    initUpImage();
                    mClickImage = "2";
                }
                break;

            case R.id.img_3:
                if (isBigImg3) {
                    startActivity(BigImageActivity.createIntent(activity, strUrl3, "ApplyDetail"));
                } else {
                    initUpImage();
                    mClickImage = "3";
                }
                break;
        }

    }

    /**
     * Request codes matched in onActivityResult to tell a camera capture from a gallery pick.
     */
    private final int PICTURE_REQ_CAMERA_CODE = 1002;
    private final int PICTURE_REQ_PIC_CODE = 1001;
    /**
     * One UriBean per slot, in slot order; nomrolUri in an entry means the slot has no local
     * image.
     */
    private List<UriBean> uriList = new ArrayList<>();
    private Dialog dialog;
    private String mClickImage;

    /**
     * A new timestamp-named jpg Uri in the external cache dir is made on every call and kept in
     * imgUri, which the camera intent writes to and onActivityResult reads back for a capture. The
     * chooser dialog sits at the bottom of the screen at full screen width.
     */
    public void initUpImage() {
        Uri uri = Uri.fromFile(new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg"));
        imgUri = uri;
        LinearLayout layout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.init_camera_select_dialog, null);
        LinearLayout dialogLayout = (LinearLayout) layout.findViewById(R.id.ll_dialog);
        dialogLayout.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.getScreenWidth(), LinearLayout.LayoutParams.WRAP_CONTENT));
        TextView cancel = (TextView) layout.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(v -> dialog.dismiss());
        TextView call = (TextView) layout.findViewById(R.id.tv_crema);
        call.setOnClickListener(v -> {
            showCremra();
            dialog.dismiss();
        });
        TextView picture = (TextView) layout.findViewById(R.id.tv_picture);
        picture.setOnClickListener(v -> {
            // Without storage permission the permission request is made and the dialog stays open,
            // so the user has to tap the gallery option again after granting it.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS}, 2);
            } else {
                // The gallery result carries a list of paths under the key "list", read in
                // onActivityResult.
                startActivityForResult(ImageSelectActivity.createIntent(activity, 1), PICTURE_REQ_PIC_CODE);
                dialog.dismiss();
            }
        });
        // The dialog is stored in the field so the listeners above, which run later, can dismiss
        // it.
        dialog = new Dialog(activity, R.style.ShareDialog);
        dialog.setContentView(layout);
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);
        layout.setTag(dialog);
    }

    private Uri imgUri;

    /**
     * Without camera permission only the permission request is made and no capture starts;
     * otherwise the capture is saved to the imgUri prepared by initUpImage.
     */
    public void showCremra() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
            startActivityForResult(intent, PICTURE_REQ_CAMERA_CODE);
        }
    }

    /**
     * Parsed from an empty string so its string form is empty, which is how the submit check tells
     * an empty slot.
     */
    private Uri nomrolUri=Uri.parse("");
    /**
     * Two-step upload: the request asks the server for upload parameters, and onNormal then
     * uploads the listed Uris with them before starting the save.
     */
    public class UploadTask extends AsyncHttpTask<UpLoadImageResponse> {

        public UploadTask(List<Uri> uri) {
            this.uri = uri;
        }

        public UploadTask(Uri uri, int position) {
            this.uri = Collections.singletonList(uri);
            this.position = position;
        }

        private List<Uri> uri;

        private int position;

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        /**
         * The action, policy and signature from the response configure a single ImageUpLoad that
         * is shared by every Uri in the list.
         */
        @Override
        public void onNormal(UpLoadImageResponse res) {
            ImageUpLoad load = new ImageUpLoad();
            load.setAction(res.getAction());
            load.setPolicy(res.getPolicy());
            load.setSignature(res.getSignature());
            // executeParallel runs the upload on the parallel executor, so it does not queue
            // behind other AsyncTasks.
            AsyncTaskCompat.executeParallel(new ImageUploadTask(activity, uri,
                    Collections.singletonList(load), 960, 960) {
                @Override
                public void onUploadFinish(ImageInfo... infos) {
                    for (int i = 0; i < infos.length; i++) {
                        UpStringUrlList.add(infos[i].imageUrl);
                    }
                    new SaveVerifyApplyTask().send();
                }
            });
        }

        @Override
        protected BaseRequest getRequest() {
            return new UpLoadImageRequest("other");
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }


    /**
     * Shows the new image in the slot chosen by mClickImage, stores its Uri for upload and its
     * string for preview, and marks the slot filled so the delete button shows and the next tap
     * previews.
     */
    private void updatePhoto(Uri uri) {
        switch (mClickImage) {
            case "1":
                ImageLoaderUtils.loader(uri, img1);
                uriList.get(0).setUri(uri);
                strUrl1 = uri.toString();
                imgdel1.setVisibility(View.VISIBLE);
                isBigImg1 = true;
                break;
            case "2":
                ImageLoaderUtils.loader(uri, img2);
                uriList.get(1).setUri(uri);
                strUrl2 = uri.toString();
                imgdel2.setVisibility(View.VISIBLE);
                isBigImg2 = true;
                break;
            case "3":
                ImageLoaderUtils.loader(uri, img3);
                uriList.get(2).setUri(uri);
                strUrl3 = uri.toString();
                imgdel3.setVisibility(View.VISIBLE);
                isBigImg3 = true;
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        Activity activity = this.activity;
        // Cancelled or failed picks leave every slot unchanged.
        if (resultCode == Activity.RESULT_OK) {
            Uri imageUri;
            switch (requestCode) {
                case PICTURE_REQ_CAMERA_CODE:
                    // The camera returns no data here; the image is read from the imgUri it was
                    // told to write to.
                    updatePhoto(imgUri);
                    break;
                case PICTURE_REQ_PIC_CODE:
                    try {
                        // Only the first returned path is used; a null or empty list shows an
                        // error toast and leaves the slot unchanged.
                        List<String> paths = data.getStringArrayListExtra("list");

                        if (CollectionUtil.isNullOrEmpty(paths)) {
                            ToastUtil.showMessage("数据错误");
                            return;
                        }

                        imageUri = Uri.fromFile(new File(paths.get(0)));
                        updatePhoto(imageUri);

                    } catch (JsonSyntaxException e) {
                        Timber.e(e, "");
                        ToastUtil.showMessage("数据错误");

                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * True when a slot holds an image, so a tap previews it instead of opening the chooser.
     */
    private boolean isBigImg1 = false;
    private boolean isBigImg2 = false;
    private boolean isBigImg3 = false;

    /**
     * Filtered copy of the non-empty slot Uris built on each submit and handed to UploadTask.
     */
    private List<Uri> urilist = new ArrayList<>();

    private List<ImageBean> imageBeanList = new ArrayList<>();

    public class SaveVerifyApplyTask extends AsyncHttpTask<SaveVerifyApplyResponse> {

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        /**
         * The screen is closed through OkFinish only while the activity is not already finishing.
         */
        @Override
        public void onNormal(SaveVerifyApplyResponse res) {
            if (!isFinishing()) {
                OkFinish();
            }

        }

        @Override
        protected BaseRequest getRequest() {

            // Server paths still in imgUrlList are appended after any uploaded urls. Example: two
            // kept server images plus one new upload gives three entries in UpStringUrlList.
            if (CollectionUtil.isNotEmpty(imgUrlList)) {
                for (int i = 0; i < imgUrlList.size(); i++) {
                    if (StringUtil.isNotEmpty(imgUrlList.get(i).getUrl())) {
                        UpStringUrlList.add(imgUrlList.get(i).getUrl());


                    }
                }
            }

            // The description is read from the edit field at send time, so edits made after
            // tapping submit are included.
            return new SaveVerifyApplyRequest(actId, orderId, etOrderdesc.getText().toString(), UpStringUrlList, exampleItemName, exampleItemCnt);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }


    /**
     * One ImgUrlBean per slot holding the server path loaded by ApplyDetailTask; cleared when that
     * slot's image is deleted.
     */
    private List<ImgUrlBean> imgUrlList = new ArrayList<>();
    /**
     * Urls sent with the save request: uploaded urls first, then kept server paths.
     */
    private List<String> UpStringUrlList = new ArrayList<>();

    public class ApplyDetailTask extends AsyncHttpTask<ApplyDetailResponse> {

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        /**
         * Skipped when the activity is finishing, since the views may be gone.
         */
        @Override
        public void onNormal(ApplyDetailResponse res) {
            if (!isFinishing()) {
                // For any status other than "VC" the server images fill slots in order and unused
                // slots are hidden. Example: two images fill slots 1 and 2 and hide slot 3; none
                // hides all three and shows the no-image tip.
                if (!"VC".equals(statue)) {
                    switch (res.getImgList().size()) {
                        case 0:
                            img1.setVisibility(View.GONE);
                            img2.setVisibility(View.GONE);
                            img3.setVisibility(View.GONE);
                            tvNoImgTip.setVisibility(View.VISIBLE);
                            break;
                        case 1:
                            // getImage is stored as the path sent back on save, while
                            // getImageUrlFull is used for display and preview.
                            imgUrlList.get(0).setUrl(res.getImgList().get(0).getImage());
                            strUrl1 = res.getImgList().get(0).getImageUrlFull();
                            GlideUtils.loadImage(activity, res.getImgList().get(0).getImageUrlFull(), img1, R.mipmap.defualt_square,R.mipmap.defualt_square);
                            img2.setVisibility(View.GONE);
                            img3.setVisibility(View.GONE);
                            break;
                        case 2:
                            imgUrlList.get(0).setUrl(res.getImgList().get(0).getImage());
                            imgUrlList.get(1).setUrl(res.getImgList().get(1).getImage());
                            strUrl1 = res.getImgList().get(0).getImageUrlFull();
                            strUrl2 = res.getImgList().get(1).getImageUrlFull();
                            GlideUtils.loadImage(activity, res.getImgList().get(0).getImageUrlFull(), img1, R.mipmap.defualt_square,R.mipmap.defualt_square);
                            GlideUtils.loadImage(activity, res.getImgList().get(1).getImageUrlFull(), img2, R.mipmap.defualt_square,R.mipmap.defualt_square);
                            img3.setVisibility(View.GONE);
                            break;
                        case 3:
                            imgUrlList.get(0).setUrl(res.getImgList().get(0).getImage());
                            imgUrlList.get(1).setUrl(res.getImgList().get(1).getImage());
                            imgUrlList.get(2).setUrl(res.getImgList().get(2).getImage());
                            strUrl1 = res.getImgList().get(0).getImageUrlFull();
                            strUrl2 = res.getImgList().get(1).getImageUrlFull();
                            strUrl3 = res.getImgList().get(2).getImageUrlFull();
                            GlideUtils.loadImage(activity, res.getImgList().get(0).getImageUrlFull(), img1, R.mipmap.defualt_square,R.mipmap.defualt_square);
                            GlideUtils.loadImage(activity, res.getImgList().get(1).getImageUrlFull(), img2, R.mipmap.defualt_square,R.mipmap.defualt_square);
                            GlideUtils.loadImage(activity, res.getImgList().get(2).getImageUrlFull(), img3, R.mipmap.defualt_square,R.mipmap.defualt_square);
                            break;
                    }
                }

                // An isApply of 1 with status "VF" or "VGF" reopens the form for editing; any
                // other isApply makes the screen read-only.
                if (res.getIsApply() == 1) {
                    isApply = res.getIsApply();
                    switch (statue) {
                        case "VF":
                            etOrderdesc.setText(res.getOrderdesc());
                            tvNoImgTip.setVisibility(View.GONE);
                            AlertDialogUtil.showWarn(activity, "该订单未通过审核，再次申请重新编辑申请材料", new
                                    DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                            // Slots hidden above are shown again so empty ones can take new
                            // images, and filled ones get a delete button and preview on tap.
                            // Example: one server image shows delete on slot 1 and makes slots 2
                            // and 3 visible.
                            switch (res.getImgList().size()) {
                                case 0:
                                    img1.setVisibility(View.VISIBLE);
                                    img2.setVisibility(View.VISIBLE);
                                    img3.setVisibility(View.VISIBLE);
                                    break;
                                case 1:
                                    imgdel1.setVisibility(View.VISIBLE);
                                    isBigImg1 = true;

                                    img2.setVisibility(View.VISIBLE);
                                    img3.setVisibility(View.VISIBLE);
                                    break;
                                case 2:
                                    imgdel1.setVisibility(View.VISIBLE);
                                    imgdel2.setVisibility(View.VISIBLE);
                                    isBigImg1 = true;
                                    isBigImg2 = true;

                                    img3.setVisibility(View.VISIBLE);
                                    break;
                                case 3:
                                    imgdel1.setVisibility(View.VISIBLE);
                                    imgdel2.setVisibility(View.VISIBLE);
                                    imgdel3.setVisibility(View.VISIBLE);
                                    isBigImg1 = true;
                                    isBigImg2 = true;
                                    isBigImg3 = true;
                                    break;
                            }

                            break;
                        case "VGF":
                            etOrderdesc.setText(res.getOrderdesc());
                            tvNoImgTip.setVisibility(View.GONE);
                            AlertDialogUtil.showWarn(activity, "该订单未通过审核，再次申请重新编辑申请材料", new
                                    DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                            switch (res.getImgList().size()) {
                                case 0:
                                    img1.setVisibility(View.VISIBLE);
                                    img2.setVisibility(View.VISIBLE);
                                    img3.setVisibility(View.VISIBLE);
                                    break;
                                case 1:
                                    imgdel1.setVisibility(View.VISIBLE);
                                    isBigImg1 = true;

                                    img2.setVisibility(View.VISIBLE);
                                    img3.setVisibility(View.VISIBLE);
                                    break;
                                case 2:
                                    imgdel1.setVisibility(View.VISIBLE);
                                    imgdel2.setVisibility(View.VISIBLE);
                                    isBigImg1 = true;
                                    isBigImg2 = true;

                                    img3.setVisibility(View.VISIBLE);
                                    break;
                                case 3:
                                    imgdel1.setVisibility(View.VISIBLE);
                                    imgdel2.setVisibility(View.VISIBLE);
                                    imgdel3.setVisibility(View.VISIBLE);
                                    isBigImg1 = true;
                                    isBigImg2 = true;
                                    isBigImg3 = true;
                                    break;
                            }
                            break;
                        case "VC":

                            break;
                    }

                } else {

                    // Read-only view: every slot previews on tap, the description cannot be
                    // edited, and submit and the upload hint are hidden.
                    isBigImg1 = true;
                    isBigImg2 = true;
                    isBigImg3 = true;
                    etOrderdesc.setHint("");
                    etOrderdesc.setEnabled(false);
                    etOrderdesc.setText(res.getOrderdesc());
                    tvSubmit.setVisibility(View.GONE);
                    tvUpimgtip.setVisibility(View.GONE);
                    tvXiaoshoujiangli.setText("核销凭证图片");
                    tvOrdersec.setText("订单描述");
                }
                tvOrderId.setText(res.getOrderNo());

                // commitAllowingStateLoss lets the fragment be replaced even if the response
                // arrives after the activity state was saved.
                if (CollectionUtil.isNotEmpty(res.getItemlist())) {
                    exampleItemName = res.getItemlist().get(0).getItemName();
                    exampleItemCnt = res.getItemlist().get(0).getQuantity();
                    fragmentManager.beginTransaction().replace(R.id.fg_content, ApplyDetailGoodsFragment.newInstance(res.getItemlist())).commitAllowingStateLoss();
                }

                if(CollectionUtil.isNotEmpty(res.getActHisList())){
                    fragmentManager.beginTransaction().replace(R.id.fh_content, ApplyDetailHistroyFragment.newInstance(res.getActHisList())).commitAllowingStateLoss();
                }


            }
        }

        @Override
        protected BaseRequest getRequest() {
            return new ApplyDetailRequest(actId, orderId, statue);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Mutable holder for one slot's server image path; an empty url means the slot has none.
     */
    public class ImgUrlBean {
        public ImgUrlBean(String s) {
            url = s;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        private String url;
    }
}
