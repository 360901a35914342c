/*
 * Shows a grid of chosen photos backed by the static BookDoctorActivity.uriList, whose first entry
 * is a null placeholder drawn as the add tile. Tapping a tile records its position and opens a
 * bottom dialog offering the camera or the gallery. The result returns through onActivityResult,
 * which passes a Uri to updatePhoto. updatePhoto appends or replaces an entry, resizes the frame,
 * refreshes the grid and saves the list to preferences. mPosition is set on click and read in
 * updatePhoto, and imgUri is set when the dialog opens and read after the camera returns.
 */
package com.talvonia.tryshopping.ui.bookorder;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.JsonSyntaxException;
import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.UriBean;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.pub.ImageSelectActivity;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.PreferenceUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ImagesAddFragment extends ItemListFragment<UriBean, GridView> {

    public static ImagesAddFragment newInstance() {
        Bundle args = new Bundle();
        ImagesAddFragment fragment = new ImagesAddFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private final int PICTURE_REQ_CAMERA_CODE = 1002;//拍照request code
    private final int PICTURE_REQ_PIC_CODE = 1001;//调用相册的request code
    @Bind(R.id.fl_imgs)
    FrameLayout flImgs;
    private UriBean uriBean;
    private Uri imgUri;//相机 获取的uri
    /**
     * Index of the tapped tile. 0 means the add tile, so the next photo is appended; any other
     * value replaces the photo at that index.
     */
    private int mPosition;
    private Dialog dialog;
    private BookDoctorActivity bookDoctorActivity = new BookDoctorActivity();

    @Override
    protected int getContentView() {
        return R.layout.fragment_images_add;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list is rebuilt each time the view is created, so it always starts with only the
        // null add tile at index 0.
        BookDoctorActivity.uriList = new ArrayList<>();
        BookDoctorActivity.uriList.add(null);
        // Posting defers setData until the grid has been attached and laid out.
        getListView().post(() -> {
            setData(BookDoctorActivity.uriList);
        });
    }


    /**
     * 初始化 调用拍照 还是 调用图库
     */
    public void initUpImage() {
        // A new timestamp-named file in the external cache is chosen each time the dialog opens.
        // The camera writes its photo to this file, and the camera branch of onActivityResult
        // reads the same Uri.
        imgUri = Uri.fromFile(new File(getActivity().getExternalCacheDir(), System.currentTimeMillis() + ".jpg"));
        LinearLayout layout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.init_camera_select_dialog, null);
        LinearLayout dialogLayout = (LinearLayout) layout.findViewById(R.id.ll_dialog);
        // Stretches the dialog content to the full screen width so it spans the bottom of the
        // screen.
        dialogLayout.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtil.getScreenWidth(), LinearLayout.LayoutParams.WRAP_CONTENT));//dialog bar window
        TextView tv_cancel = (TextView) layout.findViewById(R.id.tv_cancel);//cancel
        tv_cancel.setOnClickListener(v -> dialog.dismiss());
        TextView tv_crema = (TextView) layout.findViewById(R.id.tv_crema);//crema
        tv_crema.setOnClickListener(v -> {
            showCremra();
            dialog.dismiss();
        });
        TextView tv_picture = (TextView) layout.findViewById(R.id.tv_picture);//picture
        tv_picture.setOnClickListener(v -> {
            //为了适配安卓6.0权限管理
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // In this branch the picker is not launched and the dialog stays open. Request
                // code 2 is not handled anywhere in this class.
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS}, 2);
            } else {
                // The argument 1 passed to createIntent is used as is. The chosen paths come back
                // under the "list" extra.
                startActivityForResult(ImageSelectActivity.createIntent(activity, 1), PICTURE_REQ_PIC_CODE);
                dialog.dismiss();
            }
        });
        dialog = new Dialog(activity, R.style.ShareDialog);
        dialog.setContentView(layout);
        dialog.show();//显示对话框
        Window window = dialog.getWindow();//得到对话框窗口
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Gravity is set after show() so that the window already exists and the dialog sits at the
        // bottom.
        wlp.gravity = Gravity.BOTTOM;//设置对话框显示在底部
        window.setAttributes(wlp);
        layout.setTag(dialog);
    }

    /**
     * 调用相机拍照
     */
    public void showCremra() {
        //为了适配安卓6.0权限管理
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // As with the gallery, nothing is launched when permission is missing, and request
            // code 1 is not handled here.
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 1);

        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // With EXTRA_OUTPUT set, the photo is written to imgUri, so the result intent's data
            // is not used.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
            startActivityForResult(intent, PICTURE_REQ_CAMERA_CODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity activity = this.activity;
        // Cancelled or failed results are ignored, so the list stays unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PICTURE_REQ_PIC_CODE://相册
                    try {
                        List<String> paths = data.getStringArrayListExtra("list");//相册路径
                        if (CollectionUtil.isNullOrEmpty(paths)) {
                            ToastUtil.showMessage("数据错误");
                            return;
                        }
                        // Only the first returned path is used, even if several come back.
                        Uri imageUri = Uri.fromFile(new File(paths.get(0)));
                        updatePhoto(imageUri);//更新图片
                    } catch (JsonSyntaxException e) {
                        Timber.e(e, "");
                        ToastUtil.showMessage("数据错误");
                    }
                    break;
                case PICTURE_REQ_CAMERA_CODE://相机
                    updatePhoto(imgUri);
                    break;
            }
        }
    }

    /**
     * 更新图片
     */
    private void updatePhoto(Uri uri) {
        uriBean = new UriBean(uri);
        uriBean.setUri(uri);
        // When a photo tile was tapped, the existing bean keeps its list slot and only its Uri
        // changes, so the list size stays the same.
        if (mPosition != 0) {
            BookDoctorActivity.uriList.get(mPosition).setUri(uri);
        } else {
            BookDoctorActivity.uriList.add(uriBean);
        }
        // Grows the frame by one 90dp row for every three tiles, rounding up. For example, a size
        // of 4 gives 4/3+1 = 2 rows (180dp), and a size of 6 gives exactly 2 rows.
        if (BookDoctorActivity.uriList.size() % 3 == 0) {
            flImgs.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(90) * (BookDoctorActivity.uriList.size() / 3)));
        } else {
            flImgs.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(90) * (BookDoctorActivity.uriList.size() / 3 + 1)));
        }
        getListView().post(() -> {
            setData(BookDoctorActivity.uriList);
        });
        // Persists the whole list, including the leading null, under the UriBean class name as the
        // key.
        PreferenceUtil.setList(UriBean.class.getName(), BookDoctorActivity.uriList);
    }

    @Override
    protected SingleTypeAdapter<UriBean> createAdapter(List<UriBean> items) {
        // The items argument is not passed to the adapter; data arrives later through setData.
        return new ImageAddAdapter(activity);
    }

    @Override
    public void onListItemClick(int position, UriBean item) {
        mPosition = position;
        // The limit of 11 is 10 photos plus the placeholder. The check applies only to the add
        // tile, so existing photos can still be replaced.
        if (position == 0 && BookDoctorActivity.uriList.size() >= 11) {
            ToastUtil.showMessage("最多上传10张图片");
            return;
        }
        initUpImage();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    class ImageAddAdapter extends SingleTypeAdapter<UriBean> {
        public ImageAddAdapter(Activity activity) {
            super(activity, R.layout.image_add_item);
            // The parent's height is read in a posted task because it is still 0 before layout.
            View parent = (View) getListView().getParent();
            parent.post(() -> {
                itemH = (int) ((parent.getHeight() - DisplayUtil.dip2px(4) * 3) * 0.25);
            });
        }

        private int itemH;


        @Override
        protected View initialize(View view) {
            View v = super.initialize(view);
            // Forces each cell to fill its grid slot so that the cell's size follows the grid
            // rather than the item layout.
            AbsListView.LayoutParams param = new AbsListView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            v.setLayoutParams(param);
            return v;
        }

        @Override
        protected void update(int position, final UriBean item) {
            // A null item is the add placeholder at index 0 and shows the add icon. Any other item
            // loads its Uri into the image view.
            if (item == null) {
                imageView(0).setImageResource(R.mipmap.tianjiatupian);
            } else {
                ImageLoaderUtils.loader(item.getUri(), imageView(0));
            }

        }

        @Override
        protected int[] getChildViewIds() {
            return new int[]{R.id.iv_img};
        }
    }
}
