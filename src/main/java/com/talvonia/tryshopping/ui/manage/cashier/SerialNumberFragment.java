/*
 * Shows a paged list of SerialNumberBean records loaded from the server and narrowed by the
 * FilterBean list the user picks on FilterActivity. The first page loads when the view is created,
 * again after each accepted filter change, and on pull-to-refresh; loadMoreTask appends later
 * pages. Every request kind builds a SerialNumberRequest from the shared filterList field, so the
 * latest filter choice applies to all loads. Tapping a row opens the detail screen for that
 * record's id.
 */
package com.talvonia.tryshopping.ui.manage.cashier;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.FilterBean;
import com.talvonia.tryshopping.entity.model.SerialNumberBean;
import com.talvonia.tryshopping.entity.request.SerialNumberRequest;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.response.member.SerialNumberResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.common.FilterActivity;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.List;
import com.talvonia.tryshopping.ui.common.PublicConstant;

/**
 * 收款记录
 */
public class SerialNumberFragment extends PageItemListFragment<SerialNumberBean, ListView> {
    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout refresh;
    @Bind(R.id.common_filter)
    ImageView filterImg;//筛选按钮
    //筛选
    private List<FilterBean> filterList = new ArrayList<FilterBean>();

    /**
     * Pull-to-refresh reloads from the first page through RefreshTask, which leaves the
     * full-screen loading view alone and stops the swipe spinner when done.
     */
    private SwipeRefreshLayout.OnRefreshListener res = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            new RefreshTask().send();
        }
    };

    /**
     * The arguments bundle is empty because the fragment takes no parameters.
     */
    public static SerialNumberFragment newInstance() {
        Bundle args = new Bundle();
        SerialNumberFragment fragment = new SerialNumberFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first page is requested each time the view is created, so a recreated view starts
        // again from page one.
        new SerialNumberTask().send();
        refresh.setOnRefreshListener(res);
    }


    @Override
    protected SingleTypeAdapter<SerialNumberBean> createAdapter(List<SerialNumberBean> items) {
        // The items argument is not used; rows reach the adapter later through setData and
        // addData.
        return new SerialNumberAdapter(activity);
    }

    @Override
    protected int getContentView() {
        return R.layout.pay_serial_number;
    }

    @OnClick(R.id.common_filter)
    public void OnClick_Filter() {
        // Request code PublicConstant.FILTER must match the case in onActivityResult. The current filterList is
        // passed along so the filter screen can start from the active selection.
        startActivityForResult(FilterActivity.createIntent(activity, "gathering", filterList), PublicConstant.FILTER);
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        // 10dp of padding on the left and right, converted to pixels for the screen density; top
        // and bottom stay 0.
        int w = DisplayUtil.dip2px(10);
        absListView.setPadding(w, 0, w, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so the previous filterList and the current rows stay as
        // they were.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PublicConstant.FILTER://筛选
                    String json = data.getStringExtra("item");
                    Gson gson = new Gson();
                    // filterList is replaced wholesale by the JSON array returned under the "item"
                    // extra, and it is sent back to FilterActivity on the next open.
                    filterList = gson.fromJson(json, new TypeToken<List<FilterBean>>() {
                    }.getType());
                    // The filter icon shows its selected state only while at least one filter is
                    // active.
                    if (CollectionUtil.isNotEmpty(filterList)) {
                        filterImg.setSelected(true);
                    } else {
                        filterImg.setSelected(false);
                    }
                    // Reloads from page one with the new filter, replacing the current rows.
                    new SerialNumberTask().send();
                    break;
            }
        }
    }

    @Override
    public void onListItemClick(int position, SerialNumberBean item) {
        super.onListItemClick(position, item);
        // Only the record's id is passed to the detail screen.
        startActivity(SerialNumberDetailActivity.createIntent(activity, item.getId()));
    }

    @Override
    public void loadMoreTask() {
        // Fetches the next page and appends it to the list.
        new MoreSerialNumberTask().send();
    }

    /**
     * onFinish reports completion through loadMoreTaskFinish instead of dismissing a loading view,
     * since paging shows none.
     */
    private class MoreSerialNumberTask extends AsyncHttpTask<SerialNumberResponse> {

        @Override
        public void onFinish() {
            loadMoreTaskFinish();
        }

        @Override
        public void onNormal(SerialNumberResponse res) {
            super.onNormal(res);
            // A result that arrives after the activity has started finishing is dropped.
            if (!isFinishing()) {
                addData(res.getDataLine());
                // The response tells the paging base class whether another page can be loaded.
                updateHaveNextStatus(res);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            // filterList starts empty, meaning no filter, and holds whatever FilterActivity last
            // returned.
            SerialNumberRequest request = new SerialNumberRequest(filterList);
            // getPageIndex takes the current paging position from the base class; SerialNumberTask
            // uses resetPageIndex to start over instead.
            request.setPageIndex(getPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Loads the first page and replaces every row, showing the loading view for the duration of
     * the request.
     */
    private class SerialNumberTask extends AsyncHttpTask<SerialNumberResponse> {
        @Override
        public void onStart() {
            showLoadDataView();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(SerialNumberResponse res) {
            super.onNormal(res);
            if (!isFinishing()) {
                // setData replaces the rows, whereas MoreSerialNumberTask's addData appends them.
                setData(res.getDataLine());
                updateHaveNextStatus(res);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            SerialNumberRequest request = new SerialNumberRequest(filterList);
            // resetPageIndex restarts paging, so each full reload begins at the first page.
            request.setPageIndex(resetPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Keeps SerialNumberTask's request and result handling, but its empty onStart lets the swipe
     * spinner alone show progress, and onFinish stops that spinner instead of dismissing a loading
     * view.
     */
    private class RefreshTask extends SerialNumberTask {
        @Override
        public void onStart() {
        }

        @Override
        public void onFinish() {
            refresh.setRefreshing(false);
        }
    }
}
