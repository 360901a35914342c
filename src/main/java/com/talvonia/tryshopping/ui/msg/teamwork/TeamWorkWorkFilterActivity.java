package com.talvonia.tryshopping.ui.msg.teamwork;

import android.content.Context;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.msg.WorkListFilterBean;
import com.talvonia.tryshopping.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the work order a team-task filter is narrowed to: hosts TeamWorkWorkFilterFragment, which
 * reads the "list" and "workName" extras and returns the pick as "workItem".
 */
public class TeamWorkWorkFilterActivity extends BaseActivity {

    public static Intent createIntent(Context context, List<WorkListFilterBean> list, String workName) {
        return new Intent(context, TeamWorkWorkFilterActivity.class)
                .putExtra("list", list == null ? new ArrayList<WorkListFilterBean>() : new ArrayList<>(list))
                .putExtra("workName", workName);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_common_fragment;
    }

    @Override
    protected void initView() {
        setTitle("工单");
        fragmentManager.beginTransaction()
                .replace(R.id.content, TeamWorkWorkFilterFragment.newInstance())
                .commitAllowingStateLoss();
    }
}
