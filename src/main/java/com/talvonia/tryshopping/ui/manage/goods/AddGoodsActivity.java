/*
 * Lets the user create a goods item or, when an item id arrives in the intent, edit an existing
 * one. In edit mode a detail request fills the form, spec rows, labels and the isCheck toggle, and
 * builds the image fragment with the item's hosted images; otherwise an empty image fragment is
 * created at once. On submit, spec rows are read into specList and required fields are checked.
 * Hosted images then go straight into imageList and the rest are uploaded through UploadTask,
 * whose completion sends AddGoodsTask. The type and label pickers return JSON lists through
 * onActivityResult, and the shared fields itemId, fragment, map, errorUri and imageList carry
 * state between these steps.
 */
package com.talvonia.tryshopping.ui.manage.goods;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.os.AsyncTaskCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jonjon.util.AppBridge;
import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.ImageAdvertBean;
import com.talvonia.tryshopping.entity.model.ImageBean;
import com.talvonia.tryshopping.entity.model.Labels;
import com.talvonia.tryshopping.entity.model.Spec;
import com.talvonia.tryshopping.entity.model.managetype.ManageTypeBean;
import com.talvonia.tryshopping.entity.request.UpLoadImageRequest;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.goods.AddGoodsRequest;
import com.talvonia.tryshopping.entity.request.place.GoodsDetailRequest;
import com.talvonia.tryshopping.entity.response.goods.AddGoodsResponse;
import com.talvonia.tryshopping.entity.response.goods.GoodsDetailResponse;
import com.talvonia.tryshopping.entity.response.mine.UpLoadImageResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.common.LabelActivity;
import com.talvonia.tryshopping.ui.common.ReceiverConstant;
import com.talvonia.tryshopping.ui.manage.common.LabelsFragment;
import com.talvonia.tryshopping.ui.manage.common.LabelsSelectFragment;
import com.talvonia.tryshopping.ui.mine.CommonManageTypeActivity;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.ImageUploadTask;
import com.talvonia.tryshopping.util.LoginManager;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;
import com.upyun.block.ImageUpLoad;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 添加或修改商品
 */
