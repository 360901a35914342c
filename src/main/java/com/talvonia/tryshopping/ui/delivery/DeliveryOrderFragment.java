/*
 * Shows the paged list of delivery orders and lets the user sort by amount, filter, pull to
 * refresh, load more pages and open an order to confirm delivery. Sort field, sort direction,
 * filter list and filter type are fragment state that every request reads when it is built, so
 * each click or result changes that state first and then sends a new OrderTask. OrderTask resets
 * the page index and replaces the list, and MoreOrderTask keeps the current index and appends.
 * WRefreshTask reuses OrderTask but stops the swipe spinner instead of showing the load view. A
 * successful return from the confirm screen finishes the host activity.
 */
package com.talvonia.tryshopping.ui.delivery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.FilterBean;
import com.talvonia.tryshopping.entity.model.OrderItemBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.place.OrderIndexRequest;
import com.talvonia.tryshopping.entity.response.place.OrderIndexResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.common.FilterActivity;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.List;
import com.talvonia.tryshopping.ui.common.PublicConstant;

/**
 * 配送订单列表
 */
public class DeliveryOrderFragment extends PageItemListFragment<OrderItemBean, ListView> {

    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout refreshLayout;
    @Bind(R.id.tv_order_by_txt)
    TextView desc_price;
    @Bind(R.id.iv_order_by_img)
    ImageView order_by_img;
    @Bind(R.id.filter_img)
    ImageView filterImg;
    @Bind(R.id.filter_text)
    TextView filterTxt;

    /**
     * Defaults give newest first (newOrder, desc); after the first price tap the field stays
     * amount, since no code here sets newOrder again.
     */
    private String orderSort = "desc";
    private String orderField = "newOrder";
    /**
     * Sent unchanged with every request; nothing in this class changes it.
     */
    private String filterType = "2";
    /**
     * Starts as an empty list, not null, so the first request and the first filter screen get a
     * list. It is replaced wholesale by each filter result and passed to FilterActivity each time
     * that screen opens.
     */
    private List<FilterBean> filterList = new ArrayList<>();

    public static DeliveryOrderFragment newInstance() {
        Bundle args = new Bundle();
        DeliveryOrderFragment fragment = new DeliveryOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getContentView() {
        return R.layout.delivery_list;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A pull refresh uses WRefreshTask, so the swipe spinner shows progress; the initial
        // OrderTask loads page one as soon as the view exists.
        refreshLayout.setOnRefreshListener(() -> new WRefreshTask().send());
        new OrderTask().send();
    }

    @OnClick(R.id.tv_desc_price)
    public void OnClick_Price() {
        desc_price.setSelected(true);
        orderField = "amount";
        // Each tap flips direction: from the default desc the first tap gives asc with the
        // desc_asc icon, and the next gives desc with desc_desc. Every tap also reloads the list
        // from page one.
        if (orderSort.equals("desc")) {
            orderSort = "asc";
            order_by_img.setImageResource(R.mipmap.desc_asc);
        } else {
            orderSort = "desc";
            order_by_img.setImageResource(R.mipmap.desc_desc);
        }
        new OrderTask().send();
    }

    @OnClick(R.id.common_filter)
    public void OnClick_Filter() {
        // Request code PublicConstant.FILTER must match the filter case in onActivityResult.
        startActivityForResult(FilterActivity.createIntent(activity, "ndeliveryOrder", filterList), PublicConstant.FILTER);//类型固定为 ndeliveryOrder
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so backing out of the filter screen keeps the old
        // filterList and the current list.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PublicConstant.FILTER://筛选
                    String json = data.getStringExtra("item");
                    // The filter screen returns the chosen filters as JSON under the key item; the
                    // parsed list replaces the previous one before the reload reads it.
                    filterList = new Gson().fromJson(json, new TypeToken<List<FilterBean>>() {}.getType());
                    if (CollectionUtil.isNotEmpty(filterList)) {
                        filterImg.setSelected(true);
                        filterTxt.setSelected(true);
                    } else {
                        filterImg.setSelected(false);
                        filterTxt.setSelected(false);
                    }
                    new OrderTask().send();
                    // With any filter active, the price label is deselected, but orderField and
                    // orderSort keep their values and still go into the request.
                    if (CollectionUtil.isNotEmpty(filterList)) desc_price.setSelected(false);
                    break;
                // Code 1000 is the one onListItemClick uses, so a confirmed delivery closes the
                // whole host activity instead of refreshing this list.
                case 1000://确认配送
                    getActivity().finish();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void loadMoreTask() {
        // Fetches the next page with the current sort and filters and appends it.
        new MoreOrderTask().send();
    }

    @Override
    public void onListItemClick(int position, OrderItemBean item) {
        super.onListItemClick(position, item);
        startActivityForResult(ConfirmDeliveryActivity.createIntent(activity, item.getOrderId()), 1000);//传orderId
    }

    private class WRefreshTask extends OrderTask {

        /**
         * Left empty so that it replaces OrderTask.onStart: a pull refresh does not call
         * showLoadDataView over the swipe spinner. The request and onNormal are inherited, so the
         * result still replaces the list from page one.
         */
        @Override
        public void onStart() {
        }

        /**
         * This replaces the parent's onFinish, so dismissLoading is not called here; only the
         * spinner is stopped.
         */
        @Override
        public void onFinish() {
            if (isFinishing()) return;
            refreshLayout.setRefreshing(false);
        }
    }


    public class OrderTask extends AsyncHttpTask<OrderIndexResponse> {

        @Override
        public void onStart() {
            showLoadDataView();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(OrderIndexResponse res) {
            // The response can arrive after the user leaves, so the list is left alone once the
            // activity is finishing.
            if (isFinishing()) return;
            setData(res.getDataLine());
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            OrderIndexRequest request = new OrderIndexRequest(orderField, orderSort, filterList, filterType);
            // resetPageIndex is called while the request is built, so every OrderTask, including
            // refresh, re-sort and re-filter, starts again from the first page.
            request.setPageIndex(resetPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

    }

    public class NewOrderTask extends OrderTask {

        @Override
        public void onStart() {
            showLoading();
        }
    }


    /**
     * Extends AsyncHttpTask directly rather than OrderTask, so it shows no load view and calls
     * loadMoreTaskFinish instead of dismissLoading.
     */
    public class MoreOrderTask extends AsyncHttpTask<OrderIndexResponse> {


        @Override
        public void onNormal(OrderIndexResponse res) {
            if (isFinishing()) return;
            addData(res.getDataLine());
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            OrderIndexRequest request = new OrderIndexRequest(orderField, orderSort, filterList, filterType);
            // getPageIndex keeps the current position, unlike OrderTask's resetPageIndex, which is
            // why addData appends here instead of replacing.
            request.setPageIndex(getPageIndex());
            return request;
        }

        @Override
        public void onFinish() {
            loadMoreTaskFinish();
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    @Override
    protected SingleTypeAdapter<OrderItemBean> createAdapter(List<OrderItemBean> items) {
        // The adapter is built from the activity alone; rows reach it later through setData and
        // addData.
        return new DeliveryOrderAdapter(activity);
    }


    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        // Converts 10 dp to pixels and pads only the left and right, leaving top and bottom at
        // zero.
        int padding = DisplayUtil.dip2px(10);
        absListView.setPadding(padding,0,padding,0);
    }


}
