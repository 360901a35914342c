/*
 * Screen for filing a complaint or suggestion. The user picks a type on a separate list screen,
 * fills in remark, name and phone, may attach images through an embedded GoodsImageFragment, and
 * submits. Submit validates the input, then either posts the complaint directly or first requests
 * upload credentials. In the second case it uploads the images, collects their URLs into imageList
 * and only then posts. typeCode, imageList and the fragment's uriList are shared between the click
 * handlers and the two async tasks, and the complaint request reads whatever they hold at the
 * moment it is built.
 */
package com.talvonia.tryshopping.ui.service.complain;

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
import com.talvonia.tryshopping.entity.request.service.ComplainAddRequest;
import com.talvonia.tryshopping.entity.response.mine.UpLoadImageResponse;
import com.talvonia.tryshopping.entity.response.service.ComplainAddResponse;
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

public class AddComplainActivity extends BaseActivity {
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
    /**
     * Code of the chosen type, set only from the picker result. It stays null until a type is
     * picked, which blocks submit.
     */
    private String typeCode;
    private GoodsImageFragment fragment;
    /**
     * URLs of uploaded images sent with the complaint. Each submit replaces it with an empty list,
     * so a retried submit does not carry images from an earlier attempt.
     */
    private List<ImageBean> imageList = new ArrayList<>();

    public static Intent createIntent(Context context) {
        return new Intent(context, AddComplainActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.property_servicing_add;
    }

    @Override
    protected void initView() {
        super.initView();
        titleName.setText("添加投诉建议");
        // newInstance(null) starts the image grid with no preset images. commitAllowingStateLoss
        // lets the transaction go through even if the activity state has already been saved.
        fragment = GoodsImageFragment.newInstance(null);
        fragmentManager.beginTransaction().replace(R.id.fl_contents, fragment).commitAllowingStateLoss();
        // The contact fields are prefilled from the logged-in user and stay editable before
        // submit.
        name.setText(LoginManager.getUserName());
        phone.setText(LoginManager.getUserCode());
    }

    /**
     * Request code that onActivityResult matches to recognise the result coming back from the type
     * picker.
     */
    private final int SELECT_TYPE = 1000;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the previous type text and typeCode unchanged.
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            case SELECT_TYPE:
                // The picker returns its choice as a serialized CommonTypeBean under "item". Its
                // code is what the request sends, and its content is what the user sees.
                CommonTypeBean ctbz = (CommonTypeBean) data.getSerializableExtra("item");
                typeCode = ctbz.getCode();
                type.setText(ctbz.getContent());
                break;
        }
    }

    @OnClick(R.id.tv_type)
    public void OnClick_SelectType() {
        // The "ProposalType" key tells the shared type screen which list to offer.
        startActivityForResult(CommonTypeActivity.createIntent(activity, "ProposalType"), SELECT_TYPE);
    }

    @OnClick(R.id.tv_submit)
    public void OnClick_Submit() {
        if (typeCode == null) {
            ToastUtil.showMessage("请选择报修类型");
            return;
        }
        imageList = new ArrayList<>();
        // Checks the three text fields and shows a toast for an empty one. Returning here means no
        // request is sent.
        boolean isNotNull = Utils.VerifyNotEmptyAndShowToast(remark, name, phone);
        if (!isNotNull)
            return;
        // only the add-image placeholder is in the list, so there is nothing to upload
        if (fragment.uriList.size() == 1)
            new AddComplainTask().send();
        else
            new UploadTask(fragment.uriList).send();
    }

    private class AddComplainTask extends AsyncHttpTask<ComplainAddResponse> {

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(ComplainAddResponse res) {
            // Skips OkFinish when the activity is already closing, for example because the user
            // left while the post was in flight.
            if (!isFinishing()) {
                OkFinish();
            }
        }

        @Override
        protected BaseRequest getRequest() {
            // The displayed type text is sent alongside its code. imageList is empty on the direct
            // path and holds the uploaded URLs on the upload path.
            return new ComplainAddRequest(typeCode, type.getText().toString(), remark.getText().toString(), name.getText().toString(), phone.getText().toString(), imageList);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Fetches an upload action, policy and signature from the server, uploads the images with
     * them, and then chains into AddComplainTask.
     */
    public class UploadTask extends AsyncHttpTask<UpLoadImageResponse> {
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
            // Drop the add-image placeholder so only real images are uploaded; it is put back once
            // the upload finishes.
            uri.remove(fragment.initUri);
            // All three values come from the server response, and a single ImageUpLoad built from
            // them is shared by every image in the list.
            ImageUpLoad load = new ImageUpLoad();
            load.setAction(res.getAction());
            load.setPolicy(res.getPolicy());
            load.setSignature(res.getSignature());
            // Runs on the parallel executor so the upload is not queued behind other AsyncTasks.
            // The 960 by 960 size is passed to the task and also recorded on each ImageBean.
            AsyncTaskCompat.executeParallel(new ImageUploadTask(activity, uri, Collections.singletonList(load), 960, 960) {
                @Override
                public void onUploadFinish(ImageInfo... infos) {
                    for (int i = 0; i < infos.length; i++) {
                        ImageBean ib = new ImageBean(infos[i].imageUrl, 960, 960);
                        imageList.add(ib);
                    }
                    // The placeholder is restored before posting so the add-image cell stays in
                    // the grid. The post then reads imageList, which now holds one bean per
                    // returned info.
                    fragment.uriList.add(fragment.initUri);
                    new AddComplainTask().send();
                }

            }, new Void[0]);
        }

        @Override
        public void onError(int retCode, String errorInfo) {
            // If the error arrived before onNormal ran, the placeholder was never removed, and the
            // contains check keeps it from being added a second time.
            super.onError(retCode, errorInfo);
            // put the add-image placeholder back at the end of the list
            if (!fragment.uriList.contains(fragment.initUri))
                fragment.uriList.add(fragment.uriList.size() - 1, fragment.initUri);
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
}
