/*
 * Shows a paged list of service items, sorted and filtered by state kept in orderField, orderSort
 * and filterList, which every list request reads. ServiceTask and its NewServiceTask and
 * RefreshServiceTask variants reload the list and replace its items, and MoreServiceTask appends
 * the next page; the variants differ only in which progress indicator they show and clear. Sort
 * taps and a returned filter change that state and then start a reload. Tapping an item's pay
 * control fetches payment data and opens the pay screen. An OK result from add, detail, pay or
 * filter triggers a reload.
 */
package com.talvonia.tryshopping.ui.manage.service;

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
import com.talvonia.tryshopping.entity.model.ServiceItemBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.service.ServiceIndexRequest;
import com.talvonia.tryshopping.entity.request.service.ServiceToPayRequest;
import com.talvonia.tryshopping.entity.response.service.ServiceIndexResponse;
import com.talvonia.tryshopping.entity.response.service.ServiceToPayResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.common.FilterActivity;
import com.talvonia.tryshopping.ui.manage.pay.PayIndexActivity;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.List;
import com.talvonia.tryshopping.ui.common.PublicConstant;

/**
 * 服务
 */
public class ServiceIndexFragment extends PageItemListFragment<ServiceItemBean,ListView> {

    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout refresh;

    @Bind(R.id.tv_desc_news)
    TextView desc_news;

    @Bind(R.id.tv_order_by_txt)
    TextView desc_price;

    @Bind(R.id.iv_order_by_img)
    ImageView order_by_img;

    @Bind(R.id.filter_img)
    ImageView filterImg;

    @Bind(R.id.filter_text)
    TextView filterTxt;

    /**
     * Initial sort is newest first; OnClick_News restores exactly this pair.
     */
    private String orderField = "newOrder";

    private String orderSort = "desc";    // desc降序  ,asc升序

    private boolean isOrder = false;

    /**
     * Request codes matched in onActivityResult; the detail screen also uses ADD, so an OK result
     * from it reloads the list too.
     */
    private final int ADD = 1000;
    private final int PAY = 1001;

