/*
 * Shows the paged task list and opens the matching detail screen when a task is tapped.
 * TaskListTask fetches the first page when the view is created and on every resume,
 * RefreshTaskListTask does the same on a swipe, and MoreTaskListTask fetches further pages; the
 * first two replace the list and the last appends to it. A tap first sends ReadTask to mark the
 * task read on the server, and navigation happens only in its onNormal callback. Check tasks are
 * opened for a result, and onActivityResult reopens them using checkId.
 */
package com.talvonia.tryshopping.ui.msg;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.TaskBean;
import com.talvonia.tryshopping.entity.request.TaskIndexRequest;
import com.talvonia.tryshopping.entity.request.TaskReadedRequest;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.response.TaskIndexResponse;
import com.talvonia.tryshopping.entity.response.common.BaseResponse;
import com.talvonia.tryshopping.ui.allot.AllotOrderDetailActivity;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.bookorder.BookOrderDetailActivity;
import com.talvonia.tryshopping.ui.goodsIn.GoodsInOrderDetailActivity;
import com.talvonia.tryshopping.ui.need.NeedDetailActivity;
import com.talvonia.tryshopping.ui.order.OrderDetailActivity;
import com.talvonia.tryshopping.ui.stock.CheckDetailActivity;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

public class TaskIndexFragment extends PageItemListFragment<TaskBean, ListView> {

    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout refresh;

    /**
     * Order id of the last check task that was opened; onActivityResult reads it to reopen the
     * same check.
     */
    private String checkId;
    private String type;

    public static TaskIndexFragment newInstance() {
        Bundle args = new Bundle();
        TaskIndexFragment fragment = new TaskIndexFragment();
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
        new TaskListTask().send();
        refresh.setOnRefreshListener(refreshListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the fragment returns to the foreground, for example after a detail screen
        // closes, so the list is fetched again from the first page.
        new TaskListTask().send();
    }

    @Override
    protected SingleTypeAdapter<TaskBean> createAdapter(List<TaskBean> items) {
        // The items argument is not used; the adapter is built from the activity alone.
        return new TaskAdapter(activity);
    }

    //onRefresh callback
    private SwipeRefreshLayout.OnRefreshListener refreshListener = () -> {
        new RefreshTaskListTask().send();

    };

    @Override
    public void loadMoreTask() {
        new MoreTaskListTask().send();
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        // Divider height is set in pixels, so the 10 dp value is converted first.
        int dp_10 = DisplayUtil.dip2px(10);
        absListView.setDivider(getActivity().getResources().getDrawable(R.drawable.common_divider));
        absListView.setDividerHeight(dp_10);
    }

    @Override
    public void onListItemClick(int position, TaskBean item) {
        // Sends trId for the read request and passes the whole item so the callback can choose a
        // screen from its type and orderId.
        new ReadTask(item.getTrId(), item).send();
    }


    //TASK START ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    private class TaskListTask extends AsyncHttpTask<TaskIndexResponse> {
        /**
         * Base fetch: it requests the page given by resetPageIndex and replaces the list with the
         * result.
         */
        @Override
        public void onStart() {
            showLoadDataView();
        }

        @Override
        public void onError(int retCode, String errorInfo) {
            showNetErrorView(this);

        }

        @Override
        public void onNormal(TaskIndexResponse res) {
            // Drops the response once isFinishing reports true, so the list is not updated while
            // the screen is closing.
            if (isFinishing()) return;
            setData(res.getDataLine());
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            TaskIndexRequest request = new TaskIndexRequest();
            request.setPageIndex(resetPageIndex());

            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

    }

    /**
     * Reuses TaskListTask's request, so a swipe also starts again from the reset page index;
     * onFinish turns the swipe spinner off.
     */
    public class RefreshTaskListTask extends TaskListTask {
        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onFinish() {
            refresh.setRefreshing(false);
        }

        @Override
        public void onNormal(TaskIndexResponse res) {
            if (isFinishing()) return;
            setData(res.getDataLine());
            updateHaveNextStatus(res);

        }
    }


    /**
     * Appends the next page: the request uses getPageIndex without resetting it, and a loading
     * dialog stays up until onFinish.
     */
    private class MoreTaskListTask extends AsyncHttpTask<TaskIndexResponse> {
        @Override
        public void onStart() {
            super.onStart();
            showLoading();
        }

        @Override
        public void onFinish() {
            // Tells the base list that the load-more cycle has ended, then closes the dialog
            // opened in onStart.
            loadMoreTaskFinish();
            dismissLoading();
        }

        @Override
        public void onNormal(TaskIndexResponse res) {
            // The AsyncHttpTask default runs before the finishing check.
            super.onNormal(res);
            if (isFinishing()) return;
            addData(res.getDataLine());
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            TaskIndexRequest request = new TaskIndexRequest();
            request.setPageIndex(getPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }


    private class ReadTask extends AsyncHttpTask<BaseResponse> {

        private String id;
        private TaskBean item;

        public ReadTask(String mid, TaskBean item) {
            this.id = mid;
            this.item = item;
        }

        @Override
        public void onNormal(BaseResponse res) {
            if (isFinishing()) return;
            // These type strings match the ones in TaskAdapter; tapping a type that none of these
            // branches lists still marks it read but opens nothing.
            if (item.getTaskType().equals("DOrder_NA") || item.getTaskType().equals("DOrder_ND")) { //零售或配送单
                startActivity(OrderDetailActivity.createIntent(activity, item.getOrderId()));
            } else if (item.getTaskType().equals("DBookingOrder_NA")) { //预约单
                startActivity(BookOrderDetailActivity.createIntent(activity, item.getOrderId()));
            } else if (item.getTaskType().equals("DNeedOrder_Results")) { //要货
                startActivity(NeedDetailActivity.createIntent(activity, item.getOrderId()));
            } else if (item.getTaskType().equals("DAllotOrder_NA") || item.getTaskType().equals("DAllotOrder_Results") || item.getTaskType().equals("DAllotOrder_YO")) { //调拨
                startActivity(AllotOrderDetailActivity.cereateIntent(activity, item.getOrderId()));
            } else if (item.getTaskType().equals("DGoodsInOrder_YO")) { //进货
                startActivity(GoodsInOrderDetailActivity.cereateIntent(activity, item.getOrderId()));
            } else if (item.getTaskType().equals("DCheckVouch_NP")) { //盘点
                // Stored before launching because onActivityResult receives only the request code,
                // not the order id.
                checkId = item.getOrderId();
                // 1000 is the request code that onActivityResult checks for.
                startActivityForResult(CheckDetailActivity.createIntent(activity, item.getOrderId()), 1000);
            }

        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        protected BaseRequest getRequest() {
            // Marks the task read by trId, while the navigation above uses orderId.
            return new TaskReadedRequest(id);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from the check screen opens it again for the same checkId: finishing check A
        // with OK reopens CheckDetailActivity for A, and any other result code ends the cycle.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    startActivityForResult(CheckDetailActivity.createIntent(activity, checkId), 1000);
                    break;
            }
        }
    }
}
