/*
 * Lists allot warehouses page by page for the typeCode given to the host activity and returns the
 * tapped row to the caller. AllotListTask loads page one and replaces the rows.
 * RefreshAllotListTask does the same on pull-to-refresh without showing the loading view.
 * MoreAllotListTask appends the next page. All three send typeCode and update the have-next flag
 * from the response.
 */
package com.talvonia.tryshopping.ui.allot;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.allot.AllotWhslistBean;
import com.talvonia.tryshopping.entity.request.allot.AllotWhsListRequest;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.response.allot.AllotWhsListResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

/**
 * 调拨列表
 */
public class AllotWhsListFragment extends PageItemListFragment<AllotWhslistBean, ListView> {

    private String typeCode;

    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout layout;

    public static AllotWhsListFragment newInstance() {
        Bundle args = new Bundle();
        AllotWhsListFragment fragment = new AllotWhsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_allot_whs_list;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // typeCode must be read before the first task is built, since getRequest uses it; a
        // missing extra leaves it null.
        typeCode = getActivity().getIntent().getStringExtra("typeCode");
        new AllotListTask().send();
        layout.setOnRefreshListener(res);

    }


    @Override
    protected SingleTypeAdapter<AllotWhslistBean> createAdapter(List<AllotWhslistBean> items) {
        return new AllotWhsAdpter(activity);
    }

    @Override
    public void onListItemClick(int position, AllotWhslistBean item) {
        super.onListItemClick(position, item);
        // The chosen row goes back under the "item" extra with RESULT_OK, and then the screen
        // closes.
        activity.setResult(Activity.RESULT_OK,new Intent().putExtra("item",item));
        activity.finish();
    }


    @Override
    public void loadMoreTask() {
        new MoreAllotListTask().send();
    }

    private class MoreAllotListTask extends AsyncHttpTask<AllotWhsListResponse> {

        @Override
        public void onNormal(AllotWhsListResponse res) {
            super.onNormal(res);
            // Appends the next page to the rows already shown.
            addData(res.getDataLine());
            updateHaveNextStatus(res);
        }


        @Override
        protected BaseRequest getRequest() {
            AllotWhsListRequest request = new AllotWhsListRequest(typeCode);
            // getPageIndex() gives the next page number, while AllotListTask restarts with
            // resetPageIndex().
            request.setPageIndex(getPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onFinish() {
            loadMoreTaskFinish();
        }
    }


    private class AllotListTask extends AsyncHttpTask<AllotWhsListResponse> {

        @Override
        public void onNormal(AllotWhsListResponse res) {
            super.onNormal(res);
            setData(res.getDataLine());
            updateHaveNextStatus(res);
        }


        @Override
        protected BaseRequest getRequest() {
            AllotWhsListRequest request = new AllotWhsListRequest(typeCode);
            request.setPageIndex(resetPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onStart() {
            // Shows the base list's loading view; onFinish removes it after calling
            // super.onFinish().
            showLoadDataView();
        }

        @Override
        public void onFinish() {
            super.onFinish();
            dismissLoading();
        }
    }


    /**
     * Each pull starts a new RefreshAllotListTask, which reloads page one and replaces the rows.
     */
    private SwipeRefreshLayout.OnRefreshListener res = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            new RefreshAllotListTask().send();
        }
    };


    private class RefreshAllotListTask extends AllotListTask {


        /**
         * Skips showLoadDataView, so only the swipe spinner shows progress.
         */
        @Override
        public void onStart() {

        }

        @Override
        public void onFinish() {
            // Replaces AllotListTask's onFinish, so super.onFinish() and dismissLoading() are not
            // called and only the swipe spinner is stopped.
            layout.setRefreshing(false);
        }
    }
}
