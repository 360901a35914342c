/*
 * Shows the team work list with pull-to-refresh and paging, using TeamWorkIndexAdapter for rows.
 * Filter state lives in PreferenceUtil under "workName", "statusName" and "status": the filter
 * screen's result writes it, every request reads "workName" and "status", and onDestroyView clears
 * it. The first page is loaded when the view is created, after a task is created or a filter is
 * applied, and on pull-to-refresh. loadMoreTask appends the next page. The add-task and report
 * icons show only for two user-type strings.
 */
package com.talvonia.tryshopping.ui.msg.teamwork;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.msg.StatusListFilteBean;
import com.talvonia.tryshopping.entity.model.msg.TeamWorkIndexItemBean;
import com.talvonia.tryshopping.entity.model.msg.WorkListFilterBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.msg.TeamWorkIndexRequest;
import com.talvonia.tryshopping.entity.response.msg.TeamWorkIndexResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.LoginManager;
import com.talvonia.tryshopping.util.PreferenceUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

/**
 * 团队任务页面
 */
public class TeamWorkIndexFragment extends PageItemListFragment<TeamWorkIndexItemBean, ListView> {

    private String workName="";//任务名称
    private String statusName="";//状态名称
    private WorkListFilterBean workItem=new WorkListFilterBean();
    private StatusListFilteBean statusItem=new StatusListFilteBean();
    public static TeamWorkIndexFragment newInstance() {

        Bundle args = new Bundle();

        TeamWorkIndexFragment fragment = new TeamWorkIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_team_work_index;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The user type is passed through Utils.getSfString before comparison; only the two listed
        // values show the create and report icons, and every other value hides them.
        if ("店长".equals(Utils.getSfString(LoginManager.getUserType()))||"店主".equals(Utils.getSfString(LoginManager.getUserType()))){
            imgAddRenwu.setVisibility(View.VISIBLE);
            imgBaobiao.setVisibility(View.VISIBLE);
        }else {
            imgAddRenwu.setVisibility(View.GONE);
            imgBaobiao.setVisibility(View.GONE);
        }
        // Loads the first page using whatever filter values are stored in preferences at this
        // moment.
        new TeamWorkIndexTask().send();
        srRefresh.setOnRefreshListener(ref);
        srRefresh.setColorSchemeResources(R.color.primary_color);

    }

    @Bind({R.id.sr_refresh})
    SwipeRefreshLayout srRefresh;

    /**
     * Pull-to-refresh runs refreshTask, which reloads from the first page and also stops the
     * spinner when the request finishes.
     */
    private SwipeRefreshLayout.OnRefreshListener ref=new SwipeRefreshLayout.OnRefreshListener() {

        @Override
        public void onRefresh() {
            new refreshTask().send();
        }
    };

    /**
     * MoreTeamWorkIndexTask appends the next page instead of replacing the list.
     */
    @Override
    public void loadMoreTask() {
        new MoreTeamWorkIndexTask().send();
    }

    @Override
    protected SingleTypeAdapter<TeamWorkIndexItemBean> createAdapter(List<TeamWorkIndexItemBean> items) {
        return new TeamWorkIndexAdapter(activity);
    }
    @Bind(R.id.img_addRenwu)
    ImageView imgAddRenwu;
    @Bind(R.id.img_baobiao)
    ImageView imgBaobiao;
    /**
     * One handler serves all four ids. Return finishes the host activity. Add-task and filter
     * start screens for results with request codes 1000 and 1001, which onActivityResult handles.
     * Report starts without a result.
     */
    @OnClick({R.id.iv_return,R.id.img_addRenwu,R.id.img_baobiao,R.id.img_shaixuan})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_return:
                getActivity().finish();
                break;
            case R.id.img_addRenwu:
                startActivityForResult(BuildNewTaskActivity.createIntent(activity),1000);
                break;
            case R.id.img_baobiao:
                startActivity(TeamWorkReportActivity.createIntent(activity));
                break;
            case R.id.img_shaixuan:
                startActivityForResult(TeamWorkFilterActivity.cereateIntent(activity),1001);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the stored filter here means the next time this list is created it loads
        // unfiltered.
        PreferenceUtil.setString("workName","");
        PreferenceUtil.setString("statusName","");
        PreferenceUtil.setString("status","");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so cancelling either screen leaves both the list and the
        // stored filter unchanged.
        if (resultCode==activity.RESULT_OK){
            switch (requestCode){
                case 1000:
                    new TeamWorkIndexTask().send();
                    break;
                case 1001:
                    // When isInit is "1" the filter is reset. Otherwise the status is stored only
                    // if its name is non-empty; for example, isInit "0" with statusName "" leaves
                    // preferences untouched and reloads with the previous filter.
                    statusItem= (StatusListFilteBean) data.getSerializableExtra("statusItem");
                    String isInit=data.getStringExtra("isInit");
                    if ("1".equals(isInit)){
                        PreferenceUtil.setString("workName","");
                        PreferenceUtil.setString("statusName","");
                        PreferenceUtil.setString("status","");
                    }else {
                        if (statusItem!=null&&StringUtil.isNotEmpty(statusItem.getStatusName())){
                            PreferenceUtil.setString("statusName",statusItem.getStatusName());
                            PreferenceUtil.setString("status",statusItem.getStatus());
                        }
                    }

                    new TeamWorkIndexTask().send();
                    break;
            }
        }
    }

    /**
     * Loads the first page. getRequest resets the page index, and onNormal replaces the list and
     * then updates whether a next page exists. The isFinishing check skips UI work once the host
     * is going away.
     */
    private class TeamWorkIndexTask extends AsyncHttpTask<TeamWorkIndexResponse> {

        @Override
        public void onNormal(TeamWorkIndexResponse res) {
            if (isFinishing()) return;
            setData(res.getResultList());
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            TeamWorkIndexRequest request = new TeamWorkIndexRequest("team",PreferenceUtil.getString("workName"),PreferenceUtil.getString("status"));
            request.setPageIndex(resetPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
    /**
     * Sends the same request and handles the response the same way as TeamWorkIndexTask; it only
     * adds stopping the refresh spinner in onFinish.
     */
    private class refreshTask extends TeamWorkIndexTask {

        @Override
        public void onFinish() {
            if (isFinishing())return;
            srRefresh.setRefreshing(false);
        }
    }
    /**
     * Requests the page from getPageIndex without resetting it and appends the results. onFinish
     * calls loadMoreTaskFinish before any isFinishing check, so the paging base class is told the
     * load ended even when the activity is finishing.
     */
    private class MoreTeamWorkIndexTask extends AsyncHttpTask<TeamWorkIndexResponse> {
        @Override
        public void onFinish() {
            loadMoreTaskFinish();
        }

        @Override
        public void onNormal(TeamWorkIndexResponse res) {
            if (isFinishing()) return;
            addData(res.getResultList());
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            TeamWorkIndexRequest request = new TeamWorkIndexRequest("team",PreferenceUtil.getString("workName"),PreferenceUtil.getString("status"));
            request.setPageIndex(getPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void send() {
            super.send();
        }
    }
}
