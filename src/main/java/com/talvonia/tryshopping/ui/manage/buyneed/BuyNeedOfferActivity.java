/*
 * Lets a user answer a buy request with an offer made of a goods type, name, price, remark and
 * images. initView reads from the launching intent a request id, a reference price, an optional
 * already-hosted image and optional prefilled goods values, and hosts an image-picking fragment.
 * On submit, local pictures go first through UploadTask, which fetches upload credentials, uploads
 * the pictures, adds their URLs to imageList and then starts OfferTask; when only the hosted image
 * is present, OfferTask runs directly. imageList and the fragment's uriList are shared between
 * these steps, so their contents depend on the order of calls.
 */
package com.talvonia.tryshopping.ui.manage.buyneed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.os.AsyncTaskCompat;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.ImageBean;
import com.talvonia.tryshopping.entity.model.managetype.ManageTypeBean;
import com.talvonia.tryshopping.entity.request.UpLoadImageRequest;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.service.BuyNeedOfferRequest;
import com.talvonia.tryshopping.entity.response.mine.UpLoadImageResponse;
import com.talvonia.tryshopping.entity.response.service.BuyNeedOfferResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.manage.goods.GoodsImageFragment;
import com.talvonia.tryshopping.ui.mine.CommonManageTypeActivity;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.ImageUploadTask;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;
import com.upyun.block.ImageUpLoad;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BuyNeedOfferActivity extends BaseActivity {

    @Bind(R.id.tv_type)
    TextView type;

    @Bind(R.id.tv_name)
    EditText goodsName;

    @Bind(R.id.tv_price)
    EditText price;

    @Bind(R.id.tv_remark)
    EditText remark;

    @Bind(R.id.tv_defaultPrice)
    TextView defaultPrice;

    private GoodsImageFragment fragment;

    String GoodsType = null;
    String GoodsName = null;
    double GoodsPrice = 0D;
    private String goodsDetails;
    /**
     * Packs each argument as an extra under its own key; the image travels as a Gson JSON string
     * and is parsed back in initView.
     */
    public static Intent createIntent(Context cxt, Uri uri, ImageBean img, double price, String reqid,
                                      String GoodsType, String GoodsName, double GoodsPrice, String goodsDetails){
        return new Intent(cxt, BuyNeedOfferActivity.class)
                .putExtra("uri", uri)
                .putExtra("img", new Gson().toJson(img))
                .putExtra("price", price)
                .putExtra("reqid", reqid)
                .putExtra("GoodsType", GoodsType)
                .putExtra("GoodsName", GoodsName)
                .putExtra("GoodsPrice", GoodsPrice)
                .putExtra("goodsDetails", goodsDetails);
    }

    /**
     * Images sent with the offer, refilled on each submit: first the hosted image, then each
     * uploaded one.
     */
    private List<ImageBean> imageList = new ArrayList<>();

    private Uri uri;

    private ImageBean img;

    private String reqId;

    @Override
    protected int getContentView() {
        return R.layout.buy_need_offer;
    }

    @Override
    protected void initView() {
        super.initView();
        reqId = getIntent().getStringExtra("reqid");

        uri = getIntent().getParcelableExtra("uri");

        // A missing price extra shows as 0.0, because the default double is turned into text by
        // string concatenation.
        defaultPrice.setText(getIntent().getDoubleExtra("price",0)+"");
        img = new Gson().fromJson(getIntent().getStringExtra("img"),ImageBean.class);
        GoodsType = getIntent().getStringExtra("GoodsType");
        GoodsName = getIntent().getStringExtra("GoodsName");
        GoodsPrice = getIntent().getDoubleExtra("GoodsPrice", 0);
        goodsDetails = getIntent().getStringExtra("goodsDetails");

        // Prefilled values are shown only when a goods name came in; otherwise type, price and
        // remark extras are not displayed.
        if(StringUtil.isNotEmpty(GoodsName)){
            type.setText(GoodsType);
            goodsName.setText(GoodsName);
            price.setText(GoodsPrice + "");
            remark.setText(goodsDetails);
        }

        fragment = GoodsImageFragment.newInstance(uri == null ? null : uri);

        fragmentManager.beginTransaction().replace(R.id.fl_content,fragment).commitAllowingStateLoss();
    }

    @OnClick(R.id.ll_submit)
    public void OnClick_Submit() {
        // Returns early when the check on type, name and price fails.
        boolean isNotNumm = Utils.VerifyNotEmptyAndShowToast(type,goodsName,price);

        if(!isNotNumm)
            return;
        // Rebuilt on each tap so a repeated submit does not send the same images twice.
        imageList = new ArrayList<>();

        // A remote image already has a URL, so the local uri that shows it is dropped and is not
        // uploaded again; the image itself goes first in the offer's list.
        if (img != null && StringUtil.isNotEmpty(img.getImageUrl())) {
            fragment.uriList.remove(uri);//不上传网络图片
            imageList.add(img);
        }

        // With the hosted image kept and only one entry left in the fragment's list, nothing local
        // needs uploading, so the offer is sent at once.
        if(img != null && StringUtil.isNotEmpty(img.getImageUrl()) && fragment.uriList.size() == 1){
            new OfferTask().send();
            return;
        }

        // Without a hosted image, a list of one entry holds no picked picture, so a toast is shown
        // and nothing is sent.
        if(fragment.uriList.size() == 1){//init下一个Uri
            ToastUtil.showMessage("请选择图片");
            return;
        }

        // The fragment's own list is passed, so UploadTask edits it in place.
        new UploadTask(fragment.uriList).send();

    }

    @OnClick(R.id.iv_selectType)
    public void OnClick_SelectType() {
        // Opens the type chooser, passing the last chosen type code when there is one; the reply
        // arrives in onActivityResult under SELECT_TYPE.
        startActivityForResult(CommonManageTypeActivity.createIntent(activity,true
                ,StringUtil.isNotEmpty(itemTypeCode)
                        ?new String[]{itemTypeCode}
                        :null),SELECT_TYPE);

    }

    /**
     * Sends the offer itself; the request is built from the field contents at send time and from
     * imageList as submit or the upload left it.
     */
    public class OfferTask extends AsyncHttpTask<BuyNeedOfferResponse>{

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(BuyNeedOfferResponse res) {
            if(isFinishing())
                return;
            OkFinish();
        }

        @Override
        protected BaseRequest getRequest() {
            // The leading "A" and the null arguments are passed as they stand; the price is read
            // from its field through Utils.getPrice.
            return new BuyNeedOfferRequest("A",null,reqId,type.getText().toString(),goodsName.getText()
                    .toString(), Utils.getPrice(price),null,remark.getText().toString(),imageList);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }




    /**
     * Asks the server for upload credentials, then uploads the held uris in the background and,
     * once they are done, sends the offer.
     */
    public class UploadTask extends AsyncHttpTask<UpLoadImageResponse> {

        /**
         * When built from the fragment's uriList this is the same list, so removals and additions
         * here change the fragment's list too.
         */
        private List<Uri> uri;

        public UploadTask(List<Uri> uri){
            this.uri = uri;
        }

        public UploadTask(Uri uri){
            this.uri = Collections.singletonList(uri);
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
            // The placeholder entry is dropped so that only real pictures are uploaded.
            uri.remove(fragment.initUri);
            ImageUpLoad load = new ImageUpLoad();
            load.setAction(res.getAction());
            load.setPolicy(res.getPolicy());
            load.setSignature(res.getSignature());

            // All pictures share the single policy and signature from the response; the task runs
            // on the parallel executor, so it is not queued behind other async tasks.
            AsyncTaskCompat.executeParallel(new ImageUploadTask(activity,uri
                    ,Collections.singletonList(load),960,960){

                @Override
                public void onUploadFinish(ImageUploadTask.ImageInfo... imgs) {
                    // An empty result sends no offer; each uploaded image becomes an ImageBean
                    // appended after any hosted image already in imageList.
                    if(imgs.length > 0){
                        ImageUploadTask.ImageInfo info = imgs[0];

                        for (ImageUploadTask.ImageInfo uploaded: imgs) {
                            ImageBean ib = new ImageBean(uploaded.imageUrl
                                    ,uploaded.imageW,uploaded.imageH);
                            imageList.add(ib);
                        }
                        // The add-image placeholder goes back at the end, as before the upload.
                        fragment.uriList.add(fragment.initUri);


                        new OfferTask().send();
                    }
                }

                @Override
                protected void onPostExecute(Boolean uploaded) {
                    super.onPostExecute(uploaded);
                    // A failed upload puts the add-image placeholder back at the end as well.
                    if (!uploaded)
                        fragment.uriList.add(fragment.initUri);
                }
            },new Void[0]);
        }

        @Override
        protected BaseRequest getRequest() {
            return new UpLoadImageRequest("product");
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onError(int retCode, String errorInfo) {
            super.onError(retCode, errorInfo);
            // On failure, initUri is put back into the fragment's list just before its last entry,
            // unless it was never taken out.
            if (!fragment.uriList.contains(fragment.initUri))
                fragment.uriList.add(fragment.uriList.size() - 1,fragment.initUri);
        }
    }

    /**
     * Request code that matches the type chooser's reply in onActivityResult.
     */
    private final int SELECT_TYPE = 1000;

    /**
     * Code of the chosen type, set only from the chooser's reply and passed back to the chooser on
     * its next opening.
     */
    private String itemTypeCode;



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The chooser returns a JSON list under "list"; only its first entry is used, and an empty
        // list leaves the type text and code unchanged.
        if(resultCode == RESULT_OK && requestCode == SELECT_TYPE){

            List<ManageTypeBean> list = new Gson().fromJson(data.getStringExtra("list"), new TypeToken<List<ManageTypeBean>>(){}.getType());

            if(CollectionUtil.isNotEmpty(list)){
                ManageTypeBean manageTypeBean = list.get(0);

                type.setText(manageTypeBean.getTypeName());

                itemTypeCode = manageTypeBean.getTypeCode();
            }
        }
    }

}
