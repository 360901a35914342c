/*
 * Pages through recommendations. RecommendListTask loads the first page once the view exists and
 * replaces the list. loadMoreTask sends MoreRecommendListTask, which requests the current page
 * index and appends the result. Both tasks pass the response to updateHaveNextStatus so the paging
 * base knows whether another page exists. Tapping a row opens RecommendDetailActivity on that
 * item's info page.
 */
package com.talvonia.tryshopping.ui.msg;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.talvonia.tryshopping.entity.model.RecommendBean;
import com.talvonia.tryshopping.entity.request.RecommendIndexRequest;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.response.RecommendIndexResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

public class RecommendIndexFragment extends PageItemListFragment<RecommendBean, ListView> {

    public static RecommendIndexFragment newInstance() {
        return new RecommendIndexFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs once per view creation, not on resume, so returning from a detail screen keeps the
        // pages already loaded.
        new RecommendListTask().send();
    }

    @Override
    protected SingleTypeAdapter<RecommendBean> createAdapter(List<RecommendBean> items) {
        return new RecommendAdapter(activity);
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        // A null divider removes the separator lines between rows.
        absListView.setDivider(null);
    }

    @Override
    public void onListItemClick(int position, RecommendBean item) {
        startActivity(RecommendDetailActivity.createIntent(activity, item.getInfoPage()));
    }

    @Override
    public void loadMoreTask() {
        new MoreRecommendListTask().send();
    }


    /**
     * This task has no onError override, so a failed next page never calls showNetErrorView and
     * the rows already loaded stay on screen.
     */
    private class MoreRecommendListTask extends AsyncHttpTask<RecommendIndexResponse> {

        @Override
        public void onFinish() {
            // Tells the paging base through loadMoreTaskFinish that the load-more request has
            // ended.
            loadMoreTaskFinish();
        }

        @Override
        public void onNormal(RecommendIndexResponse res) {
            super.onNormal(res);
            if (!isFinishing()) {
                // Appends rather than replaces, so earlier pages stay in the list.
                addData(res.getDataLine());
                updateHaveNextStatus(res);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            RecommendIndexRequest request = new RecommendIndexRequest();
            request.setPageIndex(getPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    private class RecommendListTask extends AsyncHttpTask<RecommendIndexResponse> {

        @Override
        public void onStart() {
            showLoadDataView();
        }

        @Override
        public void onNormal(RecommendIndexResponse res) {
            super.onNormal(res);
            if (!isFinishing()) {
                setData(res.getDataLine());
                updateHaveNextStatus(res);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            RecommendIndexRequest request = new RecommendIndexRequest();
            // resetPageIndex supplies the index for a fresh first request; setData below then
            // replaces any rows already shown.
            request.setPageIndex(resetPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onError(int retCode, String errorInfo) {
            showNetErrorView(this);
        }
    }
}
