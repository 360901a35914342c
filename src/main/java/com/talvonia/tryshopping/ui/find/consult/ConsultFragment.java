/*
 * Shows a paged, pull-to-refresh list of consult entries and opens ConsultDetailActivity for a
 * tapped row. onViewCreated sends ConsultTask, which replaces the list; a swipe sends
 * RefreshConsultTask, the same request with a different finish step; loadMoreTask sends
 * MoreConsultTask, which appends the next page. Replacing and appending both call
 * updateHaveNextStatus, so the base class learns whether more pages exist.
 */
package com.talvonia.tryshopping.ui.find.consult;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.ConsultBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.find.ConsultListRequest;
import com.talvonia.tryshopping.entity.response.find.ConsultListResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

public class ConsultFragment extends PageItemListFragment<ConsultBean, ListView> {


    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout refresh;

    @Override
    protected int getContentView() {
        return R.layout.init_item_list_common;
    }

    public static ConsultFragment newInstance() {
        Bundle args = new Bundle();
        ConsultFragment fragment = new ConsultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Request code for the detail screen; onActivityResult only passes results on to the
     * superclass.
     */
    private final int DETAIL = 1000;

    @Override
    protected SingleTypeAdapter<ConsultBean> createAdapter(List<ConsultBean> items) {
        // items is not passed to the adapter, which is built from the activity alone; rows arrive
        // through setData and addData.
        return new ConsultAdapter(activity);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The swipe listener is attached before the first load is sent.
        refresh.setOnRefreshListener(res);
        new ConsultTask().send();
    }

    private SwipeRefreshLayout.OnRefreshListener res = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            new RefreshConsultTask().send();
        }
    };

    @Override
    public void onListItemClick(int position, ConsultBean item) {
        super.onListItemClick(position, item);
        // getFid becomes the "id" extra that the detail screen reads.
        startActivityForResult(ConsultDetailActivity.createIntent(activity, item.getFid()), DETAIL);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private class ConsultTask extends AsyncHttpTask<ConsultListResponse> {

        @Override
        public void onStart() {
            showLoadDataView();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(ConsultListResponse res) {
            super.onNormal(res);
            if (!ConsultFragment.this.isFinishing()) {
                // Both branches call setData, so an empty result still replaces the current rows.
                // For example, a page of 10 entries shows 9, while a single entry is kept.
                if (CollectionUtil.isNotEmpty(res.getDataLine())) {
                    // The first entry is dropped when more than one is returned
                    if (res.getDataLine().size() > 1)
                        res.getDataLine().remove(0);
                    setData(res.getDataLine());
                } else {
                    setData(res.getDataLine());
                }
                updateHaveNextStatus(res);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            ConsultListRequest request = new ConsultListRequest();
            // Uses resetPageIndex, while MoreConsultTask uses getPageIndex, so a first load or a
            // refresh does not carry over the paging position.
            request.setPageIndex(resetPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return ConsultFragment.this.activity;
        }

    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        // A divider height of zero removes the lines between rows.
        absListView.setDividerHeight(0);
    }

    @Override
    public void loadMoreTask() {
        new MoreConsultTask().send();
    }

    private class MoreConsultTask extends AsyncHttpTask<ConsultListResponse> {

        @Override
        public void onFinish() {
            // Only loadMoreTaskFinish runs when the request ends; no loading view is shown at the
            // start.
            loadMoreTaskFinish();
        }

        @Override
        public void onNormal(ConsultListResponse res) {
            super.onNormal(res);
            if (!ConsultFragment.this.isFinishing()) {
                // Rows are appended as returned, with no entry dropped, unlike ConsultTask, which
                // replaces the list and drops the first entry.
                addData(res.getDataLine());
                updateHaveNextStatus(res);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            ConsultListRequest request = new ConsultListRequest();
            request.setPageIndex(getPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return ConsultFragment.this.activity;
        }
    }

    /**
     * Inherits ConsultTask's request and result handling, so a swipe replaces the list; onStart
     * still shows the load view.
     */
    public class RefreshConsultTask extends ConsultTask {

        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onFinish() {
            // Stops the swipe spinner in place of ConsultTask's dismissLoading.
            refresh.setRefreshing(false);
        }
    }
}
