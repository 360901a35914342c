/*
 * Keeps an ordered list of image URIs for a grid, with an "add" placeholder tile at the end:
 * insertImage adds new images just before it, and the long-click guard keeps it from being
 * deleted. Tapping the placeholder opens a bottom dialog with camera, gallery and, when a type
 * argument was given, goods-list sources, each started for a result. onActivityResult can route
 * camera and gallery images through a square crop before inserting them. Every change to uriList
 * is followed by setData and setHeight, so the grid's items and height follow the list.
 */
package com.talvonia.tryshopping.ui.manage.goods;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonSyntaxException;
import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.ImageBean;
import com.talvonia.tryshopping.entity.model.goods.GoodsBean;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.find.common.ImageDetailActivity;
import com.talvonia.tryshopping.ui.pub.ImageSelectActivity;
import com.talvonia.tryshopping.util.AlertDialogUtil;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.ImageUtil;
import com.soundcloud.android.crop.CropImageActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * 添加商品图片
 */
public class GoodsImageFragment extends ItemListFragment<Uri, GridView> {

    /**
     * Set to a cache-file URI in initUpImage, then replaced by a picked goods item's full image
     * URL just before that URL is inserted.
     */
    private Uri imgUri;
    /**
     * File the camera app writes to. initUpImage must set it before the capture starts, because
     * onActivityResult reads it to crop or insert.
     */
    private Uri cameraUri;
    /**
     * Crop destination. Request code 10 inserts this URI once cropping succeeds.
     */
    private Uri outUri;

    /**
     * Taken from the arguments; a non-null value makes the goods-pick row visible in the source
     * dialog.
     */
    private String type;


    /**
     * Source dialog, rebuilt on every initUpImage call; each option listener dismisses it through
     * this field.
     */
    private Dialog dialog;
    /**
     * Images in display order, with initUri as the last entry; this same list object is passed to
     * setData after every change.
     */
    public List<Uri> uriList = new ArrayList<>();

    /**
     * Filled only by goods picks. Keys are the full-URL strings, which equal the inserted Uri's
     * toString(), so delImage can find an entry with uriList.get(position).toString().
     */
    public Map<String, ImageBean> imageMap = new HashMap<>();
    // key是大图，ImageBean 是小图
    private final int PICTURE_REQ_CAMERA_CODE = 1000;
    private final int PICTURE_REQ_PIC_CODE = 1001;
    private final int PICTURE_REQ_PIC_GOODS = 1002;

    /**
     * android.resource URI of the add_img_bg mipmap, appended last in onViewCreated so the grid
     * ends with the add tile.
     */
    public Uri initUri;

    @Override
    protected int getContentView() {
        return R.layout.image_gridview;
    }

