/*
 * Shows the user's collected BusinessBean items as a paged list with pull-to-refresh and
 * load-more. ConsultTask makes the first request from the reset page index and replaces the list.
 * RefreshConsultTask reuses that request and result handling but ends by stopping the swipe
 * spinner. MoreConsultTask requests the current page index and appends its results. Each applied
 * response also updates the has-next state, and tapping a row opens its detail screen by fid.
 */
package com.talvonia.tryshopping.ui.mine.mycollect;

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
import com.talvonia.tryshopping.entity.request.mine.MyBusinessListRequest;
import com.talvonia.tryshopping.entity.response.mine.MyBusinessListResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.find.business.BusinessAdapter;
import com.talvonia.tryshopping.ui.find.business.BusinessDetailActivity;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

public class MyCollectBusinessFragment extends PageItemListFragment<BusinessBean,ListView> {

    public static MyCollectBusinessFragment newInstance(){
        Bundle args = new Bundle();
        MyCollectBusinessFragment fragment = new MyCollectBusinessFragment();
        fragment.setArguments(args);
        return fragment;

    }
    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout refresh;
    /**
     * Created along with the fragment but attached only in onViewCreated; each pull sends a new
     * RefreshConsultTask.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            new RefreshConsultTask().send();
        }
    };


    @Override
    protected int getContentView() {
        return R.layout.init_item_list_common;
    }

    @Override
    protected SingleTypeAdapter<BusinessBean> createAdapter(List<BusinessBean> items) {
        // The items argument is not used; BusinessAdapter gets its rows through later setData and
        // addData calls.
        return new BusinessAdapter(activity);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load is sent after super.onViewCreated has run the base setup, and before the
        // refresh listener is attached.
        new ConsultTask().send();
        refresh.setOnRefreshListener(refreshListener);
    }

    /**
     * Request code for the detail screen; onActivityResult below only passes results on to the
     * base class.
     */
    private final int DETAIL = 1000;

    @Override
    public void onListItemClick(int position, BusinessBean item) {
        super.onListItemClick(position, item);
        //跳转到详情
        startActivityForResult(BusinessDetailActivity.createIntent(activity, item.getFid()), DETAIL);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        // 8 dp of horizontal padding; vertical padding is set to zero.
        int padding = DisplayUtil.dip2px(8);
        absListView.setPadding(padding, 0, padding, 0);
    }

    @Override
    public void loadMoreTask() {
        // Paging hook: sends MoreConsultTask, so results are appended instead of replacing the
        // list.
        new MoreConsultTask().send();
    }

    private class RefreshConsultTask extends ConsultTask {
        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onFinish() {
            // Replaces ConsultTask's onFinish, so the swipe spinner is stopped instead of
            // dismissLoading being called; onStart still shows the load-data view.
            refresh.setRefreshing(false);
        }
    }

    private class ConsultTask extends AsyncHttpTask<MyBusinessListResponse> {
        @Override
        public void onStart() {
            showLoadDataView();//展示加载提示框
        }

        @Override
        public void onFinish() {
            dismissLoading();//取消加载提示框
        }

        @Override
        public void onNormal(MyBusinessListResponse res) {
            super.onNormal(res);
            // When isFinishing() is true, the response is dropped and neither the list nor the
            // has-next state changes.
            if (isFinishing()) return;
            setData(res.getDataLine());
            // The response goes to updateHaveNextStatus only after the list has been replaced.
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            MyBusinessListRequest request = new MyBusinessListRequest();
            // resetPageIndex() supplies the index here, so the first load and each pull-to-refresh
            // request the reset position, while load-more continues from getPageIndex().
            request.setPageIndex(resetPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    private class MoreConsultTask extends AsyncHttpTask<MyBusinessListResponse> {

        @Override
        public void onFinish() {
            // Only loadMoreTaskFinish runs on finish; this task neither shows nor dismisses a
            // loading view.
            loadMoreTaskFinish();
        }

        @Override
        public void onNormal(MyBusinessListResponse res) {
            super.onNormal(res);
            if (isFinishing()) return;
            // Appends to the rows already shown rather than replacing them, then updates the
            // has-next state from the same response.
            addData(res.getDataLine());
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            MyBusinessListRequest request = new MyBusinessListRequest();
            // Uses the current page index without resetting it.
            request.setPageIndex(getPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

}
