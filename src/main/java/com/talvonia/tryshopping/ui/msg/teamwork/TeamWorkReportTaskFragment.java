/*
 * Shows a paged list of per-employee task completion, fetched with a TeamWorkReportRequest of type
 * "workComplete". onViewCreated sends the first-page task, which replaces the list through
 * setData. loadMoreTask sends a follow-up task that appends through addData. Both tasks work from
 * the base class's page index and pass each response to updateHaveNextStatus, which updates the
 * pull-up loading hint.
 */
package com.talvonia.tryshopping.ui.msg.teamwork;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.msg.TeamWorkReportBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.msg.TeamWorkReportRequest;
import com.talvonia.tryshopping.entity.response.msg.TeamWorkReportResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

public class TeamWorkReportTaskFragment extends PageItemListFragment<TeamWorkReportBean, ListView> {

    /**
     * Nothing reads the empty argument Bundle, so any instance created this way behaves the same.
     */
    public static TeamWorkReportTaskFragment newInstance() {
        Bundle args = new Bundle();
        TeamWorkReportTaskFragment fragment = new TeamWorkReportTaskFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first page is requested only once the view and list from the base setup exist.
        new TaskCompleteTask().send();
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_task_complete;
    }

    @Override
    protected SingleTypeAdapter<TeamWorkReportBean> createAdapter(List<TeamWorkReportBean> items) {
        // TeamWorkReportTaskAdapter binds execName, tv_sendWorkNum, tv_finishWorkNum and
        // tv_finishRate, so the row layout it uses must contain those IDs.
        return new TeamWorkReportTaskAdapter(activity);
    }

    /**
     * 分页 查询员工任务完成情况
     */
    private class TaskCompleteTask extends AsyncHttpTask<TeamWorkReportResponse>{

        @Override
        public void onNormal(TeamWorkReportResponse res) {
            // The response is ignored when isFinishing() is true, so no rows are set on a host
            // that is shutting down.
            if(isFinishing())return ;
            setData(res.getPageInfo());// 请求下来的数据
            updateHaveNextStatus(res); // 更改 上拉加载的"正在加载中"的提示
        }

        @Override
        protected BaseRequest getRequest() {
            TeamWorkReportRequest request = new TeamWorkReportRequest("workComplete");
            // resetPageIndex() supplies the page number, so this request restarts paging from the
            // beginning.
            request.setPageIndex(resetPageIndex());
            return request;
        }
        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    @Override
    public void loadMoreTask() {
        // Each call sends one request, built with the current page index, for the next page.
        new MoreTaskCompleteTaskTask().send();
    }

    /**
     * 分页 查询员工任务完成情况 更多
     */
    private class MoreTaskCompleteTaskTask extends AsyncHttpTask<TeamWorkReportResponse>{
        @Override
        public void onFinish() {
            // loadMoreTaskFinish ends the base list's load-more state, and only this follow-up
            // task calls it.
            loadMoreTaskFinish();
        }

        @Override
        public void send() {
            super.send();
        }

        @Override
        public void onNormal(TeamWorkReportResponse res) {
            if(isFinishing())return ;
            // Rows are appended with addData, so a second page adds to the first one.
            addData(res.getPageInfo());// 请求下来的数据
            updateHaveNextStatus(res); // 更改 上拉加载的"正在加载中"的提示
        }

        @Override
        protected BaseRequest getRequest() {
            TeamWorkReportRequest request = new TeamWorkReportRequest("workComplete");
            // getPageIndex() keeps the index that the base class maintains and does not reset it,
            // unlike the first-page task.
            request.setPageIndex(getPageIndex());
            return request;
        }
        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

}
