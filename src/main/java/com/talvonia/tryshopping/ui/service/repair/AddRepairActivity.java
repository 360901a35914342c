/*
 * Collects and submits a repair request. The user picks a repair type on a separate screen, writes
 * a description and confirms the name and phone prefilled from LoginManager; images can be
 * attached through the embedded GoodsImageFragment. OnClick_Submit checks the type, the
 * description, the name and the phone. It then either sends AddRepairTask directly or runs
 * UploadTask first. UploadTask fetches upload credentials, uploads the fragment's image URIs and
 * fills imageList with the resulting URLs before it sends AddRepairTask. A successful submission
 * closes the screen.
 */
package com.talvonia.tryshopping.ui.service.repair;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.os.AsyncTaskCompat;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.CommonTypeBean;
import com.talvonia.tryshopping.entity.model.ImageBean;
import com.talvonia.tryshopping.entity.request.UpLoadImageRequest;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.find.RepairAddRequest;
import com.talvonia.tryshopping.entity.response.mine.RepairAddResponse;
import com.talvonia.tryshopping.entity.response.mine.UpLoadImageResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.manage.common.CommonTypeActivity;
import com.talvonia.tryshopping.ui.manage.goods.GoodsImageFragment;
import com.talvonia.tryshopping.util.ImageUploadTask;
import com.talvonia.tryshopping.util.LoginManager;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;
import com.upyun.block.ImageUpLoad;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddRepairActivity extends BaseActivity {

    @Bind(R.id.tv_titleName)
    TextView titleName;
    @Bind(R.id.tv_type)
    TextView type;
    @Bind(R.id.tv_remark)
    EditText remark;
    @Bind(R.id.et_name)
    EditText name;
    @Bind(R.id.et_phone)
    EditText phone;

    public static Intent createIntent(Context mContext) {
        return new Intent(mContext, AddRepairActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.property_servicing_add;
    }

    private GoodsImageFragment fragment;
    private List<ImageBean> imageList = new ArrayList<ImageBean>();

    @Override
    protected void initView() {
        super.initView();
        titleName.setText("添加报修");
        // Kept in a field because submit and upload both read and change its uriList and initUri.
        fragment = GoodsImageFragment.newInstance(null);
        // commitAllowingStateLoss lets the transaction go through even after the activity's state
        // has been saved.
        fragmentManager.beginTransaction().replace(R.id.fl_contents, fragment).commitAllowingStateLoss();
        name.setText(LoginManager.getUserName());
        phone.setText(LoginManager.getUserCode());
    }

    /**
     * Code of the chosen repair type. It stays null until a type comes back, and while it is null
     * submission is blocked.
     */
    private String typeCode;

    private final int SELECT_TYPE = 1000;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_TYPE:
                    // Expects the chosen item as a Serializable CommonTypeBean under "item". Its
                    // code is kept for the request and its content is shown in the type view.
                    CommonTypeBean ctbz = (CommonTypeBean) data.getSerializableExtra("item");
                    typeCode = ctbz.getCode();
                    type.setText(ctbz.getContent());
                    break;
            }
        }
    }

    @OnClick(R.id.tv_type)
    public void OnClick_SelectType() {
        // Asks CommonTypeActivity for the "RepairType" list. The user's pick comes back in
        // onActivityResult under SELECT_TYPE.
        startActivityForResult(CommonTypeActivity.createIntent(activity, "RepairType"), SELECT_TYPE);
    }

    @OnClick(R.id.tv_submit)
    public void OnClick_Submit() {
        // Shows a toast and stops when no type has been chosen yet.
        if (typeCode == null) {
            ToastUtil.showMessage("请选择报修类型");
            return;
        }
        // Stops with a toast when the description is empty or only whitespace.
        if (remark.getText().toString().trim().equals("")) {
            ToastUtil.showMessage("请输入详情描述");
            return;
        }
        // Starts each submit with an empty list so that URLs from an earlier attempt are not sent
        // again.
        imageList = new ArrayList<ImageBean>();
        boolean isNotNull = Utils.VerifyNotEmptyAndShowToast(name, phone);
        if (isNotNull) {
            // If uriList holds exactly one entry, the request is sent with no images. Any other
            // size goes through the upload first.
            if (fragment.uriList.size() == 1) {
                new AddRepairTask().send();
            } else {
                new UploadTask(fragment.uriList).send();
            }
        }
    }

    private class AddRepairTask extends AsyncHttpTask<RepairAddResponse> {

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(RepairAddResponse res) {
            if (!isFinishing()) {
                OkFinish();
            }
        }

        @Override
        protected BaseRequest getRequest() {
            // The type's display text is sent along with typeCode. imageList is empty here unless
            // an upload has just filled it.
            return new RepairAddRequest(typeCode, type.getText().toString(), remark.getText().toString(), name.getText().toString(), phone.getText().toString(), imageList);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    public class UploadTask extends AsyncHttpTask<UpLoadImageResponse> {
        /**
         * When this task is built from fragment.uriList, this field is the same list object, so
         * removing from it also changes the fragment's list.
         */
        private List<Uri> uri;
        private int position;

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
            // Removes the initUri entry before uploading so that only the chosen images are sent.
            // The entry is added back when the upload finishes, or in onError if this request
            // fails.
            uri.remove(fragment.initUri);
            ImageUpLoad load = new ImageUpLoad();
            load.setAction(res.getAction());
            load.setPolicy(res.getPolicy());
            load.setSignature(res.getSignature());
            // The response's action, policy and signature go into one ImageUpLoad used for every
            // URI, with 960 and 960 passed as the size arguments. executeParallel runs the upload
            // on the parallel AsyncTask executor.
            AsyncTaskCompat.executeParallel(new ImageUploadTask(activity, uri, Collections.singletonList(load), 960, 960) {

                @Override
                public void onUploadFinish(ImageInfo... infos) {
                    // Each returned image URL becomes an ImageBean recorded with the same 960 by
                    // 960 values, in the order of infos.
                    for (int i = 0; i < infos.length; i++) {
                        ImageBean ib = new ImageBean(infos[i].imageUrl, 960, 960);
                        AddRepairActivity.this.imageList.add(ib);
                    }
                    // Puts initUri back at the end of the list before the repair request is sent.
                    fragment.uriList.add(fragment.initUri);
                    new AddRepairTask().send();
                }
            }, new Void[0]);
        }

        @Override
        public void onError(int retCode, String errorInfo) {
            super.onError(retCode, errorInfo);
            // Puts initUri back one place before the last entry, and only when it is missing, so
            // repeated failures do not add it twice.
            if (!fragment.uriList.contains(fragment.initUri)) {
                fragment.uriList.add(fragment.uriList.size() - 1, fragment.initUri);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            // Requests upload credentials under "product". The response supplies the action,
            // policy and signature used above.
            return new UpLoadImageRequest("product");
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

}
