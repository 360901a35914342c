/*
 * Fills each item_consult row from a ConsultBean: the picture from the full image URL, the title,
 * and the comment count followed by a suffix.
 */
package com.talvonia.tryshopping.ui.find.consult;

import android.app.Activity;
import android.widget.ImageView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.ConsultBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.ImageLoaderUtils;

/**
 * One article row: picture, title and comment count.
 */
public class ConsultAdapter extends SingleTypeAdapter<ConsultBean> {

    public ConsultAdapter(Activity activity) {
        super(activity, R.layout.item_consult);
    }

    @Override
    protected int[] getChildViewIds() {
        return new int[]{R.id.iv_head, R.id.tv_title, R.id.tv_count};
    }

    @Override
    protected void update(int position, ConsultBean item) {
        ImageLoaderUtils.loader(item.getImageUrlFull(), (ImageView) view(0));
        setText(1, item.getTitle());
        // For a count of 12 the text is "12评论"; %s prints a null count as "null评论".
        setText(2, String.format("%s评论", item.getCommentCount()));
    }
}
