/*
 * Lets the user create a demo case or edit an existing one by picking a type, style and hType in
 * CommonTypeActivity, entering size, title and remark, toggling the open flag, attaching photos
 * and linked goods, and saving. When a caseID extra is present, DeTailTask loads the details and
 * then starts UniGoodsTask to fill the goods fragment; otherwise both fragments start empty.
 * Saving first checks the required views. It then separates photos already stored on the server,
 * which it recognises through map, from new ones, uploads the new ones with UploadTask and
 * ImageUploadTask, and finally sends everything with AddDemoTask. imageList, errorUri and the
 * fragments' uriList lists are shared across these steps.
 */
package com.talvonia.tryshopping.ui.manage.demo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.os.AsyncTaskCompat;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.CommonTypeBean;
import com.talvonia.tryshopping.entity.model.ImageBean;
import com.talvonia.tryshopping.entity.model.ImageFullBean;
import com.talvonia.tryshopping.entity.model.UniIdsBean;
import com.talvonia.tryshopping.entity.model.goods.GoodsBean;
import com.talvonia.tryshopping.entity.request.UpLoadImageRequest;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.service.DemoAddRequest;
import com.talvonia.tryshopping.entity.request.service.DemoDetailRequest;
import com.talvonia.tryshopping.entity.request.service.UniGoodsRequest;
import com.talvonia.tryshopping.entity.response.mine.UpLoadImageResponse;
import com.talvonia.tryshopping.entity.response.service.DemoAddResponse;
import com.talvonia.tryshopping.entity.response.service.DemoDetailResponse;
import com.talvonia.tryshopping.entity.response.service.UniGoodsResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.manage.common.CommonTypeActivity;
import com.talvonia.tryshopping.ui.manage.goods.GoodsImageFragment;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.ImageUploadTask;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;
import com.upyun.block.ImageUpLoad;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AddDemoActivity extends BaseActivity {

    /**
     * Sent as the first value of DemoAddRequest. It stays "A" for a new case and becomes "U" in
     * initView when a caseID arrives.
     */
    private String editType = "A";
    /**
     * Starts the screen without a caseID, so initView takes the create path.
     */
    public static Intent createIntent(Context activity) {
        return new Intent(activity, AddDemoActivity.class);
    }

    @Bind(R.id.tv_title) TextView titleStr;
    @Bind(R.id.tv_selectedType) TextView selectedType;
    @Bind(R.id.tv_selectedStyle) TextView selectedStyle;
    @Bind(R.id.tv_selectedhType) TextView selectedHType;
    @Bind(R.id.et_size) EditText size;
    @Bind(R.id.et_title) TextView title;
    @Bind(R.id.tv_remark) EditText remark;

    /**
     * The three codes hold the chosen picker item codes that are sent on save, while the TextViews
     * only show each item's content. caseID is null when creating.
     */
    private String caseID,typeCode, caseStyleCode, caseHouseCode;
    private List<ImageBean> imageList = new ArrayList<>();
    /**
     * ifragment lists the linked goods, and its imageStr carries their item ids; fragment lists
     * the case photos. Both are created at the start of initView.
     */
    private ImageFragment ifragment;
    /**
     * Rebuilt on each save. It holds the photos in fragment.uriList that map marks as already
     * stored; they are taken out of that list so they are not uploaded again, and put back if a
     * later step fails.
     */
    private List<Uri> errorUri;
    private GoodsImageFragment fragment;
    /**
     * Keys are the full image URLs shown in fragment, and values are the stored URLs sent back on
     * save.
     */
    private Map<String, String> map = new LinkedHashMap<>();
    public static Intent createIntent(Context context, String caseID) {
        return new Intent(context, AddDemoActivity.class).putExtra("caseID", caseID);
    }
    @Override
    protected int getContentView() {
        return R.layout.demo_add;
    }
    /**
     * When editing, neither fragment is attached here. DeTailTask and UniGoodsTask attach them
     * after filling their uriList, so they appear with the loaded images.
     */
    @Override
    protected void initView() {
        super.initView();
        ifragment = ImageFragment.newInstance(null);
        fragment = GoodsImageFragment.newInstance(null);
        caseID = getIntent().getStringExtra("caseID");
        if (StringUtil.isNotEmpty(caseID)){
            titleStr.setText("修改案例");
            editType = "U";
            DeTailTask task = new DeTailTask(caseID);
            task.send();
        }else {
            fragmentManager.beginTransaction().replace(R.id.fl_contents, fragment).commitAllowingStateLoss();
            fragmentManager.beginTransaction().replace(R.id.fl_content, ifragment).commitAllowingStateLoss();
        }
    }
    @Bind(R.id.iv_isCheck) ImageView isCheck;
    /**
     * The open flag, sent as 1 or 0. DeTailTask and OnClick_Checked keep it in step with isCheck's
     * selected state.
     */
    private boolean isOpen = false;
    public class DeTailTask extends AsyncHttpTask<DemoDetailResponse> {
        private String itemId;

        public DeTailTask(String itemId) {
            this.itemId = itemId;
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
        public void onNormal(DemoDetailResponse res) {
            super.onNormal(res);
            if (!isFinishing()) {
                if (res.getIsOpen() != 1){
                    isCheck.setSelected(false);
                    isOpen = false;
                }else {
                    isCheck.setSelected(true);
                    isOpen = true;
                }
                typeCode = res.getTypeCode();
                setText(res.getType(), selectedType);
                caseStyleCode = res.getCaseStyleCode();
                setText(res.getCaseStyle(), selectedStyle);
                setText(res.getCaseArea(), size);
                setText(res.getCaseHouse(), selectedHType);
                caseHouseCode = res.getCaseHouseCode();
                setText(res.getTitle(), title);
                setText(res.getDetail(), remark);
                if (CollectionUtil.isNotEmpty(res.getImageList())){
                    for (ImageFullBean ib : res.getImageList()){
                        Uri uri = Uri.parse(ib.getImageUrlFull());
                        map.put(ib.getImageUrlFull(),ib.getImageUrl());
                        fragment.uriList.add(uri);
                    }
                }
                fragmentManager.beginTransaction().replace(R.id.fl_contents, fragment).commitAllowingStateLoss();
                UniGoodsTask uniGoodsTask = new UniGoodsTask();
                uniGoodsTask.send();
            }
        }

        @Override
        protected BaseRequest getRequest() {
            return new DemoDetailRequest(itemId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
    private class UniGoodsTask extends AsyncHttpTask<UniGoodsResponse> {
        @Override
        public void onNormal(UniGoodsResponse res) {
            super.onNormal(res);
            if (CollectionUtil.isNotEmpty(res.getDataLine())) {
                for (GoodsBean gb : res.getDataLine()) {
                    ifragment.imageStr.add(new UniIdsBean(gb.getItemId()));
                    Uri uri = Uri.parse(gb.getImageUrlFull());
                    ifragment.uriList.add(uri);

                }
            }
            fragmentManager.beginTransaction().replace(R.id.fl_content, ifragment).commitAllowingStateLoss();
        }

        @Override
        protected BaseRequest getRequest() {
            // Uses the activity's caseID, so this task depends on initView having read it.
            return new UniGoodsRequest(caseID);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_TYPE:
                    CommonTypeBean ctb = (CommonTypeBean) data.getSerializableExtra("item");
                    typeCode = ctb.getCode();
                    selectedType.setText(ctb.getContent());
                    break;
                case SELECT_STYLE:
                    CommonTypeBean ctbs = (CommonTypeBean) data.getSerializableExtra("item");
                    caseStyleCode = ctbs.getCode();
                    selectedStyle.setText(ctbs.getContent());
                    setTitle();
                    break;
                case SELECT_HTYPE:
                    CommonTypeBean ctbz = (CommonTypeBean) data.getSerializableExtra("item");
                    caseHouseCode = ctbz.getCode();
                    selectedHType.setText(ctbz.getContent());
                    setTitle();
                    break;
            }
        }
    }
    @OnTextChanged(value = R.id.et_size, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void OnTextChanged() {
        setTitle();
    }
    /**
     * Joins style, size and hType. For example, style "Modern", size "90" and hType "3BR" give
     * "Modern 90㎡ 3BR"; with size empty the size part is dropped, giving "Modern 3BR". Each call
     * overwrites any manual edit of title.
     */
    public void setTitle(){
        String sizeText = StringUtil.isNotEmpty(size.getText().toString()) ? " " +
                size.getText().toString()+"㎡" : "";
        title.setText(selectedStyle.getText().toString() +  sizeText + " " + selectedHType.getText().toString());
    }
    @OnClick(R.id.tv_save)
    public void OnClick_Save(){
        // Stops here if any checked view is empty. remark is not among the checked views.
        boolean isNotNull = Utils.VerifyNotEmptyAndShowToast(selectedType, selectedStyle, size, selectedHType, title);
        if (isNotNull) {
            errorUri = new ArrayList<>();
            imageList = new ArrayList<>();
//            指定图片大小
            if (CollectionUtil.isNotEmpty(fragment.uriList)) {

                for (Uri u : fragment.uriList){
                    if (map.containsKey(u.toString())){
                        errorUri.add(u);
                        ImageBean ib = new ImageBean(map.get(u.toString()), 960, 960);
                        imageList.add(ib);
                    }
                }
            }
            // With the recognised photos removed, fragment.uriList holds only entries still to be
            // uploaded.
            fragment.uriList.removeAll(errorUri);
            // An upload runs only when more than one entry is left. With none or exactly one, the
            // case is saved right away using only the stored photos in imageList. For example, two
            // recognised photos and three remaining entries lead to an upload of those three.
            if(CollectionUtil.isNotEmpty(fragment.uriList) && fragment.uriList.size() != 1) {
                UploadTask task = new UploadTask(fragment.uriList);
                task.send();
            } else {
                AddDemoTask addDemoTask  = new AddDemoTask();
                addDemoTask.send();
            }
        }
    }
    public class UploadTask extends AsyncHttpTask<UpLoadImageResponse> {
        private List<Uri> uri;
        private int position;
        /**
         * Keeps the caller's list itself, so removing fragment.initUri in onNormal also removes it
         * from fragment.uriList.
         */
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
        public void onNormal(final UpLoadImageResponse res) {
            uri.remove(fragment.initUri);
            final ImageUpLoad load = new ImageUpLoad();
            load.setAction(res.getAction());
            load.setPolicy(res.getPolicy());
            load.setSignature(res.getSignature());
            AsyncTaskCompat.executeParallel(new ImageUploadTask(activity, uri,
                    Collections.singletonList(load), 960, 960) {
                @Override
                public void onUploadFinish(ImageUploadTask.ImageInfo... infos) {
                    ImageUploadTask.ImageInfo info = infos[0];
                    for (int i = 0; i < infos.length; i++){
                        ImageBean ib = new ImageBean(infos[i].imageUrl, 960, 960);
                        imageList.add(ib);
                    }
                    AddDemoTask addDemoTask  = new AddDemoTask();
                    addDemoTask.send();
                }
            });
        }
        @Override
        public void onError(int retCode, String errorInfo) {
            super.onError(retCode, errorInfo);
            fragment.uriList.addAll(fragment.uriList.size() - 1, errorUri);
            if (!fragment.uriList.contains(fragment.initUri)) {
                fragment.uriList.add(fragment.uriList.size() - 1, fragment.initUri);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            return new UpLoadImageRequest("product");
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
    @OnClick(R.id.iv_type)
    public void OnClick_TYPE(){
        startActivityForResult(CommonTypeActivity.createIntent(activity, "CaseType"), SELECT_TYPE);

    }
    @OnClick(R.id.iv_style)
    public void OnClick_Styel(){
        startActivityForResult(CommonTypeActivity.createIntent(activity, "CaseStyle"), SELECT_STYLE);
    }
    @OnClick(R.id.iv_hType)
    public void OnClick_HType(){
        startActivityForResult(CommonTypeActivity.createIntent(activity, "CaseHouse"), SELECT_HTYPE);
    }
    /**
     * These instance finals have constant initializers, which makes them constant variables; that
     * is what lets them serve as case labels in onActivityResult.
     */
    private final int SELECT_TYPE = 1000;
    private final int SELECT_STYLE = 1001;
    private final int SELECT_HTYPE = 1002;
    @OnClick(R.id.iv_isCheck)
    public void OnClick_Checked(){
        if (isOpen){
            isCheck.setSelected(false);
            isOpen = false;
        }else {
            isCheck.setSelected(true);
            isOpen = true;
        }
    }

    public class AddDemoTask extends AsyncHttpTask<DemoAddResponse> {
        @Override
        public void onStart() {
            showLoading();
        }
        @Override
        public void onFinish() {
            dismissLoading();
        }
        @Override
        public void onNormal(DemoAddResponse res) {
            super.onNormal(res);
            if (!isFinishing()) {
                OkFinish();
            }
        }
        @Override
        public void onError(int retCode, String errorInfo) {
            super.onError(retCode, errorInfo);
            if (errorUri != null) {
                fragment.uriList.addAll(0, errorUri);
            }
        }
        @Override
        protected BaseRequest getRequest() {
            return new DemoAddRequest(editType, caseID, typeCode, caseStyleCode, size.getText().toString(),
                    caseHouseCode, title.getText().toString(), remark.getText().toString(), imageList, ifragment.imageStr,
                    isOpen ? 1 : 0);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
