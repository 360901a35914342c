/*
 * Shows a paged list of repair requests and lets the user add one, open its detail or urge it.
 * RepairTask loads from a reset page index and replaces the list. MoreRepairTask asks for the
 * current page index and appends. RefreshRepairTask is RepairTask with the swipe spinner turned
 * off on finish. Returning from either child activity reloads the list, and the urge button on a
 * row sends its tag as the id for UrgeTask.
 */
package com.talvonia.tryshopping.ui.service.repair;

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
import com.talvonia.tryshopping.entity.request.find.RepairRequest;
import com.talvonia.tryshopping.entity.request.find.RepairUrgeRequest;
import com.talvonia.tryshopping.entity.response.mine.RepairResponse;
import com.talvonia.tryshopping.entity.response.mine.RepairUrgeResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

public class RePairFragment extends PageItemListFragment<RepairBean, ListView> {
    /**
     * Request codes for the add and detail screens; onActivityResult reloads without checking
     * which one came back.
     */
    private final int REQUEST_ADD = 1000, DETAIL = 1001;

    public static RePairFragment newInstance() {
        Bundle args = new Bundle();
        RePairFragment fragment = new RePairFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout refresh;
    @Bind(R.id.tv_titleName)
    TextView titleName;


    /**
     * Shared by every row of the adapter. The clicked view's tag must be a String, since the cast
     * would throw otherwise, and it is sent as the id of the urge request.
     */
    private View.OnClickListener listener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            new UrgeTask((String) v.getTag()).send();
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.property_servicing;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleName.setText("物业报修");
        // The first page is requested before the swipe listener is attached, so the initial load
        // does not go through RefreshRepairTask.
        new RepairTask().send();
        refresh.setOnRefreshListener(res);
    }

    @Override
    protected SingleTypeAdapter<RepairBean> createAdapter(List<RepairBean> items) {
        // The items list is not handed to the adapter; rows arrive through setData and addData in
        // the tasks below.
        return new RepairAdapter(activity,listener);
    }

    @Override
    public void onListItemClick(int position, RepairBean item) {
        super.onListItemClick(position, item);
        // Opens the detail screen for this row's id; any result from it reloads the list.
        startActivityForResult(RepairDetailActivity.createIntent(activity, item.getFid()), DETAIL);
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        absListView.setDividerHeight(0);
    }

    @OnClick(R.id.iv_addBtn)
    public void OnClick_Add() {
        startActivityForResult(AddRepairActivity.createIntent(activity), REQUEST_ADD);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads on any request and result code, including a cancelled add, unless the host is
        // closing.
        if (!isFinishing())
            new RepairTask().send();
    }

    SwipeRefreshLayout.OnRefreshListener res = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            new RefreshRepairTask().send();
        }
    };

    public class RefreshRepairTask extends RepairTask {

        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onFinish() {
            // Overrides RepairTask's finish step to stop the swipe spinner instead.
            refresh.setRefreshing(false);
        }
    }

    /**
     * 加载更多数据
     */
    @Override
    public void loadMoreTask() {
        new MoreRepairTask().send();
    }

    /** 刷新 */
    public class RepairTask extends AsyncHttpTask<RepairResponse> {

        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }

        @Override
        public void onNormal(RepairResponse res) {
            super.onNormal(res);
            if (isFinishing())
                return;
            // Replaces the whole list with this page, then lets the base class decide from the
            // response whether more pages remain.
            setData(res.getDataLine());
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            RepairRequest r = new RepairRequest();
            // The page index is reset before the request is built, so each reload starts again
            // from the base class's reset page.
            r.setPageIndex(resetPageIndex());
            return r;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /** 加载更多 */
    public class MoreRepairTask extends AsyncHttpTask<RepairResponse> {

        @Override
        public void onFinish() {
            // Reports the end of the load-more request back to the base list.
            loadMoreTaskFinish();
        }

        @Override
        public void onNormal(RepairResponse res) {
            super.onNormal(res);
            if (isFinishing()) {
                return;
            }
            // Appends rather than replaces, so earlier pages stay on screen.
            addData(res.getDataLine());
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            RepairRequest result = new RepairRequest();
            // Uses the base class's current page index without resetting it.
            result.setPageIndex(getPageIndex());
            return result;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /** 催单 */
    public class UrgeTask extends AsyncHttpTask<RepairUrgeResponse> {
        private String fid;
        public UrgeTask(String fid) {
            this.fid=fid;
        }

        @Override
        public void onStart() {
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(RepairUrgeResponse res) {
            // Shows a fixed success message; the response body is not read.
            ToastUtil.showMessage(R.string.finish_str);
        }

        @Override
        protected BaseRequest getRequest() {
            return new RepairUrgeRequest(fid);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
