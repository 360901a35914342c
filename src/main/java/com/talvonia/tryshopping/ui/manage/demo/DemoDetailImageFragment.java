/*
 * Shows the image at one URL as a page of the pager. newInstance stores the URL under "url", and
 * onViewCreated loads it into the fragment's view.
 */
package com.talvonia.tryshopping.ui.manage.demo;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseFragment;
import com.talvonia.tryshopping.util.ImageLoaderUtils;

/**
 * One page of a sample's image pager.
 */
public class DemoDetailImageFragment extends BaseFragment {

    public static DemoDetailImageFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString("url", url);
        DemoDetailImageFragment fragment = new DemoDetailImageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.item_image;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The root view of R.layout.item_image is cast to ImageView, so the root of that layout
        // must be the image view itself.
        ImageLoaderUtils.loader(getArguments().getString("url"), (ImageView) view);
    }
}
