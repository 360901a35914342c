/*
 * Collects a store's certification details, four pictures and a list of business categories,
 * uploads the pictures and submits everything as one request. Values come from typing, a time
 * picker and child screens for area, category and picture source; onActivityResult stores their
 * results in fields. The shared selectUp value tells loadImage which of the four image slots a
 * picked picture belongs to. On submit, the local picture URIs go to UploadTask in the fixed order
 * store, logo, ID card, licence; its callback fills four ImageBean fields and then starts
 * StoreAddTask, which reads them along with the form. When the audit value is "N", saved data is
 * first fetched to pre-fill the form, and the final request carries the company id.
 */
package com.talvonia.tryshopping.ui.mine.attestation;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.os.AsyncTaskCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.ImageBean;
import com.talvonia.tryshopping.entity.model.ManageTypeCodeBean;
import com.talvonia.tryshopping.entity.model.ManageTypeCodeBusinessBean;
import com.talvonia.tryshopping.entity.model.managetype.ManageTypeBean;
import com.talvonia.tryshopping.entity.request.GetCompanyInfoRequest;
import com.talvonia.tryshopping.entity.request.StoreAttestationRequest;
import com.talvonia.tryshopping.entity.request.UpLoadImageRequest;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.response.GetCompanyInfoResponse;
import com.talvonia.tryshopping.entity.response.StoreAttestationResponse;
import com.talvonia.tryshopping.entity.response.mine.UpLoadImageResponse;
import com.talvonia.tryshopping.ui.LoginActivity;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.mine.CommonManageTypeActivity;
import com.talvonia.tryshopping.ui.pub.AreaSelectActivity;
import com.talvonia.tryshopping.ui.pub.ImageSelectActivity;
import com.talvonia.tryshopping.util.AlertDialogUtil;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.ImageUploadTask;
import com.talvonia.tryshopping.util.LoginManager;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;
import com.talvonia.tryshopping.widgets.RoundImageView;
import com.soundcloud.android.crop.Crop;
import com.upyun.block.ImageUpLoad;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.ISODateTimeFormat;

import timber.log.Timber;

public class StoreAddActivity extends BaseActivity {

    @Bind(R.id.et_storeName)
    EditText storeName;//门店名称
    @Bind(R.id.et_beginTime)
    TextView beginTime;//营业开始时间
    @Bind(R.id.tv_endTime)
    TextView endTime;//营业结束时间
    @Bind(R.id.et_phoneNumber)
    EditText phoneNumber;//联系电话
    @Bind(R.id.tv_city)
    TextView city;//所在地区
    @Bind(R.id.et_address)
    EditText address;//详细地址
    @Bind(R.id.et_remark)
    EditText remark;//备注
    @Bind(R.id.et_hzName)
    EditText hzName;//法人代表
    @Bind(R.id.et_hzNumber)
    EditText hzNumber;//身份证号码
    @Bind(R.id.et_dzName)
    EditText dzName;//店长名字
    @Bind(R.id.et_dzNumber)
    EditText dzNumber;//店长身份证号码
    @Bind(R.id.rl_storeImage)
    RelativeLayout storeParent;//上传图片
    @Bind(R.id.iv_storeImages)
    ImageView storeImages;//上传图片
    @Bind(R.id.rl_idCardImage)
    RelativeLayout idCardParent;
    @Bind(R.id.iv_idCardImages)
    ImageView idCardImages;
    @Bind(R.id.rl_businessImage)
    RelativeLayout businessParent;
    @Bind(R.id.iv_businessImages)
    ImageView businessImages;
    @Bind(R.id.iv_agree)
    ImageView agree;//同意图片
    @Bind(R.id.iv_logo)
    RoundImageView logo;
    @Bind(R.id.tv_manage_type)
    TextView manageType;
    @Bind(R.id.et_storeCode)
    EditText storeCode;

