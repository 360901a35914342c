/*
 * Shows one image, loaded from the URL that newInstance stores in the fragment arguments.
 */
package com.talvonia.tryshopping.ui.find.common;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseFragment;
import com.talvonia.tryshopping.util.ImageLoaderUtils;

/**
 * One page of the full-screen image viewer. A tap on the picture closes the viewer.
 */
public class ImageDetailFragment extends BaseFragment {

    /**
     * Keeping the URL in the arguments rather than in a field lets the fragment read it again
     * after the system recreates it.
     */
    public static ImageDetailFragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString("url", url);
        ImageDetailFragment fragment = new ImageDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_image_detail;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView image = (ImageView) view.findViewById(R.id.iv_image);
        ImageLoaderUtils.loader(getArguments().getString("url"), image);
        // finish ends the whole hosting activity, not just this page, so one tap leaves the
        // viewer.
        image.setOnClickListener(v -> activity.finish());
    }
}
