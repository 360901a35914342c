/*
 * Shows a paged list of delivery orders that can be sorted by newest or by amount, and filtered.
 * onViewCreated registers a local broadcast receiver, sets up pull-to-refresh and sends the first
 * ListTask. Later sort clicks, filter results and received broadcasts also reload through
 * ListTask, while MoreListTask handles load-more requests. Every task builds its request from the
 * shared orderField, orderSort and filterList fields, so these are changed before a task is sent.
 * The receiver is unregistered in onDestroy.
 */
package com.talvonia.tryshopping.ui.delivery;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import com.jonjon.util.AppBridge;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.FilterBean;
import com.talvonia.tryshopping.entity.model.delivery.DeliveryListItem;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.delivery.DeliveryListRequest;
import com.talvonia.tryshopping.entity.response.delivery.DeliveryListResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.common.FilterActivity;
import com.talvonia.tryshopping.ui.common.ReceiverConstant;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.List;
import com.talvonia.tryshopping.ui.common.PublicConstant;

public class DeliveryListFragment extends PageItemListFragment<DeliveryListItem, ListView> {


    /**
     * These fields are filled by the generated ViewBinder and set to null again on unbind.
     */
    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout refreshLayout;

    @Bind(R.id.tv_desc_news)
    TextView news;
    @Bind(R.id.tv_order_by_txt)
    TextView desc_price;
    @Bind(R.id.iv_order_by_img)
    ImageView order_by_img;
    @Bind(R.id.filter_img)
    ImageView filterImg;
    @Bind(R.id.filter_text)
    TextView filterTxt;

    /**
     * Created and registered in onViewCreated, and unregistered in onDestroy.
     */
    private DeliveryListFragmentReceiver deliveryListFragmentReceiver;

    /**
     * OnClick_Price flips orderSort. OnClick_News sets it back to "desc".
     */
    private String orderSort = "desc";
    /**
     * Holds either "newOrder" or "amount" in this class. onActivityResult compares against these
     * exact strings to choose the tab to highlight.
     */
    private String orderField = "newOrder";
    /**
     * Starts empty and is replaced by the list parsed from the filter screen's result. It is also
     * passed back to FilterActivity when that screen is opened.
     */
    private List<FilterBean> filterList = new ArrayList<>();

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static DeliveryListFragment newInstance() {
        Bundle args = new Bundle();
        DeliveryListFragment fragment = new DeliveryListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.delivery_list;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);


