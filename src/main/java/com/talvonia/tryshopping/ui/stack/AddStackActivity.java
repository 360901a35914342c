/*
 * Screen for creating a new bundled goods entry or editing an existing one, chosen by whether a
 * "cbId" extra is present. In edit mode initView sends DeTailTask, which fills the form and the
 * goods image fragment and then chains UniGoodsTask to fill the linked-items fragment. In add mode
 * both fragments are attached empty. Save validates the form and separates images the server
 * already knows from new ones. It uploads the new ones through UploadTask, then sends AddStackTask
 * or EditStackTask. These steps share imageList, map, errorUri and the fragments' URI lists.
 */
package com.talvonia.tryshopping.ui.stack;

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
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.ImageBean;
import com.talvonia.tryshopping.entity.model.ImageFullBean;
import com.talvonia.tryshopping.entity.model.UniIdsBean;
import com.talvonia.tryshopping.entity.model.goods.GoodsBean;
import com.talvonia.tryshopping.entity.model.managetype.ManageTypeBean;
import com.talvonia.tryshopping.entity.request.UpLoadImageRequest;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.stack.AddStackRequest;
import com.talvonia.tryshopping.entity.request.stack.EditStackRequest;
import com.talvonia.tryshopping.entity.request.stack.StackDetailRequest;
import com.talvonia.tryshopping.entity.request.stack.StackUniRequest;
import com.talvonia.tryshopping.entity.response.mine.UpLoadImageResponse;
import com.talvonia.tryshopping.entity.response.service.UniGoodsResponse;
import com.talvonia.tryshopping.entity.response.stack.AddStackResponse;
import com.talvonia.tryshopping.entity.response.stack.StackDetailResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.manage.demo.ImageFragment;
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 新增组合商品
 */
public class AddStackActivity extends BaseActivity {
    @Bind(R.id.tv_title)
    TextView titleStr;
    @Bind(R.id.tv_selectedType)
    TextView selectedType;
    @Bind(R.id.et_title)
    TextView title;
    @Bind(R.id.tv_remark)
    EditText remark;
    /**
     * URIs from the goods fragment that are already server images (keys of map); they are taken
     * out before upload and put back by UploadTask.onError.
     */
    private List<Uri> errorUri;

    /**
     * ImageBeans sent with the add or edit request; OnClick_Save rebuilds it and the upload
     * callback appends to it.
     */
    private List<ImageBean> imageList = new ArrayList<>();
    private String itemTypeCode; //类别代码

    /**
     * Goods image picker shown in fl_contents; ifragment below is the linked-items picker in
     * fl_content, whose imageStr list goes into the request.
     */
    private GoodsImageFragment fragment;
    private ImageFragment ifragment;
    private String cbId;
    /**
     * Maps an image's full URL to the short URL the server stored, filled by DeTailTask so save
     * can reuse existing images without uploading them again.
     */
    private Map<String, String> map = new LinkedHashMap<>();


    /**
     * A null or empty cbId opens the screen in add mode; any other value opens it in edit mode for
     * that id.
     */
    public static Intent createIntent(Context context, String cbId) {
        return new Intent(context, AddStackActivity.class)
                .putExtra("cbId", cbId);
    }

    @Override
    protected int getContentView() {
        return R.layout.stack_add;
    }

    @Override
    protected void initView() {
        super.initView();
        ifragment = ImageFragment.newInstance("true");
        fragment = GoodsImageFragment.newInstance(null);
        cbId = getIntent().getStringExtra("cbId");
        if (StringUtil.isNotEmpty(cbId)) {
            titleStr.setText("修改组合商品");
            // In edit mode the fragments are not attached here; DeTailTask and UniGoodsTask attach
            // them once their lists are filled from the server.
            new DeTailTask(cbId).send();
        } else {
            fragmentManager.beginTransaction().replace(R.id.fl_contents, fragment).commitAllowingStateLoss();
            fragmentManager.beginTransaction().replace(R.id.fl_content, ifragment).commitAllowingStateLoss();
        }

    }

