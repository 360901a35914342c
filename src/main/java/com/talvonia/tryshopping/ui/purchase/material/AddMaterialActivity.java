/*
 * Lets a user create a material or, when started with an itemId extra, edit an existing one, then
 * submits it through a chain of network tasks. On edit, GoodsDetailTask fills the form, the image
 * fragment and the spec rows, and records in map each shown image's full URL against its stored
 * path. Type, supplier and label choices come from other activities and land in onActivityResult.
 * sub gathers specs from the rows and validates, then either posts AddMaterialTask at once or
 * first runs UploadTask, which fetches upload credentials, uploads new images and then posts.
 * imageList, specList, lList and errorUri carry state between these steps.
 */
package com.talvonia.tryshopping.ui.purchase.material;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.os.AsyncTaskCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.ImageAdvertBean;
import com.talvonia.tryshopping.entity.model.ImageBean;
import com.talvonia.tryshopping.entity.model.Labels;
import com.talvonia.tryshopping.entity.model.Spec;
import com.talvonia.tryshopping.entity.model.managetype.ManageTypeBean;
import com.talvonia.tryshopping.entity.model.purchase.SupplierBean;
import com.talvonia.tryshopping.entity.request.UpLoadImageRequest;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.purchase.AddMaterialRequest;
import com.talvonia.tryshopping.entity.request.purchase.MaterialDetailRequest;
import com.talvonia.tryshopping.entity.response.mine.UpLoadImageResponse;
import com.talvonia.tryshopping.entity.response.purchase.AddMaterialResponse;
import com.talvonia.tryshopping.entity.response.purchase.MaterialDetailResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.common.LabelActivity;
import com.talvonia.tryshopping.ui.manage.common.LabelsFragment;
import com.talvonia.tryshopping.ui.manage.common.LabelsSelectFragment;
import com.talvonia.tryshopping.ui.manage.goods.GoodsImageFragment;
import com.talvonia.tryshopping.ui.mine.CommonManageTypeActivity;
import com.talvonia.tryshopping.ui.purchase.supplier.SupplierActivity;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.ImageUploadTask;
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
 * @desc 添加/修改材料
 */
public class AddMaterialActivity extends BaseActivity {

    @Bind(R.id.tv_type)
    TextView type;
    /**
     * Code of the chosen type; it is sent with the request and passed back as the preselection
     * when the type picker opens again.
     */
    private String itemTypeCode;
    @Bind(R.id.tv_goodsName)
    EditText goodsName;

    @Bind(R.id.et_price)
    EditText price;
    @Bind(R.id.tv_supplier)
    TextView supplier;

    @Bind(R.id.tv_Memo)
    EditText remark;

    @Bind(R.id.ll_default_spec)
    LinearLayout addSpec;
    @Bind(R.id.ll_specList)
    LinearLayout specListView;
    @Bind(R.id.ll_label)
    LinearLayout linearLabels;
    @Bind(R.id.tv_selectCount)
    TextView selectedCount;

    /**
     * Labels to send; replaced wholesale by the label picker result or by the loaded details.
     */
    private List<Labels> lList = new ArrayList<>();

    /**
     * Rebuilt from the spec rows at each submit; AddMaterialTask reads it, so it must be filled
     * before that task sends.
     */
    private List<Spec> specList = new ArrayList<>();
    private Set<String> select = new HashSet<>();

    private LabelsFragment labelFragment;
    /**
     * Image entries to send: reused saved images first, then uploaded ones; reset at each submit.
     */
    private List<ImageBean> imageList = new ArrayList<>();

    /**
     * Null or empty for a new material; otherwise the id being edited, read from the intent extra.
     */
    private String itemId;
    /**
     * Image picker whose uriList feeds the upload; replaced when loaded details contain images.
     */
    private GoodsImageFragment fragment;

    public static Intent createIntent(Context context) {
        return new Intent(context, AddMaterialActivity.class);
    }
    public static Intent createIntent(Context context, String itemId) {
        return new Intent(context, AddMaterialActivity.class).putExtra("itemId", itemId);
    }

    @Override
    protected int getContentView() {
        return R.layout.mateial_add;
    }

