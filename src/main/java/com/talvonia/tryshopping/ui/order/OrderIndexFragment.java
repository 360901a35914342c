/*
 * Shows a paged, sortable and filterable list of orders, with pull-to-refresh and a local
 * broadcast that reloads it. Every list request reads the shared orderField, orderSort, filterList
 * and customPay. The sort tabs and the filter screen change those values and then start a fresh
 * first-page load. OrderTask and its subclasses replace the list from page one, while
 * MoreOrderTask appends the next page. A non-null "cPay" argument switches the screen into a mode
 * that hides the add button, changes the filter key and request flag, and blocks opening cancelled
 * or completed orders. Tapping an item's buy button fetches remaining-payment data and opens the
 * payment screen.
 */
package com.talvonia.tryshopping.ui.order;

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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jonjon.util.AppBridge;
import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.FilterBean;
import com.talvonia.tryshopping.entity.model.OrderItemBean;
import com.talvonia.tryshopping.entity.request.ToResiduePayRequest;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.place.OrderIndexRequest;
import com.talvonia.tryshopping.entity.response.ToResiduePayResponse;
import com.talvonia.tryshopping.entity.response.place.OrderIndexResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.common.FilterActivity;
import com.talvonia.tryshopping.ui.common.ReceiverConstant;
import com.talvonia.tryshopping.ui.manage.cashier.CashRegisterActivity;
import com.talvonia.tryshopping.ui.manage.pay.PayIndexActivity;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.List;
import com.talvonia.tryshopping.ui.common.PublicConstant;

public class OrderIndexFragment extends PageItemListFragment<OrderItemBean, ListView> {

    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout refresh;
    /**
     * Sent with every list request. The price tab flips orderSort; the news tab sets it back to
     * desc.
     */
    private String orderSort = "desc";
    /**
     * Holds "newOrder" after the news tab or at start, and "amount" after the price tab.
     */
    private String orderField = "newOrder";
    @Bind(R.id.tv_desc_news)
    TextView news;
    @Bind(R.id.iv_addGoods)
    ImageView addImg;
    @Bind(R.id.tv_order_by_txt)
    TextView desc_price;
    @Bind(R.id.iv_order_by_img)
    ImageView order_by_img;
    /**
     * Request codes for startActivityForResult. The filter screen uses PublicConstant.FILTER, which
     * must not collide with these.
     */
    private final int DELIVERY = 1000;
    private final int INSTALL = 1001;
    private final int PAY = 1002;
    private final int DETAIL = 1003;

