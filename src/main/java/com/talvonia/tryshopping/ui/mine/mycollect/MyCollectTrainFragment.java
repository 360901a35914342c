/*
 * Lists the user's collected trainings page by page, with pull-to-refresh and tap-to-open.
 * onViewCreated sends ConsultTask, which resets the page index and replaces the list through
 * setData. The loadMoreTask override sends MoreConsultTask, which asks for the current page index
 * and appends through addData. Both tasks call updateHaveNextStatus so the paging base class knows
 * whether more pages remain. A swipe on the SwipeRefreshLayout reruns the first-page load through
 * RefreshConsultTask, which ends by stopping the refresh spinner.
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
import com.talvonia.tryshopping.entity.model.TrainBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.mine.MyTrainListRequest;
import com.talvonia.tryshopping.entity.response.mine.MyTrainListResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.find.train.TrainAdapter;
import com.talvonia.tryshopping.ui.find.train.TrainDetailActivity;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

public class MyCollectTrainFragment extends PageItemListFragment<TrainBean, ListView> {
    /**
     * Request code passed to startActivityForResult when a training's detail screen is opened.
     */
    private final int DETAIL = 1000;

    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout refresh;

    public static MyCollectTrainFragment newInstance() {
        Bundle args = new Bundle();
        MyCollectTrainFragment instance = new MyCollectTrainFragment();
        instance.setArguments(args);
        return instance;
    }

    @Override
    protected int getContentView() {
        return R.layout.init_item_list_common;
    }

    @Override
    protected SingleTypeAdapter<TrainBean> createAdapter(List<TrainBean> items) {
        return new TrainAdapter(activity);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new ConsultTask().send();
        // refreshListener is initialised in its field declaration, so it is already set when it is
        // attached here.
        refresh.setOnRefreshListener(refreshListener);
    }

    @Override
    public void onListItemClick(int position, TrainBean item) {
        super.onListItemClick(position, item);
        // Opens the detail screen for the tapped item's fid, tagged with DETAIL so the result is
        // delivered back to onActivityResult.
        startActivityForResult(TrainDetailActivity.createIntent(activity, item.getFid()), DETAIL);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void configListView(ListView listView) {
        super.configListView(listView);
        int padding = DisplayUtil.dip2px(8);
        // Only horizontal padding of 8 dp is set; unlike MyCollectFragment, the divider height is
        // left unchanged.
        listView.setPadding(padding, 0, padding, 0);
    }

    @Override
    public void loadMoreTask() {
        new MoreConsultTask().send();
    }

    private class ConsultTask extends AsyncHttpTask<MyTrainListResponse> {
        @Override
        public void onStart() {
            showLoadDataView();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(MyTrainListResponse res) {
            super.onNormal(res);
            if (!isFinishing()) {
                setData(res.getDataLine());
                updateHaveNextStatus(res);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            MyTrainListRequest request = new MyTrainListRequest();
            // resetPageIndex() is used instead of getPageIndex() so that each first-page or
            // refresh load starts the paging over, matching setData replacing the list rather than
            // appending to it.
            request.setPageIndex(resetPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    private class MoreConsultTask extends AsyncHttpTask<MyTrainListResponse> {
        @Override
        public void onFinish() {
            // This task does not override onStart, so no loading view is shown for appended pages;
            // finishing only ends the load-more state.
            loadMoreTaskFinish();
        }

        @Override
        public void onNormal(MyTrainListResponse res) {
            super.onNormal(res);
            if (!isFinishing()) {
                addData(res.getDataLine());
                updateHaveNextStatus(res);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            MyTrainListRequest request = new MyTrainListRequest();
            // Uses the current page index without resetting it, so the request continues from
            // where the paging stands.
            request.setPageIndex(getPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // RefreshConsultTask reuses ConsultTask's page reset, setData and paging update; only
            // the finish step differs.
            new RefreshConsultTask().send();
        }
    };

    private class RefreshConsultTask extends ConsultTask {
        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onFinish() {
            // Replaces ConsultTask's dismissLoading with stopping the swipe indicator, so a pull
            // refresh ends by hiding the SwipeRefreshLayout spinner.
            refresh.setRefreshing(false);
        }
    }
}
