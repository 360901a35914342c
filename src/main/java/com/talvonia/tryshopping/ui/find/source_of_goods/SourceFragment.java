/*
 * Shows a paged list of supply products for one type code. onViewCreated reads the code from the
 * arguments and sends a first-page request, whose result replaces the list. The base class asks
 * for later pages through loadMoreTask, and those results are appended. Pull-to-refresh resends
 * the first-page request through a subclass that stops the spinner instead of dismissing the
 * loading view. Tapping an item opens the supplier detail screen for that item's id.
 */
package com.talvonia.tryshopping.ui.find.source_of_goods;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.SourceProductBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.service.SourceListRequest;
import com.talvonia.tryshopping.entity.response.service.SourceListResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

public class SourceFragment extends PageItemListFragment<SourceProductBean, ListView> {

    /**
     * The code is stored under "typeCode", the key onViewCreated reads back.
     */
    public static SourceFragment newInstance(String typecode) {
        Bundle args = new Bundle();
        args.putString("typeCode", typecode);
        SourceFragment fragment = new SourceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.find_head_layout;
    }

    @Override
    protected SingleTypeAdapter<SourceProductBean> createAdapter(List<SourceProductBean> items) {
        return new SourceAdapter(activity, fragmentManager);
    }

    @Override
    public void onListItemClick(int position, SourceProductBean item) {
        super.onListItemClick(position, item);
        // The item's fid becomes the "id" extra that SourceCompanyActivity loads.
        startActivity(SourceCompanyActivity.createIntent(activity, item.getFid()));
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
    }

    private String typeCode;

    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout refresh;

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            new RefreshSourceTask().send();
        }
    };

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // typeCode must be set before any task builds its request, since every getRequest reads
        // it.
        typeCode = getArguments().getString("typeCode");
        new SourceTask().send();
        refresh.setOnRefreshListener(refreshListener);
    }

    @Override
    public void loadMoreTask() {
        new MoreSourceTask().send();
    }

    public class MoreSourceTask extends AsyncHttpTask<SourceListResponse> {

        /**
         * Replaces the default finish handling and hands the end of the load back to the base
         * class through loadMoreTaskFinish.
         */
        @Override
        public void onFinish() {
            loadMoreTaskFinish();
        }

        @Override
        public void onNormal(SourceListResponse res) {
            super.onNormal(res);
            if (isFinishing())
                return;
            addData(res.getDataLine());
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            SourceListRequest request = new SourceListRequest(typeCode);
            // Uses the current page index, so each load-more asks for the page after those already
            // shown.
            request.setPageIndex(getPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    public class SourceTask extends AsyncHttpTask<SourceListResponse> {

        @Override
        public void onStart() {
            showLoadDataView();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(SourceListResponse res) {
            super.onNormal(res);
            if (isFinishing())
                return;
            // When the first page has more than one item, its first item is dropped before
            // display, so 5 items returned show as 4. A single item is shown as is, and a list the
            // check reports empty goes to setData unchanged.
            if (CollectionUtil.isNotEmpty(res.getDataLine())) {
                if(res.getDataLine().size()>1)
                    res.getDataLine().remove(0);
                setData(res.getDataLine());
            } else {
                setData(res.getDataLine());
            }
            // Records from the response whether another page exists for load-more.
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            SourceListRequest request = new SourceListRequest(typeCode);
            // resetPageIndex restarts paging, so a first load or a refresh replaces the list from
            // page one.
            request.setPageIndex(resetPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Reuses SourceTask's request and result handling, so a refresh reloads page one with the same
     * first-item drop.
     */
    public class RefreshSourceTask extends SourceTask {

        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onFinish() {
            // Does not call the parent's onFinish, so dismissLoading is skipped; only the refresh
            // spinner is stopped, even though onStart still shows the load view through super.
            refresh.setRefreshing(false);
        }
    }
}
