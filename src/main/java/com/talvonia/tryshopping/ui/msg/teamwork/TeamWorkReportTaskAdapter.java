/*
 * Fills one row of the staff task-completion list from a TeamWorkReportBean. getChildViewIds fixes
 * the order of four views, and update writes the work name, sent count, finished count and finish
 * rate into them by their position in that order.
 */
package com.talvonia.tryshopping.ui.msg.teamwork;

import android.app.Activity;
import android.widget.TextView;

import butterknife.Bind;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.msg.TeamWorkReportBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;

/**
 * TeamWorkReportTaskAdapter
 *
 * 员工任务完成情况 适配器
 */
public class TeamWorkReportTaskAdapter extends SingleTypeAdapter<TeamWorkReportBean> {

    @Bind(R.id.execName)
    TextView tvWorkName;
    @Bind(R.id.tv_sendWorkNum)
    TextView tvSendWorkNum;
    @Bind(R.id.tv_finishWorkNum)
    TextView tvFinishWorkNum;
    @Bind(R.id.tv_finishRate)
    TextView tvFinishRate;

    /**
     * Each row uses the team_work_report_staff_item layout, so all four IDs below must exist in
     * that layout.
     */
    public TeamWorkReportTaskAdapter(Activity activity) {
        super(activity, R.layout.team_work_report_staff_item);
    }
    @Override
    protected int[] getChildViewIds() {
        // The position of each ID in this array is the index that update passes to setText, so
        // execName is 0 and tv_finishRate is 3. Reordering this array changes which value shows in
        // which view.
        return new int[]{
                R.id.execName,
                R.id.tv_sendWorkNum,
                R.id.tv_finishWorkNum,
                R.id.tv_finishRate,
        };
    }
    @Override
    protected void update(int position, TeamWorkReportBean item) {
        setText(0, item.getWorkName());
        // Appending "" turns the numeric count into text, so a value of 12 is shown as "12".
        setText(1, item.getSendWorkNum()+"");
        setText(2, item.getFinishWorkNum()+"");
        setText(3, item.getFinishRate());
    }

}
