/*
 * Runs a form that creates a coupon or, when started with a coupon id, loads that coupon, fills
 * the form and saves changes. Image picking goes from a bottom dialog to the camera or the gallery
 * picker, through onActivityResult and an optional 100:56 crop, and ends in loadImage, which
 * records the chosen URI. Saving validates the fields and, when a new image was chosen, first asks
 * the server for upload credentials in UploadTask, uploads the file, then sends CouponAddTask; an
 * edit without a new image sends CouponAddTask directly with the image from the detail load. The
 * fields couponID, editType, isOpen, imgUriInput and image carry state between these steps, and a
 * successful save finishes the screen with a flag telling whether the coupon has already started.
 */
package com.talvonia.tryshopping.ui.coupon;

import android.annotation.SuppressLint;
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
import com.talvonia.tryshopping.entity.model.ImageBean;
import com.talvonia.tryshopping.entity.request.UpLoadImageRequest;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.coupon.CouponAddRequest;
import com.talvonia.tryshopping.entity.request.coupon.CouponDetailRequest;
import com.talvonia.tryshopping.entity.response.coupon.CouponAddResponse;
import com.talvonia.tryshopping.entity.response.coupon.CouponDetailResponse;
import com.talvonia.tryshopping.entity.response.mine.UpLoadImageResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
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
import java.util.List;

import timber.log.Timber;

public class AddCouponActivity extends BaseActivity {
    public static Intent createIntent(Context context) {
        return new Intent(context, AddCouponActivity.class);
    }

    /**
     * A non-empty couponID puts initView into edit mode; null or empty behaves like the
     * one-argument form.
     */
    public static Intent createIntent(Context context, String couponID) {
        return new Intent(context, AddCouponActivity.class)
                .putExtra("couponID", couponID);
    }

    @Override
    protected int getContentView() {
        return R.layout.coupon_add;
    }

    /**
     * These views are filled in by the view binder once the layout is set, before initView uses
     * them.
     */
    @Bind(R.id.tv_title)
    TextView titleStr;
    @Bind(R.id.iv_couponImg)
    ImageView couponImg;
    @Bind(R.id.rl_defaultImg)
    RelativeLayout defaultImg;
    @Bind(R.id.et_title)
    EditText title;
    @Bind(R.id.et_money)
    EditText money;
    @Bind(R.id.et_number)
    EditText number;
    @Bind(R.id.et_minPrice)
    EditText minPrice;
    @Bind(R.id.tv_beginDate)
    TextView beginDate;
    @Bind(R.id.tv_endDate)
    TextView endDate;
    @Bind(R.id.tv_remark)
    EditText remark;
    @Bind(R.id.iv_isCheck)
    ImageView isCheck;
    /**
     * Null or empty means a new coupon; otherwise it identifies the coupon to load and is sent
     * back in the save request.
     */
    private String couponID;

