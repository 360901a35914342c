/*
 * Renders one task row per TaskBean: update picks a badge color and icon from the task type
 * string, fills in the type name, creation date and intro text, then recolors the row grey when
 * the status is "Y". The status step runs after the type step, so for a read task the grey badge
 * color replaces the type color. Colors are looked up through the Context kept at construction.
 */
package com.talvonia.tryshopping.ui.msg;

import android.content.Context;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.TaskBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;

/**
 * Every item uses the same row layout, task_item_layout.
 */
public class TaskAdapter extends SingleTypeAdapter<TaskBean> {

    /**
     * Used only to resolve color resources in update; it is the same context handed to the
     * superclass constructor.
     */
    private Context context;

    public TaskAdapter(Context ctx) {
        super(ctx, R.layout.task_item_layout);
        this.context = ctx;
    }

    @Override
    protected int[] getChildViewIds() {
        // update refers to these views by their position here: 0 badge, 1 icon, 2 type name, 3
        // date, 4 intro; ll_task at position 5 is not used in update.
        return new int[]{
                R.id.img_color,
                R.id.img_src,
                R.id.tv_taskType,
                R.id.tv_createDate,
                R.id.tv_taskIntro,
                R.id.ll_task,

        };
    }

    /**
     * getTaskType and getStatus must not return null, because equals is called on them directly
     * and a null would throw NullPointerException.
     */
    @Override
    protected void update(int position, TaskBean item) {
        //根据任务类型设置背景色和图片
        if (item.getTaskType().equals("DOrder_NA")) { //零售单
            // A type that matches none of these branches sets neither the badge color nor the icon
            // in this call.
            roundImageView(0).setBackgroundColor(context.getResources().getColor(R.color.scan_shouyin));
            imageView(1).setImageResource(R.mipmap.menu_xiaoshoudingdan);
        } else if (item.getTaskType().equals("DOrder_ND")) { //配送单
            roundImageView(0).setBackgroundColor(context.getResources().getColor(R.color.scan_order));
            imageView(1).setImageResource(R.mipmap.menu_wuliupeisong);
        } else if (item.getTaskType().equals("DBookingOrder_NA")) { //预约单
            roundImageView(0).setBackgroundColor(context.getResources().getColor(R.color.scan_cunhuo));
            imageView(1).setImageResource(R.mipmap.yuyuedan);
        } else if (item.getTaskType().equals("DNeedOrder_Results")) { //要货单确认到货
            roundImageView(0).setBackgroundColor(context.getResources().getColor(R.color.primary_color));
            imageView(1).setImageResource(R.mipmap.menu_yaohuoguanli);
        } else if (item.getTaskType().equals("DAllotOrder_NA") || item.getTaskType().equals("DAllotOrder_Results") || item.getTaskType().equals("DAllotOrder_YO")) { //调拨单
            roundImageView(0).setBackgroundColor(context.getResources().getColor(R.color.scan_outstorage));
            imageView(1).setImageResource(R.mipmap.diaobodan);
        } else if (item.getTaskType().equals("DGoodsInOrder_YO")) { //进货单
            roundImageView(0).setBackgroundColor(context.getResources().getColor(R.color.scan_need));
            imageView(1).setImageResource(R.mipmap.jinhuodan);
        } else if (item.getTaskType().equals("DCheckVouch_NP")) { //盘点单
            roundImageView(0).setBackgroundColor(context.getResources().getColor(R.color.scan_diaobo));
            imageView(1).setImageResource(R.mipmap.menu_pandian);
        }
        setText(2, item.getTaskTypeName());
        setText(3, item.getCreateDate());
        setText(4, item.getTaskIntro());


        //设置未读未处理状态
        if (item.getStatus().equals("Y")) {
            // Overrides the badge color set above, so every read task gets the same grey whatever
            // its type.
            roundImageView(0).setBackgroundColor(context.getResources().getColor(R.color.text_CCC));
            setTextColor(2, context.getResources().getColor(R.color.text_CCC));
            setTextColor(3, context.getResources().getColor(R.color.text_CCC));
            setTextColor(4, context.getResources().getColor(R.color.text_CCC));
        } else {
            // Any status other than exactly "Y", including lowercase "y", takes this branch and
            // gets the darker text colors.
            setTextColor(2, context.getResources().getColor(R.color.text_333));
            setTextColor(3, context.getResources().getColor(R.color.text_9));
            setTextColor(4, context.getResources().getColor(R.color.text_6));
        }


    }


}
