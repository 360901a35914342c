/*
 * Fills one body-check row from a CheckResultListBean: report number, company name and report
 * date, each shown as given.
 */
package com.talvonia.tryshopping.ui.member;

import android.app.Activity;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.member.CheckResultListBean;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;

/**
 * One body-check report: its number, the checking company and the date.
 */
public class BodyCheckIndexAdapter extends SingleTypeAdapter<CheckResultListBean> {

    public BodyCheckIndexAdapter(Activity activity) {
        super(activity, R.layout.item_body_check);
    }

    @Override
    protected int[] getChildViewIds() {
        // Index 0 is the title view, which shows the report number, not a name.
        return new int[]{R.id.tv_title, R.id.tv_name, R.id.tv_time};
    }

    @Override
    protected void update(int position, CheckResultListBean item) {
        setText(0, item.getReportNo());
        setText(1, item.getCompanyName());
        setText(2, item.getReportDate());
    }
}
