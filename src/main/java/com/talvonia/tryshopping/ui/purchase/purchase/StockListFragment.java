/*
 * Shows a paged list of purchase stock records, loaded over HTTP through AsyncHttpTask subclasses
 * that share the fragment's paging state and list data. The first page loads when the view is
 * created, a swipe reloads it, and the paging base calls loadMoreTask for later pages. Row buttons
 * open an edit screen or confirm and send a delete, after which the first page is reloaded.
 * Tapping a row returns that record to the calling activity as the "item" extra and closes the
 * activity.
 */
package com.talvonia.tryshopping.ui.purchase.purchase;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.FilterBean;
import com.talvonia.tryshopping.entity.model.purchase.PurchaseStockBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.purchase.PurchaseStockRequest;
import com.talvonia.tryshopping.entity.request.stock.AddStockRequest;
import com.talvonia.tryshopping.entity.response.purchase.PurchaseStockResponse;
import com.talvonia.tryshopping.entity.response.stock.AddStockResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.AlertDialogUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.List;

//进货单 列表
public class StockListFragment extends PageItemListFragment<PurchaseStockBean, ListView> {

    public static StockListFragment newInstance() {
        Bundle args = new Bundle();
        StockListFragment fragment = new StockListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout layout;

    private List<FilterBean> filterList = new ArrayList<>();


    @Override
    protected int getContentView() {
        return R.layout.purchase_stock_fragment;
    }


    @Override
    protected SingleTypeAdapter<PurchaseStockBean> createAdapter(List<PurchaseStockBean> items) {
        // The adapter gets the edit and delete listeners, which read the row's PurchaseStockBean
        // back from the clicked view's tag, so rows must set that tag.
        return new StockListAdapter(activity, edit, del);
    }

    private View.OnClickListener edit = new android.view.View.OnClickListener() {
        @Override
        public void onClick(View v) {
            PurchaseStockBean ps = (PurchaseStockBean) v.getTag();
            // Opens the edit screen with the record's id and warehouse name under request code
            // 1000; onActivityResult here only passes the result to the superclass.
            startActivityForResult(AddStockActivity.createIntent(activity, ps.getId(), ps.getWhsName()), 1000);
        }
    };

    private View.OnClickListener del = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            final PurchaseStockBean ps = (PurchaseStockBean) v.getTag();
            // Nothing is sent unless the dialog's button callback fires; the bean is final so the
            // nested listener can capture it.
            AlertDialogUtil.show(activity, "确定删除吗？", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // DelTask reloads the first page when the server replies normally.
                    new DelTask(ps.getId()).send();
                }
            });
        }
    };


    private SwipeRefreshLayout.OnRefreshListener res = new SwipeRefreshLayout.OnRefreshListener() {

        @Override
        public void onRefresh() {
            new RefreshListTask().send();
        }
    };

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first page is requested before the swipe listener is attached.
        new ListTask().send();
        layout.setOnRefreshListener(res);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onListItemClick(int position, PurchaseStockBean item) {
        super.onListItemClick(position, item);
        // The whole bean goes back to the caller as the "item" extra, so PurchaseStockBean has to
        // be storable in an Intent.
        activity.setResult(activity.RESULT_OK, new Intent().putExtra("item", item));
        activity.finish();

    }


    @Override
    public void loadMoreTask() {
        new MoreListTask().send();
    }



    // 加载列表
    private class ListTask extends AsyncHttpTask<PurchaseStockResponse> {


        @Override
        public void onNormal(PurchaseStockResponse res) {
            super.onNormal(res);

            setData(res.getDataLine());
            updateHaveNextStatus(res);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        protected BaseRequest getRequest() {
            PurchaseStockRequest request = new PurchaseStockRequest();
            // resetPageIndex moves paging back to the start, unlike MoreListTask, which uses
            // getPageIndex.
            request.setPageIndex(resetPageIndex());
            return request;
        }

        @Override
        public void onStart() {
            showLoadDataView();
        }

        @Override
        public void onFinish() {
            super.onFinish();
            dismissLoading();
        }
    }

    /**
     * Fetches the next page for the paging base and reports back through loadMoreTaskFinish
     * instead of the loading view.
     */
    private class MoreListTask extends AsyncHttpTask<PurchaseStockResponse> {
        @Override
        protected BaseRequest getRequest() {
            PurchaseStockRequest request = new PurchaseStockRequest();
            request.setPageIndex(getPageIndex());
            return request;
        }

        @Override
        public void onNormal(PurchaseStockResponse res) {
            super.onNormal(res);
            setData(res.getDataLine());
            updateHaveNextStatus(res);
        }

        @Override
        public void onFinish() {
            loadMoreTaskFinish();
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Sends the same first-page request and handles the reply like ListTask, but shows no loading
     * view and stops the swipe spinner when done.
     */
    private class RefreshListTask extends ListTask {
        @Override
        public void onStart() {
        }

        @Override
        public void onFinish() {
            // This replaces ListTask's onFinish, so dismissLoading and AsyncHttpTask's own
            // onFinish are not called here.
            layout.setRefreshing(false);
        }
    }

    /**
     * Deletes one stock record by id with a blocking loading indicator that stays up until the
     * reply arrives.
     */
    private class DelTask extends AsyncHttpTask<AddStockResponse> {

        private String id;

        public DelTask(String id) {
            this.id = id;
        }

        @Override
        protected BaseRequest getRequest() {
            // The add-stock request is reused with action code "D" and only the id filled in.
            return new AddStockRequest("D", id, null, null);
        }

        @Override
        public void onNormal(AddStockResponse res) {
            super.onNormal(res);
            new ListTask().send();
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onStart() {
            showLoading();

        }

        @Override
        public void onFinish() {
            dismissLoading();
        }
    }


}