public class AddGoodsActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView title;
    @Bind(R.id.tv_type)
    TextView type;
    @Bind(R.id.tv_goodsName)
    EditText goodsName;
    @Bind(R.id.et_price)
    EditText price;
    @Bind(R.id.tv_Memo)
    EditText remark;
    @Bind(R.id.iv_isCheck)
    ImageView isCheck;
    @Bind(R.id.ll_default_spec)
    LinearLayout addSpec;
    @Bind(R.id.ll_specList)
    LinearLayout specListView;
    @Bind(R.id.ll_label)
    LinearLayout linearLabels;
    @Bind(R.id.tv_selectCount)
    TextView selectedCount;
    /**
     * Labels chosen in the label picker or loaded from the detail; handed back to the picker as
     * the current choice and sent with the request.
     */
    private List<Labels> lList = new ArrayList<>();
    int index = 0;
    /**
     * Mirrors the selected state of isCheck; the request sends 1 when true and 0 when false.
     */
    private boolean isOpen = false;

    /**
     * Image picker fragment; in edit mode it stays null until the detail response builds it, so a
     * submit before then ends in the upload-images toast.
     */
    private GoodsImageFragment fragment;

    private LabelsFragment labelFragment;

    /**
     * Rebuilt from the spec rows on every submit; whether it is empty decides if the single price
     * field is required and sent.
     */
    private List<Spec> specList = new ArrayList<>();

    private Set<String> select = new HashSet<>();
    /**
     * Replaced with a fresh list on each submit, then filled with already hosted images first and
     * uploaded images after them.
     */
    private List<ImageBean> imageList = new ArrayList<>();
    /**
     * Non-empty only when started through the item-id overload of createIntent; it selects edit
     * mode everywhere it is checked.
     */
    private String itemId;
    private String itemTypeCode;
    /**
     * Filled by the detail response, mapping each full image URL to the URL stored for the item.
     * Submission looks up each picked Uri by its string form here to tell hosted images from new
     * ones.
     */
    private Map<String, String> map = new LinkedHashMap<>();
    /**
     * Hosted entries taken out of fragment.uriList before uploading, kept so the failure paths in
     * UploadTask can put them back.
     */
    private List<Uri> errorUri;
    /**
     * SELECT_SUBTYPE is the request code for the type picker; the label picker uses the literal
     * 1002.
     */
    private final int SELECT_TYPE = 1000, SELECT_SUBTYPE = 1001;

    public static Intent createIntent(Context context) {
        return new Intent(context, AddGoodsActivity.class);
    }

    public static Intent createIntent(Context context, String itemId) {
        return new Intent(context, AddGoodsActivity.class).putExtra("itemId", itemId);
    }

    @Override
    protected int getContentView() {
        return R.layout.goods_add;
    }

    @Override
    protected void initView() {
        super.initView();
        // Null when started through the no-argument createIntent, which leads to the add branch.
        itemId = getIntent().getStringExtra("itemId");

        if (StringUtil.isNotEmpty(itemId)) {    //修改
            title.setText("修改商品");
            // The image fragment is not created here; the detail callback builds it once the
            // item's images are known.
            new GoodsDetailTask().send();
        } else {
            fragment = GoodsImageFragment.newInstance(null);
            // commitAllowingStateLoss lets the transaction go through even after state has been
            // saved, at the cost of losing it on restore.
            fragmentManager.beginTransaction().replace(R.id.fl_content, fragment).commitAllowingStateLoss();
        }
    }

    @OnClick(R.id.tv_addBtn)
    public void OnClick_AddGoods() {

        // Submission proceeds only when the fragment exists and its uriList is null or has a size
        // other than one. A missing fragment or a list of exactly one entry ends in the toast at
        // the bottom.
        if (fragment != null && (fragment.uriList == null || fragment.uriList.size() != 1)) {
            // 商品添加
            specList.clear();
            // Each child of specListView is one spec_view row; its tv_id, name and price become a
            // Spec, with 0 as the last argument.
            for (int i = 0; i < specListView.getChildCount(); i++) {
                View view = specListView.getChildAt(i);
                EditText tv_Specs = (EditText) view.findViewById(R.id.tv_Specs);
                EditText et_prices = (EditText) view.findViewById(R.id.et_prices);
                TextView tv_id = (TextView) view.findViewById(R.id.tv_id);
                Spec spec = new Spec(tv_id.getText().toString(), tv_Specs.getText().toString(), Double.valueOf(Utils.getPrice(et_prices)), 0);
                specList.add(spec);
            }
            // Without spec rows the single price must be filled in; with rows only type and name
            // are checked, since each row carries its own price.
            if (specList.size() == 0) {
                boolean isNotNull = Utils.VerifyNotEmptyAndShowToast(type, goodsName, price);
                if (!isNotNull)
                    return;
            } else {
                boolean isNotNull = Utils.VerifyNotEmptyAndShowToast(type, goodsName);
                if (!isNotNull)
                    return;
            }
            // Both lists are recreated so results from an earlier attempt do not carry over.
            imageList = new ArrayList<>();
            errorUri = new ArrayList<>();

            // Edit mode: picked entries whose string is a key in map are already hosted, so they
            // become ImageBeans from the stored URL at 960x960 and are then removed from uriList.
            // With two loaded images and one new pick, imageList gets two entries and uriList
            // keeps the new pick plus any other unmatched entries.
            if (StringUtil.isNotEmpty(itemId)) {    //修改商品信息
                // When uriList is empty in edit mode, nothing is sent.
                if (CollectionUtil.isNotEmpty(fragment.uriList)) {
                    for (Uri u : fragment.uriList) {
                        if (map.containsKey(u.toString())) {
                            errorUri.add(u);
                            ImageBean ib = new ImageBean(map.get(u.toString()), 960, 960);
                            imageList.add(ib);
                        }
                    }
                    fragment.uriList.removeAll(errorUri);
                    // A single remaining entry counts as nothing new to upload, so the item is
                    // submitted directly with only the hosted images.
                    if (fragment.uriList != null && fragment.uriList.size() == 1)
                        new AddGoodsTask().send();
                    else
                        new UploadTask(fragment.uriList).send();
                }
            } else {
                // Add mode uploads the whole list; UploadTask keeps this same list object, so its
                // changes show in the fragment.
                new UploadTask(fragment.uriList).send();
            }
        } else
            ToastUtil.showMessage("请上传图片");
    }


    @OnClick(R.id.ll_addSpec)
    public void OnClick_AddSpec() {
        // The default entry stays hidden while at least one spec row exists; a row's delete button
        // shows it again once the last row is gone.
        addSpec.setVisibility(View.GONE);
        specListView.setVisibility(View.VISIBLE);
        // Inflated with a null parent, so the root's layout attributes are not applied and addView
        // gives the row the container's default parameters.
        final View view = getLayoutInflater().inflate(R.layout.spec_view, null);
        ImageView imageViewDel = (ImageView) view.findViewById(R.id.iv_delImage);
        imageViewDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //添加规格删除布局
                specListView.removeView(view);
                if (specListView.getChildCount() == 0) {
                    addSpec.setVisibility(View.VISIBLE);
                }
            }
        });
        TextView idView = (TextView) view.findViewById(R.id.tv_id);
        specListView.addView(view);
    }

    @OnClick(R.id.ll_selectType)
    public void OnClick_SelectType() {
        // The current type code, when set, is passed as a one-element array, otherwise null; the
        // result comes back under SELECT_SUBTYPE.
        startActivityForResult(CommonManageTypeActivity.createIntent(activity, true, StringUtil.isNotEmpty(itemTypeCode) ? new String[]{itemTypeCode} : null), SELECT_SUBTYPE);
    }

    @OnClick(R.id.iv_isCheck)
    public void OnClick_IsCheck() {
        // Flips isOpen and the icon's selected state together so the two stay in step.
        if (isOpen) {
            isCheck.setSelected(false);
            isOpen = false;
        } else {
            isCheck.setSelected(true);
            isOpen = true;
        }
    }

    @OnClick(R.id.ll_selectLabel)
    public void OnClick_EditLable() {
        // Opens the label picker with the current lList and "ProductTag"; the result returns under
        // request code 1002.
        startActivityForResult(LabelActivity.createIntent(activity, lList, "ProductTag"), 1002);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers change nothing; only RESULT_OK results are read.
        if (resultCode == RESULT_OK)
            switch (requestCode) {
                case SELECT_SUBTYPE:
                    // The picker returns a JSON list in the "list" extra. Only its first element
                    // sets the type code and the shown name, and an empty list leaves both as they
                    // were.
                    List<ManageTypeBean> list = new Gson().fromJson(data.getStringExtra("list"), new TypeToken<List<ManageTypeBean>>(){}.getType());
                    if (CollectionUtil.isNotEmpty(list)){
                        itemTypeCode = list.get(0).getTypeCode();
                        type.setText(list.get(0).getTypeName());
                    }
                    break;
                case 1002:
                    // The returned selection replaces lList entirely, and the label fragment and
                    // count text are rebuilt from it; an empty list hides the label area.
                    lList = new Gson().fromJson(data.getStringExtra("list"), new TypeToken<List<Labels>>() {
                    }.getType());
                    linearLabels.setVisibility(CollectionUtil.isNotEmpty(lList) ? View.VISIBLE : View.GONE);
                    fragmentManager.beginTransaction().replace(R.id.fl_label_content, LabelsSelectFragment.newInstance(lList)).commitAllowingStateLoss();
                    // For three labels the text reads （已选择3个）.
                    selectedCount.setText(String.format("（已选择%s个）", String.valueOf(lList.size())));
                    break;
            }
    }

    /**
     * 提交商品
     */
    public class AddGoodsTask extends AsyncHttpTask<AddGoodsResponse> {
        /**
         * Starts as "A"; the constructor switches it to "U" when itemId is set, and the value goes
         * into the request.
         */
        private String editType = "A";

        public AddGoodsTask() {
            if (StringUtil.isNotEmpty(itemId))
                editType = "U";
        }

        @Override
        protected BaseRequest getRequest() {
            // Picks one of four constructors. The edit variants add itemId after the company id,
            // and when spec rows exist the single price is sent as 0.0 instead of the price field;
            // the argument after it is 0.0 in every case. Adding an item with two specs, for
            // example, sends type code, name, company id, "A", images, both specs, labels, 0.0,
            // 0.0, remark and the open flag.
            return !StringUtil.isNotEmpty(itemId) ? specList.size() == 0 ? new AddGoodsRequest(itemTypeCode, goodsName.getText().toString(), LoginManager.getCompanyId(), editType, imageList, specList, lList, Utils.getPrice(price), 0.0,
                    remark.getText().toString(), !isOpen ? 0 : 1) :
                    new AddGoodsRequest(itemTypeCode, goodsName.getText().toString(), LoginManager.getCompanyId(), editType, imageList, specList, lList, 0.0,
                            0.0, remark.getText().toString(), !isOpen ? 0 : 1) : specList.size() == 0 ?
                    new AddGoodsRequest(itemTypeCode, goodsName.getText().toString(), LoginManager.getCompanyId(), itemId, editType, imageList, specList, lList, Utils.getPrice(price), 0.0,
                            remark.getText().toString(), !isOpen ? 0 : 1) :
                    new AddGoodsRequest(itemTypeCode, goodsName.getText().toString(), LoginManager.getCompanyId(), itemId, editType, imageList, specList, lList, 0.0,
                            0.0, remark.getText().toString(), !isOpen ? 0 : 1);

        }

        @Override
        protected android.app.Activity onBindActivity() {
            return activity;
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
        public void onNormal(AddGoodsResponse res) {
            // On success the server message is shown, a local MANAGE_RECEIVER broadcast is sent,
            // and OkFinish closes this screen.
            ToastUtil.showMessage(res.getResultString());
            AppBridge.sendLocalBroadcast(new Intent(ReceiverConstant.MANAGE_RECEIVER));
            OkFinish();
        }
    }


    /**
     * 上传图片
     */
    public class UploadTask extends AsyncHttpTask<UpLoadImageResponse> {
        /**
         * The list to upload; when built from submit it is fragment.uriList itself.
         */
        private List<Uri> uri;
        private int position;

        public UploadTask(List<Uri> uri) {
            this.uri = uri;
        }

        /**
         * Wraps one Uri in Collections.singletonList, whose size cannot change.
         */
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
        public void onError(int retCode, String errorInfo) {
            super.onError(retCode, errorInfo);
            // Re-inserts the hosted entries removed before the upload ahead of the last entry.
            // initUri is still in the list here, so it is added back only when missing.
            fragment.uriList.addAll(fragment.uriList.size() - 1, errorUri);
            if (!fragment.uriList.contains(fragment.initUri))
                fragment.uriList.add(fragment.uriList.size() - 1, fragment.initUri);
        }

        @Override
        public void onNormal(UpLoadImageResponse res) {

            // Because uri is fragment.uriList when built from submit, removing initUri here also
            // removes it from the fragment, which is why the failure path in onPostExecute adds it
            // back.
            uri.remove(fragment.initUri);

            // The upload credentials come from this response and are handed to ImageUploadTask as
            // its only uploader.
            ImageUpLoad load = new ImageUpLoad();
            load.setAction(res.getAction());
            load.setPolicy(res.getPolicy());
            load.setSignature(res.getSignature());

            // Runs on the parallel executor, with 960 by 960 passed as the image size.
            AsyncTaskCompat.executeParallel(new ImageUploadTask(activity, uri, Collections.singletonList(load), 960, 960) {
                @Override
                public void onUploadFinish(ImageUploadTask.ImageInfo... infos) {

                    // Each uploaded image is appended after the hosted ones already in imageList,
                    // then the item is submitted; when no infos arrive, nothing is submitted.
                    if (infos.length > 0) {
                        for (ImageUploadTask.ImageInfo ii : infos) {
                            ImageBean ib = new ImageBean(ii.imageUrl, ii.imageW, ii.imageH);
                            imageList.add(ib);
                        }
                        new AddGoodsTask().send();
                    }
                }

                @Override
                protected void onPostExecute(Boolean aBoolean) {
                    super.onPostExecute(aBoolean);
                    // A failed upload reports nothing, so the hosted entries (first) and initUri
                    // (last) removed above are put back.
                    if (!aBoolean) {
                        fragment.uriList.addAll(0, errorUri);
                        fragment.uriList.add(fragment.initUri);
                    }
                }
            }, new Void[0]);
        }

        @Override
        protected BaseRequest getRequest() {
            // The response to this request supplies the action, policy and signature read in
            // onNormal.
            return new UpLoadImageRequest("product");
        }

        @Override
        protected android.app.Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * 商品详情
     */
    public class GoodsDetailTask extends AsyncHttpTask<GoodsDetailResponse> {

        @Override
        protected BaseRequest getRequest() {
            // Sent only from initView when itemId is set, asking for that item with "Y" as the
            // second argument.
            return new GoodsDetailRequest(itemId, "Y");
        }

        @Override
        protected android.app.Activity onBindActivity() {
            return activity;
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
        public void onNormal(GoodsDetailResponse res) {
            // Results that arrive after the activity has started finishing are dropped, so views
            // of a closing screen are left alone.
            if (!isFinishing()) {
                type.setText(res.getItemType());
                itemTypeCode = res.getItemTypeCode();
                goodsName.setText(res.getItemName());
                remark.setText(res.getDetails());
                // The image fragment is created here, with the item's images when it has any. Each
                // full URL goes into map so submission can recognise it as already hosted.
                fragment = GoodsImageFragment.newInstance(null);
                if (CollectionUtil.isNotEmpty(res.getImageList())) {
                    for (ImageAdvertBean ib : res.getImageList()) {
                        Uri uri = Uri.parse(ib.getImageUrlFull());
                        map.put(ib.getImageUrlFull(), ib.getImageUrl());
                        fragment.uriList.add(uri);
                    }
                }
                // Committed only after its uriList is filled, so the fragment starts with the
                // item's images.
                fragmentManager.beginTransaction().replace(R.id.fl_content, fragment).commitAllowingStateLoss();
                // 规格
                if (CollectionUtil.isNotEmpty(res.getSpecList())) {

                    // Each spec gets a row like those from OnClick_AddSpec, with the same delete
                    // behaviour, filled with name, deal price and id; the id in tv_id is what
                    // submit sends back for that spec.
                    specListView.setVisibility(View.VISIBLE);
                    addSpec.setVisibility(View.GONE);
                    for (Spec spec : res.getSpecList()) {
                        final View view = getLayoutInflater().inflate(R.layout.spec_view, null);
                        ImageView imageViewDel = (ImageView) view.findViewById(R.id.iv_delImage);
                        imageViewDel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //添加规格删除布局
                                specListView.removeView(view);
                                if (specListView.getChildCount() == 0) {
                                    addSpec.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                        EditText spceName = (EditText) view.findViewById(R.id.tv_Specs);
                        spceName.setText(spec.getSpecName());
                        EditText spcePrice = (EditText) view.findViewById(R.id.et_prices);
                        spcePrice.setText(spec.getDealPrice() + "");
                        TextView textView = (TextView) view.findViewById(R.id.tv_id);
                        textView.setText(spec.getSpecId() + "");
                        specListView.addView(view);
                    }
                } else {
                    // Without specs, the single price field shows the item's deal price and the
                    // default add-spec entry is visible.
                    specListView.setVisibility(View.GONE);
                    addSpec.setVisibility(View.VISIBLE);
                    price.setText(res.getDealPrice() + "");
                }
                if (CollectionUtil.isNotEmpty(res.getTagList())) {
                    List<Labels> dataLine = res.getTagList();
                    String[] select = new String[dataLine.size()];
                    for (int i = 0; i < dataLine.size(); i++) {
                        select[i] = dataLine.get(i).getCode();
                    }
                }
                // 标签
                if (CollectionUtil.isNotEmpty(res.getTagList())) {
                    // lList and the label fragment change only when the item has tags; otherwise
                    // they keep their earlier values.
                    lList = res.getTagList();
                    fragmentManager.beginTransaction().replace(R.id.fl_label_content, LabelsSelectFragment.newInstance(res.getTagList())).commitAllowingStateLoss();
                    selectedCount.setText(String.format("（已选择%s个）", String.valueOf(res.getTagList().size())));
                }

                // Any value other than 1 counts as off.
                if (res.getIsOpen() != 1) {
                    isCheck.setSelected(false);
                    isOpen = false;
                } else {
                    isCheck.setSelected(true);
                    isOpen = true;
                }
            }
        }
    }
}
