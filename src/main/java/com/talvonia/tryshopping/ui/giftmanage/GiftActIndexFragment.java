/*
 * Shows a paged list of gift activities with pull-to-refresh and load-more. Three HTTP tasks share
 * the inherited paging state. GiftActIndexTask loads the first page when the view is created,
 * RefreshTask repeats that request on a swipe and then stops the spinner, and MoreTask fetches the
 * next page and appends it. Each response goes through setData or addData and then updates whether
 * a further page exists. Tapping a row opens the scan screen for that activity's id.
 */
package com.talvonia.tryshopping.ui.giftmanage;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.giftmanage.GiftActIndexBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.giftmanage.GiftActIndexRequest;
import com.talvonia.tryshopping.entity.response.giftmanage.GiftActIndexResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

public class GiftActIndexFragment extends PageItemListFragment<GiftActIndexBean, ListView> {

    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout srRefresh;
    /**
     * Each swipe sends a new RefreshTask, which builds the same first-page request as the initial
     * load.
     */
    private SwipeRefreshLayout.OnRefreshListener ref = () -> new RefreshTask().send();

    public static GiftActIndexFragment newInstance() {
        Bundle args = new Bundle();
        GiftActIndexFragment fragment = new GiftActIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The initial load starts once per view creation. The refresh listener is attached
        // afterwards, so any swipe sends a request of the same kind.
        new GiftActIndexTask().send();
        srRefresh.setOnRefreshListener(ref);
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_gift_act_index;
    }


    @Override
    public void loadMoreTask() {
        // Called by the base list when more rows are wanted; MoreTask reports back through
        // loadMoreTaskFinish.
        new MoreTask().send();
    }


    @Override
    protected SingleTypeAdapter<GiftActIndexBean> createAdapter(List<GiftActIndexBean> items) {
        // Rows are supplied later through setData and addData when the HTTP tasks return.
        return new GiftActIndexAdapter(activity);
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);

        // Bottom padding of 16dp, converted to pixels, keeps the last row off the bottom edge.
        int padding = DisplayUtil.dip2px(16);
        absListView.setPadding(0, 0, 0, padding);
    }

    @Override
    public void onListItemClick(int position, GiftActIndexBean item) {
        super.onListItemClick(position, item);
        // Passes the tapped bean's id to GiftScanActivity.
        startActivity(GiftScanActivity.cereateIntent(activity, item.getId()));
    }

    /**
     * Takes its page index from resetPageIndex, where MoreTask uses getPageIndex, so this task
     * always starts over from the first page.
     */
    private class GiftActIndexTask extends AsyncHttpTask<GiftActIndexResponse> {

        @Override
        protected BaseRequest getRequest() {
            GiftActIndexRequest request = new GiftActIndexRequest();
            request.setPageIndex(resetPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onNormal(GiftActIndexResponse res) {
            // A response that arrives after the activity has begun finishing is dropped, and the
            // list is not touched.
            if (!isFinishing()) {
                // This task calls setData, where MoreTask calls addData, so a reload replaces the
                // rows instead of appending to them.
                setData(res.getGiftActs());
                // updateHaveNextStatus reads the response to record whether another page follows.
                updateHaveNextStatus(res);
            }
        }
    }

    private class MoreTask extends AsyncHttpTask<GiftActIndexResponse> {
        @Override
        protected BaseRequest getRequest() {
            GiftActIndexRequest request = new GiftActIndexRequest();
            // Uses the current page counter, so consecutive load-more calls continue from where
            // paging stands.
            request.setPageIndex(getPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onNormal(GiftActIndexResponse res) {
            if (isFinishing()) {
                return;
            }

            addData(res.getGiftActs());
            updateHaveNextStatus(res);

        }

        @Override
        public void onFinish() {
            // loadMoreTaskFinish still runs here when onNormal returned early for a finishing
            // activity, so the base list's load-more state is released.
            loadMoreTaskFinish();
        }
    }

    /**
     * Reuses GiftActIndexTask's request and result handling, and only adds stopping the refresh
     * spinner when the call ends.
     */
    private class RefreshTask extends GiftActIndexTask {

        @Override
        public void onFinish() {
            // The spinner is left alone once the activity is finishing.
            if (!isFinishing()) {
                srRefresh.setRefreshing(false);
            }

        }
    }
}
