/*
 * Screen for creating or editing a store activity. It collects a title, region, address, begin and
 * end dates, URL, type, remark and an open flag, plus a cover image and extra pictures kept in
 * GoodsImageFragment's uriList. Without an activityId extra it runs in add mode ("A"); with one,
 * DetailTask fills the form and the fragment from the server and records server pictures in map.
 * OnClick_Save validates the form, then starts UploadTask, which gets upload credentials and
 * uploads the files; its results fill image and imageList before AddTask sends the form. AddTask
 * reads image, so image must first be set by DetailTask or by an upload that had a cover.
 */
package com.talvonia.tryshopping.ui.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.os.AsyncTaskCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.JsonSyntaxException;
import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.CommonTypeBean;
import com.talvonia.tryshopping.entity.model.ImageBean;
import com.talvonia.tryshopping.entity.model.ImageFullBean;
import com.talvonia.tryshopping.entity.request.UpLoadImageRequest;
import com.talvonia.tryshopping.entity.request.activity.ActivityDetailRequest;
import com.talvonia.tryshopping.entity.request.activity.AddActivityRequest;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.response.activity.ActivityDetailResponse;
import com.talvonia.tryshopping.entity.response.activity.AddActivityResponse;
import com.talvonia.tryshopping.entity.response.mine.UpLoadImageResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.manage.common.CommonTypeActivity;
import com.talvonia.tryshopping.ui.manage.goods.GoodsImageFragment;
import com.talvonia.tryshopping.ui.pub.AreaSelectActivity;
import com.talvonia.tryshopping.ui.pub.ImageSelectActivity;
import com.talvonia.tryshopping.util.AlertDialogUtil;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DateTimeUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.ImageUploadTask;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;
import com.soundcloud.android.crop.Crop;
import com.upyun.block.ImageUpLoad;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * 活动新增
 */
public class AddActivity extends BaseActivity {
    private String editType = "A";//类型：A=添加，U=修改
    /**
     * activityId is null in add mode. actType holds the type code, set either by the type picker
     * or by DetailTask.
     */
    private String activityId, actType;

    @Bind(R.id.tv_title)
    TextView titleStr;

    @Bind(R.id.iv_couponImg)
    ImageView couponImg;

    @Bind(R.id.rl_defaultImg)
    RelativeLayout defaultImg;

    @Bind(R.id.et_title)
    EditText title;

    @Bind(R.id.et_Region)
    TextView regionAddress;

    @Bind(R.id.tv_address)
    EditText address;

    @Bind(R.id.tv_beginDate)
    TextView beginDate;

    @Bind(R.id.tv_endDate)
    TextView endDate;

    @Bind(R.id.et_url)
    EditText actUrl;

    @Bind(R.id.tv_type)
    TextView type;

    @Bind(R.id.tv_remark)
    EditText remark;

    @Bind(R.id.iv_isCheck)
    ImageView isCheck;

    /**
     * Holds the extra pictures in uriList. In edit mode DetailTask replaces this instance before
     * it is shown.
     */
    private GoodsImageFragment fragment;
    /**
     * Image beans sent with AddTask: newly uploaded URLs followed by defaultImage.
     */
    private List<ImageBean> imageList = new ArrayList<>();
    /**
     * Server pictures kept in the form, stored with their stored URL at 960x960 so they are not
     * uploaded again.
     */
    private List<ImageBean> defaultImage = new ArrayList<>();
    /**
     * Server-picture URIs taken out of the fragment's list during an edit-mode save. It stays null
     * in add mode, which is how UploadTask.onError tells the two modes apart.
     */
    private List<Uri> errorUri;
    /**
     * Maps each server picture's full URL to its stored URL. OnClick_Save checks Uri.toString()
     * against these keys to tell existing pictures from new files.
     */
    private Map<String, String> map = new LinkedHashMap<>();

    /**
     * 所处区域
     */
    private String province, citys, region;

    /**
     * 是否开启
     */
    private boolean isOpen = false;

    /**
     * Opens the screen in add mode.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, AddActivity.class);
    }

    /**
     * Opens the screen in edit mode for the given id.
     */
    public static Intent createIntent(Context context, String activityId) {
        return new Intent(context, AddActivity.class).putExtra("activityId", activityId);
    }

    @Override
    protected int getContentView() {
        return R.layout.store_activity_add;
    }

