/*
 * Shows a paged list of training items with pull-to-refresh, and each row opens
 * TrainDetailActivity. ConsultTask loads the first page after resetting the page index.
 * RefreshConsultTask repeats that from the swipe gesture and differs only in how it finishes.
 * MoreConsultTask appends the next page when PageItemListFragment calls loadMoreTask. Each
 * successful reply updates the has-next state that governs further paging.
 */
package com.talvonia.tryshopping.ui.find.train;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.TrainBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.find.TrainListRequest;
import com.talvonia.tryshopping.entity.response.service.TrainListResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

public class TrainFragment extends PageItemListFragment<TrainBean, ListView> {
    public static TrainFragment newInstance() {
        Bundle args = new Bundle();
        TrainFragment fragment = new TrainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected SingleTypeAdapter<TrainBean> createAdapter(List<TrainBean> items) {
        // items is ignored, so the adapter starts empty and receives rows through setData and
        // addData.
        return new TrainAdapter(activity);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_item_list_common;
    }

    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout refresh;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The first page loads each time the view is created.
        new ConsultTask().send();

        refresh.setOnRefreshListener(res);
    }

    SwipeRefreshLayout.OnRefreshListener res = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            new RefreshConsultTask().send();
        }
    };

    @Override
    public void onListItemClick(int position, TrainBean item) {
        super.onListItemClick(position, item);
        // Opened for a result with DETAIL, but onActivityResult adds nothing to the parent's
        // handling, so the list is not reloaded on return.
        startActivityForResult(TrainDetailActivity.createIntent(activity, item.getFid()), DETAIL);
    }

    private final int DETAIL = 1000;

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
        new MoreConsultTask().send();
    }

    /**
     * Reuses ConsultTask's request and reply handling, so a pull also restarts paging at the first
     * page.
     */
    private class RefreshConsultTask extends ConsultTask {

        @Override
        public void onStart() {
            super.onStart();
        }

        /**
         * Stops the swipe spinner in place of ConsultTask's dismissLoading.
         */
        @Override
        public void onFinish() {
            refresh.setRefreshing(false);
        }
    }

    private class ConsultTask extends AsyncHttpTask<TrainListResponse> {
        @Override
        public void onStart() {
            showLoadDataView();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(TrainListResponse res) {
            super.onNormal(res);
            if (isFinishing()) {
                return;
            }
            if (CollectionUtil.isNotEmpty(res.getDataLine())) {
                // With more than one entry, the first is dropped before display, so 5 entries show
                // 4 while a single entry is kept. Otherwise the list goes to setData as received.
                if (res.getDataLine().size() > 1) {//列表大于1条的时候，把头部去掉
                    res.getDataLine().remove(0);
                }
                setData(res.getDataLine());//更新数据
            } else {
                setData(res.getDataLine());//更新数据
            }
            updateHaveNextStatus(res);//更新有无分页信息
        }

        @Override
        protected BaseRequest getRequest() {
            TrainListRequest request = new TrainListRequest();
            // Paging restarts here, unlike MoreConsultTask, which sends the current index.
            request.setPageIndex(resetPageIndex());//重置页码
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    private class MoreConsultTask extends AsyncHttpTask<TrainListResponse> {

        @Override
        public void onFinish() {
            loadMoreTaskFinish();//加载更多完成
        }

        @Override
        public void onNormal(TrainListResponse res) {
            super.onNormal(res);
            if (isFinishing()) {
                return;
            }
            // Rows are appended as received, with no first entry dropped as ConsultTask does.
            addData(res.getDataLine());//添加新的数据
            updateHaveNextStatus(res);//更新有无分页信息
        }

        @Override
        protected BaseRequest getRequest() {
            TrainListRequest request = new TrainListRequest();
            request.setPageIndex(getPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
