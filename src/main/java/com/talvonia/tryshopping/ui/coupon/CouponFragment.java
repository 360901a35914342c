/*
 * Shows a paged list of coupons for one data type, which is passed in through the fragment
 * arguments, with pull-to-refresh and load-more. Once the view is created, CouponTask asks for the
 * first page and replaces the list. A swipe sends RefreshCouponTask, the same request but without
 * the loading view, and it stops the spinner when done. When the paging base calls loadMoreTask,
 * MoreCouponTask asks for the current page index and appends the results. Both paths update the
 * has-next state from the response.
 */
package com.talvonia.tryshopping.ui.coupon;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import com.jonjon.util.ToastUtil;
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

/**
 * 优惠券页面
 */

public class CouponFragment extends PageItemListFragment<CouponBean, ListView> {
    /**
     * Read from the arguments in both onCreate and onViewCreated; each request reads it when the
     * request is built.
     */
    private String dataType;
    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout refresh;

    @Override
    protected int getContentView() {
        return R.layout.init_item_list_common;
    }

    public static CouponFragment newInstance(String dataType) {
        Bundle args = new Bundle();
        args.putString("dataType",dataType);
        CouponFragment fragment = new CouponFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only if the fragment was made with newInstance; otherwise getArguments
        // returns null and this line throws.
        dataType = getArguments().getString("dataType");
    }

    @Override
    protected SingleTypeAdapter<CouponBean> createAdapter(List<CouponBean> items) {
        // Passes the share listener, which only shows a toast.
        return new CouponAdapter(activity, dataType, shpare);
    }

    private View.OnClickListener shpare = (v) -> ToastUtil.showMessage("分享");

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dataType = getArguments().getString("dataType");
        // The first load goes out before the swipe listener is attached, and it replaces whatever
        // the list holds with page one.
        new CouponTask().send();

        refresh.setOnRefreshListener(res);
    }

    private SwipeRefreshLayout.OnRefreshListener res = () -> new RefreshCouponTask().send();

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        // Converts 10 dp to pixels and pads the left, top and right by that amount, leaving the
        // bottom at 0; dividers are removed.
        int dip20 = DisplayUtil.dip2px(10);
        absListView.setPadding(dip20, dip20, dip20, 0);
        absListView.setDividerHeight(0);
    }

    // 下拉刷新
    public class RefreshCouponTask extends CouponTask {
        /**
         * Left empty so that a pull-to-refresh shows only the swipe spinner and not the full
         * loading view.
         */
        @Override
        public void onStart() {
        }

        @Override
        public void onFinish() {
            // This replaces dismissLoading from CouponTask without calling super, so only the
            // swipe spinner is stopped.
            refresh.setRefreshing(false);
        }
    }
    /**
     * Sends the same first-page request, but starts with showLoading instead of showLoadDataView.
     */
    public class QueryTask extends CouponTask {
        @Override
        public void onStart() {
            showLoading();
        }
    }

    public class CouponTask extends AsyncHttpTask<CouponResponse> {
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
            // The response is dropped when isFinishing reports true, so the list is not touched.
            if (isFinishing()) return;

            setData(res.getDataLine());
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            CouponRequest cr = new CouponRequest(dataType);
            // Starting over from the first page pairs with setData replacing, not appending, so
            // earlier load-more pages are discarded.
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
     * This does not extend CouponTask, so it shows no loading view, and its finish only tells the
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
