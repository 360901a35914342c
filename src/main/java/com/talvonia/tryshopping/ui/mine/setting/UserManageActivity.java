/*
 * Shows and edits the signed-in user's account. On start, a LoginInfoTask fetches the profile,
 * fills the photo, name, sex, phone, store and role views, and caches the picture and name. Name
 * and phone edits happen in other screens started for a result; a name result or a sex tap sends
 * an UpdateInfoTask built from the uName, headImage and isSex fields. A new photo comes from the
 * camera or gallery through onActivityResult, passes through UploadTask and ImageUploadTask, and
 * also ends in UpdateInfoTask, whose success triggers a fresh profile fetch and an
 * UpdateInfoUseTask.
 */
package com.talvonia.tryshopping.ui.mine.setting;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.os.AsyncTaskCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.JsonSyntaxException;
import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.request.UpLoadImageRequest;
import com.talvonia.tryshopping.entity.request.UpdateInfoAllUseRequest;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.common.LoginInfoRequest;
import com.talvonia.tryshopping.entity.request.mine.UpdateInfoRequest;
import com.talvonia.tryshopping.entity.response.common.LoginInfoResponse;
import com.talvonia.tryshopping.entity.response.mine.UpLoadImageResponse;
import com.talvonia.tryshopping.entity.response.mine.UpdateInfoAllUseResponse;
import com.talvonia.tryshopping.entity.response.mine.UpdateInfoResponse;
import com.talvonia.tryshopping.ui.LoginActivity;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.pub.ImageSelectActivity;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.ImageUploadTask;
import com.talvonia.tryshopping.util.LoginManager;
import com.talvonia.tryshopping.util.PreferenceUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;
import com.talvonia.tryshopping.widgets.RoundImageView;
import android.util.Log;
import com.upyun.block.ImageUpLoad;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class UserManageActivity extends BaseActivity {

    /**
     * Chooses the sex sent by UpdateInfoTask: true sends "女" and false sends "男". A profile with
     * any sex other than "男", including an empty one, loads as true.
     */
    private boolean isSex;
    /**
     * uName and headImage are the values UpdateInfoTask sends. uName comes from the profile load
     * or the name editor, while headImage is set only when a photo upload finishes and is null
     * until then.
     */
    private String uName, headImage;
    private int himgWidth, himgHeigh;

    /**
     * Request codes for startActivityForResult. They must stay distinct because onActivityResult
     * switches on them to tell which result arrived.
     */
    private final int UPDATE_NAME = 1000;   //名字
    private final int PICTURE_REQ_CAMERA_CODE = 1002;   //相机
    private final int PICTURE_REQ_PIC_CODE = 1001;   //相册
    private final int UPDATE_PHONE = 1003;   //更改手机号

    @Bind(R.id.iv_myPhoto)
    RoundImageView photo;   //头像

    @Bind(R.id.tv_userName)
    TextView userName;      //用户名

    @Bind(R.id.iv_userSex)
    ImageView sex;          //用户性别

    @Bind(R.id.tv_phone)
    TextView phone;         //用户电话号码

    @Bind(R.id.tv_storeName)
    TextView storeName;     //所在商店

    @Bind(R.id.tv_accredit)
    TextView accredit;     //授权

    @Bind(R.id.ll_changePhone)
    LinearLayout changePhone;   //ll 变更手机号码

    private Dialog dialog;
    private Uri imgUri;
    private List<Uri> uriList;
    /**
     * Maps the server's user-type codes to the role labels shown in accredit. A type missing from
     * this map shows as an empty string.
     */
    private static Map<String, String> map = new HashMap<String, String>();

    static {
        map.put("DianZhu", "店主");
        map.put("DianZhang", "店长");
        map.put("DaoGou", "导购");
        map.put("PuTong", "普通用户");
    }


    @Override
    protected int getContentView() {
        return R.layout.use_manage;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, UserManageActivity.class);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("账户管理");
        // Fetches the profile right after the views exist, since LoginInfoTask writes straight
        // into the bound fields.
        new LoginInfoTask().send();
    }

    @OnClick(R.id.ll_updatePwd)
    public void OnClick_UpdatePwd() {
        startActivity(UpdatePwdActivity.createIntent(activity));
    }

    @OnClick(R.id.iv_userSex)
    public void OnClick_Sex() {
        // Flips isSex before the request is built, because UpdateInfoTask reads isSex when it
        // creates its request.
        if (isSex) {
            sex.setSelected(true);
            isSex = false;
        } else {
            sex.setSelected(false);
            isSex = true;
        }
        new UpdateInfoTask().send();
    }


    @OnClick(R.id.ll_user)
    public void OnClick() {
        // Opens the name editor with the current uName. Its result comes back under UPDATE_NAME
        // with the new name in the "key" extra.
        startActivityForResult(UpdateUseActivity.createIntent(activity, "姓名", uName), UPDATE_NAME);
    }

    @OnClick(R.id.ll_changePhone)
    public void OnClick_changePhone() {
        // Passes the phone number currently shown, which LoginInfoTask fills. A successful result
        // reloads the profile instead of reading any returned data.
        startActivityForResult(ValidPhoneActivity.createIntent(activity, phone.getText().toString()), UPDATE_PHONE);
    }

    @OnClick(R.id.ll_user_phone)
    public void OnClick_Phone() {
        initUpImage();

    }

    public void initUpImage() {
        // Picks a new cache file each time the dialog opens, named from the current millisecond
        // time, e.g. 12345temp.jpg. The camera writes its photo here, and the camera result branch
        // uploads this same Uri.
        imgUri = Uri.fromFile(new File(getExternalCacheDir(), System.currentTimeMillis() + "temp.jpg"));
        LinearLayout layout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.init_camera_select_dialog, null);
        LinearLayout dialogLayout = (LinearLayout) layout.findViewById(R.id.ll_dialog);
        // Stretches the sheet to the full screen width; its height follows its content.
        dialogLayout.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.getScreenWidth(), LinearLayout.LayoutParams.WRAP_CONTENT));
        TextView tv_cancel = (TextView) layout.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(view -> {
            dialog.dismiss();
        });
        TextView tv_crema = (TextView) layout.findViewById(R.id.tv_crema);
        // The dialog is dismissed even when showCremra only asks for camera permission. In that
        // case the capture starts later from onRequestPermissionsResult.
        tv_crema.setOnClickListener(view -> {
            showCremra();
            dialog.dismiss();
        });
        TextView tv_picture = (TextView) layout.findViewById(R.id.tv_picture);
        tv_picture.setOnClickListener(view -> {
            // Without storage permission this only asks for it under request code 2 and leaves the
            // dialog open, so the gallery opens only on a later tap.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS}, 2);
            } else {
                startActivityForResult(ImageSelectActivity.createIntent(activity, 1), PICTURE_REQ_PIC_CODE);
                dialog.dismiss();
            }
        });

        // The field is overwritten on every call, and the button lambdas read the field when
        // clicked, so they dismiss whichever dialog was created last.
        dialog = new Dialog(activity, R.style.ShareDialog);
        dialog.setContentView(layout);
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;   //设置dialog 在布局中的位置
        window.setAttributes(wlp);
        layout.setTag(dialog);
    }


    public void showCremra() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera saves the full picture to imgUri, so the result intent's data is not read
            // for this request.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
            startActivityForResult(intent, PICTURE_REQ_CAMERA_CODE);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Request code 1 comes from showCremra. On a grant it repeats the same capture intent,
        // writing to the imgUri set when the dialog opened.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
                startActivityForResult(intent, PICTURE_REQ_CAMERA_CODE);
            } else {
                ToastUtil.showMessage("申请相机权限");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result is ignored, so the previous values stay in place.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case UPDATE_NAME:
                    // The new name is stored first because UpdateInfoTask builds its request from
                    // uName.
                    uName = data.getStringExtra("key");
                    new UpdateInfoTask().send();
                    break;
                case PICTURE_REQ_CAMERA_CODE:
                    updatePhoto(imgUri);
                    break;
                case PICTURE_REQ_PIC_CODE:
                    try {
                        // The selector returns file paths under "list". Only the first path is
                        // uploaded, and an empty or missing list shows an error toast instead.
                        List<String> temp = data.getStringArrayListExtra("list");
                        if (CollectionUtil.isNullOrEmpty(temp)) {
                            ToastUtil.showMessage("数据错误");
                            break;
                        }
                        Uri imageUri = Uri.fromFile(new File(temp.get(0)));
                        updatePhoto(imageUri);
                    } catch (JsonSyntaxException e) {
                        Timber.e(e, "");
                        ToastUtil.showMessage("数据错误");
                    }
                    break;
                case UPDATE_PHONE:
                    new LoginInfoTask().send();
                    break;
            }
        }
    }

    /**
     * Wraps the single image in a new list, since UploadTask and ImageUploadTask take lists;
     * uriList is replaced on each call.
     */
    private void updatePhoto(Uri uri) {
        uriList = new ArrayList<>();
        uriList.add(uri);
        Log.e("shengTag", uri + "");
        new UploadTask(uriList).send();
    }

    /*上传照片*/
    public class UploadTask extends AsyncHttpTask<UpLoadImageResponse> {
        /**
         * position is set only by the two-argument constructor; the list constructor leaves it at
         * 0.
         */
        private int position;
        private List<Uri> uri;

        public UploadTask(List<Uri> uri) {
            this.uri = uri;
        }

        public UploadTask(Uri uri, int position) {
            this.uri = Collections.singletonList(uri);
            this.position = position;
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
            // The server's reply carries the action, policy and signature the image upload needs.
            // They are copied into one ImageUpLoad config used for the whole upload.
            ImageUpLoad ioo = new ImageUpLoad();
            ioo.setAction(res.getAction());
            ioo.setPolicy(res.getPolicy());
            ioo.setSignature(res.getSignature());
            // Runs the upload on the parallel executor, passing 960 and 960, so it does not queue
            // behind other AsyncTasks.
            AsyncTaskCompat.executeParallel(new ImageUploadTask(activity, uri, Collections.singletonList(ioo), 960, 960) {
                @Override
                public void onUploadFinish(ImageUploadTask.ImageInfo... infos) {
                    // Only the first returned image is used, matching the single Uri sent. Its URL
                    // becomes headImage, which the following UpdateInfoTask sends.
                    final ImageUploadTask.ImageInfo item = infos[0];
                    headImage = item.imageUrl;
                    android.util.Log.e("aaa", "" + headImage);
                    himgWidth = 960;
                    himgHeigh = 960;
                    new UpdateInfoTask().send();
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

    /*修改用户信息*/
    public class UpdateInfoTask extends AsyncHttpTask<UpdateInfoResponse> {
        @Override
        public void onNormal(UpdateInfoResponse res) {
            super.onNormal(res);
            // Once the activity is finishing, no follow-up requests are sent.
            if (isFinishing())
                return;
            // On success the profile is reloaded so the views show what the server stored, and
            // UpdateInfoUseTask is sent as a further update.
            new LoginInfoTask().send();
            new LoginActivity().new LoginInfoTask().send();
            new UpdateInfoUseTask().send();

        }

        @Override
        protected BaseRequest getRequest() {
            // Sex is sent as "女" when isSex is true and "男" otherwise. headImage is sent as it
            // stands, so it is null when no upload has finished.
            return new UpdateInfoRequest(headImage, 0, 0, uName, isSex ? "女" : "男");
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /*重新 修改 用户信息*/
    public class UpdateInfoUseTask extends AsyncHttpTask<UpdateInfoAllUseResponse> {
        @Override
        public void onNormal(UpdateInfoAllUseResponse res) {
            super.onNormal(res);
            if (isFinishing())
                return;

        }

        @Override
        protected BaseRequest getRequest() {
            return new UpdateInfoAllUseRequest();
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /*获取用户信息*/
    public class LoginInfoTask extends AsyncHttpTask<LoginInfoResponse> {
        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(LoginInfoResponse res) {
            // Skips all view updates once the activity is finishing, since the response can arrive
            // after the screen has closed.
            if (isFinishing())
                return;
            ImageLoaderUtils.loader(res.getHeadImageUrl(), photo);
            setText(res.getUserName(), userName);
            // Only an exact "男" clears isSex. An empty, null or any other value sets isSex to true
            // and selects the icon.
            if (StringUtil.isNotEmpty(res.getSex()) && res.getSex().equals("男")) {
                sex.setSelected(false);
                isSex = false;
            } else {
                isSex = true;
                sex.setSelected(true);
            }
            // Keeps the loaded name so that a later sex change resends it unchanged.
            uName = res.getUserName();
            setText(res.getUserCode(), phone);
            setText(res.getCompanyName(), storeName);
            // map.get returns null for an unknown or null user type, which is shown as an empty
            // string. For example, "DaoGou" shows its label, while an unlisted code shows nothing.
            setText(map.get(res.getUserType()) == null ? "" : map.get(res.getUserType()), accredit);
            // 赋予 用户头像
            PreferenceUtil.setString("userImage", res.getHeadImageUrl());
            // Stores the name in LoginManager next to the picture URL saved above.
            LoginManager.setUserName(res.getUserName());    //更新用户名字
        }

        @Override
        protected BaseRequest getRequest() {
            return new LoginInfoRequest();
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }


}
