/*
 * Shows, in a grid, the image files found under one folder, and forwards taps to the host activity
 * through ImageSelect. The folder path comes from the arguments. Once the activity exists, an
 * AsyncTask on the parallel executor walks the folder tree in the background. It then passes the
 * result to setData on the UI thread. onAttach keeps the activity as imageSelect, and onDetach
 * clears it. The adapter and the click handler use it to toggle the selection and read it.
 */
package com.talvonia.tryshopping.ui.pub;

import android.app.Activity;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.os.AsyncTaskCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.GridView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择图片
 */
public class ImageSelectFragment extends ItemListFragment<Uri, GridView> {

    /**
     * Root folder to scan, read from the "path" argument in onCreate. If it is empty or null, no
     * scan runs and setData is never called.
     */
    private String path;
    private ImageSelect imageSelect;
    private List<Uri> list;

    public ImageSelectFragment() {
    }

    public static ImageSelectFragment newInstance(String folder) {
        ImageSelectFragment fragment = new ImageSelectFragment();
        Bundle args = new Bundle();
        args.putString("path", folder);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.init_fragment_image_select;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            path = getArguments().getString("path");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // executeParallel lets the scans of several tabs run at the same time instead of one after
        // another on a serial executor.
        AsyncTaskCompat.executeParallel(new ImageLoadTask());
    }

    @Override
    protected SingleTypeAdapter<Uri> createAdapter(List<Uri> items) {
        // The adapter gets imageSelect so each cell can ask the activity whether its Uri is
        // selected. This relies on onAttach having already set it.
        return new ImageSelectAdapter(activity, imageSelect);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof ImageSelect) {
            imageSelect = (ImageSelect) activity;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        imageSelect = null;
    }

    @Override
    public void onListItemClick(int position, Uri uri) {
        // Toggles the selection in the activity first, so the next isSelect call returns the new
        // state.
        imageSelect.onImageSelect(uri);

        GridView lv = getListView();
        // Finds the view tagged with this Uri. If it is a CompoundButton, its checked state is
        // synced with the activity's selection, and if no such view is found nothing changes.
        View view = lv.findViewWithTag(uri);
        if (view instanceof CompoundButton) {
            ((CompoundButton) view).setChecked(imageSelect.isSelect(uri));
        }
    }

    private class ImageLoadTask extends AsyncTask<Void, Uri, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            if (!TextUtils.isEmpty(path)) {
                list = findImage(new File(path));
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // list is set only when path is non-empty. The null check stops setData from getting
            // null for a fragment with no folder.
            if (list != null) {
                setData(list);
            }
        }

        @Override
        protected void onProgressUpdate(Uri... values) {
        }

        /**
         * 递归查询子文件
         */
        private List<Uri> findImage(File file) {
            List<Uri> imageList = new ArrayList<Uri>();

            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                for (File item : files) {
                    if (item.canRead()) {
                        if (item.isDirectory()) {
                            imageList.addAll(0, findImage(item));
                        } else if (item.isFile() && isImage(item)) {
                            imageList.add(0, Uri.fromFile(item));
                        }
                    }
                }
            }

            return imageList;
        }
    }

    /**
     * Only jpeg, jpg, gif, bmp and png pass, so "IMG.JPG" is accepted. A name ending in "." has an
     * empty extension and is rejected.
     */
    private boolean isImage(File file) {
        boolean isImage = false;
        String name = file.getName();


        int last_dot = name.lastIndexOf('.');
        // At least one character must come before the last dot. "a.png" passes, while ".png"
        // is rejected. The extension check ignores case.
        if (last_dot > 0) {
            String extension = name.substring(last_dot + 1);
            if ("jpeg".equalsIgnoreCase(extension)) {
                isImage = true;
            } else if ("jpg".equalsIgnoreCase(extension)) {
                isImage = true;
            } else if ("gif".equalsIgnoreCase(extension)) {
                isImage = true;
            } else if ("bmp".equalsIgnoreCase(extension)) {
                isImage = true;
            } else if ("png".equalsIgnoreCase(extension)) {
                isImage = true;
            }
        }

        return isImage;
    }
}