    @Override
    protected void initView() {
        // Preview height is 0.56 of the screen width to match the 100:56 crop, e.g. a 1080 px wide
        // screen gives (int) 604.8 = 604 px.
        couponImg.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (DisplayUtil.getScreenWidth() * .56)));
        couponID = getIntent().getStringExtra("couponID");
        if (StringUtil.isNotEmpty(couponID)) {
            titleStr.setText("修改优惠券");
            // The detail response fills the form and sets image, which lets an edit be saved
            // without picking a new picture.
            new CouponDetailTask(couponID).send();
        }
    }
    /**
     * Sent in the save request: "A" for a new coupon, switched to "U" by OnClick_Save whenever
     * couponID is set.
     */
    private String editType = "A";

    @OnClick(R.id.tv_save)
    public void OnClick_Save() {
        // Validation runs first on all six required fields; the image checks below decide whether
        // its result is used.
        boolean isNotNull = Utils.VerifyNotEmptyAndShowToast(title, money, number, minPrice, beginDate, endDate);
        // In edit mode a freshly picked image wins and is uploaded; with none picked, the image
        // from the detail load is reused, and a null image means that load has not succeeded.
        if (StringUtil.isNotEmpty(couponID)) {
            editType = "U";
            if (imgUriInput != null) {
                if (isNotNull) {
                    List<Uri> uri = new ArrayList<>();
                    uri.add(imgUriInput);
                    new UploadTask(uri).send();
                }
            } else if (image == null) {
                ToastUtil.showMessage("请添加优惠券图片");
            } else if (isNotNull) {
                new CouponAddTask().send();
            }
        } else {
            // A new coupon always needs a picked image, and the missing-image message comes before
            // the field result is considered.
            if (imgUriInput == null) {
                ToastUtil.showMessage("请添加优惠券图片");
            } else if (isNotNull) {
                List<Uri> uri = new ArrayList<>();
                uri.add(imgUriInput);
                new UploadTask(uri).send();
            }
        }
    }

    @OnClick(R.id.rl_defaultImg)
    public void OnClick_DefaultImge() {
        initUpImage();
    }

    @OnClick(R.id.iv_couponImg)
    public void OnClick_CouponImg() {
        initUpImage();
    }

    /**
     * Mirrors the selected state of isCheck and is sent as 1 or 0 in the save request.
     */
    private boolean isOpen = false;

    @OnClick(R.id.iv_isCheck)
    public void OnClick_IsCheck() {
        if (isOpen) {
            isCheck.setSelected(false);
            isOpen = false;
        } else {
            isCheck.setSelected(true);
            isOpen = true;
        }
    }

    @OnClick(R.id.tv_beginDate)
    public void OnClick_BeginDate() {
        // Opens a date picker starting at now, bounded by DateTimeUtil's current and max day.
        AlertDialogUtil.show(activity, new Date(), DateTimeUtil.getCurrentDay(), DateTimeUtil.getMaxDay(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based, so index 0 is written as month 1; parts are not
                // zero-padded, and CouponAddTask later parses this text with DateTimeUtil's
                // year-month-day format.
                beginDate.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
            }
        });
    }

    @OnClick(R.id.tv_endDate)
    public void OnClick_EndDate() {
        AlertDialogUtil.show(activity, new Date(), DateTimeUtil.getCurrentDay(), DateTimeUtil.getMaxDay(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                endDate.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
            }
        });
    }


    private Dialog dialog;
    /**
     * Image shown in the form and the one Save uploads; set only by loadImage and null until an
     * image is chosen.
     */
    private Uri imgUriInput;
    /**
     * imgUriCamera is the camera's output file and imgUriOut the crop target; both are replaced
     * each time initUpImage opens the dialog.
     */
    private Uri imgUriCamera;
    private Uri imgUriOut;
    /**
     * These request codes tell the camera result from the gallery result in onActivityResult; the
     * crop screen answers with 6709.
     */
    private final int PICTURE_REQ_CAMERA_CODE = 1000;
    private final int PICTURE_REQ_PIC_CODE = 1001;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks change nothing; imgUriInput keeps the last image loaded into
        // the form.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case PICTURE_REQ_CAMERA_CODE:
                // The camera wrote its photo to imgUriCamera through EXTRA_OUTPUT, so the crop
                // reads from there and writes to imgUriOut, whose result arrives as 6709.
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
                    // Paths come back as a string list under "list"; only the first one is used.
                    List<String> paths = data.getStringArrayListExtra("list");
                    if (CollectionUtil.isNullOrEmpty(paths)) {
                        ToastUtil.showMessage("数据错误");
                        return;
                    }
                    final Uri imageUri = Uri.fromFile(new File(paths.get(0)));
                    // Either choice ends in loadImage: at once without cropping, or through case
                    // 6709 with imgUriOut after the crop.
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
            // result of the crop screen
            case 6709:
                loadImage(imgUriOut);
                break;
        }
    }

    /**
     * Server-side image sent with the save request: the detail load sets only its URL, while an
     * upload sets URL plus a 960 x 960 size; CouponAddTask dereferences it, so it must be set
     * before that task is sent.
     */
    private ImageBean image;

    /**
     * Fetches one coupon by id and copies its values into the form, with the loading indicator
     * shown while the request runs.
     */
    public class CouponDetailTask extends AsyncHttpTask<CouponDetailResponse> {

        private String couponID;

        public CouponDetailTask(String couponID) {
            this.couponID = couponID;
        }

        @Override
        protected BaseRequest getRequest() {
            return new CouponDetailRequest(couponID);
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
        public void onNormal(CouponDetailResponse res) {
            super.onNormal(res);
            // Skips the update when the activity is already finishing, so no view of a closing
            // screen is touched.
            if (!isFinishing()) {
                image = new ImageBean();
                // The stored URL is getImageUrl while the preview loads getImageUrlFull; only the
                // former goes into the save request.
                image.setImageUrl(res.getImageUrl());
                // Only the value 1 turns the switch on; any other value turns it off.
                if (res.getIsOpen() != 1) {
                    isCheck.setSelected(false);
                    isOpen = false;
                } else {
                    isCheck.setSelected(true);
                    isOpen = true;
                }
                defaultImg.setVisibility(View.GONE);
                couponImg.setVisibility(View.VISIBLE);
                ImageLoaderUtils.loaderAvatar(res.getImageUrlFull(), couponImg);
                title.setText(res.getTitle());
                // Numbers become text by string concatenation, so their Java toString form is what
                // the user sees and edits.
                setText(res.getPrice() + "", money);
                setText(res.getQty() + "", number);
                setText(res.getUseLimitAmt() + "", minPrice);
                setText(DateTimeUtil.getYYYYMMDD(res.getBeginDate()), beginDate);
                setText(DateTimeUtil.getYYYYMMDD(res.getEndDate()), endDate);
                setText(res.getDetail(), remark);
            }
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }


    /**
     * Two-step upload: the server request returns action, policy and signature for the image
     * store, then ImageUploadTask sends the files with those credentials and its finish callback
     * starts CouponAddTask.
     */
    public class UploadTask extends AsyncHttpTask<UpLoadImageResponse> {

        private List<Uri> uri;

        public UploadTask(List<Uri> uri) {
            this.uri = uri;
        }

        @Override
        protected BaseRequest getRequest() {
            return new UpLoadImageRequest("other");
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
            ImageUpLoad load = new ImageUpLoad();
            load.setAction(res.getAction());
            load.setPolicy(res.getPolicy());
            load.setSignature(res.getSignature());
            // executeParallel runs the upload on the thread-pool executor instead of the serial
            // default; the 960, 960 arguments are the same values recorded below as the image
            // size.
            AsyncTaskCompat.executeParallel(new ImageUploadTask(activity, uri, Collections.singletonList(load), 960, 960) {
                @Override
                public void onUploadFinish(ImageUploadTask.ImageInfo... infos) {
                    // Only the first result is read; OnClick_Save always passes a single URI.
                    ImageUploadTask.ImageInfo item = infos[0];
                    image = new ImageBean();
                    image.setImageUrl(item.imageUrl);
                    image.setImageWidth(960);
                    image.setImageHeight(960);
                    new CouponAddTask().send();
                }
            });
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Saves either a new coupon or an edit, depending on editType, reading every form value when
     * the request is built.
     */
    public class CouponAddTask extends AsyncHttpTask<CouponAddResponse> {

        @Override
        protected BaseRequest getRequest() {
            // Integer.parseInt throws NumberFormatException for quantity text that is not a plain
            // integer, and image must already be non-null here.
            return new CouponAddRequest(editType, couponID,
                    isOpen ? 1 : 0, title.getText().toString(), Utils.getPrice(money),
                    Integer.parseInt(number.getText().toString()),
                    Utils.getPrice(minPrice), beginDate.getText().toString(), endDate.getText().toString(), remark.getText().toString()
                    , image.getImageUrl(), image.getImageWidth(), image.getImageHeight());
        }

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        /**
         * Reports whether the coupon has started: a begin date later than now gives false, and a
         * parse failure leaves begin at 0, which counts as started.
         */
        @Override
        public void onNormal(CouponAddResponse res) {
            if (!isFinishing()) {
                boolean isIng = true;
                long begin = 0;
                try {
                    begin = DateTimeUtil.string2Long(beginDate.getText().toString(), DateTimeUtil.dateFormat_YMD());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (System.currentTimeMillis() < begin) {
                    isIng = false;
                }
                // The flag goes back to the caller under "item" through OkFinish.
                OkFinish(new Intent().putExtra("item", isIng));
            }
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Records the URI for the next Save, swaps the placeholder for the preview and loads the local
     * image into it.
     */
    public void loadImage(Uri imageUri) {
        imgUriInput = imageUri;
        defaultImg.setVisibility(View.GONE);
        couponImg.setVisibility(View.VISIBLE);
        ImageLoaderUtils.loader(imageUri, couponImg);
    }

    /**
     * Builds and shows the bottom sheet offering cancel, camera or gallery.
     */
    @SuppressLint("InflateParams")
    public void initUpImage() {
        // Both files live in the external cache dir; the temp and temp1 suffixes keep them apart
        // even when both timestamps are equal.
        imgUriCamera = Uri.fromFile(new File(activity.getExternalCacheDir(), System.currentTimeMillis() + "temp.jpg"));
        imgUriOut = Uri.fromFile(new File(activity.getExternalCacheDir(), System.currentTimeMillis() + "temp1.jpg"));
        // 选择dialog
        LinearLayout layout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.init_camera_select_dialog, null);
        LinearLayout dialogLayout = (LinearLayout) layout.findViewById(R.id.ll_dialog);
        dialogLayout.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.getScreenWidth(), LinearLayout.LayoutParams.WRAP_CONTENT));

        TextView tv_cancel = (TextView) layout.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dialog is assigned below before show, so it is set by the time any of these
                // listeners can run.
                dialog.dismiss();
            }
        });

        TextView tv_crema = (TextView) layout.findViewById(R.id.tv_crema);
        tv_crema.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // With EXTRA_OUTPUT the camera writes to imgUriCamera, which is why
                // onActivityResult reads the photo from that field rather than from the result
                // intent.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUriCamera);
                startActivityForResult(intent, PICTURE_REQ_CAMERA_CODE);
                dialog.dismiss();
            }
        });

        TextView tv_picture = (TextView) layout.findViewById(R.id.tv_picture);
        tv_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(ImageSelectActivity.createIntent(activity, 1), PICTURE_REQ_PIC_CODE);
                dialog.dismiss();
            }
        });

        // 初始化dialog
        dialog = new Dialog(activity, R.style.ShareDialog);
        dialog.setContentView(layout);
        dialog.show();

        // Window attributes change after show to pin the sheet to the bottom; the layout was
        // already stretched to the screen width above.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);

        layout.setTag(dialog);
    }
}
