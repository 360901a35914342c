/*
 * Lets the user pick up to maxSelect images from three public storage folders. Each folder is a
 * tab in a ViewPager. PagerAdapter builds one ImageSelectFragment for each folder in directoryList
 * and gives it a localized tab title. The fragments report taps through the ImageSelect interface.
 * onImageSelect toggles a Uri in the shared images list, and isSelect lets the fragments show the
 * checked state. OK returns the file paths of the selection, and OK with nothing selected simply
 * closes the screen.
 */
package com.talvonia.tryshopping.ui.pub;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.Menu;

import butterknife.Bind;
import butterknife.OnClick;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.ui.base.BaseFragment;
import com.talvonia.tryshopping.widgets.SlidingTabLayout;
import com.talvonia.tryshopping.widgets.ViewPager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 多选图片
 */
public class ImageSelectActivity extends BaseActivity implements ImageSelect{
    @Bind({R.id.pager})
    ViewPager vp;
    @Bind({R.id.sliding_tabs})
    SlidingTabLayout tabs;

    /**
     * Filled in initView in tab order: Pictures, DCIM, Downloads. The pager's page count and
     * titles come from this list.
     */
    private List<String> directoryList;
    /**
     * The current selection, kept in the order it was picked. It holds no duplicates, because
     * onImageSelect removes a Uri that is already present instead of adding it again.
     */
    private List<Uri> images;
    private Uri captureImageUri;
    private int maxSelect;

    /**
     * The cap goes in the "maxSelect" extra. initView reads it with a default of 1, so an Intent
     * without it allows a single image.
     */
    public static Intent createIntent(Context context, int maxSelect) {
        return new Intent(context, ImageSelectActivity.class)
                .putExtra("maxSelect", maxSelect);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_activity_image_select;
    }

    @Override
    protected void initView() {
        images = new ArrayList<Uri>();

        directoryList = new ArrayList<String>();
        directoryList.add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath());
        directoryList.add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getPath());
        directoryList.add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath());

        maxSelect = getIntent().getIntExtra("maxSelect", 1);
        vp.setAdapter(new PagerAdapter());
        Resources r = getResources();
        tabs.setBackgroundColor(r.getColor(R.color.colorPrimary));
        tabs.setDividerColors(r.getColor(android.R.color.transparent));
        tabs.setSelectedIndicatorColors(r.getColor(android.R.color.white));
        tabs.setCustomTabView(R.layout.init_tab_item, android.R.id.text1);
        // setViewPager comes after the adapter is set and the tab styling is done, so the tabs are
        // built from the finished adapter.
        tabs.setViewPager(vp);
    }

    private class PagerAdapter extends FragmentPagerAdapter {

        public PagerAdapter() {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            // Each page is a new fragment that lists only images under its own folder, given by
            // position in directoryList.
            return ImageSelectFragment.newInstance(directoryList.get(position));
        }

        @Override
        public int getCount() {
            return directoryList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String path = Environment.getExternalStorageDirectory().getPath();
            // Removes the external storage root plus a separator to get the folder name. For
            // example, "<root>/Pictures" becomes "Pictures", which then maps to "图片". A path that
            // does not start with the root stays unchanged as the title.
            String titleTxt = directoryList.get(position).replace(path + File.separator, "");

            // The names are compared ignoring case, so "Download" from the Downloads folder
            // matches "DOWNLOAD". Any name not listed is shown as it is.
            if ("PHOTO".equalsIgnoreCase(titleTxt)) {
                titleTxt = "照片";
            } else if ("CAMERA".equalsIgnoreCase(titleTxt) || "DCIM".equalsIgnoreCase(titleTxt)) {
                titleTxt = "照相机";
            } else if ("PICTURES".equalsIgnoreCase(titleTxt)) {
                titleTxt = "图片";
            } else if ("DOWNLOAD".equalsIgnoreCase(titleTxt)) {
                titleTxt = "下载";
            }

            return titleTxt;
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @OnClick({R.id.tv_ok})
    public void OnClick_Selected() {
        // With nothing selected the activity just finishes, without going through OkFinish.
        if (images.isEmpty()) {
            finish();
        } else {
            // Each Uri becomes its path with getPath, in selection order. The result goes under
            // the "list" extra.
            ArrayList<String> paths = new ArrayList<String>();
            for (Uri uri : images) {
                paths.add(uri.getPath());
            }

            OkFinish(new Intent().putStringArrayListExtra("list", paths));
        }
    }

    @Override
    protected BaseFragment getToolBarCustomView() {
        return null;
    }

    @Override
    public void onImageSelect(Uri uri) {
        // Tapping a selected image removes it, whatever the cap.
        if (images.contains(uri)) {
            images.remove(uri);
        } else {
            // When the cap is reached, new picks are dropped without notice. For example, with
            // maxSelect 1, picking A and then B keeps only A until A is tapped again.
            if (images.size() < maxSelect) {
                images.add(uri);
            }
        }
    }

    @OnClick({R.id.iv_return})
    public void OnClick_Return() {
        activity.finish();
    }

    @Override
    public boolean isSelect(Uri uri) {
        return images.contains(uri);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result goes through onImageSelect with captureImageUri, so it follows the
        // same toggle and maxSelect rules as a tap.
        if (resultCode == RESULT_OK) {
            onImageSelect(captureImageUri);
        }
    }
}
