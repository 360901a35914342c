/*
 * Draws one staff row in the picker list: head image, name, user type, a marker tag and a check
 * image. The check image follows the isChoose map, keyed by row position. The fragment owns that
 * map and updates it on loads and taps, and the adapter holds the same map object, so those
 * changes show on the next redraw.
 */
package com.talvonia.tryshopping.ui.msg.teamwork;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.msg.SelectStaffItemBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;

import hyl.xsdk.sdk.api.android.utils.GlideUtils;

import java.util.Map;

public class SelectTaskStaffAdapter extends SingleTypeAdapter<SelectStaffItemBean> {

    private Context context;

    public Map<Integer, Boolean> isChoose;

    public SelectTaskStaffAdapter(Activity activity, Map<Integer, Boolean> isChoose) {
        super(activity, R.layout.select_task_staff_item);
        context = activity;
        this.isChoose = isChoose;
    }

    @Override
    protected int[] getChildViewIds() {
        // The order matters: update reads these views by index, so index 0 is the head image, 3
        // the marker tag and 4 the check image.
        return new int[]{
                R.id.img_head,
                R.id.tv_staffName,
                R.id.tv_userTypeName,
                R.id.tv_isme,
                R.id.img_choose
        };
    }

    @Override
    protected void update(int position, SelectStaffItemBean item) {
        GlideUtils.loadImage(context, item.getHeadImage(), imageView(0), R.mipmap.touxiang, R.mipmap.touxiang);
        textView(1).setText(item.getStaffName());
        textView(2).setText(item.getUserTypeName());
        if ("我".equals(item.getRemark())) {
            textView(3).setVisibility(View.VISIBLE);
        } else {
            textView(3).setVisibility(View.GONE);
        }

        // The lookup is by position, so the map must already hold an entry for every row before
        // that row is drawn.
        if (isChoose.get(position)) {
            imageView(4).setImageResource(R.mipmap.xuanze01);
        } else {
            imageView(4).setImageResource(R.mipmap.weixuanze01);
        }
    }
}