    @Override
    protected void initView() {
        // The cover height is 0.56 of the screen width, matching the 100:56 crop aspect. For
        // example, 1080 px wide gives (int) 604.8 = 604.
        couponImg.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (DisplayUtil.getScreenWidth() * 0.56)));
        fragment = GoodsImageFragment.newInstance(null);
        activityId = getIntent().getStringExtra("activityId");
        if (StringUtil.isNotEmpty(activityId)) {
            titleStr.setText("修改活动");
            editType = "U";
            new DetailTask(activityId).send();
        } else {
            // In add mode the empty fragment is shown at once. In edit mode DetailTask shows it
            // after loading.
            fragmentManager.beginTransaction().replace(R.id.fl_content, fragment).commitAllowingStateLoss();
        }
    }

    @OnClick(R.id.tv_save)
    public void OnClick_Save() {
        // Checked before the mode branch, so missing fields show a toast in both modes.
        boolean isNotNull = Utils.VerifyNotEmptyAndShowToast(title, regionAddress, address);
        if (StringUtil.isNotEmpty(activityId)) {
            if (!isNotNull) {
                return;
            }
            // Edit mode rebuilds all three lists on each save, so a second attempt does not add to
            // the results of the first.
            imageList = new ArrayList<>();
            defaultImage = new ArrayList<>();
            errorUri = new ArrayList<>();
            List<Uri> uri = new ArrayList<>();
            // The cover is uploaded only if a new one was picked. Otherwise the cover loaded by
            // DetailTask stays in image.
            if (imgUriInput != null) {
                uri.add(imgUriInput);
            }
            // The list is scanned only when it has more than one entry. A matching URI is kept as
            // a server bean and marked for removal so it is not uploaded again.
            if (CollectionUtil.isNotEmpty(fragment.uriList) && fragment.uriList.size() != 1) {
                for (Uri ui : fragment.uriList) {
                    if (map.containsKey(ui.toString())) {
                        defaultImage.add(new ImageBean(map.get(ui.toString()), 960, 960));
                        errorUri.add(ui);
                    }
                }
            }
            // This changes the fragment's own list: the cover is put first and server pictures are
            // removed. UploadTask.onError puts errorUri back.
            fragment.uriList.addAll(0, uri);
            fragment.uriList.removeAll(errorUri);
            // Something is uploaded only while more than one entry remains. For example, with a
            // new cover and no new pictures the list grows to two entries and is uploaded.
            if (fragment.uriList.size() != 1) {
                new UploadTask(fragment.uriList).send();
            } else {
                // With a single entry and no upload, that entry is checked here; if it is a server
                // picture it is kept. The save then goes straight to AddTask with the old cover.
                for (Uri ui : fragment.uriList) {
                    if (map.containsKey(ui.toString())) {
                        defaultImage.add(new ImageBean(map.get(ui.toString()), 960, 960));
                    }
                }
                imageList.addAll(defaultImage);
                new AddTask().send();
            }
        } else {
            // In add mode a type must be chosen; the label still showing its placeholder text
            // counts as none.
            if (type.getText().toString().contains("请选择类型")) {
                ToastUtil.showMessage("请选择活动类型");
            } else {
                // In add mode a cover image is required.
                if (isNotNull && imgUriInput == null) {
                    ToastUtil.showMessage("请选择封面图片");
                } else if (isNotNull) {
                    // The cover goes first so UploadTask can take infos[0] as the cover. This is a
                    // new list, so the fragment's own list is left unchanged.
                    List<Uri> uri = new ArrayList<>();
                    uri.add(imgUriInput);
                    uri.addAll(fragment.uriList);
                    new UploadTask(uri).send();
                }
            }
        }
    }

    @OnClick(R.id.tv_beginDate)
    public void OnClick_BeginDate() {
        // Opens a date dialog starting at today, limited by DateTimeUtil's current and maximum
        // days.
        AlertDialogUtil.show(activity, new Date(), DateTimeUtil.getCurrentDay(), DateTimeUtil.getMaxDay(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months start at 0, so 1 is added. Month and day are not zero-padded,
                // and AddTask later parses this text with dateFormat_YMD.
                beginDate.setText(year + "-" + (monthOfYear + 1) + "-" + (dayOfMonth));
            }
        });
    }

    @OnClick(R.id.tv_endDate)
    public void OnClick_EndDate() {
        AlertDialogUtil.show(activity, new Date(), DateTimeUtil.getCurrentDay(), DateTimeUtil.getMaxDay(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                endDate.setText(year + "-" + (monthOfYear + 1) + "-" + (dayOfMonth));
            }
        });
    }

    /**
     * Tapping the placeholder or the cover preview opens the same source dialog.
     */
    @OnClick(R.id.rl_defaultImg)
    public void OnClick_DefaultImge() {
        initUpImage();
    }

    @OnClick(R.id.iv_couponImg)
    public void OnClick_CouponImg() {
        initUpImage();
    }

    /**
     * Toggles the flag and the icon's selected state together. AddTask sends the flag as 1 or 0.
     */
    @OnClick(R.id.iv_isCheck)
    public void OnClick_Checked() {
        if (isOpen) {
            isCheck.setSelected(false);
            isOpen = false;
        } else {
            isCheck.setSelected(true);
            isOpen = true;
        }
    }

    /**
     * Request code for the type picker, handled in onActivityResult.
     */
    private final int REQUEST_CODE_SN = 1002;

    @OnClick(R.id.ll_selectType)
    public void OnClick_SelectStore() {
        startActivityForResult(CommonTypeActivity.createIntent(activity, "ActType"), REQUEST_CODE_SN);
    }

    /**
     * Request code for the region picker.
     */
    private final int SELECT_CITY = 999;

    @OnClick(R.id.ll_Addr)
    public void OnClick_SelectCity() {
        startActivityForResult(AreaSelectActivity.createIntent(activity), SELECT_CITY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored, so data is read only for successful results.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case SELECT_CITY:
                    province = data.getStringExtra("province");
                    citys = data.getStringExtra("city");
                    region = data.getStringExtra("district");
                    // Shows province, city and district joined by single spaces; this text is sent
                    // as the region.
                    regionAddress.setText(String.format("%s %s %s", province, citys, region));
                    break;
                case Crop.REQUEST_CROP:
                    // Crop wrote its result to imgUriOut, so that URI becomes the cover.
                    loadImage(imgUriOut);
                    break;
                // The camera wrote its picture to imgUriCamera through EXTRA_OUTPUT in initUpImage.
                case PICTURE_REQ_CAMERA_CODE:
                    // The first listener crops the camera picture at 100:56 into imgUriOut, and
                    // that result comes back as Crop.REQUEST_CROP. The second listener uses the
                    // uncropped picture.
                    AlertDialogUtil.show(activity, "是否需要裁剪？", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            new Crop(imgUriCamera).output(imgUriOut).withAspect(100, 56).start(activity);
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            loadImage(imgUriCamera);
                        }
                    });
                    break;
                case PICTURE_REQ_PIC_CODE:
                    try {
                        // The picker was opened with 1, and only the first path is used.
                        List<String> paths = data.getStringArrayListExtra("list");
                        if (CollectionUtil.isNullOrEmpty(paths)) {
                            ToastUtil.showMessage("数据错误");
                            return;
                        }
                        // A local is needed because both anonymous listeners capture the URI.
                        Uri imageUri = Uri.fromFile(new File(paths.get(0)));
                        AlertDialogUtil.show(activity, "是否需要裁剪？", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                new Crop(imageUri).output(imgUriOut).withAspect(100, 56).start(activity);
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                loadImage(imageUri);
                            }
                        });
                    } catch (JsonSyntaxException e) {
                        Timber.e(e, "");
                        ToastUtil.showMessage("数据错误");
                    }
                    break;
                case REQUEST_CODE_SN:
                    CommonTypeBean ctb = new CommonTypeBean();
                    // The picker returns a CommonTypeBean. Its content is shown as the label and
                    // its code is kept for the request.
                    ctb = (CommonTypeBean) data.getSerializableExtra("item");
                    type.setText(ctb.getContent());
                    actType = ctb.getCode();
                    break;
            }
        }
    }

    /**
     * Setting imgUriInput marks a new cover for the next save. The placeholder is hidden and the
     * preview shown.
     */
    public void loadImage(Uri imageUri) {
        imgUriInput = imageUri;
        defaultImg.setVisibility(View.GONE);
        couponImg.setVisibility(View.VISIBLE);
        ImageLoaderUtils.loader(imageUri, couponImg);
    }

    private final int PICTURE_REQ_CAMERA_CODE = 1000,
            PICTURE_REQ_PIC_CODE = 1001;
    /**
     * imgUriInput is the chosen cover, imgUriOut is the crop target and imgUriCamera is where the
     * camera writes.
     */
    private Uri imgUriInput, imgUriOut, imgUriCamera;
    /**
     * Kept in a field so the dialog's button listeners can dismiss it; they read the field only
     * when clicked, after it is assigned below.
     */
    private Dialog dialog;
    /**
     * Cover bean sent by AddTask, set either by DetailTask or by the first upload result.
     */
    private ImageBean image;

    /**
     * 选择图片来源（拍照或相册）
     */
    public void initUpImage() {
        // Both file names come from the current time, so each opening creates new cache paths.
        // imgUriInput changes only when a picture is actually chosen.
        imgUriCamera = Uri.fromFile(new File(activity.getExternalCacheDir(), System.currentTimeMillis() + "temp.jpg"));
        imgUriOut = Uri.fromFile(new File(activity.getExternalCacheDir(), System.currentTimeMillis() + "temp1.jpg"));
        LinearLayout layout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.init_camera_select_dialog, null);
        LinearLayout dialogLayout = (LinearLayout) layout.findViewById(R.id.ll_dialog);
        // The dialog content is made as wide as the screen.
        dialogLayout.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));

        TextView tv_cancel = (TextView) layout.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        TextView tv_crema = (TextView) layout.findViewById(R.id.tv_crema);
        tv_crema.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // EXTRA_OUTPUT makes the camera write to imgUriCamera, so the result needs no
                // returned data.
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUriCamera);
                startActivityForResult(intent, PICTURE_REQ_CAMERA_CODE);
                dialog.dismiss();
            }
        });
        TextView tv_picture = (TextView) layout.findViewById(R.id.tv_picture);
        tv_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks the picker for a single image.
                startActivityForResult(ImageSelectActivity.createIntent(activity, 1), PICTURE_REQ_PIC_CODE);
                dialog.dismiss();
            }
        });

        dialog = new Dialog(activity, R.style.ShareDialog);
        dialog.setContentView(layout);
        dialog.show();
        //获取Dialog所在的窗体
        Window window = dialog.getWindow();
        //设置Dialog从窗体底部弹出
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        //将属性设置给窗体
        window.setAttributes(wlp);
        layout.setTag(dialog);
    }

    /**
     * Requests upload credentials with UpLoadImageRequest("other"), then uploads the files with
     * them. In edit mode the list passed in is the fragment's own uriList, so changes here reach
     * the fragment.
     */
    public class UploadTask extends AsyncHttpTask<UpLoadImageResponse> {
        private List<Uri> uri;

        public UploadTask(List<Uri> uri) {
            this.uri = uri;
        }

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(UpLoadImageResponse res) {
            // fragment.initUri is removed before uploading, so it is never sent as a file.
            uri.remove(fragment.initUri);
            // One policy and signature from the response are used for every file in this upload.
            ImageUpLoad load = new ImageUpLoad();
            load.setAction(res.getAction());
            load.setPolicy(res.getPolicy());
            load.setSignature(res.getSignature());
            // The upload runs on the parallel executor, with 960 passed as both size arguments.
            AsyncTaskCompat.executeParallel(new ImageUploadTask(activity, uri, Collections.singletonList(load), 960, 960) {
                @Override
                public void onUploadFinish(ImageUploadTask.ImageInfo... infos) {
                    // Example: an add-mode cover plus two pictures gives three results; infos[0]
                    // becomes image and infos[1] and infos[2] go to imageList. In edit mode
                    // without a new cover, imgUriInput is null, so every result goes to imageList.
                    ImageUploadTask.ImageInfo item = infos[0];
                    for (int i = 0; i < infos.length; i++) {
                        ImageBean ib = new ImageBean(infos[i].imageUrl, 960, 960);
                        // When a cover is set, infos[0] becomes the cover image at 960x960 and the
                        // rest go to imageList. Without one, every result is added to imageList.
                        if (i == 0 && imgUriInput != null) {
                            if (image == null) {
                                image = new ImageBean();
                            }
                            image.setImageUrl(item.imageUrl);
                            image.setImageWidth(960);
                            image.setImageHeight(960);
                        } else {
                            imageList.add(ib);
                        }
                    }
                    // Retained server pictures come after the new uploads, then the form is sent.
                    imageList.addAll(defaultImage);
                    new AddTask().send();
                }
            });
        }

        @Override
        public void onError(int retCode, String errorInfo) {
            super.onError(retCode, errorInfo);
            // In edit mode, takes the cover out and puts the server pictures, then fragment.initUri,
            // back before the last entry, restoring what OnClick_Save changed; fragment.initUri
            // only when it was taken out.
            if (errorUri != null) {
                fragment.uriList.remove(imgUriInput);
                fragment.uriList.addAll(fragment.uriList.size() - 1, errorUri);
                if (!fragment.uriList.contains(fragment.initUri))
                    fragment.uriList.add(fragment.uriList.size() - 1, fragment.initUri);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            // Only the credentials come from this request; the files themselves are sent by
            // ImageUploadTask.
            return new UpLoadImageRequest("other");
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Sends the whole form with editType and activityId, so one request serves both add and edit.
     */
    public class AddTask extends AsyncHttpTask<AddActivityResponse> {

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(AddActivityResponse res) {
            super.onNormal(res);
            // Skips the result if the screen is already closing.
            if (!isFinishing()) {
                boolean isIng = true;
                long begin = 0;
                try {
                    // If parsing fails, begin stays 0, so the activity counts as started.
                    begin = DateTimeUtil.string2Long(beginDate.getText().toString(), DateTimeUtil.dateFormat_YMD());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // isIng is false only when the begin date is still in the future; the flag is
                // returned to the caller in the result Intent.
                if (System.currentTimeMillis() < begin) {
                    isIng = false;
                }
                OkFinish(new Intent().putExtra("item", isIng));
            }
        }

        @Override
        protected BaseRequest getRequest() {
            // Dates and region are sent as their displayed text, and the open flag as 1 or 0.
            return new AddActivityRequest(editType, activityId, actType, title.getText().toString(), regionAddress.getText().toString(),
                    address.getText().toString(), remark.getText().toString(), actUrl.getText().toString(), beginDate.getText().toString(),
                    endDate.getText().toString(), image.getImageUrl(), image.getImageWidth(), image.getImageHeight(), imageList,
                    isOpen ? 1 : 0);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Loads an existing activity for edit mode. It has no loading hooks, unlike the other two
     * tasks.
     */
    public class DetailTask extends AsyncHttpTask<ActivityDetailResponse> {
        private String actID;

        public DetailTask(String actID) {
            this.actID = actID;
        }

        @Override
        public void onNormal(ActivityDetailResponse res) {
            super.onNormal(res);
            if (!isFinishing()) {
                // Only the stored cover URL is set; the preview below loads the full URL instead.
                image = new ImageBean();
                image.setImageUrl(res.getImageUrl());
                actType = res.getActTypeCode();
                // Any value other than 1 counts as not open.
                if (res.getIsOpen() != 1) {//是否开启
                    isCheck.setSelected(false);
                    isOpen = false;
                } else {
                    isCheck.setSelected(true);
                    isOpen = true;
                }
                defaultImg.setVisibility(View.GONE);
                couponImg.setVisibility(View.VISIBLE);
                ImageLoaderUtils.loader(res.getImageUrlFull(), couponImg);

                // The type label is filled from the server. This matters because the placeholder
                // check in OnClick_Save applies only in add mode.
                setText(res.getActType(), type);
                setText(res.getActName(), title);
                setText(res.getActRegion(), regionAddress);
                setText(res.getActAddress(), address);
                setText(DateTimeUtil.getYYYYMMDD(res.getBeginDate()), beginDate);
                setText(DateTimeUtil.getYYYYMMDD(res.getEndDate()), endDate);
                setText(res.getActDetail(), remark);
                // A new fragment is built only when the server returns pictures. Each full URL
                // becomes a URI and is mapped to its stored URL so saving can recognise it.
                if (CollectionUtil.isNotEmpty(res.getImageList())) {
                    fragment = GoodsImageFragment.newInstance(null);
                    for (ImageFullBean ib : res.getImageList()) {
                        Uri uri = Uri.parse(ib.getImageUrlFull());
                        map.put(ib.getImageUrlFull(), ib.getImageUrl());
                        fragment.uriList.add(uri);
                    }
                }
                // The fragment is shown whether or not pictures were returned.
                fragmentManager.beginTransaction().replace(R.id.fl_content, fragment).commitAllowingStateLoss();
            }
        }

        @Override
        protected BaseRequest getRequest() {
            return new ActivityDetailRequest(actID);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
