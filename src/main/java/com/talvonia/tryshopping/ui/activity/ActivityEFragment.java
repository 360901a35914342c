/*
 * Shows a paged list of activity items for the data type given to newInstance, with
 * pull-to-refresh, and opens DetailActivity when a row is tapped. onViewCreated reads the type and
 * sends ActivityTask for the first page. A swipe sends RefreshActivityTask, which reuses that
 * request but drives the spinner instead of the loading view. loadMoreTask sends MoreActivityTask,
 * which appends the next page. Each successful reply passes through updateHaveNextStatus, so
 * paging knows whether more remains.
 */
package com.talvonia.tryshopping.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.ActivityItemBean;
import com.talvonia.tryshopping.entity.request.activity.ActivityRequest;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.response.activity.ActivityResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

public class ActivityEFragment extends PageItemListFragment<ActivityItemBean, ListView> {

    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout refresh;
    /**
     * dataType is read when the swipe happens, not when this listener is built. The listener is
     * attached only after onViewCreated has set it.
     */
    private SwipeRefreshLayout.OnRefreshListener res = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            new RefreshActivityTask(dataType).send();
        }
    };

    /**
     * The type travels in the arguments Bundle. onViewCreated reads it back from there, so a
     * fragment built without this factory has null arguments and fails there.
     */
    public static ActivityEFragment newInstance(String dataType) {
        Bundle args = new Bundle();
        args.putString("dataType", dataType);
        ActivityEFragment fragment = new ActivityEFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private String dataType;

    @Override
    protected int getContentView() {
        return R.layout.init_item_list_common;
    }

    @Override
    protected SingleTypeAdapter<ActivityItemBean> createAdapter(List<ActivityItemBean> items) {
        // Every row gets the letter "E" whatever dataType holds, so each row shows the extra
        // block. The items list is not handed to the adapter.
        return new ActivityAdapter(activity, "E");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Set before the first task and before the listener is attached, so both use the argument
        // value.
        dataType = getArguments().getString("dataType");
        new ActivityTask(dataType).send();
        refresh.setOnRefreshListener(res);
    }

    @Override
    public void onListItemClick(int position, ActivityItemBean item) {
        super.onListItemClick(position, item);
        // Sends this fragment's dataType, not the adapter's fixed letter, along with the item id.
        startActivity(DetailActivity.createIntent(activity, item.getActID(), dataType));
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        // 10 dp of side padding only. With no divider, a transparent selector and a cache colour
        // hint of 0, rows show no separator or press highlight.
        int padding = DisplayUtil.dip2px(10);
        absListView.setPadding(padding, 0, padding, 0);
        absListView.setDividerHeight(0);
        absListView.setSelector(android.R.color.transparent);
        absListView.setCacheColorHint(0);
    }

    @Override
    public void loadMoreTask() {
        new MoreActivityTask(dataType).send();
    }

    /**
     * Loads the first page: getRequest resets the page index, and onNormal replaces the list
     * through setData. The loading view is shown from onStart until onFinish.
     */
    public class ActivityTask extends AsyncHttpTask<ActivityResponse> {
        private String dataType;

        public ActivityTask(String dataType) {
            this.dataType = dataType;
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
        public void onNormal(ActivityResponse res) {
            // Drops the reply when isFinishing() is true, so a late response does not touch the
            // list.
            if (isFinishing())
                return;
            setData(res.getDataLine());
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            ActivityRequest req = new ActivityRequest(dataType);
            req.setPageIndex(resetPageIndex());
            return req;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Requests the page at getPageIndex() and appends it with addData. It shows no loading view,
     * and onFinish reports the end of the load-more through loadMoreTaskFinish.
     */
    public class MoreActivityTask extends AsyncHttpTask<ActivityResponse> {
        private String dataType;

        public MoreActivityTask(String dataType) {
            this.dataType = dataType;
        }

        @Override
        public void onFinish() {
            loadMoreTaskFinish();
        }

        @Override
        public void onNormal(ActivityResponse res) {
            if (isFinishing())
                return;
            addData(res.getDataLine());
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            ActivityRequest req = new ActivityRequest(dataType);
            req.setPageIndex(getPageIndex());
            return req;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Keeps ActivityTask's request and setData, but its empty onStart keeps the loading view
     * hidden during a swipe. Its onFinish stops the spinner and does not dismiss loading.
     */
    public class RefreshActivityTask extends ActivityTask {
        public RefreshActivityTask(String dataType) {
            super(dataType);
        }

        @Override
        public void onStart() {

        }

        @Override
        public void onFinish() {
            refresh.setRefreshing(false);
        }
    }
}