    /**
     * Toggled by OnClick_Agree. OnClick_Submit stops at its first check while this is false.
     */
    private boolean isAgree=false;
    /**
     * These four flags are all set true during OnClick_Submit. UploadTask then clears them one per
     * returned image, so each URL fills the next pending slot in the order store, logo, ID card,
     * licence.
     */
    private boolean storeEdit=false;
    private boolean logoEdit=false;
    private boolean idCardEdit=false;
    private boolean businessEdit=false;

    /**
     * These local picture URIs are set only by loadImage, and OnClick_Submit needs all four
     * non-null. Images pre-filled by CompanyInfoTask do not set them.
     */
    private Uri storeUri;//图片uri
    private Uri logoUri;
    private Uri idCardUri;
    private Uri businessUri;

    /**
     * Server-side image records read by StoreAddTask. They are replaced either by
     * CompanyInfoTask's stored paths or by UploadTask's upload results.
     */
    private ImageBean companyImage=new ImageBean();
    private ImageBean logoImage=new ImageBean();
    private ImageBean idCardImage=new ImageBean();
    private ImageBean businessImage=new ImageBean();
    /**
     * Rebuilt on every submit, in the same order that UploadTask's index-based mapping relies on.
     */
    private List<Uri> uriList;
    /**
     * Category codes sent with the request. Filled by the MANAGE_TYPE result or CompanyInfoTask;
     * OnClick_Submit rejects an empty list.
     */
    private List<ManageTypeCodeBean> bTypeList;

    /**
     * Both URIs are regenerated on each initUpImage call, so every capture and crop writes to a
     * fresh cache file.
     */
    private Uri imgUriInput;//裁剪的原图
    private Uri imgUriOut;//裁剪的成图
    /**
     * Shared by the picture-source sheet and the time picker. The sheet's buttons dismiss whatever
     * this field holds at tap time, which is the most recently created dialog.
     */
    private Dialog dialog;//初始化生成的dialog
    /**
     * Request codes for startActivityForResult. Each must differ from the others and from the crop
     * result code handled in onActivityResult.
     */
    private final int SELECT_CITY=999;
    private final int PICTURE_REQ_CAMERA_CODE = 1000;
    private final int PICTURE_REQ_PIC_CODE = 1001;
    private final int MANAGE_TYPE=1005;

    /**
     * Set from the area screen or by CompanyInfoTask and sent as three separate fields by
     * StoreAddTask. The city TextView only displays them.
     */
    private String citys;
    private String province;
    private String region;

    /**
     * Image slot for the next picked picture: 0 store, 1 ID card, 2 licence, 3 logo. The tap
     * handlers set it and loadImage reads it when the result returns.
     */
    private int selectUp;

    public static Intent createIntent(Context context) {
        return new Intent(context, StoreAddActivity.class);
    }


    @Override
    protected int getContentView() {
        return R.layout.store_add;
    }

