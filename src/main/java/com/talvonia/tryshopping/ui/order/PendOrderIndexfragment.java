/*
 * Shows the paged list of pending orders, with sort headers, a filter screen and a pay action on
 * each row. orderField, orderSort and filterList are shared state that every request task reads
 * when it builds its request, so each click or filter result changes them first and then sends a
 * task. PendOrderTask reloads from a reset first page and replaces the list. NewOrderTask shows a
 * blocking loader with it, and WRefreshTask uses the swipe spinner instead. MoreOrderTask requests
 * the current page index and appends. A row's pay tap fetches payment details through PayInfoTask,
 * and results from the detail and filter screens are handled in onActivityResult.
 */
package com.talvonia.tryshopping.ui.order;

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
import com.talvonia.tryshopping.entity.request.ToResiduePayRequest;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.order.PendOrderIndexRequest;
import com.talvonia.tryshopping.entity.response.ToResiduePayResponse;
import com.talvonia.tryshopping.entity.response.order.PendOrderIndexResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.common.FilterActivity;
import com.talvonia.tryshopping.ui.manage.pay.PayIndexActivity;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.List;

/**
 * 挂单
 */

public class PendOrderIndexfragment extends PageItemListFragment<OrderItemBean, ListView> {

    /**
     * Sent with every list request. The price header flips it between "desc" and "asc"; the
     * new-order header sets it back to "desc".
     */
    private String orderSort = "desc";
    /**
     * The field the list is sorted by: "newOrder" after the newest header is tapped, "amount"
     * after the price header.
     */
    private String orderField = "newOrder";
    /**
     * Holds the criteria last returned by the filter screen, starting empty; it is sent with every
     * request and handed back to that screen when it opens again.
     */
    private List<FilterBean> filterList = new ArrayList<>();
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

    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout refresh;

    /**
     * Request codes for the pay and detail screens; the filter screen uses the literal 0x2710
     * instead.
     */
    private final int PAY = 1002;
    private final int DETAIL = 1003;

    /**
     * Pull-to-refresh reloads page one without the loading overlay, and the task's finish stops
     * the spinner.
     */
    private SwipeRefreshLayout.OnRefreshListener ref = () -> new WRefreshTask().send();

    public static PendOrderIndexfragment newInstance() {

        Bundle args = new Bundle();

        PendOrderIndexfragment fragment = new PendOrderIndexfragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_pend_order_indexfragment;
    }


    @Override
    protected SingleTypeAdapter<OrderItemBean> createAdapter(List<OrderItemBean> items) {
        // Each row gets listener, so a pay tap in any row goes through PayInfoTask.
        return new PendOrderIndexAdapter(activity, listener, "pend");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        refresh.setOnRefreshListener(ref);

        // The first load runs with the default newest-first sort and an empty filter.
        new PendOrderTask().send();


    }

    /**
     * 切换选中排序项的文字颜色
     */
    public void changeColor(TextView tv) {
        // Both headers are reset to the muted color before the tapped one is highlighted, so only
        // one looks selected.
        news.setTextColor(getResources().getColor(R.color.text_6));
        desc_price.setTextColor(getResources().getColor(R.color.text_6));
        tv.setTextColor(getResources().getColor(R.color.text_3));
    }

    /**
     * 筛选
     */
    @OnClick(R.id.common_filter)
    public void OnClick_Filter() {
        // 0x2710 is matched in onActivityResult to read back the chosen filters.
        startActivityForResult(FilterActivity.createIntent(activity, "pendOrder", filterList), 0x2710);
    }

    /**
     * 切换新订单排序
     */
    @OnClick(R.id.tv_desc_news)
    public void OnClick_News() {
        changeColor(news);
        // Newest always lists newest first, so the direction goes back to the default.
        order_by_img.setImageResource(R.mipmap.desc_default);
        orderSort = "desc";
        orderField = "newOrder";
        new NewOrderTask().send();
    }

    /**
     * 切换价格排序
     */
    @OnClick(R.id.tv_desc_price)
    public void OnClick_Price() {
        changeColor(desc_price);
        orderField = "amount";
        // Each tap flips the direction. From the default "desc", the first tap sends "asc" and the
        // second sends "desc". Because orderSort is shared, a price tap right after the newest
        // sort also starts at "asc".
        if (orderSort.equals("desc")) {
            orderSort = "asc";
            order_by_img.setImageResource(R.mipmap.desc_asc);
        } else {
            orderSort = "desc";
            order_by_img.setImageResource(R.mipmap.desc_desc);
        }
        new NewOrderTask().send();
    }