    /**
     * Without a "cPay" argument, customPay stays null and the screen runs in its normal mode.
     */
    public static OrderIndexFragment newInstance() {
        Bundle bundle = new Bundle();
        OrderIndexFragment fragment = new OrderIndexFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Any non-null type, even an empty string, makes customPay non-null and turns on the
     * custom-pay behaviour.
     */
    public static OrderIndexFragment newInstance(String type) {
        Bundle bundle = new Bundle();
        bundle.putString("cPay",type);
        OrderIndexFragment fragment = new OrderIndexFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.order_index;
    }

    /**
     * Registered in onStart only while null, and cleared in onDestroyView. This keeps it
     * registered across stop and start, and registers it again after the view is recreated.
     */
    private OrderIndexReceiver orderIndexReceiver;

    @Override
    public void onStart() {
        super.onStart();
        if (orderIndexReceiver == null) {
            orderIndexReceiver = new OrderIndexReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(ReceiverConstant.ORDER_INDEX_RECEIVER);
            AppBridge.registerLocalReceiver(orderIndexReceiver, filter);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AppBridge.unregisterLocalReceiver(orderIndexReceiver);
        orderIndexReceiver = null;
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Read from the arguments in onViewCreated. When non-null, the list request sends "1", the
     * filter screen gets "npayOrder", and cancelled or completed orders can't be opened.
     */
    private String customPay;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        customPay = getArguments().getString("cPay");
        if(customPay!=null){
            // Resource id 0 clears the add image, matching OnClick_addGoods, which does nothing in
            // this mode.
            addImg.setImageResource(0);
        }
        // Starts the first page as soon as the view exists, with the full loading view.
        new OrderTask().send();
        refresh.setOnRefreshListener(ref);
    }

    /**
     * A swipe reloads page one through WRefreshTask, which stops the refresh spinner when done.
     */
    private SwipeRefreshLayout.OnRefreshListener ref = () -> new WRefreshTask().send();
    @Override
    protected SingleTypeAdapter<OrderItemBean> createAdapter(List<OrderItemBean> items) {
        return new OrderIndexAdapter(activity, listener);
    }

    /**
     * The adapter tags each buy button with its OrderItemBean, so this listener reads the order id
     * from the tag and fetches that order's remaining-payment data.
     */
    public View.OnClickListener listener = v -> {
        OrderItemBean item = (OrderItemBean) v.getTag();
        new PayInfoTask(item.getOrderId()).send();
    };

    @Override
    public void onListItemClick(int position, OrderItemBean item) {
        super.onListItemClick(position, item);
        // Status "C" or "Y" is blocked only in custom-pay mode, and a toast is shown instead.
        // Every other case opens the detail screen under the DETAIL request code.
        if(customPay !=null && (item.getOrderStatus().equals("C") || item.getOrderStatus().equals("Y"))) {
            ToastUtil.showMessage("此商品已取消或已完成");
        }else {
            startActivityForResult(OrderDetailActivity.createIntent(activity, item.getOrderId()), DETAIL);
        }
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        // Eight dp of side padding only, so the list still starts at the top edge.
        int padding = DisplayUtil.dip2px(8);
        absListView.setPadding(padding, 0, padding, 0);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so returning without RESULT_OK leaves both the
        // list and the filters unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case DELIVERY:
                case INSTALL:
                case DETAIL:
                    getActivity().finish();
                    if ("isExchange".equals(data.getStringExtra("isExchange")))
                        getActivity().finish();
                    break;
                case PAY:
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                    break;
                case PublicConstant.FILTER:
                    // The filter screen returns the chosen filters as a JSON list of FilterBean.
                    // The TypeToken keeps the element type so Gson builds FilterBean objects.
                    String json = data.getStringExtra("item");
                    filterList = new Gson().fromJson(json, new TypeToken<List<FilterBean>>() {
                    }.getType());
                    // The filter icon and text show as selected only while at least one filter is
                    // active.
                    if (CollectionUtil.isNotEmpty(filterList)) {
                        filterImg.setSelected(true);
                        filterTxt.setSelected(true);
                    } else {
                        filterImg.setSelected(false);
                        filterTxt.setSelected(false);
                    }
                    new NewOrderTask().send();
                    break;
            }
        }
    }

    private List<FilterBean> filterList = new ArrayList<>();

    @Bind(R.id.filter_img)
    ImageView filterImg;
    @Bind(R.id.filter_text)
    TextView filterTxt;

    @OnClick(R.id.common_filter)
    public void OnClick_Filter() {
        // The current filterList is passed in so the filter screen opens with the existing
        // choices.
        startActivityForResult(FilterActivity.createIntent(activity, customPay == null?"order":"npayOrder", filterList), PublicConstant.FILTER);
    }

    @OnClick(R.id.tv_desc_news)
    public void OnClick_News() {
        // The news tab resets the direction icon to its default image and sorts newest first.
        changeColor(news);
        // Newest always lists newest first, so the direction goes back to the default.
        order_by_img.setImageResource(R.mipmap.desc_default);
        orderSort = "desc";
        orderField = "newOrder";
        new NewOrderTask().send();
    }

