/*
 * Lists one member's points history page by page and shows that member's total points. The member
 * id comes from the "id" argument set by newInstance. IntegralTask loads the first page, replaces
 * the list and updates the total. RefreshIntegralTask does the same for pull-to-refresh, but its
 * onFinish only stops the spinner. MoreIntegralTask requests getPageIndex() and appends rows
 * without touching the total.
 */
package com.talvonia.tryshopping.ui.member;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.IntegralBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.member.IntegralRequest;
import com.talvonia.tryshopping.entity.response.member.IntegralResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

/**
 * 积分明细
 */

public class IntegralFragment extends PageItemListFragment<IntegralBean, ListView> {

    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout refresh;

    @Bind(R.id.tv_integralTotal)
    TextView integralTotal;

    private String id;

    public static IntegralFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        IntegralFragment fragment = new IntegralFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.member_integral;
    }

    @Override
    protected SingleTypeAdapter<IntegralBean> createAdapter(List<IntegralBean> items) {
        return new IntegralAdapter(activity);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // id must be set before the first task is sent, because getRequest builds the request from
        // it.
        id = getArguments().getString("id");
        new IntegralTask().send();
        refresh.setOnRefreshListener(res);
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        // Converts 12dp to pixels and applies it on the left and right only.
        int padding = DisplayUtil.dip2px(12f);
        absListView.setPadding(padding, 0, padding, 0);
    }

    @Override
    public void loadMoreTask() {
        new MoreIntegralTask().send();
    }

    /**
     * A field initializer creates the listener with the fragment, before onViewCreated attaches
     * it.
     */
    private SwipeRefreshLayout.OnRefreshListener res = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            new RefreshIntegralTask().send();
        }
    };

    public class IntegralTask extends AsyncHttpTask<IntegralResponse> {

        @Override
        public void onStart() {
            // Shows showLoadDataView() at the start; onFinish then calls dismissLoading().
            showLoadDataView();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(IntegralResponse res) {
            if (!isFinishing()) {
                setData(res.getDataLine());
                updateHaveNextStatus(res);
                // The total is taken from each first-page response; MoreIntegralTask never updates
                // it.
                integralTotal.setText(res.getTotalIntegral() + "");
            }
        }

        @Override
        protected BaseRequest getRequest() {
            IntegralRequest request = new IntegralRequest(id);
            // resetPageIndex() makes this a first-page reload; MoreIntegralTask uses
            // getPageIndex() instead.
            request.setPageIndex(resetPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Inherits onStart, so a pull-to-refresh also calls showLoadDataView().
     */
    public class RefreshIntegralTask extends IntegralTask {
        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onFinish() {
            // Replaces IntegralTask.onFinish, so dismissLoading() is not called after a refresh.
            refresh.setRefreshing(false);
        }
    }

    public class MoreIntegralTask extends AsyncHttpTask<IntegralResponse> {

        /**
         * Only reports completion to the base paging logic; this task neither shows nor dismisses
         * a loading indicator.
         */
        @Override
        public void onFinish() {
            loadMoreTaskFinish();
        }

        @Override
        public void onNormal(IntegralResponse res) {
            if (!isFinishing()) {
                addData(res.getDataLine());
                updateHaveNextStatus(res);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            IntegralRequest request = new IntegralRequest(id);
            // The page value comes from the base class's getPageIndex().
            request.setPageIndex(getPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
