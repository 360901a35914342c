/*
 * Shows a paged grid of goods for the id passed in, loaded from the server by three request tasks.
 * UniGoodsTask resets the page index and replaces the data, MoreUniGoodsTask requests the current
 * page index and appends, and RefreshUniGoodsTask repeats the first-page load for the
 * swipe-to-refresh gesture. Each response updates whether another page exists. Tapping a goods
 * item opens its detail screen, and the back button finishes the host activity with RESULT_OK.
 */
package com.talvonia.tryshopping.ui.manage.demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.GridView;

import butterknife.Bind;
import butterknife.OnClick;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.goods.GoodsBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.service.UniGoodsRequest;
import com.talvonia.tryshopping.entity.response.service.UniGoodsResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.manage.goods.GoodsDetailActivity;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

public class UniGoodsFragment extends PageItemListFragment<GoodsBean, GridView> {

    /**
     * Request code used when opening the goods detail screen.
     */
    public static final int TOSHOPCART = 2000;
    /**
     * Goods group id sent with every request; it stays null when the fragment has no arguments.
     */
    private String id;

    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout refresh;

    /**
     * A swipe reloads from the first page with a RefreshUniGoodsTask.
     */
    private SwipeRefreshLayout.OnRefreshListener res = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            new RefreshUniGoodsTask().send();
        }
    };

    public static UniGoodsFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        UniGoodsFragment fragment = new UniGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.demo_unigoods;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getString("id");
        }
        // refresh is used right after this, so the binder must already have set it by this point.
        new UniGoodsTask().send();
        refresh.setOnRefreshListener(res);
    }


    @OnClick(R.id.iv_return)
    public void OnClick_Return() {
        // The host activity finishes with RESULT_OK whether or not anything changed.
        activity.setResult(activity.RESULT_OK);
        activity.finish();
    }

    @Override
    protected SingleTypeAdapter<GoodsBean> createAdapter(List<GoodsBean> items) {
        return new UniGoodsMangeAdapter(activity);
    }

    @Override
    public void onListItemClick(int position, GoodsBean item) {
        startActivityForResult(GoodsDetailActivity.createIntent(activity, item.getItemId()), TOSHOPCART);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void configListView(GridView absListView) {
        super.configListView(absListView);
        int dip = DisplayUtil.dip2px(8);
        absListView.setPadding(dip, dip, dip, 0);
    }

    @Override
    public void loadMoreTask() {
        new MoreUniGoodsTask().send();
    }

    private class UniGoodsTask extends AsyncHttpTask<UniGoodsResponse> {
        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }

        @Override
        public void onNormal(UniGoodsResponse res) {
            super.onNormal(res);
            setData(res.getDataLine());
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            UniGoodsRequest request = new UniGoodsRequest(id);
            // resetPageIndex supplies the first-page index, so this load replaces the list through
            // setData instead of appending.
            request.setPageIndex(resetPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

    }

    private class MoreUniGoodsTask extends AsyncHttpTask<UniGoodsResponse> {
        @Override
        public void onFinish() {
            // super.onFinish is not called here; loadMoreTaskFinish signals that the load-more
            // request has ended.
            loadMoreTaskFinish();
        }

        @Override
        public void onNormal(UniGoodsResponse res) {
            super.onNormal(res);
            addData(res.getDataLine());
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            UniGoodsRequest request = new UniGoodsRequest(id);
            // Uses the current page index and appends the rows with addData.
            request.setPageIndex(getPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Inherits UniGoodsTask's first-page request and replace-on-success handling, and only changes
     * onFinish so that the spinner stops.
     */
    private class RefreshUniGoodsTask extends UniGoodsTask {

        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onFinish() {
            // Runs in place of super.onFinish, so the only finish action is hiding the refresh
            // spinner.
            refresh.setRefreshing(false);
        }
    }


}
