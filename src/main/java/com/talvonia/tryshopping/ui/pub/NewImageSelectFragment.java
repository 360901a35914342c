/*
 * Shows, in a grid, every image the MediaStore lists on external storage, and forwards taps to the
 * host activity through ImageSelect. It asks the content provider instead of scanning a folder. It
 * needs no arguments, and the grid, attach/detach and click handling follow the same steps as the
 * folder-based picker. The query runs in an AsyncTask on the parallel executor, and the result
 * goes to setData on the UI thread. Each file path becomes a file Uri, so the activity's getPath
 * on selected Uris returns filesystem paths.
 */
package com.talvonia.tryshopping.ui.pub;

import android.app.Activity;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.os.AsyncTaskCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.GridView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.Closeables;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择
 */

public class NewImageSelectFragment extends ItemListFragment<Uri, GridView> {

    private ImageSelect imageSelect;
    private List<Uri> list;

    public NewImageSelectFragment() {
    }

    public static NewImageSelectFragment newInstance() {
        return new NewImageSelectFragment();
    }

    @Override
    protected int getContentView() {
        return R.layout.init_fragment_image_select;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts the background load once the activity exists. getAllImage needs activity for its
        // ContentResolver.
        AsyncTaskCompat.executeParallel(new NewImageSelectFragment.ImageLoadTask());
    }

    @Override
    protected SingleTypeAdapter<Uri> createAdapter(List<Uri> items) {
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
        // imageSelect comes from onAttach. Toggling first means isSelect below reports the updated
        // state.
        imageSelect.onImageSelect(uri);

        GridView lv = getListView();
        View view = lv.findViewWithTag(uri);
        if (view instanceof CompoundButton) {
            ((CompoundButton) view).setChecked(imageSelect.isSelect(uri));
        }
    }

    private class ImageLoadTask extends AsyncTask<Void, Uri, Void> {

        @Override
        protected Void doInBackground(Void... voids) {

                list = getAllImage();


            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            if (list != null) {
                setData(list);
            }
        }
    }

    //获取全部图片
    private List<Uri> getAllImage() {
        List<Uri> imageList = new ArrayList<>();
        ContentResolver resolver = activity.getContentResolver();
        // Asks only for the DATA column, which holds each image's file path. Selection and sort
        // order are null, so rows come in the provider's default order.
        Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        // Reads from the last row back to the first, so the list is the reverse of the provider's
        // order. If the cursor is null or empty, the list stays empty.
        if (cursor != null && cursor.moveToLast()) {
            do {
                File file = new File(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA)));
                imageList.add(Uri.fromFile(file));
            } while (cursor.moveToPrevious());
        }
        Closeables.closeQuietly(cursor);
        return imageList;
    }
}
