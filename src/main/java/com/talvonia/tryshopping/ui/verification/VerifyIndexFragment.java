/*
 * Shows a paged list of activities with pull-to-refresh. onViewCreated attaches the refresh
 * listener and sends VerifyIndexTask for the first page. loadMoreTask sends MoreVerifyIndexTask,
 * which appends the next page, and both tasks pass the response to updateHaveNextStatus. Pulling
 * down runs refreshTask, which reloads the first page and stops the spinner when done. Tapping a
 * row opens VerifyApplyActivity for that row's activity id.
 */
package com.talvonia.tryshopping.ui.verification;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.verification.VerifyIndexBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.verification.VerifyIndexRequest;
import com.talvonia.tryshopping.entity.response.verification.VerifyIndexResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

public class VerifyIndexFragment extends PageItemListFragment<VerifyIndexBean, ListView> {

    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout refresh;
    /**
     * Created with the fragment but attached only in onViewCreated, after refresh has been bound.
     */
    private SwipeRefreshLayout.OnRefreshListener ref = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            refreshData();
        }
    };

    public static VerifyIndexFragment newInstance() {
        Bundle args = new Bundle();
        VerifyIndexFragment fragment = new VerifyIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.init_item_list_common;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refresh.setOnRefreshListener(ref);

        // Starts the first-page load every time the view is created, so a recreated view reloads
        // from the first page.
        new VerifyIndexTask().send();
    }

    @Override
    public void loadMoreTask() {
        new MoreVerifyIndexTask().send();
    }

    @Override
    protected SingleTypeAdapter<VerifyIndexBean> createAdapter(List<VerifyIndexBean> items) {
        return new VerifyIndexAdapter(activity);
    }

    @Override
    public void onListItemClick(int position, VerifyIndexBean item) {
        super.onListItemClick(position, item);

        // Only the row's actId is passed to the next screen.
        startActivity(VerifyApplyActivity.createIntent(activity, item.getActId()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);

        // Rows get no divider, and the list gets 16 dp of bottom padding converted by DisplayUtil.
        absListView.setDividerHeight(0);
        int i = DisplayUtil.dip2px(16);
        absListView.setPadding(0, 0, 0, i);
    }

    final void refreshData() {
        new refreshTask().send();
    }

    private class VerifyIndexTask extends AsyncHttpTask<VerifyIndexResponse> {

        @Override
        public void onStart() {
            showLoadDataView();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(final VerifyIndexResponse res) {
            if (isFinishing()) {
                return;
            }

            // setData replaces whatever the list held, unlike addData in MoreVerifyIndexTask.
            setData(res.getActivityInfo());
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            VerifyIndexRequest request = new VerifyIndexRequest();
            // Uses the value of resetPageIndex() as the page, so this task and its refreshTask
            // subclass request the page the base class resets to, not the next one.
            request.setPageIndex(resetPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Has no onStart, so loading the next page shows no loading view; onFinish calls
     * loadMoreTaskFinish so the base class can end its load-more state.
     */
    private class MoreVerifyIndexTask extends AsyncHttpTask<VerifyIndexResponse> {

        @Override
        public void onFinish() {
            loadMoreTaskFinish();
        }

        @Override
        public void onNormal(final VerifyIndexResponse res) {
            if (isFinishing()) {
                return;
            }

            addData(res.getActivityInfo());
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            VerifyIndexRequest request = new VerifyIndexRequest();
            // Uses getPageIndex(), the page number kept by the base class, so the appended rows
            // follow the ones already shown.
            request.setPageIndex(getPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void send() {
            super.send();
        }
    }

    /**
     * Reuses VerifyIndexTask's request and result handling, but its onFinish stops the swipe
     * spinner instead of calling dismissLoading, and skips even that when the fragment is
     * finishing.
     */
    private class refreshTask extends VerifyIndexTask {
        @Override
        public void onFinish() {
            if (!isFinishing())
                refresh.setRefreshing(false);
        }
    }
}