        deliveryListFragmentReceiver = new DeliveryListFragmentReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ReceiverConstant.DELIVERYLIST_RECEIVER);
        AppBridge.registerLocalReceiver(deliveryListFragmentReceiver, filter);


        // A pull to refresh uses RefreshTask, which sends the same request as ListTask but shows
        // no loading view and stops the swipe spinner when it finishes.
        refreshLayout
                .setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

                    @Override
                    public void onRefresh() {
                        new RefreshTask().send();
                    }
                });
        new ListTask().send();

        // Highlights the news tab at start, matching the default orderField "newOrder".
        news.setSelected(true);
    }


    @OnClick(R.id.tv_desc_news)
    public void OnClick_News() {
        news.setSelected(true);
        desc_price.setSelected(false);
        order_by_img.setImageResource(R.mipmap.desc_default);
        orderSort = "desc";
        orderField = "newOrder";
        new ListTask().send();
    }

    @OnClick(R.id.tv_desc_price)
    public void OnClick_Price() {
        news.setSelected(false);
        desc_price.setSelected(true);
        orderField = "amount";
        if (orderSort.equals("desc")) {
            orderSort = "asc";
            order_by_img.setImageResource(R.mipmap.desc_asc);
        } else {
            orderSort = "desc";
            order_by_img.setImageResource(R.mipmap.desc_desc);
        }
        new ListTask().send();

    }


    @OnClick(R.id.common_filter)
    public void OnClick_Filter() {

        // Request code PublicConstant.FILTER must match the case in onActivityResult.
        startActivityForResult(FilterActivity.createIntent(activity, "delivery", filterList), PublicConstant.FILTER);
    }

    /**
     * Opens the detail screen for the tapped item's delivery id.
     */
    @Override
    public void onListItemClick(int position, DeliveryListItem item) {
        super.onListItemClick(position, item);

        startActivity(DeliveryDetailActivity.createIntent(activity, item.getDeliveryId()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed filter screen leaves filterList and the list unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PublicConstant.FILTER:
                    // The filter screen returns its selection as JSON in the "item" extra, which
                    // is parsed into a FilterBean list. A non-empty list highlights the filter
                    // icon and text.
                    String json = data.getStringExtra("item");
                    filterList = new Gson().fromJson(json, new TypeToken<List<FilterBean>>() {
                    }.getType());
                    if (CollectionUtil.isNotEmpty(filterList)) {
                        filterImg.setSelected(true);
                        filterTxt.setSelected(true);
                    } else {
                        filterImg.setSelected(false);
                        filterTxt.setSelected(false);
                    }

                    new ListTask().send();

                    // While filters are active, neither sort tab is highlighted. Clearing filters
                    // highlights the tab of the sort in use.
                    if (CollectionUtil.isNotEmpty(filterList)) {
                        desc_price.setSelected(false);
                        news.setSelected(false);

                    } else {
                        news.setSelected("newOrder".equals(orderField));
                        desc_price.setSelected("amount".equals(orderField));

                    }
                    break;
            }
        }
    }

    /**
     * Adds 16dp of horizontal padding, converted to pixels, on both sides of the list.
     */
    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        int paddingLeft = DisplayUtil.dip2px(16);
        absListView.setPadding(paddingLeft, 0, paddingLeft, 0);
    }

    @Override
    public void loadMoreTask() {
        new MoreListTask().send();
    }

    /**
     * The items argument is not used. The adapter is built from the activity alone, and rows
     * arrive through setData and addData.
     */
    @Override
    protected SingleTypeAdapter<DeliveryListItem> createAdapter(List<DeliveryListItem> items) {
        return new DeliveryListAdapter(activity);
    }


    /**
     * Reload task: shows the loading view on start, dismisses it on finish, and hands the response
     * rows to setData. It also passes the response to updateHaveNextStatus.
     */
    private class ListTask extends AsyncHttpTask<DeliveryListResponse> {

        @Override
        public void onStart() {
            showLoadDataView();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(DeliveryListResponse res) {
            setData(res.getDataLine());
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            DeliveryListRequest request = new DeliveryListRequest(orderField, orderSort, filterList);
            // Takes its page index from resetPageIndex, while MoreListTask uses getPageIndex.
            request.setPageIndex(resetPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Inherits the request and the result handling from ListTask. It drops the loading view and
     * stops the refresh spinner instead of dismissing the loading view.
     */
    private class RefreshTask extends ListTask {

        @Override
        public void onStart() {
        }

        @Override
        public void onFinish() {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Load-more task: the rows go to addData instead of setData, and finishing reports back
     * through loadMoreTaskFinish.
     */
    private class MoreListTask extends AsyncHttpTask<DeliveryListResponse> {

        @Override
        public void onFinish() {
            loadMoreTaskFinish();
        }

        @Override
        public void onNormal(DeliveryListResponse res) {
            addData(res.getDataLine());
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            DeliveryListRequest request = new DeliveryListRequest(orderField, orderSort, filterList);
            request.setPageIndex(getPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Reloads the list when a DELIVERYLIST_RECEIVER broadcast arrives.
     */
    public class DeliveryListFragmentReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // An exception while sending is printed rather than thrown out of onReceive.
            try {
                new ListTask().send();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onViewCreated.
        AppBridge.unregisterLocalReceiver(deliveryListFragmentReceiver);
    }
}
