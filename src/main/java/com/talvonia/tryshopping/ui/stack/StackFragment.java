/*
 * Shows the paged list of stacks. onViewCreated sends StackTask to load the list behind a loading
 * view. A pull-to-refresh sends RefreshStackTask, which loads the same request silently and stops
 * the spinner. Paging sends MoreStackTask, which appends rows. Every load ends with
 * updateHaveNextStatus so the base class knows whether more pages exist. Tapping a row opens
 * StackDetailActivity for that item's cbId.
 */
package com.talvonia.tryshopping.ui.stack;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.stack.StackBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.stack.StackRequest;
import com.talvonia.tryshopping.entity.response.stack.StackResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

/**
 * 货篓列表
 */
public class StackFragment extends PageItemListFragment<StackBean,ListView> {

    public static StackFragment newInstance() {
        final Bundle args = new Bundle();
        final StackFragment fragment = new StackFragment();
        // The arguments bundle is empty; nothing is read back from it.
        fragment.setArguments(args);
        return fragment;
    }

    @Bind(R.id.sr_refresh)                 SwipeRefreshLayout refreshLayout;

    @Override
    protected int getContentView() {
        return R.layout.init_item_list_common;
    }

    @Override
    protected SingleTypeAdapter<StackBean> createAdapter(List<StackBean> items) {
        // The items argument is not passed on; the adapter is built from the activity alone.
        return new StackAdapter(activity);
    }

    /**
     * 静默刷新时调 {@link RefreshStackTask}
     * 翻页时调 {@link MoreStackTask}
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load is sent before the refresh listener is attached.
        new StackTask().send();
        refreshLayout.setOnRefreshListener(refreshListener);
    }

    /**  下拉刷新 监听事件  */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            new RefreshStackTask().send();
        }
    };

    @Override
    public void onListItemClick(int position, StackBean item) {
        super.onListItemClick(position, item);
        // Started through the host activity, so result code 1005 goes to the activity's
        // onActivityResult, not to this fragment.
        activity.startActivityForResult(StackDetailActivity.createIntent(activity, item.getCbId()), 1005);
    }

    /**
     * listView的padding设置（left right）
     */
    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        // 10 dp is converted to pixels and applied as left and right padding only; top and bottom
        // stay 0.
        int padding = DisplayUtil.dip2px(10.0F);
        absListView.setPadding(padding, 0, padding, 0);
    }

    /**
     * 翻页时调用
     */
    @Override
    public void loadMoreTask() {
        new MoreStackTask().send();
    }

    /**
     * 静默刷新调用
     */
    private class RefreshStackTask extends StackTask {
        @Override
        public void onStart() { }
        @Override
        public void onFinish() {
            refreshLayout.setRefreshing(false);
        }
    }

    private class StackTask extends AsyncHttpTask<StackResponse> {

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onStart() {
            showLoadDataView();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(StackResponse res) {
            super.onNormal(res);
            // setData replaces the whole list, unlike MoreStackTask's addData.
            setData(res.getDataLine());
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            StackRequest req = new StackRequest();
            // Full loads take their index from resetPageIndex, while MoreStackTask uses
            // getPageIndex.
            req.setPageIndex(resetPageIndex());
            return req;
        }
    }

    /**
     * Loads the next page and appends it. It does not override onStart, so no loading view is
     * shown. onFinish hands control back to the base class's paging through loadMoreTaskFinish.
     */
    private class MoreStackTask extends AsyncHttpTask<StackResponse> {

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onFinish() {
            loadMoreTaskFinish();
        }

        @Override
        public void onNormal(StackResponse res) {
            super.onNormal(res);
            // Appends to the rows already shown.
            addData(res.getDataLine());
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            StackRequest req = new StackRequest();
            req.setPageIndex(getPageIndex());
            return req;
        }
    }
}
