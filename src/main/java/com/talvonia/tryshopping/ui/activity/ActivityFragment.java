/*
 * Shows a paged list of activity items for the data type given to newInstance, with
 * pull-to-refresh, and opens DetailActivity on a tap. onViewCreated reads the type and sends
 * ActivityTask for the first page. A swipe sends RefreshActivityTask, which reuses that request
 * and stops the spinner when done. loadMoreTask sends MoreActivityTask to append the next page.
 * Unlike the E and G lists, the first load here ends through loadMoreTaskFinish, and the loading
 * view belongs to the load-more task.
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

public class ActivityFragment extends PageItemListFragment<ActivityItemBean, ListView> {

    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout refresh;
    /**
     * dataType is read when the swipe happens. The listener is attached only after onViewCreated
     * has set it.
     */
    private SwipeRefreshLayout.OnRefreshListener res = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            new RefreshActivityTask(dataType).send();
        }
    };

    /**
     * The type is kept in the arguments Bundle for onViewCreated. A fragment made without this
     * factory has null arguments and fails there.
     */
    public static ActivityFragment newInstance(String dataType) {
        Bundle args = new Bundle();
        args.putString("dataType", dataType);
        ActivityFragment fragment = new ActivityFragment();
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
        // Every row gets the letter "F" whatever dataType holds, so the extra block stays hidden.
        // The items list is not handed to the adapter.
        return new ActivityAdapter(activity, "F");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Set before the first task is sent and before the listener is attached, so both see the
        // argument value.
        dataType = getArguments().getString("dataType");
        new ActivityTask(dataType).send();
        refresh.setOnRefreshListener(res);
    }

    @Override
    public void onListItemClick(int position, ActivityItemBean item) {
        super.onListItemClick(position, item);
        // The detail screen gets this fragment's dataType and the item id, not the adapter's
        // letter.
        startActivity(DetailActivity.createIntent(activity, item.getActID(), dataType));
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        // Transparent selector, cache colour hint 0, 10 dp side padding and no divider, so rows
        // carry no separator or press highlight.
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
     * First-page load: getRequest resets the page index and onNormal replaces the list. It
     * declares no onStart of its own, and its onFinish calls loadMoreTaskFinish rather than
     * dismissLoading.
     */
    public class ActivityTask extends AsyncHttpTask<ActivityResponse> {
        private String dataType;

        public ActivityTask(String dataType) {
            this.dataType = dataType;
        }

        @Override
        public void onFinish() {
            loadMoreTaskFinish();
        }

        @Override
        public void onNormal(ActivityResponse res) {
            // A reply that arrives while isFinishing() is true is dropped and leaves the list
            // unchanged.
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
     * Requests the page at getPageIndex() and appends it. It shows the loading view from onStart,
     * and onFinish both dismisses it and ends the load-more.
     */
    public class MoreActivityTask extends AsyncHttpTask<ActivityResponse> {
        private String dataType;

        public MoreActivityTask(String dataType) {
            this.dataType = dataType;
        }

        @Override
        public void onStart() {
            showLoadDataView();
        }

        @Override
        public void onFinish() {
            dismissLoading();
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
     * Reuses ActivityTask's request and setData. Its empty onStart and its onFinish replace the
     * parent's hooks, so a swipe shows only the spinner, which onFinish switches off.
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
