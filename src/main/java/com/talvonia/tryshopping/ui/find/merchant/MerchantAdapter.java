/*
 * Fills each item_merchant row from a MerchantBean. It hides the picture when the post has none
 * and wires the praise count view to the listener the host passes in.
 */
package com.talvonia.tryshopping.ui.find.merchant;

import android.app.Activity;
import android.view.View;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.MerchantBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.ImageLoaderUtils;

/**
 * One merchant-circle post: author, text, first picture, place, date and the praise and comment
 * counts. The praise view carries the post id as its tag for the given listener.
 */
public class MerchantAdapter extends SingleTypeAdapter<MerchantBean> {
    /**
     * One listener serves every row; it can tell rows apart only through the tag on the clicked
     * view.
     */
    private View.OnClickListener listener;

    public MerchantAdapter(Activity activity, View.OnClickListener listener) {
        super(activity, R.layout.item_merchant);
        this.listener = listener;
    }

    @Override
    protected int[] getChildViewIds() {
        return new int[]{R.id.iv_headImg, R.id.tv_name, R.id.tv_content, R.id.iv_image,
                R.id.tv_address, R.id.tv_time, R.id.tv_zan, R.id.tv_count};
    }

    @Override
    protected void update(int position, MerchantBean item) {
        ImageLoaderUtils.loaderAvatar(item.getHeadImage(), imageView(0));
        setText(1, item.getCreateName());
        setText(2, item.getMcontent());
        // A null or empty image list hides the picture and skips loading. Otherwise only the first
        // image is loaded.
        boolean noImage = CollectionUtil.isNullOrEmpty(item.getImages());
        setGone(3, noImage);
        if (!noImage)
            ImageLoaderUtils.loader(item.getImages().get(0).getImageUrlFull(), imageView(3));
        setText(4, item.getAddress());
        setText(5, item.getCreateDate());
        setText(6, item.getPraiseCount());
        // The tag and the listener are set on every update, so a reused row carries the fid of the
        // post it now shows, not that of the previous one.
        view(6).setTag(item.getFid());
        view(6).setOnClickListener(listener);
        setText(7, item.getCommentCount());
    }
}
