/*
 * Lets the user pick a work and a status for filtering team tasks and returns the choice to the
 * caller through setResult. On start it requests the available options, shows the labels saved in
 * preferences, and opens a picker screen for work or status with the loaded list. A status pick
 * only updates this screen until submit. A work pick saves its name in preferences and returns at
 * once. Reset blanks both choices and marks the result with isInit "1".
 */
package com.talvonia.tryshopping.ui.msg.teamwork;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.msg.StatusListFilteBean;
import com.talvonia.tryshopping.entity.model.msg.WorkListFilterBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.giftmanage.GiftRecordFilterRequest;
import com.talvonia.tryshopping.entity.response.giftmanage.GiftRecordFilterResponse;
import com.talvonia.tryshopping.ui.base.BaseActivity;
import com.talvonia.tryshopping.util.PreferenceUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 团队任务的筛选
 */
public class TeamWorkFilterActivity extends BaseActivity {


    @Bind(R.id.tv_statusName)
    TextView tvStatusName;
    @Bind(R.id.tv_workName)
    TextView tvWorkName;


    /**
     * Both lists start empty and are replaced by Filtertask's reply, so a picker opened before the
     * reply arrives receives empty lists.
     */
    private List<StatusListFilteBean> statusList = new ArrayList<>();
    private List<WorkListFilterBean> workList = new ArrayList<>();
    /**
     * Holds "1" only after a reset with no later pick; any RESULT_OK from a picker sets it back to
     * "0".
     */
    private String isInit = "0";

    public static Intent cereateIntent(Context context) {
        return new Intent(context, TeamWorkFilterActivity.class);
    }

    /**
     * Blank beans stand for no choice, so submit returns a blank statusItem when nothing was
     * picked.
     */
    private StatusListFilteBean statusItem = new StatusListFilteBean();
    private WorkListFilterBean workItem = new WorkListFilterBean();

    @Override
    protected int getContentView() {
        return R.layout.activity_team_work_filter;
    }

    @Override
    protected void initView() {
        super.initView();
        // Labels come from the "workName" and "statusName" preferences, with the literal shown
        // when StringUtil.isNotEmpty rejects the stored value; in this class only "workName" is
        // ever written.
        new Filtertask().send();
        if (StringUtil.isNotEmpty(PreferenceUtil.getString("workName"))) {
            tvWorkName.setText(PreferenceUtil.getString("workName"));
        } else {
            tvWorkName.setText("全部");
        }
        if (StringUtil.isNotEmpty(PreferenceUtil.getString("statusName"))) {
            tvStatusName.setText(PreferenceUtil.getString("statusName"));
        } else {
            tvStatusName.setText("全部");
        }
    }

    @OnClick({R.id.view_finish, R.id.tv_cancel, R.id.tv_init, R.id.ll_work, R.id.ll_status, R.id.tv_submit})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.view_finish:
                finish();
                break;
            case R.id.tv_cancel://取消
                finish();
                break;
            // Reset changes only the labels, the beans and the flag; nothing is returned until
            // submit, and the saved preferences are not changed here.
            case R.id.tv_init:
                tvWorkName.setText("全部");
                tvStatusName.setText("全部");
                workItem = new WorkListFilterBean();
                statusItem = new StatusListFilteBean();
                isInit = "1";
                break;
            case R.id.ll_work:
                // The current label text goes to the picker as the existing selection along with
                // the loaded list; request codes 1000 and 1001 are the ones onActivityResult
                // matches.
                startActivityForResult(TeamWorkWorkFilterActivity.createIntent(activity, workList, tvWorkName.getText().toString()), 1000);
                break;
            case R.id.ll_status:
                startActivityForResult(TeamWorkStatusFilterActivity.createIntent(activity, statusList, tvStatusName.getText().toString()), 1001);
                break;
            // The result carries only statusItem and isInit.
            case R.id.tv_submit:
                setResult(Activity.RESULT_OK, new Intent()
                        .putExtra("statusItem",statusItem)
                        .putExtra("isInit", isInit));
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // A completed pick cancels an earlier reset, so the caller then receives isInit "0".
            isInit = "0";
            switch (requestCode) {
                case 1000:
                    // A work pick returns its result at once and closes this screen without
                    // waiting for submit; the list reads the picked work's name from "workName".
                    workItem = (WorkListFilterBean) data.getSerializableExtra("workItem");
                    PreferenceUtil.setString("workName", workItem.getWorkName());
                    setResult(Activity.RESULT_OK, new Intent()
                            .putExtra("statusItem",statusItem)
                            .putExtra("isInit", isInit));
                    finish();
                    break;
                case 1001:
                    // Unlike a work pick, this only keeps the choice and updates the label; the
                    // screen stays open until submit or cancel.
                    statusItem = (StatusListFilteBean) data.getSerializableExtra("statusItem");
                    tvStatusName.setText(statusItem.getStatusName());
                    break;
            }
        }
    }

    private class Filtertask extends AsyncHttpTask<GiftRecordFilterResponse> {

        @Override
        public void onNormal(GiftRecordFilterResponse res) {
            if (isFinishing()) return;
            // The reply's lists replace the empty starting ones; no label changes here.
            workList = res.getWorkList();
            statusList = res.getStatusList();
        }

        @Override
        protected BaseRequest getRequest() {
            // The option request is built from fixed arguments, and its reply is read as
            // GiftRecordFilterResponse, whose work and status lists feed the two pickers.
            return new GiftRecordFilterRequest("", "work");
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }


}
