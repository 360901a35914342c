/*
 * Renders one reminder row with a time text, a reminded marker and a delete icon, and forwards
 * taps on the time or the icon to a ControlClick supplied by the owner. Rows already reminded are
 * shown greyed and disabled, while other rows stay editable.
 */
package com.talvonia.tryshopping.ui.msg.teamwork;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.msg.TaskRemindIndexBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.StringUtil;

public class TaskRemindIndexAdapter extends SingleTypeAdapter<TaskRemindIndexBean>{

    private Activity activity;
    private ControlClick controlClick;

    public TaskRemindIndexAdapter(Activity activity, ControlClick controlClick) {
        super(activity, R.layout.task_remind_index_item);
        this.activity=activity;
        this.controlClick=controlClick;
    }

    @Override
    protected int[] getChildViewIds() {
        // The order here matches the indexes 0, 1 and 2 that update passes to textView, imageView
        // and setText: 0 is the time, 1 the marker, 2 the delete icon.
        return new int[]{

                R.id.tv_remindTime,
                R.id.tv_isRemind,
                R.id.img_delete
        };
    }

    @Override
    protected void update(int position, TaskRemindIndexBean item) {

        // Only "Y" in any case counts as reminded; null, empty or any other value takes the
        // editable branch. Disabled views do not deliver clicks, so a reminded row ignores taps on
        // its time and icon.
        if ("Y".equalsIgnoreCase(item.getIsRemind())){
            textView(0).setTextColor(ContextCompat.getColor(activity,R.color.text_666));
            imageView(2).setImageResource(R.mipmap.shanchu_enable);
            textView(1).setVisibility(View.VISIBLE);
            textView(0).setEnabled(false);
            imageView(2).setEnabled(false);
        }else {//未提醒
            imageView(2).setImageResource(R.mipmap.shanchu01);
            textView(0).setTextColor(ContextCompat.getColor(activity,R.color.text_333));
            textView(1).setVisibility(View.GONE);
            textView(0).setEnabled(true);
            imageView(2).setEnabled(true);
        }

        // Runs after the branch above, so an empty time is always grey with the placeholder
        // prompt, even on an editable row.
        if (StringUtil.isNotEmpty(item.getRemindTime())){
            setText(0,item.getRemindTime());
        }else {
            setText(0,"请设置提醒时间");
            textView(0).setTextColor(ContextCompat.getColor(activity,R.color.text_666));
        }



        // Listeners are set again on every bind so that a reused row view calls back with its
        // current item and not a stale one.
        imageView(2).setOnClickListener(view -> controlClick.delete(item));
        textView(0).setOnClickListener(view -> controlClick.updateTime(item));

    }

    public interface ControlClick{

        void delete(TaskRemindIndexBean item);

        void updateTime(TaskRemindIndexBean item);
    }
}
