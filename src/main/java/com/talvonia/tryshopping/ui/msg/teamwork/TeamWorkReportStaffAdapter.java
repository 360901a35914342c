/*
 * Fills one report row per TeamWorkReportBean by putting the getExecName value, sent count,
 * finished count and finish rate into the four views, in the order listed by getChildViewIds. The
 * counts become strings through concatenation with "" so that setText treats them as text. The
 * rate is passed as getFinishRate returns it.
 */
package com.talvonia.tryshopping.ui.msg.teamwork;

import android.app.Activity;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.msg.TeamWorkReportBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;

public class TeamWorkReportStaffAdapter extends SingleTypeAdapter<TeamWorkReportBean> {

    public TeamWorkReportStaffAdapter(Activity activity) {
        super(activity, R.layout.team_work_report_staff_item);
    }

    @Override
    protected int[] getChildViewIds() {
        return new int[]{
                R.id.execName,
                R.id.tv_sendWorkNum,
                R.id.tv_finishWorkNum,
                R.id.tv_finishRate,
        };
    }

    @Override
    protected void update(int position, TeamWorkReportBean item) {
        setText(0,item.getExecName());
        setText(1,item.getSendWorkNum()+"");
        setText(2,item.getFinishWorkNum()+"");
        setText(3,item.getFinishRate());
    }
}
