/*
 * Shows a paged list of complaint and suggestion entries and lets the user add one, open one or
 * urge one. ComplainTask fills the list with setData on first view and again after any returning
 * activity. RefreshComplainTask reuses it for pull-to-refresh and only stops the spinner at the
 * end. MoreComplainTask appends a page with addData when the base class asks for more. The adapter
 * receives listener, which reads a String tag from the clicked view and sends it as the fid of an
 * UrgeTask, whose result string is shown as a toast.
 */
package com.talvonia.tryshopping.ui.service.complain;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.RepairBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.service.ComplainRequest;
import com.talvonia.tryshopping.entity.request.service.ComplainUrgeRequest;
import com.talvonia.tryshopping.entity.response.service.ComplainResponse;
import com.talvonia.tryshopping.entity.response.service.ComplainUrgeResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

/**
 * 投诉建议列表
 */
public class ComplainFragment extends PageItemListFragment<RepairBean, ListView> {

    @Bind(R.id.sr_refresh) SwipeRefreshLayout refresh;
    @Bind(R.id.tv_titleName) TextView titleName;

    /**
     * Request codes for the add and detail screens; onActivityResult does not tell them apart, so
     * either one triggers a reload.
     */
    private final int REW=1000, DETAIL=1001;

    public static ComplainFragment newInstance() {
        Bundle args = new Bundle();
        ComplainFragment fragment = new ComplainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.property_servicing;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        titleName.setText("投诉建议");

        new ComplainTask().send();
        // res is a field set at construction, so it already exists here; a pull gesture sends
        // RefreshComplainTask.
        refresh.setOnRefreshListener(res);

    }

    @Override
    protected SingleTypeAdapter<RepairBean> createAdapter(List<RepairBean> items) {
        // items is not handed to the adapter, because rows arrive later through setData and
        // addData in the tasks; listener is passed so the adapter can attach the urge action.
        return new ComplainAdapter(activity, listener);
    }

    @Override
    public void onListItemClick(int position, RepairBean item) {
        super.onListItemClick(position, item);
        //查看详情
        startActivityForResult(ComplainDetailActivity.createIntent(activity, item.getFid()), DETAIL);

    }


    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        absListView.setDividerHeight(0);
    }


    //添加投诉建议
    @OnClick(R.id.iv_addBtn)
    public void OnClick_Add(){
        startActivityForResult(AddComplainActivity.createIntent(activity), REW);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Runs for every request code and result code, including a cancelled add, as long as the
        // screen is not finishing; the whole list is reloaded through setData.
        if (!isFinishing()) {
            new ComplainTask().send();
        }

    }



    //投诉建议列表加载更多

    @Override
    public void loadMoreTask() {
        new MoreComplainTask().send();
    }

    /**
     * Appends one page using getPageIndex(), and onFinish calls loadMoreTaskFinish in place of the
     * base onFinish so the base class can close its load-more state.
     */
    public class MoreComplainTask extends AsyncHttpTask<ComplainResponse> {

        @Override
        public void onFinish() {
            loadMoreTaskFinish();
        }

        @Override
        public void onNormal(ComplainResponse res) {
            super.onNormal(res);
            if (!isFinishing()) {
                addData(res.getDataLine());
                updateHaveNextStatus(res);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            ComplainRequest request = new ComplainRequest();
            request.setPageIndex(getPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }


    /**
     * Keeps ComplainTask's request and setData handling and changes only onFinish, which hides the
     * pull-to-refresh spinner in place of super.onFinish().
     */
    public class RefreshComplainTask extends ComplainTask {

        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onFinish() {
            refresh.setRefreshing(false);
        }
    }

    private SwipeRefreshLayout.OnRefreshListener res =new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            new RefreshComplainTask().send();
        }
    };

    //追单
    public class UrgeTask extends AsyncHttpTask<ComplainUrgeResponse> {

        /**
         * Identifier of the entry to urge, taken from the clicked view's tag; it is null if that
         * view has no tag.
         */
        private String fid;

        public UrgeTask(String fid) {
            this.fid = fid;
        }

        /**
         * showLoading and dismissLoading bracket the urge call so a progress indicator covers it.
         */
        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(ComplainUrgeResponse res) {
            ToastUtil.showMessage(res.getResultString());
        }

        @Override
        protected BaseRequest getRequest() {
            return new ComplainUrgeRequest(fid);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag must be a String or null; any other type throws ClassCastException here.
            new UrgeTask((String)v.getTag()).send();
        }
    };


    //投诉建议列表
    public class ComplainTask extends AsyncHttpTask<ComplainResponse> {

        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }

        /**
         * setData replaces the current rows, unlike addData in MoreComplainTask; the isFinishing
         * check keeps a late response from touching a closing screen.
         */
        @Override
        public void onNormal(ComplainResponse res) {
            super.onNormal(res);
            if (!isFinishing()) {
                setData(res.getDataLine());
                updateHaveNextStatus(res);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            ComplainRequest request = new ComplainRequest();
            request.setPageIndex(getPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }


}
