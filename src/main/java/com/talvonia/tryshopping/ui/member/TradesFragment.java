/*
 * Shows a member's trades as a paged list with a count and money total. When the view is created,
 * TradesTask loads the first page, replaces the list and updates the totals. loadMoreTask sends
 * MoreTradesTask, which appends the next page. Both tasks send the shared filterList, which is
 * replaced from FilterActivity's JSON result before a reload from page one. Tapping a row opens
 * the order, refund or delivery detail screen chosen by its order type.
 */
package com.talvonia.tryshopping.ui.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.FilterBean;
import com.talvonia.tryshopping.entity.model.TradesBean;
import com.talvonia.tryshopping.entity.request.TradesRequest;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.response.TradesResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.common.FilterActivity;
import com.talvonia.tryshopping.ui.delivery.DeliveryDetailActivity;
import com.talvonia.tryshopping.ui.exchange.ExchangeDetailVer2Activity;
import com.talvonia.tryshopping.ui.order.OrderDetailActivity;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.Utils;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.List;
import com.talvonia.tryshopping.ui.common.PublicConstant;

public class TradesFragment extends PageItemListFragment<TradesBean, ListView> {

    /**
     * The id is stored under "id", the key onViewCreated reads back into ids.
     */
    public static TradesFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        TradesFragment fragment = new TradesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Bind(R.id.tv_count)
    TextView tvCount;
    @Bind(R.id.tv_total)
    TextView tvTotal;

    @Override
    protected int getContentView() {
        return R.layout.member_trades_activity;
    }

    @Override
    protected SingleTypeAdapter<TradesBean> createAdapter(List<TradesBean> items) {
        return new TradesAdapter(activity);
    }

    private String ids;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments ids stays null, and the first request is still sent with that null
        // member id.
        if(getArguments()!=null)
        {
            ids=getArguments().getString("id");
        }
        new TradesTask(ids).send();
    }

    /**
     * Request code for the detail screens; their RESULT_OK also reaches onActivityResult and
     * triggers a reload.
     */
    private final int DETAIL = 1000;

    @Override
    public void onListItemClick(int position, TradesBean item) {
        super.onListItemClick(position, item);
        // An empty order type only shows a message. Other types are lowercased before comparing,
        // so "Order" still opens OrderDetailActivity; unmatched types do nothing.
        if (!StringUtil.isNotEmpty(item.getOrderType())){
            ToastUtil.showMessage("订单号不存在!");
        }else if (item.getOrderType().toLowerCase().equals("order")){
            startActivityForResult(OrderDetailActivity.createIntent(activity, item.getOrderId()), DETAIL);
        }else if (item.getOrderType().toLowerCase().equals("refund")){
            startActivityForResult(ExchangeDetailVer2Activity.createIntent(activity, item.getOrderId()), DETAIL);
        }else if (item.getOrderType().toLowerCase().equals("delivery")){
            startActivityForResult(DeliveryDetailActivity.createIntent(activity, item.getOrderId()), DETAIL);
        }
    }


    public class TradesTask extends AsyncHttpTask<TradesResponse> {

        private String memberId;

        public TradesTask(String memberId) {
            this.memberId = memberId;
        }

        @Override
        public void onNormal(TradesResponse res) {
            super.onNormal(res);
            // Views are touched only while the screen is not finishing, so a late response does
            // not update a closing screen.
            if (!isFinishing()) {
                // setData replaces the list rather than appending, and the totals come from the
                // same response.
                setData(res.getDataLine());
                updateHaveNextStatus(res);

                tvCount.setText(String.valueOf(res.getTotalCount()));
                tvTotal.setText(Utils.MoneyFormat(res.getTotalMoney()));
            }
        }

        @Override
        protected BaseRequest getRequest() {
            TradesRequest request = new TradesRequest(memberId, filterList);
            // resetPageIndex restarts paging, so a filter change or detail return always reloads
            // from the first page.
            request.setPageIndex(resetPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        // 16dp is converted to pixels and applied as left and right padding only.
        int padding = DisplayUtil.dip2px(16);
        absListView.setPadding(padding, 0, padding, 0);
    }

    @Bind(R.id.filter_img)
    ImageView filterImg;

    @Bind(R.id.filter_text)
    TextView filterTxt;

    /**
     * The same list is read by both tasks' getRequest, so a new filter also applies to later
     * load-more pages.
     */
    private List<FilterBean> filterList = new ArrayList<>();

    @OnClick(R.id.common_filter)
    public void OnClick_Filter() {
        // The current filters are passed along with the "memberTrades" key so the filter screen
        // opens with them.
        startActivityForResult(FilterActivity.createIntent(activity, "memberTrades", filterList), PublicConstant.FILTER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any OK result reloads the first page. Only the FILTER request code also replaces
        // filterList.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PublicConstant.FILTER:
                    String json = data.getStringExtra("item");
                    // The "item" extra holds a JSON array that Gson decodes into a list of
                    // FilterBean.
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
                    break;
            }

            new TradesTask(ids).send();
        }
    }

    @Override
    public void loadMoreTask() {
        new MoreTradesTask(ids).send();
    }

    public class MoreTradesTask extends AsyncHttpTask<TradesResponse> {

        private String memberId;

        public MoreTradesTask(String memberId) {
            this.memberId = memberId;
        }

        @Override
        public void onFinish() {
            // loadMoreTaskFinish is called in onFinish, so the base list is told paging ended
            // whether or not the request succeeded.
            loadMoreTaskFinish();
        }

        @Override
        public void onNormal(TradesResponse res) {
            super.onNormal(res);
            if (!isFinishing()) {
                // addData appends the page, and unlike TradesTask it leaves the count and total as
                // they were.
                addData(res.getDataLine());
                updateHaveNextStatus(res);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            TradesRequest request = new TradesRequest(memberId, filterList);
            // getPageIndex keeps the current paging position instead of resetting it, so this
            // request asks for the next page.
            request.setPageIndex(getPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
