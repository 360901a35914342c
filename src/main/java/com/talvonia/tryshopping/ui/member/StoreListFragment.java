/*
 * Loads one card's transaction history page by page into a list and reports the card balance to
 * its host. The first load and a pull-to-refresh both take their page index from resetPageIndex
 * and replace the data. Load-more requests the current page index and appends its results. Every
 * full load also pushes the card balance to the host through UpdateMoney, so the host must
 * implement that interface.
 */
package com.talvonia.tryshopping.ui.member;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.member.MemberStoreItem;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.member.MemberStoreListRequest;
import com.talvonia.tryshopping.entity.response.mem.MemberStoreListResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

/**
 * 储值卡交易记录列表
 */
public class StoreListFragment extends PageItemListFragment<MemberStoreItem, ListView> {
    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout refreshLayout;
    private String id;
    /**
     * Assigned in onAttach, which runs before onViewCreated starts any load, so DataTask can call
     * it when a load succeeds.
     */
    private UpdateMoney updateMoney;

    public static StoreListFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        StoreListFragment fragment = new StoreListFragment();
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
        // The id is read before any task is sent because every request is built from it.
        id = getArguments().getString("id");
        // 配置下拉刷新
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new RefreshDataTask().send();
            }
        });
        new DataTask().send();
    }


    @Override
    public void loadMoreTask() {
        new MoreDataTask().send();
    }

    @Override
    protected SingleTypeAdapter<MemberStoreItem> createAdapter(List<MemberStoreItem> items) {
        return new StoreListAdapter(activity);
    }

    /*初始化*/
    private class DataTask extends AsyncHttpTask<MemberStoreListResponse> {
        @Override
        public void onStart() {
            showLoadDataView();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(MemberStoreListResponse res) {
            super.onNormal(res);
            setData(res.getDataLine());
            updateHaveNextStatus(res);
            // The balance is pushed only from full loads and not from load-more, so it updates on
            // the first load and on each pull-to-refresh.
            updateMoney.setMoney(res.getCardMoney());
        }

        @Override
        protected BaseRequest getRequest() {
            MemberStoreListRequest request = new MemberStoreListRequest(id);
            // Unlike MoreDataTask, which uses getPageIndex, this task takes its index from
            // resetPageIndex, and its result replaces the list through setData instead of
            // appending.
            request.setPageIndex(resetPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /*加载更多*/
    private class MoreDataTask extends AsyncHttpTask<MemberStoreListResponse> {
        @Override
        public void onFinish() {
            loadMoreTaskFinish();
        }

        @Override
        public void onNormal(MemberStoreListResponse res) {
            super.onNormal(res);
            addData(res.getDataLine());
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            MemberStoreListRequest request = new MemberStoreListRequest(id);
            request.setPageIndex(getPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

    }

    /*下拉刷新*/
    private class RefreshDataTask extends DataTask {
        @Override
        public void onStart() {
        }

        @Override
        public void onFinish() {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        // Ten dp converted to pixels is applied on the left and right only, with no vertical
        // padding.
        int padding = DisplayUtil.dip2px(10);
        absListView.setPadding(padding, 0, padding, 0);
    }

    public interface UpdateMoney {
        void setMoney(double money);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement UpdateMoney; any other host fails this cast with
        // ClassCastException.
        updateMoney = (UpdateMoney) activity;
    }
}
