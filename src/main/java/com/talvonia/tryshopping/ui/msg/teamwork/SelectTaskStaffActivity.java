/*
 * Hosts SelectTaskStaffFragment, which does the member picking. createIntent stores the current
 * selection under the "list" extra, and the fragment reads it from this activity's intent. The
 * fragment also sets this activity's result and finishes it.
 */
package com.talvonia.tryshopping.ui.msg.teamwork;

import android.app.Activity;
import android.content.Intent;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.msg.SelectStaffItemBean;
import com.talvonia.tryshopping.ui.base.BaseActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectTaskStaffActivity extends BaseActivity {

    private List<SelectStaffItemBean> selectList = new ArrayList<>();

    public static Intent createIntent(Activity activity , List<SelectStaffItemBean> selectList) {
        return new Intent(activity, SelectTaskStaffActivity.class).putExtra("list",(Serializable) selectList);
    }
    @Override
    protected int getContentView() {
        return R.layout.activity_select_task_staff;
    }

    @Override
    protected void initView() {
        super.initView();
        // commitAllowingStateLoss lets the fragment commit go through even after state has been
        // saved.
        fragmentManager.beginTransaction().replace(R.id.ll_content, SelectTaskStaffFragment.newInstance()).commitAllowingStateLoss();
    }
}
