/*
 * Form for submitting a new merchant entry with a required remark, a type chosen on a picker
 * screen, an address filled from a location fix, and optional images held by an embedded image
 * fragment. Submit first checks the remark and then removes the fragment's placeholder uri. With
 * no images left, it posts the entry directly. Otherwise it fetches upload credentials, uploads
 * the images and then posts the entry with the resulting urls. The placeholder is put back after
 * the upload finishes or fails, so the fragment keeps its add slot.
 */
package com.talvonia.tryshopping.ui.find.merchant;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.os.AsyncTaskCompat;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.CommonTypeBean;
import com.talvonia.tryshopping.entity.model.ImageBean;
import com.talvonia.tryshopping.entity.request.UpLoadImageRequest;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.find.MerchantAddRequest;
import com.talvonia.tryshopping.entity.response.find.MerchantAddResponse;
import com.talvonia.tryshopping.entity.response.mine.UpLoadImageResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.manage.common.CommonTypeActivity;
import com.talvonia.tryshopping.ui.manage.goods.GoodsImageFragment;
import com.talvonia.tryshopping.util.ImageUploadTask;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;
import com.upyun.block.ImageUpLoad;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AddMerchantActivity extends BaseActivity {
    @Bind(R.id.tv_remark)
    EditText remark;
    @Bind(R.id.tv_type)
    TextView type;
    @Bind(R.id.tv_address)
    TextView address;
    /**
     * Filled with uploaded image urls inside UploadTask and read when AddMerchantTask builds its
     * request. It stays empty when no image was chosen.
     */
    private List<ImageBean> imageList = new ArrayList<ImageBean>();
    private GoodsImageFragment fragment;
    /**
     * Request code for the type picker; onActivityResult matches it.
     */
    private final int SELECT_TYPE = 1000;
    /**
     * typeCode and typeName stay null until a type is picked, and they are sent to the server
     * unchanged.
     */
    private String typeCode;
    private String typeName;

    public static Intent createIntent(Context context) {
        return new Intent(context, AddMerchantActivity.class);
    }

    @Override
    protected int getContentView() {
        return R.layout.merchant_add;
    }

    @Override
    protected void initView() {
        super.initView();
        // The fragment owns uriList and the placeholder initUri, which the submit and upload code
        // change directly.
        fragment = GoodsImageFragment.newInstance(null);
        fragmentManager.beginTransaction().replace(R.id.fl_contents, fragment).commitAllowingStateLoss();
        // The client is created before iniLocation sets options on it. The listener is registered
        // before start, so the first fix reaches it.
        mLocationClient = new LocationClient(this);
        iniLocation();
        mLocationClient.registerLocationListener(myListener);
        mLocationClient.start();
    }

    public void iniLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd0911");  //百度坐标系
        option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);
        //可选，设置定位模式，默认高精度
        option.setIsNeedAddress(true);//可选，设置是否需要地址信息，默认不需要
        mLocationClient.setLocOption(option);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled, so cancelling the picker keeps the earlier type.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case SELECT_TYPE:
                    // The picker is expected to return a CommonTypeBean under the key "item".
                    CommonTypeBean ctbz = (CommonTypeBean) data.getSerializableExtra("item");
                    typeCode = ctbz.getCode();
                    typeName = ctbz.getContent();
                    type.setText(ctbz.getContent());
                    break;
            }
        }
    }

    @OnClick(R.id.tv_type)
    public void OnClick_Type() {
        startActivityForResult(CommonTypeActivity.createIntent(activity, "TopicType"), SELECT_TYPE);
    }

    @OnClick(R.id.tv_submit)
    public void OnClick_Submit() {
        // Returns false when the remark is empty, and the helper name indicates it also shows a
        // toast. A false result means nothing is sent.
        boolean IsNotNull = Utils.VerifyNotEmptyAndShowToast(remark);
        if (IsNotNull) {
            // Removing the placeholder leaves only the chosen images. For example, a placeholder
            // plus two photos leaves size 2 and starts an upload, while the placeholder alone
            // leaves size 0 and posts directly.
            fragment.uriList.remove(fragment.initUri);
            if (fragment.uriList.size() == 0)
                new AddMerchantTask().send();
            else
                new UploadTask(fragment.uriList).send();
        }
    }

    public class UploadTask extends AsyncHttpTask<UpLoadImageResponse> {
        /**
         * With the list constructor, this field refers to the fragment's own uriList, so removals
         * here also change the fragment's list.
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
            // Drops the placeholder again before uploading; for the list built in OnClick_Submit
            // it has already been removed.
            uri.remove(fragment.initUri);
            // The server response supplies the action, policy and signature, and this one
            // credential set is passed for every image in uri.
            ImageUpLoad load = new ImageUpLoad();
            load.setAction(res.getAction());
            load.setPolicy(res.getPolicy());
            load.setSignature(res.getSignature());
            // The upload runs on a parallel executor. The same 960 by 960 values go to the upload
            // task and onto each resulting ImageBean.
            AsyncTaskCompat.executeParallel(new ImageUploadTask(activity, uri, Collections.singletonList(load), 960, 960) {
                @Override
                public void onUploadFinish(ImageInfo... infos) {
                    // Clearing first means a second successful upload does not add its urls to
                    // those of an earlier attempt.
                    imageList.clear();
                    for (int i = 0; i < infos.length; i++) {
                        ImageBean ib = new ImageBean(infos[i].imageUrl, 960, 960);
                        imageList.add(ib);
                    }
                    // Puts the placeholder back at the end of the fragment's list, then posts the
                    // entry with the new urls.
                    fragment.uriList.add(fragment.initUri);
                    new AddMerchantTask().send();
                }
            }, new Void[0]);
        }

        @Override
        public void onError(int retCode, String errorInfo) {
            super.onError(retCode, errorInfo);
            // Puts the placeholder back just before the last element. For example, with [a, b] it
            // is inserted at index 1, which gives [a, placeholder, b].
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

    public class AddMerchantTask extends AsyncHttpTask<MerchantAddResponse> {
        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(MerchantAddResponse res) {
            super.onNormal(res);
            OkFinish();
        }

        @Override
        protected BaseRequest getRequest() {
            // An empty address field is sent as null rather than as an empty string.
            return new MerchantAddRequest(typeCode, typeName, remark.getText().toString(), StringUtil.isNotEmpty(address.getText().toString()) ? address.getText().toString() : null, imageList);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Created and started in initView, which also registers myListener on it.
     */
    public LocationClient mLocationClient = null;
    public BDLocationListener myListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            String province = null;
            String city = null;
            // Province and city are each kept only when non-empty. The shown text is province
            // followed by city, for example "Guangdong" plus "Shenzhen" gives "GuangdongShenzhen".
            // When there is no province, the text is empty even if a city is known.
            if (StringUtil.isNotEmpty(bdLocation.getProvince()))
                province = "" + bdLocation.getProvince();
            if (StringUtil.isNotEmpty(bdLocation.getCity())) {
                city = "" + bdLocation.getCity();
            }
            address.setText(StringUtil.isNotEmpty(province) ? province + (city != null ? city : "") : "");
        }
    };
}
