/*
 * Shows one image loaded from a url. newInstance stores the url in the fragment's arguments
 * bundle, and onViewCreated reads it back and hands it, with the layout's iv_image view, to
 * ImageLoaderUtils.
 */
package com.talvonia.tryshopping.ui.stack;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseFragment;
import com.talvonia.tryshopping.util.ImageLoaderUtils;

/**
 * One picture page of a bundle's detail.
 */
public class ImageSubFragment extends BaseFragment {

    public static ImageSubFragment newInstance(String url) {
        Bundle args = new Bundle();
        // The url travels in the arguments so it is still there when the system recreates the
        // fragment through its no-argument constructor.
        args.putString("url", url);
        ImageSubFragment fragment = new ImageSubFragment();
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
        // Expects arguments set by newInstance, read back under the same "url" key.
        ImageLoaderUtils.loader(getArguments().getString("url"), (ImageView) view.findViewById(R.id.iv_image));
    }
}