    public static ServiceIndexFragment newInstance() {
        Bundle args = new Bundle();
        ServiceIndexFragment fragment = new ServiceIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected SingleTypeAdapter<ServiceItemBean> createAdapter(List<ServiceItemBean> items) {
        return new ServiceIndexAdapter(activity,listener);
    }

    /**
     * 去支付
     */
    private View.OnClickListener listener = v -> {
        // Relies on the adapter having tagged the clicked view with its ServiceItemBean; the
        // service id is all the pay request needs.
        ServiceItemBean item = (ServiceItemBean) v.getTag();
        new ServiceToPayTask(item.getServiceId()).send();
    };

    /**
     * Shows the blocking loading dialog while the pay data is fetched, then opens PayIndexActivity
     * under PAY so a successful payment reloads the list.
     */
    public class ServiceToPayTask extends AsyncHttpTask<ServiceToPayResponse> {

        private String serviceId;

        public ServiceToPayTask(String serviceId) {
            this.serviceId = serviceId;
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
        public void onNormal(ServiceToPayResponse res) {
            super.onNormal(res);
            // Skips opening the pay screen if the host is already finishing when the response
            // arrives.
            if (!isFinishing()) {
                // Concatenating with "" turns the service number into the String the intent
                // builder takes; the pay amount is passed in two argument positions.
                activity.startActivityForResult(PayIndexActivity.createIntent(activity, res.getPayAmount(), res.getServiceNo() + "", res.getServiceId(), "F", "B", res.getPayAmount()), PAY);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            return new ServiceToPayRequest(serviceId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    @Override
    public void onListItemClick(int position, ServiceItemBean item) {
        super.onListItemClick(position, item);
        startActivityForResult(ServiceDetailActivity.createIntent(activity, item.getServiceId()), ADD);
    }

    @Override
    protected int getContentView() {
        return R.layout.service_index;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The first load uses ServiceTask, so the load-data view rather than the dialog covers the
        // empty list.
        new ServiceTask().send();

        refresh.setOnRefreshListener(res);
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        // 8dp of horizontal padding on each side; at a screen density of 2 that is 16 pixels.
        int i = DisplayUtil.dip2px(8f);
        absListView.setPadding(i, 0, i, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results are ignored. The PublicConstant.FILTER branch expects data to hold an "item" extra.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case ADD:
                case PAY:
                    // A plain ServiceTask reload brings back items added, edited or paid for
                    // elsewhere.
                    new ServiceTask().send();
                    break;
                case PublicConstant.FILTER:
                    String json = data.getStringExtra("item");
                    // The whole filter list is replaced, so both the next request and the next
                    // FilterActivity launch see the new selection.
                    filterList = new Gson().fromJson(json, new TypeToken<List<FilterBean>>() {
                    }.getType());
                    // Selected state highlights the filter icon and text while any filter is
                    // active.
                    if (CollectionUtil.isNotEmpty(filterList)) {

                        filterImg.setSelected(true);
                        filterTxt.setSelected(true);
                    } else {
                        filterImg.setSelected(false);
                        filterTxt.setSelected(false);
                    }
                    new NewServiceTask().send();
                    break;
            }
        }
    }

    /**
     * Shared between FilterActivity, which gets it to show the current choice, and every list
     * request.
     */
    private List<FilterBean> filterList = new ArrayList<>();

    @OnClick(R.id.common_filter)
    public void OnClick_Filter(){
        // The current filters and the "service" key go to the filter screen, and the result comes
        // back under PublicConstant.FILTER.
        startActivityForResult(FilterActivity.createIntent(activity,"service",filterList), PublicConstant.FILTER);
    }

    /**
     * 去添加
     */
    @OnClick(R.id.iv_toAdd)
    public void OnClick_Add() {
        startActivityForResult(AddServiceActivity.createIntent(activity), ADD);

    }

    /**
     * 按最新降序
     */
    @OnClick(R.id.tv_desc_news)
    public void OnClick_News() {
        changeColor(desc_news);
        orderField = "newOrder";
        orderSort = "desc";
        // News sorting always goes newest first, so the price arrow goes back to its neutral icon.
        order_by_img.setImageResource(R.mipmap.desc_default);
        new NewServiceTask().send();
    }

    /**
     * 按价格排序
     */
    @OnClick(R.id.tv_desc_price)
    public void OnClick_Price() {
        changeColor(desc_price);
        orderField = "amount";
        // Each price tap flips the direction. Starting from news (desc), the first tap gives asc
        // with the desc_asc icon and the second gives desc with desc_desc.
        if (orderSort.equals("desc")) {
            orderSort = "asc";
            order_by_img.setImageResource(R.mipmap.desc_asc);
        } else {
            orderSort = "desc";
            order_by_img.setImageResource(R.mipmap.desc_desc);
        }
        new NewServiceTask().send();
    }

    /**
     * Loads the list from the page given by resetPageIndex and replaces its items, showing the
     * load-data view until it finishes.
     */
    public class ServiceTask extends AsyncHttpTask<ServiceIndexResponse> {
        @Override
        public void onStart() {
            showLoadDataView();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(ServiceIndexResponse res) {
            super.onNormal(res);
            if (!isFinishing()) {
                // setData replaces the items here, while MoreServiceTask uses addData to append;
                // both update whether another page exists.
                setData(res.getDataLine());
                updateHaveNextStatus(res);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            ServiceIndexRequest request = new ServiceIndexRequest(orderField,orderSort,filterList);
            request.setPageIndex(resetPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * 加载更多
     */
    @Override
    public void loadMoreTask() {
        new MoreServiceTask().send();
    }

    /**
     * Has no onStart, so loading more shows only the list's own footer state; loadMoreTaskFinish
     * ends it.
     */
    public class MoreServiceTask extends AsyncHttpTask<ServiceIndexResponse> {
        @Override
        public void onFinish() {
            loadMoreTaskFinish();
        }

        @Override
        public void onNormal(ServiceIndexResponse res) {
            super.onNormal(res);
            if (!isFinishing()) {
                addData(res.getDataLine());
                updateHaveNextStatus(res);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            ServiceIndexRequest request = new ServiceIndexRequest(orderField,orderSort,filterList);
            // Uses getPageIndex rather than resetPageIndex so the request continues from the
            // current page with the same sort and filters.
            request.setPageIndex(getPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Same request as ServiceTask but shows the loading dialog, suited to re-sorting a list that
     * is already visible; dismissLoading is inherited.
     */
    public class NewServiceTask extends ServiceTask {
        @Override
        public void onStart() {
            showLoading();
        }
    }

    public class RefreshServiceTask extends ServiceTask {
        @Override
        public void onStart() {
            super.onStart();
        }

        /**
         * Replaces dismissLoading so a pull-to-refresh stops the swipe spinner instead.
         */
        @Override
        public void onFinish() {
            refresh.setRefreshing(false);
        }
    }

    private SwipeRefreshLayout.OnRefreshListener res = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            new RefreshServiceTask().send();
        }
    };

    /**
     * Both sort labels are greyed first and then the given one is darkened; this order leaves
     * exactly one highlighted even when textView is one of the two.
     */
    public void changeColor(TextView textView) {
        desc_news.setTextColor(getResources().getColor(R.color.text_9));
        desc_price.setTextColor(getResources().getColor(R.color.text_9));
        textView.setTextColor(getResources().getColor(R.color.text_3));
    }
}
