/*
 * Shows a paged list of coupons for the data type passed in through the arguments, with
 * pull-to-refresh, load-more, and a detail screen on item click. Once the view is created,
 * CouponGTask asks for the first page and replaces the list. A swipe sends RefreshCouponTask,
 * which skips the loading view and stops the spinner when done. When the paging base calls
 * loadMoreTask, MoreCouponTask asks for the current page index and appends the results. The
 * adapter always gets the fixed type "G", whatever the dataType argument holds.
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

public class CouponGFragment extends PageItemListFragment<CouponBean, ListView> {
    /**
     * Set only in onViewCreated, before the first request is built.
     */
    private String dataType;
    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout refresh;

    @Override
    protected int getContentView() {
        return R.layout.init_item_list_common;
    }

    public static CouponGFragment newInstance(String dataType) {
        Bundle args = new Bundle();
        args.putString("dataType",dataType);
        CouponGFragment fragment = new CouponGFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected SingleTypeAdapter<CouponBean> createAdapter(List<CouponBean> items) {
        // Uses the fixed type "G" with no share listener, so the rows do not depend on dataType.
        return new CouponAdapter(activity, "G");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dataType = getArguments().getString("dataType");

        // The first load goes out before the swipe listener is attached, and it replaces the list
        // contents with page one.
        new CouponGTask().send();

        refresh.setOnRefreshListener(res);
    }

    private SwipeRefreshLayout.OnRefreshListener res = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            new RefreshCouponTask().send();
        }
    };

    @Override
    public void onListItemClick(int position, CouponBean item) {
        super.onListItemClick(position, item);
        // Opens the detail screen using only the clicked coupon's id.
        startActivity(CouponDetailActivity.createIntent(activity, item.getCouponId()));
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        // Converts 8 dp to pixels and pads only the left and right sides by it; dividers are
        // removed.
        int dip20 = DisplayUtil.dip2px(8);
        absListView.setPadding(dip20, 0, dip20, 0);
        absListView.setDividerHeight(0);
    }

    // 下拉刷新
    public class RefreshCouponTask extends CouponGTask {
        /**
         * Left empty so that a pull-to-refresh shows only the swipe spinner and not the full
         * loading view.
         */
        @Override
        public void onStart() {
        }

        @Override
        public void onFinish() {
            // This replaces dismissLoading from CouponGTask without calling super, so only the
            // swipe spinner is stopped.
            refresh.setRefreshing(false);
        }
    }
    /**
     * Sends the same first-page request, but starts with showLoading instead of showLoadDataView.
     */
    public class QueryTask extends CouponGTask {
        @Override
        public void onStart() {
            showLoading();
        }
    }

    public class CouponGTask extends AsyncHttpTask<CouponResponse> {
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
            // The response is dropped when isFinishing reports true, so the list is left
            // unchanged.
            if (isFinishing()) return;

            setData(res.getDataLine());
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            CouponRequest cr = new CouponRequest(dataType);
            // Starting over from the first page pairs with setData replacing the list, so earlier
            // load-more pages are discarded.
            cr.setPageIndex(resetPageIndex());// 重置到第一页
            return cr;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
    @Override
    public void loadMoreTask() {
        new MoreCouponTask().send();
    }

    /**
     * This does not extend CouponGTask, so it shows no loading view, and its finish only tells the
     * paging base that the load-more has ended.
     */
    public class MoreCouponTask extends AsyncHttpTask<CouponResponse> {
        @Override
        public void onFinish() {
            loadMoreTaskFinish();
        }

        @Override
        public void onNormal(CouponResponse res) {
            if (isFinishing()) return;

            addData(res.getDataLine());
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            CouponRequest cr = new CouponRequest(dataType);
            // Unlike the first-page tasks, this uses the base's current page index without
            // resetting it.
            cr.setPageIndex(getPageIndex());// 下一页，
            return cr;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
