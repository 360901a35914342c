/*
 * Shows one header slide: an image sized to the screen width and a title, both taken from the
 * arguments set by newInstance. onViewCreated sizes the image first, then reads the arguments,
 * then loads the image and sets the text.
 */
package com.talvonia.tryshopping.ui.find.consult;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.ui.base.BaseFragment;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.ImageLoaderUtils;

public class ConsultHeadFragment extends BaseFragment {


    @Bind(R.id.iv_image)
    ImageView image;

    @Bind(R.id.tv_title)
    TextView title;

    /**
     * The keys "imageUrl" and "titleStr" must match the keys read back in onViewCreated.
     */
    public static ConsultHeadFragment newInstance(String imageUrl, String titleStr) {
        Bundle args = new Bundle();
        args.putString("imageUrl", imageUrl);
        args.putString("titleStr", titleStr);
        ConsultHeadFragment fragment = new ConsultHeadFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.consult_headview;
    }


    private String imageUrl;
    private String titleStr;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The width is MATCH_PARENT. The height is screen width × 0.613092, truncated: a 1080 px wide
        // screen gives 662 px.
        image.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) (DisplayUtil.getScreenWidth() * 0.613092)));
        // Without arguments, both fields stay null and are still passed to the image loader and to
        // setText.
        if (getArguments() != null) {
            imageUrl = getArguments().getString("imageUrl");
            titleStr = getArguments().getString("titleStr");
        }
        ImageLoaderUtils.loader(imageUrl, image);
        title.setText(titleStr);
    }
}