    @Override
    protected void initView() {
        super.initView();
        itemId = getIntent().getStringExtra("itemId");

        // The image fragment is shown at once in both branches; on edit, the detail task may swap
        // in a fresh one holding the saved images.
        if (StringUtil.isNotEmpty(itemId)) {
            setTitle("修改材料");
            fragment = GoodsImageFragment.newInstance(null);
            fragmentManager.beginTransaction().replace(R.id.fl_content, fragment).commitAllowingStateLoss();
            new GoodsDetailTask().send();
        } else {
            fragment = GoodsImageFragment.newInstance(null);
            fragmentManager.beginTransaction().replace(R.id.fl_content, fragment).commitAllowingStateLoss();
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_txt, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Every menu item, whichever was tapped, starts a submit and is reported as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        sub();
        return true;
    }

    /**
     * URIs of images already saved on the server, taken out of uriList during an edit submit so
     * they are not uploaded again, and put back afterwards.
     */
    private List<Uri> errorUri;
    /**
     * Full image URL to stored path, filled by GoodsDetailTask, so a kept image can be sent by its
     * path without uploading.
     */
    private Map<String, String> map = new LinkedHashMap<>();

    public void sub() {
        // A uriList of one entry is treated as holding no picked image besides the placeholder
        // tile, so the submit stops with a toast.
        if (fragment.uriList != null && fragment.uriList.size() == 1) {
            ToastUtil.showMessage("请上传图片");
            return;
        }
        specList = new ArrayList<>();
        // Each row's tv_id carries the spec id from loaded details, so edited specs keep their
        // ids; the last Spec argument is 0 for every row.
        for (int i = 0; i < specListView.getChildCount(); i++) {
            View view = specListView.getChildAt(i);
            EditText tv_Specs = (EditText) view.findViewById(R.id.tv_Specs);
            EditText et_prices = (EditText) view.findViewById(R.id.et_prices);
            TextView tv_id = (TextView) view.findViewById(R.id.tv_id);

            Spec spec = new Spec(tv_id.getText().toString(), tv_Specs.getText().toString(),
                    Double.valueOf(Utils.getPrice(et_prices)), 0);

            specList.add(spec);
        }
        // With no spec rows the single price and the supplier are required; with spec rows only
        // type and name are, since prices come from the rows.
        if (specList.size() == 0) {
            if (!Utils.VerifyNotEmptyAndShowToast(type, goodsName, price, supplier)) {
                return;
            }
        } else {
            if (!Utils.VerifyNotEmptyAndShowToast(type, goodsName)) {
                return;
            }
        }
        imageList = new ArrayList<>();
        errorUri = new ArrayList<>();
        //修改时已有的图片无需重新上传
        if (StringUtil.isNotEmpty(itemId)) {
            // Example: uriList [saved A, new B, tile] with A in map gives errorUri [A] and
            // imageList [A's path at 960x960], and leaves [B, tile] to upload. For [saved A, tile]
            // only the tile remains, so A goes back and the save is sent with no upload.
            if (CollectionUtil.isNotEmpty(fragment.uriList)) {
                for (Uri u : fragment.uriList) {
                    if (map.containsKey(u.toString())) {
                        errorUri.add(u);
                        ImageBean ib = new ImageBean(map.get(u.toString()), 960, 960);
                        imageList.add(ib);
                    }
                }
                fragment.uriList.removeAll(errorUri);

                if (fragment.uriList != null && fragment.uriList.size() == 1) {
                    // Inserting at size - 1 puts the kept images back ahead of the last entry, so
                    // the tile stays last.
                    fragment.uriList.addAll(fragment.uriList.size() - 1, errorUri);
                    new AddMaterialTask().send();
                } else {
                    // The fragment's own list is passed, so changes UploadTask makes to it show in
                    // the fragment.
                    new UploadTask(fragment.uriList).send();
                }
            }
        } else {
            new UploadTask(fragment.uriList).send();
        }
    }

    @OnClick(R.id.ll_addSpec)
    public void OnClick_AddSpec() {
            // The first row hides the default single-price block; the delete handler shows it
            // again once the last row is removed.
            addSpec.setVisibility(View.GONE);
            specListView.setVisibility(View.VISIBLE);
            final View view = getLayoutInflater().inflate(R.layout.spec_view, null);

            ImageView imageViewDel = (ImageView) view.findViewById(R.id.iv_delImage);

            imageViewDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    specListView.removeView(view);
                    if (specListView.getChildCount() == 0) {
                        addSpec.setVisibility(View.VISIBLE);
                    }

                }
            });

            TextView tvId = (TextView) view.findViewById(R.id.tv_id);
            specListView.addView(view);

    }

    @OnClick(R.id.ll_selectType)
    public void OnClick_SelectType() {
        // The current type code, when set, is sent as the preselected entry; the picker's answer
        // arrives under SELECT_SUBTYPE.
        startActivityForResult(CommonManageTypeActivity.createIntent(activity,
                true,
                StringUtil.isNotEmpty(itemTypeCode) ? new String[]{itemTypeCode} : null),
                SELECT_SUBTYPE);
    }


    /**
     * Final fields with constant initializers are constant expressions, so they can label switch
     * cases in onActivityResult; the label picker uses the literal 1002 instead.
     */
    private final int SELECT_SUBTYPE = 1001;
    private final int SUPPLIER = 1003;

    @OnClick(R.id.ll_supplier)
    public void OnClick_Supplier() {
        startActivityForResult(SupplierActivity.createIntent(activity, "true", "Active"), SUPPLIER);
    }

    @OnClick(R.id.ll_selectLabel)
    public void OnClick_EditLable() {
        // The current labels are passed in so the picker starts from them.
        startActivityForResult(LabelActivity.createIntent(activity, lList, "ProductTag"), 1002);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results leave the form unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_SUBTYPE:
                    // The type picker returns a JSON list in the list extra; only its first entry
                    // is used.
                    List<ManageTypeBean> list = new Gson().fromJson(data.getStringExtra("list"),
                            new TypeToken<List<ManageTypeBean>>() {
                            }.getType());
                    if (CollectionUtil.isNotEmpty(list)) {
                        itemTypeCode = list.get(0).getTypeCode();
                        type.setText(list.get(0).getTypeName());
                    }
                    break;
                case 1002:
                    // The result replaces lList outright, and the label fragment and the
                    // selected-count text are rebuilt from it.
                    lList = new Gson().fromJson(data.getStringExtra("list"),
                            new TypeToken<List<Labels>>() {
                            }.getType());
                    linearLabels.setVisibility(CollectionUtil.isNotEmpty(lList) ? View.VISIBLE : View.GONE);
                    fragmentManager.beginTransaction().replace(R.id.fl_label_content, LabelsSelectFragment.newInstance(lList)).commitAllowingStateLoss();
                    selectedCount.setText(String.format("（已选择%s个）", String.valueOf(lList.size())));

                    break;
                case SUPPLIER:
                    // Only the supplier name is kept, as text in the field that the request reads.
                    SupplierBean supplierBean = (SupplierBean) data.getSerializableExtra("item");
                    if (supplierBean != null) {
                        supplier.setText(supplierBean.getSupName());
                    }

                    break;

            }
        }
    }

    //获得材料商品详情
    public class GoodsDetailTask extends AsyncHttpTask<MaterialDetailResponse> {

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();

        }

        @Override
        public void onNormal(MaterialDetailResponse res) {
            // Skips filling the views if the response arrives while the activity is closing.
            if (!isFinishing()) {

                type.setText(res.getItemType());
                goodsName.setText(res.getItemName());
                remark.setText(res.getDetails());

                //Image
                itemTypeCode = res.getItemTypeCode();

                // A new fragment is built so the saved images appear; each full URL is also mapped
                // to its stored path so sub can reuse it.
                if (CollectionUtil.isNotEmpty(res.getImageList())) {
                    fragment = GoodsImageFragment.newInstance(null);

                    for (ImageAdvertBean ib : res.getImageList()) {
                        Uri uri = Uri.parse(ib.getImageUrlFull());
                        map.put(ib.getImageUrlFull(), ib.getImageUrl());
                        fragment.uriList.add(uri);
                    }
                    fragmentManager.beginTransaction().replace(R.id.fl_content, fragment).commitAllowingStateLoss();

                }

                //Spec

                if (CollectionUtil.isNotEmpty(res.getSpecList())) {

                    // Loaded specs become editable rows like those from OnClick_AddSpec, with the
                    // spec id kept in tv_id for the next submit.
                    specListView.setVisibility(View.VISIBLE);
                    addSpec.setVisibility(View.GONE);
                    for (Spec spec : res.getSpecList()) {

                        final View view = getLayoutInflater().inflate(R.layout.spec_view, null);
                        ImageView imageViewDel = (ImageView) view.findViewById(R.id.iv_delImage);

                        imageViewDel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                specListView.removeView(view);
                                if (specListView.getChildCount() == 0) {
                                    addSpec.setVisibility(View.VISIBLE);
                                }

                            }
                        });

                        EditText spceName = (EditText) view.findViewById(R.id.tv_Specs);
                        spceName.setText(spec.getSpecName());

                        EditText spcePrice = (EditText) view.findViewById(R.id.et_prices);
                        spcePrice.setText("" + spec.getDealPrice());

                        TextView textView = (TextView) view.findViewById(R.id.tv_id);
                        textView.setText("" + spec.getSpecId());

                        specListView.addView(view);

                    }

                } else {
                    // Without specs the single sale price and supplier name are shown; with specs
                    // those two fields are left as they were.
                    specListView.setVisibility(View.GONE);
                    addSpec.setVisibility(View.VISIBLE);
                    price.setText("" + res.getSalePrice());
                    supplier.setText(res.getSupplier());
                }

                //Label
                if (CollectionUtil.isNotEmpty(res.getTagList())) {
                    List<Labels> dataLine = res.getTagList();
                    String select[] = new String[dataLine.size()];
                    for (int i = 0; i < dataLine.size(); i++) {
                        select[i] = dataLine.get(i).getCode();
                    }

                }
                // Loaded tags become the current labels, so an unchanged form sends them again.
                if (CollectionUtil.isNotEmpty(res.getTagList())) {
                    lList = res.getTagList();
                    fragmentManager.beginTransaction().replace(R.id.fl_label_content, LabelsSelectFragment.newInstance(res.getTagList())).commitAllowingStateLoss();
                    selectedCount.setText(String.format("（已选择%s个）", String.valueOf(res.getTagList().size())));
                    linearLabels.setVisibility(View.VISIBLE);
                }

            }
        }

        @Override
        protected BaseRequest getRequest() {
            // Fetches details for the itemId taken from the intent.
            return new MaterialDetailRequest(itemId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

    }

    //新增或修改材料
    public class AddMaterialTask extends AsyncHttpTask<AddMaterialResponse> {

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        protected BaseRequest getRequest() {
            // A null or empty itemId means a new material ("A") with no id, as in initView. Any
            // other itemId is an update ("U") sent with that id.
            String edit = null;
            if (!StringUtil.isNotEmpty(itemId)) {
                edit = "A";
            } else {
                edit = "U";
            }
            String id = null;
            if (!StringUtil.isNotEmpty(itemId)) {
                id = null;
            } else {
                id = itemId;
            }

            // Built when the task sends, so it reads the form fields and the lists that sub filled
            // at that moment.
            AddMaterialRequest request = new AddMaterialRequest(edit, id,
                    goodsName.getText().toString(), itemTypeCode,
                    Utils.getPrice(price), supplier.getText().toString(), remark.getText().toString(),
                    imageList, specList, lList);

            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onNormal(AddMaterialResponse res) {
            OkFinish();
        }
    }

    public class UploadTask extends AsyncHttpTask<UpLoadImageResponse> {
        /**
         * Images to upload; with the list constructor this is the caller's list itself, not a
         * copy.
         */
        private List<Uri> uri;
        private int position;

        public UploadTask(List<Uri> uri) {
            this.uri = uri;
        }

        /**
         * Wraps one URI in a single-element list and records its position.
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
        public void onNormal(UpLoadImageResponse res) {

            // The placeholder tile is taken out so only real images are uploaded; because uri is
            // the fragment's list, the tile also leaves the fragment until the upload finishes.
            uri.remove(fragment.initUri);

            // The response carries the action, policy and signature for the image upload; one such
            // ImageUpLoad is given for all URIs in the list.
            ImageUpLoad load = new ImageUpLoad();
            load.setAction(res.getAction());
            load.setPolicy(res.getPolicy());
            load.setSignature(res.getSignature());

            // Runs on AsyncTaskCompat's parallel executor; onUploadFinish receives the uploaded
            // images' URLs and sizes.
            AsyncTaskCompat.executeParallel(new ImageUploadTask(activity, uri, Collections.singletonList(load), 960, 960) {

                @Override
                public void onUploadFinish(ImageInfo... infos) {
                    // Uploaded images are appended after any kept ones already in imageList; with
                    // no infos nothing is restored or sent.
                    if (infos.length > 0) {
                        for (ImageInfo ii : infos) {
                            ImageBean ib = new ImageBean(ii.imageUrl, ii.imageW, ii.imageH);
                            imageList.add(ib);
                        }
                        // The kept images and the add tile go back, so a retry after a failed
                        // save sees them again.
                        fragment.uriList.addAll(0, errorUri);
                        fragment.uriList.add(fragment.initUri);
                        new AddMaterialTask().send();
                    }
                }
            });
        }

        @Override
        public void onError(int retCode, String errorInfo) {
            super.onError(retCode, errorInfo);
            // If the credential request fails, the kept images go back ahead of the last entry and
            // the tile is reinserted when absent, so a retry starts from the same images.
            fragment.uriList.addAll(fragment.uriList.size() - 1, errorUri);
            if (!fragment.uriList.contains(fragment.initUri)) {
                fragment.uriList.add(fragment.uriList.size() - 1, fragment.initUri);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            // Requests upload credentials, passing the fixed type string "product".
            return new UpLoadImageRequest("product");
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