    /**
     * @param imgUri 封面图片
     */
    public static GoodsImageFragment newInstance(Uri imgUri) {
        // A null cover URI is allowed; onViewCreated then adds only the placeholder.
        Bundle args = new Bundle();
        args.putParcelable("uri", imgUri);
        GoodsImageFragment fragment = new GoodsImageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * @param imgUri 封面图片
     * @param type   类型
     */
    public static GoodsImageFragment newInstance(Uri imgUri, String type) {
        // Same as above, and also stores type, which enables the goods source in the picker
        // dialog.
        Bundle args = new Bundle();
        args.putParcelable("uri", imgUri);
        args.putString("type", type);
        GoodsImageFragment fragment = new GoodsImageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 加入传入的封面图
        Bundle arguments = getArguments();
        // The cover is added before the placeholder, so the list starts as [cover, add] or, with
        // no cover, just [add].
        if (arguments != null) {
            Uri uri = getArguments().getParcelable("uri");
            if (uri != null)
                uriList.add(uri);
            type = arguments.getString("type");
        }
        Resources r = getResources();
        initUri = Uri.parse("android.resource://" + r.getResourcePackageName(R.mipmap.add_img_bg)
                + "/" + r.getResourceTypeName(R.mipmap.add_img_bg)
                + "/" + r.getResourceEntryName(R.mipmap.add_img_bg));
        uriList.add(initUri);
        setData(uriList);
        setHeight();
    }

    @Override
    protected SingleTypeAdapter<Uri> createAdapter(List<Uri> items) {
        return new GoodsImageAdapter(activity);
    }

    @Override
    public void onListItemClick(int position, Uri item) {
        super.onListItemClick(position, item);
        // When uriList holds 7 entries, taps do nothing. Otherwise the last position (the
        // placeholder) opens the source dialog, and any other position opens the detail viewer.
        if (uriList.size() != 7) {
            if (uriList.size() - 1 == position) {
                initUpImage();
            } else {
                // 点击图片 跳到大图详情
                ArrayList<String> strList = ImageUtil.getUrlList(ImageUtil.getImageFullBean3(uriList));
                // Drops the last URL so the placeholder tile is not shown in the viewer; position
                // is passed unchanged as the start index.
                strList.remove(strList.size() - 1);
                // If only the placeholder produced a URL, the list is empty and no viewer is
                // opened.
                if (strList.size() != 0) {
                    activity.startActivity(ImageDetailActivity.createIntent(activity,
                            strList, position));
                }
            }
        }
    }

    @Override
    public void configListView(GridView absListView) {
        super.configListView(absListView);
    }

    @Override
    public boolean onListItemLongClick(int position, Uri item) {

        // Long-clicks on the placeholder are ignored. A long-click on a real image asks for
        // confirmation before delImage runs. Returning true consumes the event in every case.
        if (uriList.size() != 1) {//全部删掉了。。。 就不要删除了
            if (position != uriList.size() - 1) {
                AlertDialogUtil.show(activity, "确定删除吗？", (dialogInterface, which) -> delImage(position));
            }
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results fall through, leaving uriList unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {

                // Crop result, started by both crop prompts below; the cropped image was written
                // to outUri.
                case 10:
                    insertImage(outUri);
                    break;

                case PICTURE_REQ_CAMERA_CODE:
                    // The first listener crops the captured file at 1:1, capped at the screen
                    // width on each side, into outUri. The second inserts cameraUri as it is.
                    AlertDialogUtil.show(activity, "是否需要裁剪？", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(activity, CropImageActivity.class);
                            intent.putExtra("aspect_x", 1);
                            intent.putExtra("aspect_y", 1);
                            // 设置宽高即可
                            intent.putExtra("max_x", DisplayUtil.getScreenWidth());
                            intent.putExtra("max_y", DisplayUtil.getScreenWidth());
                            intent.setData(cameraUri);
                            intent.putExtra("output", outUri);
                            startActivityForResult(intent, 10);
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            insertImage(cameraUri);
                        }
                    });
                    break;

                case PICTURE_REQ_PIC_CODE:    // 相册
                    try {
                        // Only the first returned path is used.
                        List<String> paths = data.getStringArrayListExtra("list");
                        // A null or empty list shows a toast and returns, so nothing is inserted.
                        if (CollectionUtil.isNullOrEmpty(paths)) {
                            ToastUtil.showMessage("数据错误");
                            return;
                        }

                        // Final so the anonymous listeners can capture it; both the crop and the
                        // no-crop branch use this one URI.
                        final Uri imageUri = Uri.fromFile(new File(paths.get(0)));
                        AlertDialogUtil.show(activity, "是否需要裁剪？", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(activity, CropImageActivity.class);
                                intent.putExtra("aspect_x", 1);
                                intent.putExtra("aspect_y", 1);
                                // 设置宽高即可
                                intent.putExtra("max_x", DisplayUtil.getScreenWidth());
                                intent.putExtra("max_y", DisplayUtil.getScreenWidth());
                                intent.setData(imageUri);
                                intent.putExtra("output", outUri);
                                startActivityForResult(intent, 10);
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                insertImage(imageUri);
                            }
                        });

                    } catch (JsonSyntaxException e) {
                        Timber.e(e, "");
                        ToastUtil.showMessage("数据错误");
                    }
                    break;

