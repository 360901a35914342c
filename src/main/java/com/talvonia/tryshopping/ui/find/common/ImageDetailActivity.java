/*
 * Shows a full-screen pager of images, one page per URL passed in the intent, opened at a chosen
 * page. createIntent packs the URL list and the starting index into the intent. initView reads
 * them back, builds one ImageDetailFragment per URL, and gives that list to the adapter, whose
 * page count is the list size.
 */
package com.talvonia.tryshopping.ui.find.common;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.WindowManager;

import butterknife.Bind;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.widgets.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class ImageDetailActivity extends BaseActivity {

    @Bind(R.id.vPager)
    ViewPager viewPager;

    private int current;

    private List<Fragment> listView = new ArrayList<Fragment>();
    private List<String> uri = new ArrayList<String>();

    /**
     * The list is cast to ArrayList, so callers must pass an ArrayList or the cast throws
     * ClassCastException.
     */
    public static Intent createIntent(Context context, List<String> uri, int current) {
        return new Intent(context, ImageDetailActivity.class)
                .putStringArrayListExtra("list", (ArrayList<String>) uri)
                .putExtra("current", current);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_image_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_TRANSLUCENT_STATUS exists only from KitKat (API 19), so older versions keep the
        // normal status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void initView() {
        super.initView();

        uri = getIntent().getStringArrayListExtra("list");
        // With no index in the intent, the pager opens on the first page.
        current = getIntent().getIntExtra("current", 0);

        // An empty list adds no fragments and leaves the pager with zero pages.
        if (CollectionUtil.isNotEmpty(uri)) {
            for (String url : uri) {
                listView.add(ImageDetailFragment.newInstance(url));
            }
        }

        viewPager.setAdapter(new MainViewPagerAdapter());
        viewPager.setCurrentItem(current);
    }

    /**
     * FragmentPagerAdapter keeps the fragments it has shown in the fragment manager. getItem hands
     * back the prebuilt instances from listView instead of creating new ones.
     */
    public class MainViewPagerAdapter extends FragmentPagerAdapter {

        public MainViewPagerAdapter() {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            return listView.get(position);
        }

        @Override
        public int getCount() {
            return listView.size();
        }


    }

}
