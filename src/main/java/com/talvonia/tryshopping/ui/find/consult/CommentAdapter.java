/*
 * Fills each item_comment row from a ConsultCommentBean: the avatar goes through the avatar
 * loader, and the author name, creation date and content are written as plain text.
 */
package com.talvonia.tryshopping.ui.find.consult;

import android.app.Activity;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.ConsultCommentBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.ImageLoaderUtils;

/**
 * One comment row: avatar, author, time and text. Shared by the news, business, training and
 * merchant comment lists.
 */
public class CommentAdapter extends SingleTypeAdapter<ConsultCommentBean> {

    public CommentAdapter(Activity activity) {
        super(activity, R.layout.item_comment);
    }

    @Override
    protected int[] getChildViewIds() {
        // Four ids, which update addresses as indexes 0 to 3.
        return new int[]{R.id.iv_headImg, R.id.tv_name, R.id.tv_time, R.id.tv_content};
    }

    @Override
    protected void update(int position, ConsultCommentBean item) {
        ImageLoaderUtils.loaderAvatar(item.getHeadImage(), imageView(0));
        setText(1, item.getCreateName());
        // The date string is shown exactly as the bean holds it; nothing here formats it.
        setText(2, item.getCreateDate());
        setText(3, item.getContent());
    }
}