                case PICTURE_REQ_PIC_GOODS:    // 商品
                    // A null item leaves the list untouched.
                    GoodsBean item = (GoodsBean) data.getSerializableExtra("item");
                    if (item != null) {
                        // Uri.parse keeps the string unchanged, so the imageMap key matches what
                        // delImage later reads back through toString().
                        imgUri = Uri.parse(item.getImageUrlFull());
                        insertImage(imgUri);
                        imageMap.put(item.getImageUrlFull(), new ImageBean(item.getImageUrl(), 0, 0));
                    }
                    break;

            }
        }
    }

    /**
     * Inserts before the last entry, e.g. [a, add] plus c gives [a, c, add]. On an empty list
     * nothing is inserted, but the grid is still refreshed.
     */
    public void insertImage(Uri uri) {
        if (uriList.size() > 0) {
            uriList.add(uriList.size() - 1, uri);
        }
        setData(uriList);
        setHeight();
    }

    /**
     * Removes the imageMap entry keyed by this URI's string, then the list entry; position must be
     * a real image, which the long-click guard ensures.
     */
    public void delImage(int positon) {
        if (CollectionUtil.isNotEmpty(imageMap))
            imageMap.remove(uriList.get(positon).toString());
        uriList.remove(positon);
        setData(uriList);
        setHeight();
    }

    /**
     * The count includes the placeholder. Up to 3 entries give getHd(30); more than 3 give
     * getHd(20) * 2, e.g. [a, add] gets getHd(30) and [a, b, c, add] gets twice getHd(20).
     */
    public void setHeight() {
        int height;
        if (uriList.size() <= 6) {
            if (uriList.size() <= 3) {
                height = DisplayUtil.getHd(30);
            } else
                height = DisplayUtil.getHd(20) * 2;
        } else height = DisplayUtil.getHd(20) * 2;
        getListView().setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
    }

    @SuppressWarnings("RedundantCast")
    public void initUpImage() {
        // Each call makes fresh file names in the external cache from the current time, so earlier
        // captures and crops are not overwritten. They are set before the dialog so
        // onActivityResult can read them.
        imgUri = Uri.fromFile(new File(activity.getExternalCacheDir(), System.currentTimeMillis() + "temp.jpg"));
        cameraUri = Uri.fromFile(new File(activity.getExternalCacheDir(), System.currentTimeMillis() + "tempCamera.jpg"));
        outUri = Uri.fromFile(new File(activity.getExternalCacheDir(), System.currentTimeMillis() + "tempOut.jpg"));
        LinearLayout layout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.init_camera_select_dialog, null);

        LinearLayout ll_dialog = (LinearLayout) layout.findViewById(R.id.ll_dialog);
        // Stretches the dialog content to the full screen width.
        ll_dialog.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.getScreenWidth(), LinearLayout.LayoutParams.WRAP_CONTENT));

        //取消拍照上传
        TextView tv_cancel = (TextView) layout.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //拍照 上传
        TextView tv_crema = (TextView) layout.findViewById(R.id.tv_crema);
        tv_crema.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera writes to cameraUri through EXTRA_OUTPUT, so the result intent's data
                // is never read.
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                startActivityForResult(intent, PICTURE_REQ_CAMERA_CODE);
                dialog.dismiss();
            }
        });
        //相册 上传
        TextView tv_picture = (TextView) layout.findViewById(R.id.tv_picture);
        tv_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(ImageSelectActivity.createIntent(activity, 1), PICTURE_REQ_PIC_CODE);
                dialog.dismiss();
            }
        });

        LinearLayout ll_number3 = (LinearLayout) layout.findViewById(R.id.ll_number3);
        // The goods source row appears only when a type argument was passed.
        if (type != null) ll_number3.setVisibility(View.VISIBLE);
        else ll_number3.setVisibility(View.GONE);
        TextView tv_goodsPic = (TextView) layout.findViewById(R.id.tv_goodsPic);
        tv_goodsPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Its result is handled under PICTURE_REQ_PIC_GOODS, which reads a GoodsBean from
                // the "item" extra.
                startActivityForResult(GoodsActivity.createIntent(activity, "buyneed"), PICTURE_REQ_PIC_GOODS);
                dialog.dismiss();
            }
        });


        // Assigned before show, so the option listeners, which read this field on click, already
        // see the current dialog.
        dialog = new Dialog(activity, R.style.ShareDialog);
        dialog.setContentView(layout);
        dialog.show();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Anchors the dialog window at the bottom of the screen.
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);
        layout.setTag(dialog);

    }


}
