/*
 * Renders system messages with a read-state icon, title, content, date and a "more" link. Content
 * is capped at two lines unless the message id is in showMore, a set SysMsgFragment shares by
 * reference. The more link shows only when the capped text runs past two lines. It carries its row
 * position as a tag for the fragment's click listener.
 */
package com.talvonia.tryshopping.ui.msg;

import android.app.Activity;
import android.text.Layout;
import android.view.View;
import android.widget.TextView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.MessageBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.base.ViewUtils;
import com.talvonia.tryshopping.util.TimeFormat;

import java.util.Set;

public class SysMsgAdapter extends SingleTypeAdapter<MessageBean> {

    public SysMsgAdapter(Activity activity, View.OnClickListener listener, Set<String> showMore) {
        super(activity, R.layout.sys_msg_item_layout);
        this.listener = listener;
        this.showMore = showMore;
    }

    @Override
    protected int[] getChildViewIds() {
        return new int[]{
                R.id.iv_dot,
                R.id.tv_title,
                R.id.tv_content,
                R.id.tv_date,
                R.id.tv_more,
        };
    }

    private View.OnClickListener listener;
    private Set<String> showMore;

    @Override
    protected View initialize(View view) {
        View v = super.initialize(view);
        // The listener is attached once, when a row view is created. It tells rows apart by the
        // position tag set in update.
        view(4).setOnClickListener(listener);
        return v;
    }

    @Override
    protected void update(int position, MessageBean item) {
        // A read status of "Y", in any letter case, gets tishi_normal; anything else gets
        // tishi_hight.
        imageView(0).setImageResource("Y".equalsIgnoreCase(item.getReadStatus())
                ? R.mipmap.tishi_normal : R.mipmap.tishi_hight);
        setText(1, item.getMtitle());
        TextView tvContent = setText(2, item.getMcontent());
        boolean isShowMore = showMore.contains(item.getMid());
        if (isShowMore)
            tvContent.setMaxLines(Integer.MAX_VALUE);
        else tvContent.setMaxLines(2);
        setText(3, TimeFormat.fixTime(item.getReceiveTime(), TimeFormat.FORMAT_1));
        TextView tvMore = (TextView) view(4);
        if (isShowMore)
            ViewUtils.setGone(tvMore, true);
        else
            tvContent
                    .post(() -> ViewUtils.setGone(tvMore, !hasMore(tvContent)));

        tvMore.setTag(position);
    }

    private boolean hasMore(TextView tv) {
        Layout l = tv.getLayout();
        return l != null && l.getLineCount() > 2;
    }
}
