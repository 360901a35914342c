/*
 * Lists business entries page by page, with pull-to-refresh and load-more. ConsultTask resets the
 * page index and replaces the list. RefreshConsultTask does the same but stops the swipe spinner
 * instead of dismissing the loading view. MoreConsultTask requests the current page index and
 * appends the results. After the full-list load and load-more, the task updates whether another
 * page exists for the inherited paging logic, and tapping a row opens the detail screen for that
 * row's id.
 */
package com.talvonia.tryshopping.ui.find.business;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.BusinessBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.find.BusinessListRequest;
import com.talvonia.tryshopping.entity.response.find.BusinessListResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

/**
 * 商机
 */
public class BusinessFragment extends PageItemListFragment<BusinessBean, ListView> {

    /**
     * The arguments bundle is empty, so the fragment takes no parameters.
     */
    public static BusinessFragment newInstance() {
        Bundle args = new Bundle();
        BusinessFragment fragment = new BusinessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout refresh;

    @Override
    protected int getContentView() {
        return R.layout.init_item_list_common;
    }

    @Override
    protected SingleTypeAdapter<BusinessBean> createAdapter(List<BusinessBean> items) {
        return new BusinessAdapter(activity);
    }

    /**
     * This is the request code for the detail screen, and onActivityResult here only passes
     * results to the superclass.
     */
    private final int DETAIL = 1000;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new ConsultTask().send();
        // The listener is attached after the first load starts, so a pull during that load sends a
        // second, independent request.
        refresh.setOnRefreshListener(refreshListener);

    }

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            new RefreshConsultTask().send();
        }
    };

    @Override
    public void onListItemClick(int position, BusinessBean item) {
        super.onListItemClick(position, item);
        startActivityForResult(BusinessDetailActivity.createIntent(activity, item.getFid()), DETAIL);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        absListView.setDividerHeight(0);
    }

    @Override
    public void loadMoreTask() {
        // This uses the same inner task class and reads getPageIndex rather than resetting the
        // index.
        new BusinessFragment.MoreConsultTask().send();
    }

    private class MoreConsultTask extends AsyncHttpTask<BusinessListResponse> {
        @Override
        protected BaseRequest getRequest() {
            BusinessListRequest request = new BusinessListRequest();
            request.setPageIndex(getPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        /**
         * Calls loadMoreTaskFinish so the paging logic knows the load-more request has ended,
         * instead of calling dismissLoading.
         */
        @Override
        public void onFinish() {
            loadMoreTaskFinish();
        }

        @Override
        public void onNormal(BusinessListResponse res) {
            super.onNormal(res);
            if (!isFinishing()) {
                // Appends rather than replaces, so rows from earlier pages stay in the list.
                addData(res.getDataLine());
                updateHaveNextStatus(res);
            }
        }
    }

    private class ConsultTask extends AsyncHttpTask<BusinessListResponse> {
        @Override
        protected BaseRequest getRequest() {
            BusinessListRequest request = new BusinessListRequest();
            // Uses resetPageIndex, unlike MoreConsultTask's getPageIndex, so this task and its
            // refresh subclass restart paging.
            request.setPageIndex(resetPageIndex());
            return request;
        }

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
        public void onNormal(BusinessListResponse res) {
            super.onNormal(res);
            if (!isFinishing()) {
                if (CollectionUtil.isNotEmpty(res.getDataLine())) {
                    // When the first page has two or more items, the first item is dropped before
                    // display, so 10 items show as 9. A single item is kept, so a one-item page is
                    // never shown as empty.
                    if (res.getDataLine().size() > 1) {
                        res.getDataLine().remove(0);
                    }
                    setData(res.getDataLine());
                } else {
                    // An empty result still goes through setData, which replaces whatever rows
                    // were shown.
                    setData(res.getDataLine());
                }
                updateHaveNextStatus(res);
            }
        }
    }


    /**
     * Reuses ConsultTask's request and data handling. onStart still shows the load-data view,
     * while onFinish stops the swipe spinner and does not call dismissLoading.
     */
    private class RefreshConsultTask extends ConsultTask {
        @Override
        public void onStart() {
            super.onStart();

        }

        @Override
        public void onFinish() {
            refresh.setRefreshing(false);
        }

    }
}
