/*
 * Shows one member's body-check records as a paged list, using the member id passed in the
 * fragment arguments. Three task classes build the same request type. The first load and
 * pull-to-refresh take the page index from resetPageIndex() and replace the list. Load-more sends
 * getPageIndex() and appends the results. Tapping a row opens the detail screen for that row's
 * report id. memberId is read from the arguments in onViewCreated before the first task is sent,
 * because every getRequest builds its request from it.
 */
package com.talvonia.tryshopping.ui.member;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.member.CheckResultListBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.member.CheckResultListRequest;
import com.talvonia.tryshopping.entity.response.member.CheckResultListResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

/**
 * 体检档案
 */
public class BodyCheckIndexFragment extends PageItemListFragment<CheckResultListBean, ListView> {


    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout refresh;

    private String memberId;
    private String name;

    /**
     * Stores the member id under "memberId", which onViewCreated reads back; a fragment made
     * without this factory has no arguments there.
     */
    public static BodyCheckIndexFragment newInstance(String memberId) {
        Bundle args = new Bundle();
        BodyCheckIndexFragment fragment = new BodyCheckIndexFragment();
        args.putString("memberId", memberId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_body_check;
    }

    /**
     * A pull-to-refresh reruns the first-page query; ReBodyCheckTask turns the spinner off when
     * that request finishes.
     */
    private SwipeRefreshLayout.OnRefreshListener res = () -> {
        new ReBodyCheckTask().send();
    };

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refresh.setOnRefreshListener(res);
        memberId = getArguments().getString("memberId");
        new BodyCheckTask().send();
    }

    @Override
    public void onListItemClick(int position, CheckResultListBean item) {
        super.onListItemClick(position, item);
        // Only the tapped row's report id is handed to the detail screen.
        startActivity(BodyCheckDetailActivity.createIntent(activity, item.getReportId()));
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        // Converts 10dp to pixels and applies it on the left and right only, leaving the top and
        // bottom at zero.
        int padding = DisplayUtil.dip2px(10f);
        absListView.setPadding(padding, 0, padding, 0);
    }

    @Override
    protected SingleTypeAdapter<CheckResultListBean> createAdapter(List<CheckResultListBean> items) {
        // The adapter is built from the activity alone; its rows arrive later through setData and
        // addData.
        return new BodyCheckIndexAdapter(activity);
    }

    @Override
    public void loadMoreTask() {
        new MoreBodyCheckTask().send();
    }

    private class BodyCheckTask extends AsyncHttpTask<CheckResultListResponse> {

        @Override
        public void onNormal(CheckResultListResponse res) {
            super.onNormal(res);
            // setData replaces whatever the list held, and the whole response goes to
            // updateHaveNextStatus for the base class's paging state.
            setData(res.getDataLine());
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            CheckResultListRequest request = new CheckResultListRequest(memberId);
            // Taking the page from resetPageIndex(), instead of getPageIndex() as
            // MoreBodyCheckTask does, is what makes this task a first-page reload.
            request.setPageIndex(resetPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Sends the same request and handles the result the same way as BodyCheckTask; only onFinish
     * differs.
     */
    private class ReBodyCheckTask extends BodyCheckTask {
        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onFinish() {
            // Does not call super.onFinish(), so whatever the base task does on finish is skipped
            // after a refresh.
            refresh.setRefreshing(false);
        }
    }

    /**
     * Fetches the next page and appends it, showing the loading indicator for the length of the
     * request.
     */
    private class MoreBodyCheckTask extends AsyncHttpTask<CheckResultListResponse> {
        @Override
        public void onStart() {
            super.onStart();
            // Paired with dismissLoading() in onFinish.
            showLoading();
        }

        @Override
        public void onFinish() {
            // Reported from onFinish, outside the isFinishing() guard in onNormal, so the base
            // class hears that load-more ended even when the rows are dropped.
            loadMoreTaskFinish();
            dismissLoading();
        }

        @Override
        public void onNormal(CheckResultListResponse res) {
            // Results are dropped when isFinishing() is true, leaving the list untouched.
            if (!isFinishing()) {
                // addData appends to the current rows instead of replacing them.
                addData(res.getDataLine());
                updateHaveNextStatus(res);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            CheckResultListRequest request = new CheckResultListRequest(memberId);
            request.setPageIndex(getPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
