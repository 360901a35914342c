/*
 * Shows a paged list of per-staff completion figures, fetched with a TeamWorkReportRequest of type
 * "staffComplete". Once the view exists, onViewCreated sends the first-page task, and its result
 * goes to setData. Later pages come from loadMoreTask, whose task passes its result to addData.
 * Both tasks use the base class's page index and pass each response to updateHaveNextStatus, which
 * updates the pull-up "loading" hint.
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

public class TeamWorkReportStaffFragment extends PageItemListFragment<TeamWorkReportBean, ListView> {

    /**
     * The argument Bundle stays empty, because nothing in this fragment reads its arguments.
     */
    public static TeamWorkReportStaffFragment newInstance() {
        Bundle args = new Bundle();
        TeamWorkReportStaffFragment fragment = new TeamWorkReportStaffFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first request is sent only after the base view setup has run, so setData has a list
        // to fill when the response arrives.
        new StaffCompleteTask().send();
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_staff_complete;
    }

    @Override
    protected SingleTypeAdapter<TeamWorkReportBean> createAdapter(List<TeamWorkReportBean> items) {
        // Rows are drawn by TeamWorkReportStaffAdapter, and the data reaches it later through
        // setData and addData.
        return new TeamWorkReportStaffAdapter(activity);
    }

    /**
     * 分页 查询门店员工完成情况
     */
    private class StaffCompleteTask extends AsyncHttpTask<TeamWorkReportResponse>{

        @Override
        public void onNormal(TeamWorkReportResponse res) {
            // When isFinishing() is true, the response is dropped, so no list update runs while
            // the host is going away.
            if(isFinishing())return ;
            setData(res.getPageInfo());// 请求下来的数据
            updateHaveNextStatus(res); // 更改 上拉加载的"正在加载中"的提示
        }

        @Override
        protected BaseRequest getRequest() {
            TeamWorkReportRequest request = new TeamWorkReportRequest("staffComplete");
            // resetPageIndex() supplies the page number, so every first-page load starts paging
            // over instead of continuing from the last page fetched.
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
        // Each call from the base list sends exactly one new request for the next page.
        new MoreStaffCompleteTask().send();
    }

    /**
     * 分页 查询门店员工完成情况  更多
     */
    private class MoreStaffCompleteTask extends AsyncHttpTask<TeamWorkReportResponse>{
        @Override
        public void onFinish() {
            // Only this load-more task reports back through loadMoreTaskFinish, which lets the
            // base list end its load-more state after the request.
            loadMoreTaskFinish();
        }

        @Override
        public void send() {
            super.send();
        }

        @Override
        public void onNormal(TeamWorkReportResponse res) {
            if(isFinishing())return ;
            // addData is used instead of setData, so the new page is added to the rows already
            // shown and does not replace them.
            addData(res.getPageInfo());// 请求下来的数据
            updateHaveNextStatus(res); // 更改 上拉加载的"正在加载中"的提示
        }

        @Override
        protected BaseRequest getRequest() {
            TeamWorkReportRequest request = new TeamWorkReportRequest("staffComplete");
            // getPageIndex() reads the shared index without resetting it, so this request follows
            // on from the pages already loaded.
            request.setPageIndex(getPageIndex());
            return request;
        }
        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

}