    /**
     * Request code for the type picker, matched in onActivityResult.
     */
    private final int SELECT_SUBTYPE = 1001;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_SUBTYPE:
                    // The picker returns its selection as JSON under "list"; only the first entry
                    // is used, so a two-item result keeps the first type's code and name, and an
                    // empty or missing list leaves the previous choice.
                    List<ManageTypeBean> list = new Gson().fromJson(data.getStringExtra("list"),
                            new TypeToken<List<ManageTypeBean>>() {
                            }.getType());
                    if (CollectionUtil.isNotEmpty(list)) {
                        itemTypeCode = list.get(0).getTypeCode();
                        selectedType.setText(list.get(0).getTypeName());
                    }
                    break;
            }
        }
    }

    @OnClick(R.id.tv_save)
    public void OnClick_Save() {
        // Nothing below runs unless this check on the type label and title returns true.
        boolean isNotNull = Utils.VerifyNotEmptyAndShowToast(selectedType, title);
        if (isNotNull) {
            errorUri = new ArrayList<>();
            imageList = new ArrayList<>();
            // A URI whose string is a key in map came from DeTailTask, so its stored URL goes
            // straight into imageList and the URI is set aside in errorUri instead of being
            // uploaded.
            if (CollectionUtil.isNotEmpty(fragment.uriList)) {
                for (Uri u : fragment.uriList) {
                    if (map.containsKey(u.toString())) {
                        errorUri.add(u);
                        ImageBean ib = new ImageBean(map.get(u.toString()), 960, 960);
                        imageList.add(ib);
                    }
                }
            }
            // This removes the server images from the fragment's own list, the same list object
            // that UploadTask receives.
            fragment.uriList.removeAll(errorUri);
            // Upload runs only when two or more URIs remain; for example [a] or an empty list
            // skips it and the request carries only the server images gathered above.
            if (CollectionUtil.isNotEmpty(fragment.uriList) && fragment.uriList.size() != 1) {
                new UploadTask(fragment.uriList)
                        .send();

            } else {
                if (StringUtil.isNotEmpty(cbId)) {
                    new EditStackTask().send();
                } else {
                    new AddStackTask().send();
                }
            }
        }
    }

    @OnClick(R.id.iv_type)
    public void OnClick_TYPE() {
        // The current type code is passed as the preselection, or null when none has been chosen
        // yet.
        startActivityForResult(CommonManageTypeActivity.createIntent(activity, true,
                StringUtil.isNotEmpty(itemTypeCode) ? new String[]{itemTypeCode} : null),
                SELECT_SUBTYPE);
    }

    /**
     * 新增组合商品
     */
    public class AddStackTask extends AsyncHttpTask<AddStackResponse> {

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(AddStackResponse res) {
            super.onNormal(res);
            // A response arriving after the screen has started closing is ignored.
            if (isFinishing()) {
                return;
            }
            OkFinish();
        }

        @Override
        protected BaseRequest getRequest() {
            // imageList must already hold both reused and uploaded images before this request is
            // built; the 1 is a fixed argument.
            return new AddStackRequest(
                    itemTypeCode,
                    selectedType.getText().toString(),
                    title.getText().toString(),
                    remark.getText().toString(),
                    1,
                    imageList,
                    ifragment.imageStr
            );
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * 修改组合商品
     */
    public class EditStackTask extends AsyncHttpTask<AddStackResponse> {

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(AddStackResponse res) {
            super.onNormal(res);
            if (isFinishing()) {
                return;
            }
            OkFinish();
        }

        @Override
        protected BaseRequest getRequest() {
            // Same fields as AddStackTask, led by cbId to identify the entry being edited.
            return new EditStackRequest(
                    cbId,
                    itemTypeCode,
                    selectedType.getText().toString(),
                    title.getText().toString(),
                    remark.getText().toString(),
                    1,
                    imageList,
                    ifragment.imageStr
            );
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * 图片上传失败移除成功图片
     */
    public class UploadTask extends AsyncHttpTask<UpLoadImageResponse> {
        /**
         * When built from OnClick_Save this is the fragment's own uriList, so the remove in
         * onNormal also changes the fragment's list.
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


        /**
         * The response carries the upload credentials (action, policy, signature). These are set
         * on one ImageUpLoad and handed to ImageUploadTask along with every URI, at 960 by 960.
         */
        @Override
        public void onNormal(UpLoadImageResponse res) {
            uri.remove(fragment.initUri);
            ImageUpLoad load = new ImageUpLoad();
            load.setAction(res.getAction());
            load.setPolicy(res.getPolicy());
            load.setSignature(res.getSignature());
            // executeParallel lets this upload run alongside other AsyncTasks instead of waiting
            // in the serial queue.
            AsyncTaskCompat.executeParallel(new ImageUploadTask(activity, uri, Collections.singletonList(load), 960, 960) {

                @Override
                public void onUploadFinish(ImageInfo... infos) {
                    ImageUploadTask.ImageInfo info = infos[0];
                    // Each returned URL is appended after the server images added in OnClick_Save;
                    // only then is the add or edit request sent, chosen by cbId as in save.
                    for (int i = 0; i < infos.length; i++) {
                        ImageBean ib = new ImageBean(infos[i].imageUrl, 960, 960);
                        imageList.add(ib);
                    }
                    if (StringUtil.isNotEmpty(cbId)) {
                        new EditStackTask().send();
                    } else {
                        new AddStackTask().send();
                    }

                }

            }, new Void[0]);
        }

        @Override
        public void onError(int retCode, String errorInfo) {
            super.onError(retCode, errorInfo);
            // Runs when the credential request fails and puts the set-aside server URIs back
            // before the last element, so [n1, n2] with errorUri [s1] becomes [n1, s1, n2].
            fragment.uriList.addAll(fragment.uriList.size() - 1, errorUri);
            // fragment.initUri may have been removed from the shared list in onNormal, so it is
            // re-inserted before the last element when absent.
            if (!fragment.uriList.contains(fragment.initUri)) {
                fragment.uriList.add(fragment.uriList.size() - 1, fragment.initUri);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            // Asks for upload credentials for the "product" category.
            return new UpLoadImageRequest("product");
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    public class DeTailTask extends AsyncHttpTask<StackDetailResponse> {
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
        public void onNormal(StackDetailResponse res) {
            super.onNormal(res);
            if (isFinishing()) {
                return;
            }
            // Type, title and detail come from the response, and itemTypeCode is kept so a save
            // without re-picking sends the same type.
            setText(res.getTypeName(), selectedType);
            itemTypeCode = res.getTypeCode();
            setText(res.getTitle(), title);
            setText(res.getDetail(), remark);
            if (CollectionUtil.isNotEmpty(res.getImageList())) {
                // Each server image becomes a URI in the goods fragment and a map entry from full
                // URL to stored URL, which OnClick_Save later uses to skip re-uploading it.
                for (ImageFullBean ib : res.getImageList()) {
                    Uri uri = Uri.parse(ib.getImageUrlFull());
                    map.put(ib.getImageUrlFull(), ib.getImageUrl());
                    fragment.uriList.add(uri);
                }
            }
            fragmentManager.beginTransaction().replace(R.id.fl_contents, fragment).commitAllowingStateLoss();
            // The linked items load only after the details arrive, so fl_content stays empty until
            // this second response.
            new UniGoodsTask().send();
        }


        @Override
        protected BaseRequest getRequest() {
            return new StackDetailRequest(itemId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Loads the goods linked to cbId. For each one it adds a UniIdsBean with the item id to
     * ifragment.imageStr, which is sent as the request's last field, and adds its image URI to
     * ifragment.uriList. It then attaches ifragment.
     */
    private class UniGoodsTask extends AsyncHttpTask<UniGoodsResponse> {


        @Override
        public void onNormal(UniGoodsResponse res) {
            super.onNormal(res);
            if (CollectionUtil.isNotEmpty(res.getDataLine())) {
                for (GoodsBean gb : res.getDataLine()) {
                    UniIdsBean ib = new UniIdsBean(gb.getItemId());
                    ifragment.imageStr.add(ib);
                    Uri uri = Uri.parse(gb.getImageUrlFull());
                    ifragment.uriList.add(uri);
                }
            }
            fragmentManager.beginTransaction().replace(R.id.fl_content, ifragment).commitAllowingStateLoss();
        }


        @Override
        protected BaseRequest getRequest() {
            return new StackUniRequest(cbId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
