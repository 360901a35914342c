/*
 * Pages through the documents of one supplier in a list with pull-to-refresh, and tells its host
 * activity when the user scrolls down the list. The supplier id comes from the arguments set by
 * newInstance. The first load and each refresh reset the page index and replace the list, while
 * loadMoreTask requests the current page index and appends. The host must implement
 * MemberScrollViewLis, because onAttach casts it and the scroll listener calls hide on it.
 */
package com.talvonia.tryshopping.ui.purchase.supplier;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import butterknife.Bind;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.purchase.SupplierDetailItem;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.purchase.SupplierDetailItemRequest;
import com.talvonia.tryshopping.entity.response.purchase.SupplierDetailItemResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.member.MemberScrollViewLis;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

public class SupplierDetailItemFragment extends PageItemListFragment<SupplierDetailItem, ListView> {
    public static SupplierDetailItemFragment newInstance(String supplierId) {
        Bundle args = new Bundle();
        args.putString("supplierId", supplierId);

        SupplierDetailItemFragment fragment = new SupplierDetailItemFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout refreshLayout;//刷新

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        supplierId = getArguments().getString("supplierId");
        // The id field is set here, before the first load and before any refresh reads it.
        new DetailItemTask(supplierId).send();

        refreshLayout.setOnRefreshListener(res);

        getListView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Hides the host's description whenever the first visible row index grows:
                // scrolling from row 0 to row 3 calls hide, while moving back from 3 to 1 does
                // not. The position is then stored for the next callback.
                if (firstVisibleItem > lastVisibleItemPosition) {
                    scrollViewListener.hide();
                }
                lastVisibleItemPosition = firstVisibleItem;
            }
        });
    }

    /**
     * Starts at 0, the top row, so the first scroll down from the top triggers hide.
     */
    private int lastVisibleItemPosition;
    private MemberScrollViewLis scrollViewListener;
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that does not implement MemberScrollViewLis fails here with a ClassCastException.
        scrollViewListener = (MemberScrollViewLis) activity;
    }

    @Override
    protected int getContentView() {
        return R.layout.init_item_list_common;
    }

    /**
     * Built with the fragment, so it exists when onViewCreated attaches it; each pull sends a
     * refresh task for the current supplierId.
     */
    private SwipeRefreshLayout.OnRefreshListener res = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            new RefreshDetailItemTask(supplierId).send();
        }
    };

    @Override
    public void loadMoreTask() {
        new MoreDetailItemTask(supplierId).send();
    }

    private String supplierId;
    private class MoreDetailItemTask extends AsyncHttpTask<SupplierDetailItemResponse> {
        private String supplierId;

        public MoreDetailItemTask(String supplierId) {
            this.supplierId = supplierId;
        }

        @Override
        public void onNormal(SupplierDetailItemResponse res) {
            super.onNormal(res);
            addData(res.getDataLine());
            updateHaveNextStatus(res);

        }

        @Override
        protected BaseRequest getRequest() {
            SupplierDetailItemRequest request = new SupplierDetailItemRequest(supplierId);
            // Uses the page index kept by the base class, so results are appended after the rows
            // already shown.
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

    private class DetailItemTask extends AsyncHttpTask<SupplierDetailItemResponse> {

        private String supplierId;
        
        public DetailItemTask(String supplierId) {
            this.supplierId = supplierId;
        }

        @Override
        public void onNormal(SupplierDetailItemResponse res) {
            super.onNormal(res);
            setData(res.getDataLine());
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            SupplierDetailItemRequest request = new SupplierDetailItemRequest(supplierId);
            // resetPageIndex starts paging over, which pairs with setData replacing the whole
            // list.
            request.setPageIndex(resetPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onStart() {

        }

        @Override
        public void onFinish() {

        }
    }

    /**
     * Uses the same request and data handling as the first load; only onFinish differs, stopping
     * the refresh spinner once the request ends.
     */
    private class RefreshDetailItemTask extends DetailItemTask {
        public RefreshDetailItemTask(String supplierId) {
            super(supplierId);
        }

        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onFinish() {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    protected SingleTypeAdapter<SupplierDetailItem> createAdapter(List<SupplierDetailItem> items) {
        // The adapter is built without the items argument.
        return new SupplierDetailItemAdapter(activity);
    }
}