    @OnClick(R.id.tv_desc_price)
    public void OnClick_Price() {
        // The price tab toggles direction on each tap. With orderSort "desc", a tap sets "asc" and
        // shows desc_asc, and the next tap goes back to "desc" with desc_desc. After a news tap
        // the sort is "desc", so the first price tap sorts ascending.
        changeColor(desc_price);
        orderField = "amount";
        if (orderSort.equals("desc")) {
            orderSort = "asc";
            order_by_img.setImageResource(R.mipmap.desc_asc);
        } else {
            orderSort = "desc";
            order_by_img.setImageResource(R.mipmap.desc_desc);
        }
        new NewOrderTask().send();
    }

    @OnClick(R.id.iv_addGoods)
    public void OnClick_addGoods() {
        // Only in normal mode does this open the cash register, under the PAY request code.
        if (customPay == null)
            startActivityForResult(CashRegisterActivity.createIntent(activity, null, "shouyin"), PAY);

    }

    /**
     * Both tabs are dimmed to text_6 and the tapped one is highlighted with text_3.
     */
    public void changeColor(TextView tv) {
        news.setTextColor(getResources().getColor(R.color.text_6));
        desc_price.setTextColor(getResources().getColor(R.color.text_6));
        tv.setTextColor(getResources().getColor(R.color.text_3));
    }

    /**
     * Loads page one and replaces the list, showing the full loading view. Subclasses swap only
     * the start and finish feedback, so every reload shares this request and result handling.
     */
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
            // A response that arrives after the screen is finishing is dropped, so nothing touches
            // views that are gone.
            if (isFinishing())
                return;
            setData(res.getDataLine());
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            OrderIndexRequest request = new OrderIndexRequest(orderField, orderSort, filterList, customPay==null?null:"1");
            // resetPageIndex restarts paging, so a sort or filter change never continues from a
            // later page.
            request.setPageIndex(resetPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Asked for by the base list when more rows are needed. It sends the same sort and filter with
     * the current page index and appends the rows.
     */
    public class MoreOrderTask extends AsyncHttpTask<OrderIndexResponse> {

        @Override
        public void onNormal(OrderIndexResponse res) {
            if (isFinishing())
                return;
            addData(res.getDataLine());
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            OrderIndexRequest request = new OrderIndexRequest(orderField, orderSort, filterList,  customPay==null?null:"1");
            request.setPageIndex(getPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onFinish() {
            // Reports to the base list that the page load ended, so a later load-more can start.
            loadMoreTaskFinish();
        }
    }

    /**
     * Same request as OrderTask, but uses the lighter loading indicator for reloads made on this
     * screen.
     */
    public class NewOrderTask extends OrderTask {

        @Override
        public void onStart() {
            showLoading();
        }
    }

    /**
     * No loading indicator at start because the swipe spinner is already showing, and the spinner
     * is stopped in onFinish.
     */
    private class WRefreshTask extends OrderTask {
        @Override
        public void onStart() {
        }

        @Override
        public void onFinish() {
            if (!isFinishing())
                refresh.setRefreshing(false);
        }
    }

    @Override
    public void loadMoreTask() {
        new MoreOrderTask().send();
    }

    public class PayInfoTask extends AsyncHttpTask<ToResiduePayResponse> {
        private String orderId;

        public PayInfoTask(String orderId) {
            this.orderId = orderId;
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
        public void onNormal(ToResiduePayResponse res) {
            super.onNormal(res);
            // The payment screen is started from the activity under PAY, with the amount, order
            // number, order id, gathering type and deposit from the response.
            if (isFinishing())
                return;
            activity.startActivityForResult(PayIndexActivity.createIntent(activity, res.getPayAmount(), res.getOrderNo(),
                    res.getOrderId(), res.getGatheringType(), "A", res.getEarnestMoney()), PAY);
        }

        @Override
        protected BaseRequest getRequest() {
            return new ToResiduePayRequest(orderId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Any broadcast with the order index action reloads page one, keeping the current sort and
     * filters.
     */
    public class OrderIndexReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            new OrderTask().send();
        }
    }
}
