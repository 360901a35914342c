/*
 * Lets the user build a custom content page from a title, an intro, a cover image and a list of
 * promotion items, and keeps all of it in the shared TempData holders instead of the activity. The
 * text watchers write into TempData.bean_CustomContentPreview on each edit. Item texts are copied
 * from the visible list rows by saveItemData before any list change or preview. A picked photo
 * from the camera or the gallery is scaled, saved to the app temp directory and uploaded, and the
 * upload callback posts to mHandler, which stores the returned url on the cover or on the selected
 * item. The preview action needs a title and an uploaded cover, fetches the page header, footer
 * and url from the server, and then opens Activity_CustomContent_preview through mHandler message
 * 1.
 */
package com.talvonia.tryshopping.ui.custom_content;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.util.LoginManager;
import com.talvonia.tryshopping.util.sdk.OpenAPI;
import com.talvonia.tryshopping.util.sdk.android.base.BaseSDKActivity;
import com.talvonia.tryshopping.util.sdk.android.other.UPYUN_API;
import com.talvonia.tryshopping.util.sdk.data.TempData;
import com.talvonia.tryshopping.util.sdk.operation.Operations_API;
import com.talvonia.tryshopping.util.sdk.operation.entity.model.customcontent.Bean_CustomContent_promotion_content;
import com.talvonia.tryshopping.widgets.FixHeightListView;
import com.talvonia.tryshopping.widgets.MyTitleBar;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_CustomContent_Index extends BaseSDKActivity {
    private EditText et_title;
    private EditText et_shuoming;
    private ImageView iv_fengmian;
    /**
     * Index of the promotion item that a non-cover photo belongs to. This class only reads it,
     * both when the photo result arrives and when its upload result arrives, so it must be set
     * before a photo is picked with isFengmianPhoto false.
     */
    public int selectIndexOfList;
    private FixHeightListView list_promotion_content;
    private Adapter_ListView_CustomContent_Index_promotion_content adapter;
    private PopupWindow pop_getPhoto;
    /**
     * The two request codes let onActivityResult tell a camera result from a gallery result.
     */
    private final int RequestCode_camera = 9999;
    private final int RequestCode_photo = 9998;
    private Uri cameraUri;
    Gson g = new Gson();
    /**
     * Chooses where a picked photo goes: true means the cover, saved under the fixed name
     * promotion_feimian.jpg, and false means the item at selectIndexOfList. It is read again when
     * the upload finishes, so the value at that moment decides the target.
     */
    public boolean isFengmianPhoto = true;
    /**
     * Becomes true only after a cover upload result parses in mHandler, and a JSON parse failure
     * resets it to false. The preview action refuses to continue until it is true.
     */
    boolean isSetFengmianPhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_activity_custom_content_index);
        // initView also resets the shared TempData state through initList, so each new instance
        // starts an empty session.
        initView();
    }

    private void initView() {
        MyTitleBar titleBar = new MyTitleBar(this);
        titleBar.setActionbarCenter(false, true, -1, "自定义内容", -1);
        titleBar.setActionbarLeft(true, false, R.mipmap.fanhui, null, -1);
        titleBar.setActionbarRight(false, true, -1, "预览", -1);
        titleBar.setRightTextColor(Color.parseColor("#5A821A"));

        et_title = (EditText) findViewById(R.id.et_title);
        et_shuoming = (EditText) findViewById(R.id.et_shuoming);

        // Each edit stores the whole title in the shared bean. The bean is created in initList
        // further down, and the watchers only fire on user input, by which point it exists.
        et_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                TempData.bean_CustomContentPreview.title = s.toString();
            }
        });
        et_shuoming.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                TempData.bean_CustomContentPreview.intro = s.toString();
            }
        });
        iv_fengmian = (ImageView) findViewById(R.id.iv_fengmian);
        // The activity is the click listener for every view here, and onClick switches on the view
        // id.
        iv_fengmian.setOnClickListener(this);
        initCameraUri();
        initGetPhotoPopWindow();
        initList();
    }

    private void initCameraUri() {
        // Fixed camera temp file inside the app temp directory, which onDestroy empties.
        String pathDir = api.getAppTempFilePath();
        cameraUri = api.getUriFromFile(pathDir, "cameraTemp.jpg");
    }


    private void initGetPhotoPopWindow() {
        View menuView = api.getView(this, R.layout.d_pop_custom_content_get_photo_menu);

        menuView.findViewById(R.id.tv_camera).setOnClickListener(this);
        menuView.findViewById(R.id.tv_photo_file).setOnClickListener(this);
        menuView.findViewById(R.id.tv_cancel).setOnClickListener(this);

        // The three menu rows send their clicks back into onClick through tv_camera, tv_photo_file
        // and tv_cancel.
        pop_getPhoto = api.createPopupWindow(menuView, -1, -1, new ColorDrawable(Color.parseColor("#88000000")), true, true);
    }


    /**
     * Starts the session from empty: it clears the shared item list, replaces the preview bean and
     * seeds one blank item. At this point the adapter is still null, so saveItemData loops over an
     * empty list and the notify is skipped.
     */
    private void initList() {
        TempData.list_customcontent_promotion_content.clear();
        TempData.bean_CustomContentPreview = null;
        TempData.bean_CustomContentPreview = new Bean_CustomContentPreview();
        addBlankPromotionCentent();

        View bottomView = api.getView(this, R.layout.d_listview_customcontent_promotion_content_list_bottom);
        bottomView.findViewById(R.id.bottom_add_item).setOnClickListener(this);
        adapter = new Adapter_ListView_CustomContent_Index_promotion_content(this);
        list_promotion_content = (FixHeightListView) findViewById(R.id.list_promotion_content);
        list_promotion_content.setDividerHeight(0);
        // addFooterView comes before setAdapter, which ListView requires on platform versions
        // before API 19. The footer's bottom_add_item row appends a blank item.
        list_promotion_content.addFooterView(bottomView);
        list_promotion_content.setAdapter(adapter);
    }

    /**
     * Copies each row's typed text into the bean at the same position, treating child i as item i.
     * This assumes that every item has a laid-out child view at that index, ahead of the footer.
     * With an empty list the loop does nothing.
     */
    public void saveItemData() {
        int count = TempData.list_customcontent_promotion_content.size();
        for (int i = 0; i < count; i++) {
            View childView = list_promotion_content.getChildAt(i);
            EditText et_content = (EditText) childView.findViewById(R.id.et_content);
            String et_contentText = et_content.getText().toString();

            TempData.list_customcontent_promotion_content.get(i).content = et_contentText;
        }

    }

    /**
     * Saves the typed text first so the row rebuild triggered by the notify keeps the edits, then
     * appends an empty item. The adapter is null only during initList.
     */
    public void addBlankPromotionCentent() {
        saveItemData();
        TempData.list_customcontent_promotion_content.add(new Bean_CustomContent_promotion_content());
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Saves the row texts before removing, so later items keep their text when they shift up. For
     * example, with items 0, 1 and 2 and postion 1, item 2's text goes into its bean before it
     * becomes index 1. A position out of range throws IndexOutOfBoundsException from List.remove.
     */
    public void delPromotionCentent(int postion) {
        saveItemData();
        TempData.list_customcontent_promotion_content.remove(postion);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.actionbar_left_iv://标题栏左iv---返回
                finish();
                break;
            case R.id.actionbar_right_tv://标题栏右tv
                // The title is checked after trimming, so a title of only whitespace is rejected,
                // although the bean keeps the untrimmed text from the watcher.
                String titleStr = et_title.getText().toString().trim();
                if (TextUtils.isEmpty(titleStr)) {
                    toast("请输入标题.");
                    return;
                }
                if (!isSetFengmianPhoto) {
                    toast("请添加封面图片.");
                    return;
                }

                // Item texts have to be in the beans before setPreviewEntity sends the list to the
                // server.
                saveItemData();
                setPreviewEntity();
                break;
            case R.id.iv_fengmian:
                // A tap on the cover makes the next picked photo the cover.
                isFengmianPhoto = true;
                hideSoftKeyboard();
                showGetPhotoPopwindow();
                break;

            //getPhotoPopwindow
            case R.id.tv_camera:
                // The result comes back to onActivityResult under RequestCode_camera, and the menu
                // is dismissed right after the launch.
                api.openCamera(this, null, RequestCode_camera);
                hideGetPhotoPopwindow();
                break;
            case R.id.tv_photo_file:
                api.openPhotoFile(this, RequestCode_photo);
                hideGetPhotoPopwindow();
                break;
            case R.id.tv_cancel:
                hideGetPhotoPopwindow();
                break;

            case R.id.bottom_add_item:
                addBlankPromotionCentent();
                break;
        }
    }

    /**
     * On ResultInt 0 the header, footer and html url go into the shared bean together with the
     * author and the current time. optInt returns 0 when the key is missing, so a response without
     * ResultInt also takes this path. Nonzero results and failures change nothing.
     */
    private void setPreviewEntity() {
        api.getPreviewEntityData(TempData.list_customcontent_promotion_content, new OpenAPI.HttpListener() {
            @Override
            public void notifyHttpResponse(Object response) {
                JSONObject result = (JSONObject) response;
                int ResultInt = result.optInt("ResultInt");
                if (ResultInt == 0) {
                    String footer = result.optString("footer");
                    String htmlUrl = result.optString("htmlUrl");
                    String header = result.optString("header");

                    TempData.bean_CustomContentPreview.afterCode = footer;
                    TempData.bean_CustomContentPreview.preCode = header;
                    TempData.bean_CustomContentPreview.htmlUrl = htmlUrl;
                    TempData.bean_CustomContentPreview.author = LoginManager.getUserName();
                    TempData.bean_CustomContentPreview.date = api.getTime();

                    result.optJSONArray("items");

                    // The screen switch is posted to mHandler, which was created with the activity
                    // on the main thread, so it runs on that thread's looper.
                    mHandler.sendEmptyMessage(1);
                }
            }

            @Override
            public void failHttpResponse(int HttpResultCode, String error_Data) {

            }
        });
    }

    public void hideSoftKeyboard() {
        api.hideSoftKeyboard(this);
    }

    public void showGetPhotoPopwindow() {
        // The popup is centered over the root view of the window content.
        pop_getPhoto.showAtLocation(getWindow().getDecorView().findViewById(android.R.id.content).getRootView(), Gravity.CENTER, 0, 0);
    }

    private void hideGetPhotoPopwindow() {
        pop_getPhoto.dismiss();
    }

    /**
     * Every message first hides the loading indicator. Message 1 opens the preview, message 0
     * carries the upload result as a JSON string, and other values, such as 2 on a failed upload,
     * do nothing more.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            hideLoad();
            switch (msg.what) {
                case 1:
                    api.startActivitySerializable(Activity_CustomContent_Index.this, Activity_CustomContent_preview.class, false);
                    break;
                case 0:
                    String result = (String) msg.obj;
                    try {
                        JSONObject json = new JSONObject(result);
                        // The cover keeps only the returned url, while an item keeps both the url
                        // and TempData.UpYun_url with the url appended as imageUrlFull. For
                        // example, a base B and a url P give B+P.
                        String fengmianPhotoImageUrl = json.optString("url");
                        String urlUpyun = TempData.UpYun_url;
                        if (isFengmianPhoto) {
                            TempData.bean_CustomContentPreview.imageUrl = fengmianPhotoImageUrl;
                            isSetFengmianPhoto = true;
                        } else {
                            TempData.bean_CustomContentPreview.items.get(selectIndexOfList).imageUrl = fengmianPhotoImageUrl;
                            TempData.bean_CustomContentPreview.items.get(selectIndexOfList).imageUrlFull = urlUpyun + fengmianPhotoImageUrl;
                        }
                    } catch (JSONException e) {
                        isSetFengmianPhoto = false;
                        e.printStackTrace();
                    }
                    break;
            }
        }
    };

    /**
     * Only RESULT_OK is handled, so a cancelled camera or gallery leaves every field unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RequestCode_camera) {
                cameraResponse(data);
            } else if (requestCode == RequestCode_photo) {
                selectPhotoFileResponse(data);
            }
        }
    }

    /**
     * The cover is written under a fixed name because the preview screen reads that same file to
     * build the share thumbnail. Each item image gets a UUID name, so several items never
     * overwrite one another.
     */
    private void selectPhotoFileResponse(Intent data) {
        String pathDir = api.getAppTempFilePath();
        if (isFengmianPhoto) {
            //封面图片
            String truePhotoName = "promotion_feimian.jpg";
            Uri originalUri = data.getData();
            ContentResolver cr = this.getContentResolver();
            try {
                InputStream in = cr.openInputStream(originalUri);
                Bitmap selectPhotoBitmap = BitmapFactory.decodeStream(in);
                in.close();
                // The bitmap returned by saveBitmap is the one that gets displayed, not the
                // decoded original.
                selectPhotoBitmap = api.saveBitmap(selectPhotoBitmap, pathDir, truePhotoName, 120, 120);
                iv_fengmian.setImageBitmap(selectPhotoBitmap);
                File imgFile = new File(pathDir, truePhotoName);

                uploadPhotoUpYun(imgFile, isFengmianPhoto, 0);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            //自定义内容图片
            Uri originalUri = data.getData();
            ContentResolver cr = this.getContentResolver();
            try {
                InputStream in = cr.openInputStream(originalUri);
                Bitmap selectPhotoBitmap = BitmapFactory.decodeStream(in);
                in.close();
                String truePhotoName = api.getAndroid_UUID() + ".jpg";
                selectPhotoBitmap = api.saveBitmap(selectPhotoBitmap, pathDir, truePhotoName, 300, 300);

                // The path is built by plain concatenation, the same way the preview screen builds
                // the cover path. The File below joins its parts with a separator itself.
                String localPhotoUrl = pathDir + truePhotoName;
                api.getBitmapCache().put(localPhotoUrl, selectPhotoBitmap);
                // The same local path is used as the bitmap cache key and as the item's
                // local_photo_url, and the list is refreshed after it is set.
                TempData.list_customcontent_promotion_content.get(selectIndexOfList).local_photo_url = localPhotoUrl;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

                File imgFile = new File(pathDir, truePhotoName);

                uploadPhotoUpYun(imgFile, isFengmianPhoto, 0);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * Follows the same flow as the gallery path, but the picture is the small bitmap in the result
     * intent's "data" extra and not a file written to cameraUri.
     */
    private void cameraResponse(Intent data) {
        String pathDir = api.getAppTempFilePath();
        if (isFengmianPhoto) {
            //封面图片
            String truePhotoName = "promotion_feimian.jpg";
            Bitmap user_photo_bitmap = (Bitmap) data.getExtras().get("data");
            user_photo_bitmap = api.saveBitmap(user_photo_bitmap, pathDir, truePhotoName, 120, 120);
            iv_fengmian.setImageBitmap(user_photo_bitmap);
            File imgFile = new File(pathDir, truePhotoName);

            uploadPhotoUpYun(imgFile, isFengmianPhoto, 0);

        } else {
            //自定义内容图片
            Bitmap select_photo_bitmap = (Bitmap) data.getExtras().get("data");
            String truePhotoName = api.getAndroid_UUID() + ".jpg";
            select_photo_bitmap = api.saveBitmap(select_photo_bitmap, pathDir, truePhotoName, 300, 300);

            String localPhotoUrl = pathDir + truePhotoName;
            api.getBitmapCache().put(localPhotoUrl, select_photo_bitmap);
            TempData.list_customcontent_promotion_content.get(selectIndexOfList).local_photo_url = localPhotoUrl;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

            File imgFile = new File(pathDir, truePhotoName);

            uploadPhotoUpYun(imgFile, isFengmianPhoto, 0);

        }
    }

    /**
     * The loading indicator shown here is hidden by mHandler. On a failed upload the result is
     * logged and the indicator is hidden.
     */
    private void uploadPhotoUpYun(File imgFile, boolean isFengmianPhoto, int selectIndexOfList) {
        showLoad();
        // The HTTP code and progress callbacks are empty, so only uploadComplete_UPYUN moves the
        // flow forward. It forwards the raw result string, and mHandler parses it.
        api.customContent_photo_upload_to_UPYUN(imgFile, new Operations_API.HttpCodeListener() {
            @Override
            public void notifyHttpResponseCode(int HttpResultCode) {
            }
        }, new UPYUN_API.MyUPYUNListener() {
            @Override
            public void uploadProgress_UPYUN(long bytes_sent, long bytes_total) {

            }

            @Override
            public void uploadComplete_UPYUN(boolean isComplete_successfully, String result) {
                Log.d("HYLTAG", "upload photo result=" + result);
                if (isComplete_successfully) {//上传成功
                    // The result string becomes msg.obj, which handler case 0 casts back to
                    // String.
                    mHandler.obtainMessage(0, result).sendToTarget();
                } else {
                    Log.d("HYLTAG", "failed to upload photo=" + result);
                    mHandler.sendEmptyMessage(2);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The preview screen reads both this bean and the cover file in the temp directory, so
        // neither is available once this activity is destroyed.
        TempData.list_customcontent_promotion_content.clear();
        TempData.bean_CustomContentPreview = null;
        api.deleteFilesInDirectory(api.getAppTempFilePath());
    }
}
