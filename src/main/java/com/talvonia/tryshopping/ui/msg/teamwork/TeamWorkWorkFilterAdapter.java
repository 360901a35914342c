/*
 * Draws each work-order name in the filter list and shows a check image on the row whose name
 * matches the name passed in at construction. Each row uses gift_member_filter_item, with text at
 * index 0 and the image at index 1.
 */
package com.talvonia.tryshopping.ui.msg.teamwork;

import android.app.Activity;
import android.view.View;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.msg.WorkListFilterBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;

/**
 * TeamWorkWorkFilterAdapter
 *
 * 查询工单名称 适配器
 */
public class TeamWorkWorkFilterAdapter extends SingleTypeAdapter<WorkListFilterBean> {

    /**
     * This is the currently selected name, and it must be non-null, because update calls equals on
     * it.
     */
    private String workName;
    public TeamWorkWorkFilterAdapter(Activity activity, String workName) {
        super(activity, R.layout.gift_member_filter_item);
        this.workName = workName;
    }
    @Override
    protected int[] getChildViewIds() {
        // The array order gives the indexes: tv_itemName is 0 for setText and iv_xuanze is 1 for
        // imageView.
        return new int[]{
                R.id.tv_itemName,
                R.id.iv_xuanze,
        };
    }
    @Override
    protected void update(int position, WorkListFilterBean item) {
        setText(0, item.getWorkName());

        // Names must match exactly, as String.equals decides. With workName "A", a row named "A"
        // shows the check, and rows named "a" or "B" hide it with GONE, which also frees the
        // image's space.
        if(workName.equals(item.getWorkName())){
            imageView(1).setVisibility(View.VISIBLE);
        }else{
            imageView(1).setVisibility(View.GONE);
        }

    }

}