    @Override
    protected void initView() {
        setTitle("新增认证门店");
        //上传图片
        storeImages.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(int)(DisplayUtil.getScreenWidth()*0.56)));
        // Each of the three picture views gets a height of 0.56 times the screen width. For
        // example, a 1080 px screen gives 604 px, because the int cast truncates 604.8. This is
        // the same 100:56 ratio given to Crop.
        idCardImages.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(int)(DisplayUtil.getScreenWidth()*0.56)));
        businessImages.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(int)(DisplayUtil.getScreenWidth()*0.56)));
        // Starts as an empty list so OnClick_Submit's size check works before any category is
        // chosen.
        bTypeList=new ArrayList<>();
        if (isPass()){//审核状态为N时，加载已提交的资料
            // The fetch is asynchronous, and its result overwrites every field it covers,
            // including anything typed before it arrives.
            new CompanyInfoTask().send();
        }

    }

    /**
     * True only when LoginManager's audit value equals "N". This gates the pre-fill in initView,
     * the flag-based URL mapping in UploadTask and whether StoreAddTask sends a company id.
     */
    public boolean isPass(){
        return LoginManager.getUserAudit().equals("N");
    }

    /**
     * 是否同意协议
     */
    @OnClick({R.id.ll_iv_agree})
    public void OnClick_Agree(){
        // Flips the flag and shows the matching checkbox icon.
        if(isAgree) {
            isAgree=false;
            agree.setImageResource(R.mipmap.agree_check);
        }
        else {
            isAgree=true;
            agree.setImageResource(R.mipmap.agree_checked);
        }
    }
    /**
     * 提交
     */
    @OnClick({R.id.ll_submit})
    public void OnClick_Submit(){
        // Checks run in order: agreement, required text, categories, then the four pictures. The
        // first failure shows a toast and stops, so nothing is sent.
        if (!isAgree){
            ToastUtil.showMessage("请同意协议");
            return;
        }
        // Only a true result lets submission continue. remark is the one text field not passed, so
        // it may stay empty.
        boolean isNotNull=Utils.VerifyNotEmptyAndShowToast(storeName,beginTime,endTime,phoneNumber,city,address,hzName,storeCode,hzNumber,manageType,dzName,dzNumber);
        if (isNotNull){
            // This check uses the codes in bTypeList, not the manageType label text.
            if (bTypeList.size()==0){
                ToastUtil.showMessage("请选择经营类别");
                return;
            }
            // Pictures are added in the order store, logo, ID card, licence, which UploadTask's
            // else branch reads as indices 0 to 3. Each add also sets the edit flag its isPass
            // branch consumes.
            uriList=new ArrayList<>();
            if (storeUri==null){
                ToastUtil.showMessage("请上传门店图片");
                return;
            }else {
                uriList.add(storeUri);
                storeEdit=true;
            }
            if (logoUri==null){
                ToastUtil.showMessage("请上传门店Logo图片");
                return;
            }else {
                uriList.add(logoUri);
                logoEdit=true;
            }
            if (idCardUri==null){
                ToastUtil.showMessage("请上传身份证图片");
                return;
            }else {
                uriList.add(idCardUri);
                idCardEdit=true;
            }
            if (businessUri==null){
                ToastUtil.showMessage("请上传营业执照图片");
                return;
            }else {
                uriList.add(businessUri);
                businessEdit=true;
            }

            // In both audit branches a non-empty uriList goes to UploadTask, and StoreAddTask then
            // starts from that task's completion callback.
            if (LoginManager.getUserAudit().equals("N")){
                if (uriList.size()==0){//没有待上传的图片，直接提交
                    new StoreAddTask().send();
                }else {//先上传图片，再提交
                    new UploadTask(uriList).send();
                }
            }else {
                if (uriList.size()==0){
                    ToastUtil.showMessage("请完善资料");
                }else {
                    new UploadTask(uriList).send();
                }
            }

        }



    }


    /**
     * 上传门店图片
     */
    @OnClick({R.id.rl_storeImage})
    public void OnClick_StoreImage(){
        // initUpImage only shows the source sheet. selectUp is read later, when the chosen picture
        // returns, so setting it after the call still works.
        initUpImage();
        selectUp=0;
    }

    /**
     * 上传门店图片
     */
    @OnClick({R.id.iv_storeImages})
    public void OnClick_StoreImageI(){
        // Shares slot 0 with the placeholder handler, because loadImage hides the placeholder and
        // shows this view once a store picture is chosen.
        initUpImage();
        selectUp=0;
    }

    /**
     * 上传身份证图片
     */
    @OnClick({R.id.rl_idCardImage})
    public void OnClick_IdCardImage(){
        // Slot 1 sends the next picked picture to idCardUri.
        initUpImage();
        selectUp=1;
    }

    /**
     * 上传身份证图片
     */
    @OnClick({R.id.iv_idCardImages})
    public void OnClick_IdCardImages(){
        initUpImage();
        selectUp=1;
    }

    /**
     * 营业执照图片
     */
    @OnClick({R.id.rl_businessImage})
    public void OnClick_BusinessImage(){
        // Slot 2 sends the next picked picture to businessUri.
        initUpImage();
        selectUp=2;
    }

    /**
     * 营业执照图片
     */
    @OnClick({R.id.iv_businessImages})
    public void OnClick_BusinessImagess(){
        initUpImage();
        selectUp=2;
    }

    /**
     * Logo图片
     */
    @OnClick({R.id.ll_logo})
    public void Onclick_LOGO(){
        // Slot 3 sends the next picked picture to logoUri. The logo has no placeholder to swap
        // out.
        initUpImage();
        selectUp=3;
    }

    /**
     * 选择经营类型
     */
    @OnClick({R.id.ll_manage_type})
    public void OnClick_Manage_Type(){
        // The chosen categories come back as a JSON string in the "list" extra under MANAGE_TYPE.
        startActivityForResult(CommonManageTypeActivity.createIntent(activity,false),MANAGE_TYPE);
    }
    /**
     * 选择市县
     */
    @OnClick({R.id.ll_Address})
    public void OnClick_SelectCity(){
        // The result carries "province", "city" and "district" extras, which the SELECT_CITY case
        // reads.
        startActivityForResult(AreaSelectActivity.createIntent(activity),SELECT_CITY);
    }

    /**
     * 选择开始时间
     */
    @OnClick(R.id.et_beginTime)
    public void OnClick_BeginTime(){
        // Start and end time share selectTime, which writes the picked time straight into the
        // given view.
        selectTime(beginTime);
    }

    /**
     * 选择结束时间
     */
    @OnClick({R.id.tv_endTime})
    public void OnClick_EndTime(){
        selectTime(endTime);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so earlier values stay as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 6709:  //拍照裁剪之后
                    // Both crop prompts write to imgUriOut, so the cropped file is loaded from
                    // there into the slot given by selectUp.
                    loadImage(imgUriOut);
                    break;
                case PICTURE_REQ_CAMERA_CODE:
                    //拍照获取
                    AlertDialogUtil.show(activity, "是否需要裁剪？", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            new Crop(imgUriInput).output(imgUriOut).withAspect(100,56).start(activity);
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            loadImage(imgUriInput);
                        }
                    });
                    break;
                case PICTURE_REQ_PIC_CODE:
                    //相册获取
                    try {
                        // Only the first path is used. A missing or empty list shows an error
                        // toast and stops.
                        List<String> paths = data.getStringArrayListExtra("list");
                        if (CollectionUtil.isNullOrEmpty(paths)) {
                            ToastUtil.showMessage("数据错误");
                            return;
                        }
                        final Uri imageUri= Uri.fromFile(new File(paths.get(0)));
                        AlertDialogUtil.show(activity, "是否需要裁剪？", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                new Crop(imageUri).output(imgUriOut).withAspect(100,56).start(activity);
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
                case MANAGE_TYPE://经营类别
                    // bTypeList and the label are replaced only when the parsed list is non-empty,
                    // so an empty result keeps the earlier selection.
                    List<ManageTypeBean> list= new Gson().fromJson(data.getStringExtra("list"),new TypeToken<List<ManageTypeBean>>(){}.getType());//得到经营类型的集合
                    if (CollectionUtil.isNotEmpty(list)){
                        bTypeList=new ArrayList<>();
                        for (ManageTypeBean code:list) {
                            // Only type codes go into the request list. The names are used just
                            // for the label.
                            bTypeList.add(new ManageTypeCodeBean(code.getTypeCode()));
                        }
                        showSelectTypeName(list);

                    }
                    break;
                case SELECT_CITY: {
                    province=data.getStringExtra("province");
                    citys=data.getStringExtra("city");
                    region=data.getStringExtra("district");
                    // Shows the three parts separated by spaces, e.g. province A, city B and
                    // district C appear as "A B C".
                    city.setText(String.format("%s %s %s", province, citys, region));
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Joins the names with "、": a list of X and Y becomes "X、Y", and an empty list gives an empty
     * label.
     */
    public void showSelectTypeName(List<ManageTypeBean> list){
        String content="";
        for (int i=0;i<list.size();i++){
            ManageTypeBean mt=list.get(i);
            if (i==0){
                content+=mt.getTypeName();
            }else {
                content+="、"+mt.getTypeName();
            }
        }
           manageType.setText(content);
    }

    /**
     * Saves imageUri into the URI field for the current selectUp slot and displays it. For slots 0
     * to 2 it also hides the placeholder container and shows the image view. A selectUp outside 0
     * to 3 matches no case and changes nothing.
     */
    public void loadImage(Uri imageUri){
        switch (selectUp){
            case 0://门店图片
                storeUri = Uri.fromFile(new File(getExternalCacheDir(), System.currentTimeMillis() + "temp.jpg"));
                storeUri=imageUri;
                storeParent.setVisibility(View.GONE);
                storeImages.setVisibility(View.VISIBLE);
                ImageLoaderUtils.loaderAvatar(imageUri,storeImages);
                break;
            case 1://身份证图片
                idCardUri = Uri.fromFile(new File(getExternalCacheDir(), System.currentTimeMillis() + "temp.jpg"));
                idCardUri=imageUri;
                idCardParent.setVisibility(View.GONE);
                idCardImages.setVisibility(View.VISIBLE);
                ImageLoaderUtils.loaderAvatar(imageUri,idCardImages);
                break;
            case 2://营业执照图片
                businessUri = Uri.fromFile(new File(getExternalCacheDir(), System.currentTimeMillis() + "temp.jpg"));
                businessUri=imageUri;
                businessParent.setVisibility(View.GONE);
                businessImages.setVisibility(View.VISIBLE);
                ImageLoaderUtils.loaderAvatar(imageUri,businessImages);
                break;
            case 3://Logo图片
                logoUri = Uri.fromFile(new File(getExternalCacheDir(), System.currentTimeMillis() + "temp.jpg"));
                logoUri=imageUri;
                ImageLoaderUtils.loaderAvatar(imageUri,logo);
                break;
        }
    }

    /**
     * 初始化时间
     * @param tvDate
     * @return
     */
    private DateTime initDateTime(TextView tvDate) {
        // Empty text gives the current time. Otherwise the text is parsed as an ISO year-month-day
        // date, and any parse failure also falls back to the current time.
        DateTime time;
        String date = tvDate.getText().toString();
        if (TextUtils.isEmpty(date)) {
            time = DateTime.now();
        } else {
            try {
                time = DateTime.parse(date, ISODateTimeFormat.date());
            } catch (Exception e) {
                Timber.d(e, "");
                time = DateTime.now();
            }
        }
        return time;
    }

    /**
     * 显示选择照片或者是直接拍照的对话框
     */
    public void initUpImage() {
        // Both names use the current millisecond and differ only by suffix, so the input and
        // output files never share a name. Both live in the app's external cache directory.
        imgUriInput = Uri.fromFile(new File(getExternalCacheDir(), System.currentTimeMillis() + "temp.jpg"));
        imgUriOut = Uri.fromFile(new File(getExternalCacheDir(), System.currentTimeMillis() + "temp1.jpg"));
        LinearLayout layout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.init_camera_select_dialog, null);
        LinearLayout dialogLayout = (LinearLayout) layout.findViewById(R.id.ll_dialog);
        // The sheet spans the full screen width, and the BOTTOM gravity set below pins it to the
        // bottom edge.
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
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // EXTRA_OUTPUT makes the camera save the full-size photo to imgUriInput, which the
                // camera result case then loads or crops.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUriInput);
                startActivityForResult(intent, PICTURE_REQ_CAMERA_CODE);
                dialog.dismiss();
            }
        });
        TextView tv_picture = (TextView) layout.findViewById(R.id.tv_picture);
        tv_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image selector is created with argument 1 and returns its paths in the
                // "list" extra read under PICTURE_REQ_PIC_CODE.
                startActivityForResult(ImageSelectActivity.createIntent(activity, 1), PICTURE_REQ_PIC_CODE);
                dialog.dismiss();
            }
        });
        dialog = new Dialog(activity, R.style.ShareDialog);
        dialog.setContentView(layout);
        // The window attributes are changed after show(), and the gravity change moves the
        // already-visible sheet to the bottom.
        dialog.show();
        //处理dialog在底部显示
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);
        layout.setTag(dialog);
    }

    /**
     * 选择时间
     */
    public void selectTime(final TextView textView){
        // The picker opens at the current time, and its last argument, false, gives a 12-hour
        // display.
        Calendar c = Calendar.getInstance();
        dialog = new TimePickerDialog(this,
                new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        String minuteS;
                        // Only minutes are zero-padded, and the hour keeps its 0 to 23 value: 9 h
                        // 5 min becomes "9:05", 14 h 30 min becomes "14:30".
                        if (minute<=9){
                            minuteS="0"+minute;
                        }else {
                            minuteS=""+minute;
                        }
                      textView.setText(hourOfDay + ":" + minuteS);
                    }
                },
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), false);
        dialog.show();
    }

    /**
     * Pre-fills the form from the saved certification record. The isFinishing check skips all view
     * updates if the screen is already closing.
     */
    public class CompanyInfoTask extends AsyncHttpTask<GetCompanyInfoResponse> {

        @Override
        public void onNormal(GetCompanyInfoResponse res) {
            super.onNormal(res);
            if (isFinishing()) {
                return;
            }
            // Kept as separate fields because StoreAddTask sends these three values rather than
            // the city label.
            province=res.getCompanyAuthInfo().getProvince();
            citys=res.getCompanyAuthInfo().getCity();
            region=res.getCompanyAuthInfo().getRegion();

            storeName.setText(res.getCompanyAuthInfo().getCompanyName());
            beginTime.setText(res.getCompanyAuthInfo().getOpenTime());
            endTime.setText(res.getCompanyAuthInfo().getCloseTime());
            phoneNumber.setText(res.getCompanyAuthInfo().getPhone());
            // The label joins the three parts with no spaces, while an area-screen result is shown
            // with spaces.
            city.setText(res.getCompanyAuthInfo().getProvince()+res.getCompanyAuthInfo().getCity()+res.getCompanyAuthInfo().getRegion());
            address.setText(res.getCompanyAuthInfo().getAddress());
            remark.setText(res.getCompanyAuthInfo().getDetails());
            hzName.setText(res.getCompanyAuthInfo().getOwnerName());
            storeCode.setText(res.getCompanyAuthInfo().getOwnerHouseNo());
            hzNumber.setText(res.getCompanyAuthInfo().getOwnerCardNo());
            // A new list each time, so server codes replace the earlier selection instead of
            // adding to it.
            bTypeList=new ArrayList<ManageTypeCodeBean>(){};

            List<ManageTypeCodeBusinessBean> bList=res.getCompanyAuthInfo().getbTypeList();
            String businessTypeNames="";
            if (CollectionUtil.isNotEmpty(bList)){
                for (ManageTypeCodeBusinessBean mt:bList) {
                    // Names are joined with no separator. The codes collected here satisfy
                    // OnClick_Submit's category check.
                    businessTypeNames+=mt.getBusinessType();
                    bTypeList.add(new ManageTypeCodeBean(mt.getBusinessTypeCode()));//选择的店铺经营类别
                }

            }
            manageType.setText(businessTypeNames);
            dzName.setText(res.getCompanyAuthInfo().getBossName());
            dzNumber.setText(res.getCompanyAuthInfo().getBossIdCardNo());



            //门店图片
            companyImage=new ImageBean();
            // The ImageBeans get the stored path while the views load the full URL; width and
            // height are not set here. storeUri and the other picture URIs stay null, so
            // submitting still requires picking all four pictures.
            companyImage.setImageUrl(res.getCompanyAuthInfo().getCompanyImgUrl());
            ImageLoaderUtils.loader(res.getCompanyAuthInfo().getCompanyImgUrlFull(),storeImages);
            storeImages.setVisibility(View.VISIBLE);
            storeParent.setVisibility(View.GONE);
            //Logo图片
            logoImage=new ImageBean();
            logoImage.setImageUrl(res.getCompanyAuthInfo().getLogoImgUrl());
            ImageLoaderUtils.loader(res.getCompanyAuthInfo().getLogoImgUrlFull(),logo);
            //身份证图片
            idCardImage=new ImageBean();
            idCardImage.setImageUrl(res.getCompanyAuthInfo().getBossIdCardImg());
            ImageLoaderUtils.loaderAvatar(res.getCompanyAuthInfo().getBossIdCardImgFull(),idCardImages);
            idCardImages.setVisibility(View.VISIBLE);
            idCardParent.setVisibility(View.GONE);
            //执照图片
            businessImage=new ImageBean();
            businessImage.setImageUrl(res.getCompanyAuthInfo().getBusinessLicenseImg());
            ImageLoaderUtils.loaderAvatar(res.getCompanyAuthInfo().getBusinessLicenseImgFull(),businessImages);
            businessImages.setVisibility(View.VISIBLE);
            businessParent.setVisibility(View.GONE);
        }

        @Override
        protected BaseRequest getRequest() {
            return new GetCompanyInfoRequest();
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }


    //请求上传图片的地址
    public class UploadTask extends AsyncHttpTask<UpLoadImageResponse> {
        /**
         * The files to upload, in the order the completion callback maps them.
         */
        private List<Uri> uri;
        private int position;

        public UploadTask(List<Uri> uri) {
            this.uri = uri;
        }

        /**
         * Wraps a single URI in a one-element list and keeps the given position.
         */
        public UploadTask(Uri uri, int position) {
            this.uri = Collections.singletonList(uri);
            this.position = position;
        }

        @Override
        public void onStart() {
            // The loading indicator covers the credential request. StoreAddTask shows its own
            // indicator afterwards.
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(UpLoadImageResponse res) {
            // The response's action, policy and signature go into one ImageUpLoad used for the
            // whole list. ImageUploadTask runs on the parallel executor with 960 by 960 arguments.
            ImageUpLoad load=new ImageUpLoad();
            load.setAction(res.getAction());
            load.setPolicy(res.getPolicy());
            load.setSignature(res.getSignature());
            AsyncTaskCompat.executeParallel(new ImageUploadTask(activity, uri, Collections.singletonList(load), 960, 960) {
                @Override
                public void onUploadFinish(ImageUploadTask.ImageInfo... infos) {
                    // Each result goes to the first slot whose edit flag is still true, and that
                    // flag is then cleared. With all four flags set by OnClick_Submit, infos[0]
                    // fills company, [1] logo, [2] ID card and [3] licence.
                    if (isPass()){//更新
                        for (int i=0;i<infos.length;i++) {
                            if (storeEdit){
                                companyImage.setImageUrl(infos[i].imageUrl);
                                // The stored size is the fixed 960 passed to the upload task, not
                                // a measured size.
                                companyImage.setImageHeight(960);
                                companyImage.setImageWidth(960);
                                storeEdit=false;
                            }else if (logoEdit){
                                logoImage.setImageUrl(infos[i].imageUrl);
                                logoImage.setImageHeight(960);
                                logoImage.setImageWidth(960);
                                logoEdit=false;
                            }else if (idCardEdit){
                                idCardImage.setImageUrl(infos[i].imageUrl);
                                idCardImage.setImageHeight(960);
                                idCardImage.setImageWidth(960);
                                idCardEdit=false;
                            }else if (businessEdit){
                                businessImage.setImageUrl(infos[i].imageUrl);
                                businessImage.setImageHeight(960);
                                businessImage.setImageWidth(960);
                                businessEdit=false;
                            }
                        }
                    }else {
                        //依次是门店图片、门店logo、身份证、执照图片
                        companyImage = new ImageBean();
                        // Reads indices 0 to 3 directly, matching the order in which
                        // OnClick_Submit filled uriList.
                        companyImage.setImageUrl(infos[0].imageUrl);
                        companyImage.setImageHeight(960);
                        companyImage.setImageWidth(960);

                        logoImage = new ImageBean();
                        logoImage.setImageUrl(infos[1].imageUrl);
                        logoImage.setImageHeight(960);
                        logoImage.setImageWidth(960);

                        idCardImage = new ImageBean();
                        idCardImage.setImageUrl(infos[2].imageUrl);
                        idCardImage.setImageHeight(960);
                        idCardImage.setImageWidth(960);

                        businessImage = new ImageBean();
                        businessImage.setImageUrl(infos[3].imageUrl);
                        businessImage.setImageHeight(960);
                        businessImage.setImageWidth(960);
                    }
                    // Submission starts only from this callback, after every upload has reported
                    // back.
                    new StoreAddTask().send();
                }
            }, new Void[0]);
        }

        @Override
        protected BaseRequest getRequest() {
            return new UpLoadImageRequest("auth");
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }


    /**
     * Sends the final certification request, then refreshes login info and closes the screen on
     * success.
     */
    public class StoreAddTask extends AsyncHttpTask<StoreAttestationResponse> {
        @Override
        public void onStart() {
            showLoading();
        }
        @Override
        public void onFinish() {
            dismissLoading();
        }
        @Override
        public void onNormal(StoreAttestationResponse res) {
            //刷新登录信息
            ToastUtil.showMessage(res.getResultString());
            // Creates a LoginActivity instance only to send its inner LoginInfoTask, and OkFinish
            // then closes this screen.
            new LoginActivity().new LoginInfoTask().send();
            OkFinish();
        }
        @Override
        protected BaseRequest getRequest() {
            // Arguments must follow the StoreAttestationRequest constructor's order. Text is read
            // from the views at send time, images come from the ImageBean fields, and the last
            // argument is the company id when isPass holds, otherwise null.
            return new StoreAttestationRequest(
                    storeName.getText().toString(),//店铺名称

                    companyImage.getImageUrl(),//店铺图片
                    companyImage.getImageWidth(),
                    companyImage.getImageHeight(),
                    beginTime.getText().toString(),//营业开始时间
                    endTime.getText().toString(),//营业结束时间
                    phoneNumber.getText().toString(),//联系电话

                    hzName.getText().toString(),//法人名字
                    hzNumber.getText().toString(),//身份证号码
                    dzName.getText().toString(),//店长名字
                    dzNumber.getText().toString(),//店长身份证号码

                    idCardImage.getImageUrl(),//身份证
                    idCardImage.getImageWidth(),
                    idCardImage.getImageHeight(),

                    businessImage.getImageUrl(),
                    businessImage.getImageWidth(),
                    businessImage.getImageHeight(),//营业执照image和url

                    province,
                    citys,
                    region,//地区选在的内容
                    address.getText().toString(),//店铺地址

                    "商贸城ID",

                    remark.getText().toString(),//备注

                    bTypeList,//经营类型的集合
                    storeCode.getText().toString(),//店铺商贸城编号

                    logoImage.getImageUrl(),
                    logoImage.getImageWidth(),
                    logoImage.getImageHeight(),//Logo的url和image

                    isPass()? LoginManager.getCompanyId():null

            );
        }
        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }




}
