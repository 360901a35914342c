/*
 * Paged coupon list for one dataType, which arrives as a fragment argument and is sent with every
 * CouponRequest. The first load and pull-to-refresh both reset the page index and replace the
 * list. loadMoreTask instead requests the current page index and appends the rows. Each response
 * updates whether a next page exists. Tapping a row opens CouponDetailActivity for that coupon.
 */
package com.talvonia.tryshopping.ui.coupon;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.coupon.CouponBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.coupon.CouponRequest;
import com.talvonia.tryshopping.entity.response.coupon.CouponResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

public class CouponEFragment extends PageItemListFragment<CouponBean, ListView> {

    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout refresh;

    private String dataType;

    @Override
    protected int getContentView() {
        return R.layout.init_item_list_common;
    }

    /**
     * dataType is stored under "dataType", which onViewCreated reads back.
     */
    public static CouponEFragment newInstance(String dataType) {
        Bundle args = new Bundle();
        args.putString("dataType", dataType);
        CouponEFragment fragment = new CouponEFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected SingleTypeAdapter<CouponBean> createAdapter(List<CouponBean> items) {
        return new CouponAdapter(activity, "E");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // dataType must be set before the first task, because getRequest reads it.
        dataType = getArguments().getString("dataType");

        new CouponETask().send();
        // The listener is attached after the first load has started.
        refresh.setOnRefreshListener(res);
    }

    @Override
    public void onListItemClick(int position, CouponBean item) {
        super.onListItemClick(position, item);
        startActivity(CouponDetailActivity.createIntent(activity, item.getCouponId()));
    }

    /**
     * A swipe runs RefreshCouponTask, which keeps the list on screen and stops the spinner when it
     * finishes.
     */
    private SwipeRefreshLayout.OnRefreshListener res = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            new RefreshCouponTask().send();
        }
    };

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        // The 8 dp side padding is converted to pixels. The top and bottom stay 0.
        int padding = DisplayUtil.dip2px(8.0f);
        absListView.setPadding(padding, 0, padding, 0);
        absListView.setDividerHeight(0);
        absListView.setSelector(android.R.color.transparent);
        absListView.setCacheColorHint(0);
    }

    @Override
    public void loadMoreTask() {
        new MoreCouponTask().send();
    }

    /**
     * Reloads from the first page without showing the load view. Its onFinish stops the spinner
     * instead of calling dismissLoading.
     */
    public class RefreshCouponTask extends CouponETask {
        @Override
        public void onStart() {
        }

        @Override
        public void onFinish() {
            refresh.setRefreshing(false);
        }
    }

    /**
     * Like CouponETask, but it calls showLoading at start instead of showLoadDataView.
     */
    public class QueryTask extends CouponETask {
        @Override
        public void onStart() {
            showLoading();
        }
    }

    /**
     * Loads the list from a reset page index and replaces its rows. The refresh and query tasks
     * reuse it and change only onStart and onFinish.
     */
    public class CouponETask extends AsyncHttpTask<CouponResponse> {

        @Override
        public void onStart() {
            showLoadDataView();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(CouponResponse res) {
            if (!isFinishing()) {
                // setData replaces the rows, while MoreCouponTask uses addData to append.
                setData(res.getDataLine());
                updateHaveNextStatus(res);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            CouponRequest cr = new CouponRequest(dataType);
            // resetPageIndex supplies the page index, so this request starts paging over.
            cr.setPageIndex(resetPageIndex());
            return cr;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Fetches the page at getPageIndex and appends it. onFinish calls loadMoreTaskFinish, and
     * onStart is not overridden here.
     */
    public class MoreCouponTask extends AsyncHttpTask<CouponResponse> {

        @Override
        public void onFinish() {
            loadMoreTaskFinish();
        }

        @Override
        public void onNormal(CouponResponse res) {
            if (!isFinishing()) {
                addData(res.getDataLine());
                updateHaveNextStatus(res);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            CouponRequest cr = new CouponRequest(dataType);
            cr.setPageIndex(getPageIndex());
            return cr;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