    @Override
    public void loadMoreTask() {
        new MoreOrderTask().send();
    }


    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        // 8dp of side padding, converted to pixels for the current screen, with none at top or
        // bottom.
        int padding = DisplayUtil.dip2px(8);
        absListView.setPadding(padding, 0, padding, 0);
    }


    @Override
    public void onListItemClick(int position, OrderItemBean item) {
        super.onListItemClick(position, item);
        // Opened with DETAIL, so an OK result from the detail screen is handled in
        // onActivityResult.
        startActivityForResult(PendOrderDetailActivity.createIntent(activity, item.getOrderId()), DETAIL);
    }

    /**
     * 支付点击事件
     */
    public View.OnClickListener listener = v -> {
        // The tapped view's tag has to hold the row's OrderItemBean, because its order id is read
        // straight from it.
        OrderItemBean item = (OrderItemBean) v.getTag();
        new PayInfoTask(item.getOrderId()).send();
    };

    /**
     * 支付信息
     */
    public class PayInfoTask extends AsyncHttpTask<ToResiduePayResponse> {

        private String orderId;

        public PayInfoTask(String orderId) {
            this.orderId = orderId;
        }


        @Override
        protected BaseRequest getRequest() {
            return new ToResiduePayRequest(orderId);
        }

        @Override
        protected Activity onBindActivity() {
            return PendOrderIndexfragment.this.activity;
        }


        @Override
        public void onStart() {
            // A blocking loader covers the screen while the payment details are fetched.
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(ToResiduePayResponse res) {
            super.onNormal(res);
            // Navigation is skipped if the screen is already closing when the reply arrives.
            if (!isFinishing()) {
                // The host activity starts the pay screen, so its result reaches the activity's
                // onActivityResult rather than arriving here through the fragment's own
                // request-code routing.
                activity.startActivityForResult(PayIndexActivity.createIntent(activity, res.getPayAmount(), res.getOrderNo(), res.getOrderId(), res.getGatheringType(), "A", res.getEarnestMoney()), PAY);

            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not OK are ignored for all three request codes.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PAY:
                    break;
                case DETAIL:
                    // An OK result from the order detail screen closes the whole host activity,
                    // not just this list.
                    getActivity().finish();

                    break;
                case 0x2710:
                    // The filter screen returns its choices as JSON under "item", which is decoded
                    // into a FilterBean list; data must be non-null on this path.
                    String json = data.getStringExtra("item");
                    filterList = new Gson().fromJson(json, new TypeToken<List<FilterBean>>() {
                    }.getType());

                    // The filter icon and label show as selected only while at least one criterion
                    // is set. The list then reloads from page one with the new filters.
                    if (CollectionUtil.isNotEmpty(filterList)) {
                        filterImg.setSelected(true);
                        filterTxt.setSelected(true);
                    } else {
                        filterImg.setSelected(false);
                        filterTxt.setSelected(false);
                    }
                    new PendOrderTask().send();
                    break;
            }
        }
    }

    public class PendOrderTask extends AsyncHttpTask<PendOrderIndexResponse> {


        @Override
        protected BaseRequest getRequest() {
            // Sort and filter state are read at send time, so callers must change those fields
            // before sending.
            PendOrderIndexRequest request = new PendOrderIndexRequest(orderField, orderSort, filterList);
            // resetPageIndex restarts paging, so the reply replaces the whole list through
            // setData.
            request.setPageIndex(resetPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return PendOrderIndexfragment.this.activity;
        }

        @Override
        public void onStart() {
            // Shows the first-load placeholder view; subclasses override onStart to swap it for a
            // loader or for nothing.
            showLoadDataView();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(PendOrderIndexResponse res) {
            if (!isFinishing()) {
                setData(res.getDataLine());
                // Tells the base list from the reply whether another page can be requested.
                updateHaveNextStatus(res);
            }
        }
    }

    /**
     * Uses the same request and reply handling as a first load, but shows the blocking loader,
     * which suits sort changes.
     */
    public class NewOrderTask extends PendOrderTask {

        @Override
        public void onStart() {
            showLoading();
        }
    }

    /**
     * Used by pull-to-refresh. It shows nothing at start because the swipe spinner is already
     * visible, and on finish it only stops that spinner.
     */
    private class WRefreshTask extends PendOrderTask {

        @Override
        public void onStart() {
        }

        @Override
        public void onFinish() {
            if (!isFinishing()) refresh.setRefreshing(false);
        }
    }

    public class MoreOrderTask extends AsyncHttpTask<PendOrderIndexResponse> {

        @Override
        protected BaseRequest getRequest() {

            PendOrderIndexRequest request = new PendOrderIndexRequest(orderField, orderSort, filterList);
            // The current page index is not reset, so the reply is appended through addData.
            request.setPageIndex(getPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return PendOrderIndexfragment.this.activity;
        }


        @Override
        public void onNormal(PendOrderIndexResponse res) {
            if (!isFinishing()) {
                addData(res.getDataLine());
                updateHaveNextStatus(res);
            }
        }

        @Override
        public void onFinish() {
            // Ends the base list's load-more state whenever this task finishes.
            loadMoreTaskFinish();
        }
    }

}
