/*
 * Shows a paged list of activity items for the data type given to newInstance, with
 * pull-to-refresh, and opens DetailActivity when a row is tapped. onViewCreated reads the type and
 * sends ActivityTask for the first page. A swipe sends RefreshActivityTask, which reuses that
 * request but drives the spinner instead of the loading view. loadMoreTask sends MoreActivityTask,
 * which appends the next page. Each successful reply passes through updateHaveNextStatus to record
 * whether another page exists.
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

public class ActivityGFragment extends PageItemListFragment<ActivityItemBean, ListView> {

    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout refresh;
    /**
     * dataType is read at swipe time. The listener is attached only after onViewCreated has filled
     * it in.
     */
    private SwipeRefreshLayout.OnRefreshListener res = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            new RefreshActivityTask(dataType).send();
        }
    };

    /**
     * The type is kept in the arguments Bundle and read back in onViewCreated. A fragment created
     * without this factory has null arguments and fails there.
     */
    public static ActivityGFragment newInstance(String dataType) {
        Bundle args = new Bundle();
        args.putString("dataType", dataType);
        ActivityGFragment fragment = new ActivityGFragment();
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
        // Every row gets the letter "G" whatever dataType holds, so the extra block stays hidden.
        // The items list is not passed on.
        return new ActivityAdapter(activity, "G");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Read before the first task and before the listener is attached, so both use the argument
        // value.
        dataType = getArguments().getString("dataType");
        new ActivityTask(dataType).send();
        refresh.setOnRefreshListener(res);
    }

    @Override
    public void onListItemClick(int position, ActivityItemBean item) {
        super.onListItemClick(position, item);
        // The detail screen receives this fragment's dataType together with the item id.
        startActivity(DetailActivity.createIntent(activity, item.getActID(), dataType));
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        // Transparent selector, cache colour hint 0, 10 dp side padding and no divider: rows show
        // no separator or press highlight.
        absListView.setSelector(android.R.color.transparent);
        absListView.setCacheColorHint(0);
        int padding = DisplayUtil.dip2px(10);
        absListView.setPadding(padding, 0, padding, 0);
        absListView.setDividerHeight(0);
    }

    @Override
    public void loadMoreTask() {
        new MoreActivityTask(dataType).send();
    }

    /**
     * Loads the first page: getRequest resets the page index and onNormal replaces the list
     * through setData. The loading view shows from onStart until onFinish.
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
            // Once isFinishing() is true, the reply is ignored and the list is left alone.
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
     * Requests the page at getPageIndex() and appends it with addData. No loading view is shown,
     * and onFinish ends the load-more through loadMoreTaskFinish.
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
     * Keeps ActivityTask's request and setData. The empty onStart keeps the loading view hidden
     * during a swipe, and onFinish stops the spinner instead of dismissing loading.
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
