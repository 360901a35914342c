/*
 * Lists a member's activities page by page, with pull-to-refresh. onViewCreated reads the member
 * id from the arguments, sends the first-page SalesTask and hooks up the refresh listener. The
 * base class calls loadMoreTask for later pages. SalesTask replaces the data and MoreSalesTask
 * appends it. RefreshSalesTask reuses SalesTask's request and onNormal but skips the loading view
 * and only stops the spinner. All three pass the response to updateHaveNextStatus.
 */
package com.talvonia.tryshopping.ui.member;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.ActivityItemBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.member.MemberSalesRequest;
import com.talvonia.tryshopping.entity.response.mem.MemberSalesResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

public class SalesFragment extends PageItemListFragment<ActivityItemBean,ListView> {
    private String id;
    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout refreshLayout;
    private int lastVisibleItemPosition;
    /**
     * Pull-to-refresh reloads through SalesTask's request, so it replaces the list, using the id
     * read in onViewCreated.
     */
    private SwipeRefreshLayout.OnRefreshListener res = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {

                new RefreshSalesTask(id).send();

        }
    };
    private MemberScrollViewLis lis;

    public SalesFragment() { }

    /**
     * The id travels in the arguments because Android re-creates fragments through the empty
     * constructor, which would lose a constructor argument.
     */
    public static SalesFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        SalesFragment fragment = new SalesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before any task is built, because each task copies id in its constructor.
        id = getArguments().getString("id");
        new SalesTask(id).send();
        refreshLayout.setOnRefreshListener(res);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_item_list_common;
    }

    @Override
    public void loadMoreTask() {
        new MoreSalesTask(id).send();
    }

    @Override
    protected SingleTypeAdapter<ActivityItemBean> createAdapter(List<ActivityItemBean> items) {
        // The items argument is not passed on, so the adapter starts empty and gets its rows
        // through setData and addData.
        return new SalesAdapter(activity);
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        // Adds 10 dp of padding on the left, top and right, and none at the bottom.
        int pl = DisplayUtil.dip2px(10F);
        absListView.setPadding(pl, pl, pl, 0);
    }

    private class SalesTask extends AsyncHttpTask<MemberSalesResponse> {
        /**
         * Each task keeps the id it was created with.
         */
        private String id;

        public SalesTask(String id) {
            this.id = id;
        }

        @Override
        public void onNormal(MemberSalesResponse res) {
            super.onNormal(res);
            // setData replaces the rows, which suits both the first load and a refresh.
            setData(res.getDataLine());
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            MemberSalesRequest request = new MemberSalesRequest(id);
            request.setPageIndex(resetPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onStart() {
            // The first load shows the full load-data view, and onFinish dismisses it.
            showLoadDataView();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }
    }

    private class MoreSalesTask extends AsyncHttpTask<MemberSalesResponse> {

        private String   id;

        public MoreSalesTask(String id) {
            this.id = id;
        }

        @Override
        public void onNormal(MemberSalesResponse res) {
            super.onNormal(res);
            // addData appends this page after the rows already shown.
            addData(res.getDataLine());
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            MemberSalesRequest request = new MemberSalesRequest(id);
            // Uses the current page index instead of resetting it, so the next page is fetched.
            request.setPageIndex(getPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onFinish() {
            // Reports the end of the page request to the base class instead of dismissing a
            // loading view.
            loadMoreTaskFinish();
        }
    }

    /**
     * Inherits SalesTask's request and onNormal; the empty onStart keeps the load view from
     * covering the refresh spinner.
     */
    private class RefreshSalesTask extends SalesTask{

        public RefreshSalesTask(String id) {
            super(id);
        }

        @Override
        public void onStart() {

        }

        @Override
        public void onFinish() {
            // Stops the spinner that the swipe gesture started.
            refreshLayout.setRefreshing(false);
        }
    }
}
