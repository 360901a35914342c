/*
 * Shows one advert image in a fragment. newInstance packs an ImageAdvertBean into the arguments,
 * onCreate reads it back into mab, and onViewCreated loads its image into iv once the views are
 * bound.
 */
package com.talvonia.tryshopping.ui.manage.goods;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.ImageAdvertBean;
import com.talvonia.tryshopping.ui.base.BaseFragment;
import com.talvonia.tryshopping.util.ImageLoaderUtils;

public class GoodsDetailFragment extends BaseFragment {
    @Bind(R.id.iv_img)
    ImageView iv;
    private ImageAdvertBean mab;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    public static GoodsDetailFragment newInstance(ImageAdvertBean mab) {
        GoodsDetailFragment fragment = new GoodsDetailFragment();
        Bundle args = new Bundle();
        // Passing the bean through the arguments, not a field, lets it come back when the system
        // recreates the fragment.
        args.putParcelable("mab", mab);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.init_fragment_advert;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mab = bundle.getParcelable("mab");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mab stays null when there were no arguments or no bean in them; the image view then
        // keeps whatever the layout gives it.
        if (mab != null) {
            ImageLoaderUtils.loader(mab.getImageUrlFull(), iv);
        }
    }

}
