/*
 * Shows a paged, sortable and filterable list of exchange documents. It reloads the list from the
 * server when the sort or filter changes, on pull-to-refresh, and when the detail screen returns
 * RESULT_OK. Every load builds an ExchangeIndexRequest from the shared orderField, orderSort and
 * filterList, so those fields must be set before a task is sent. ExchangeTask and its two
 * subclasses take their page from resetPageIndex() and replace the rows through setData; they
 * differ only in which progress indicator they show and hide. MoreExchangeTask asks for
 * getPageIndex() and appends through addData.
 */
package com.talvonia.tryshopping.ui.exchange;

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
import com.talvonia.tryshopping.entity.model.exchange.ExchangeIndexBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.exchange.ExchangeIndexRequest;
import com.talvonia.tryshopping.entity.response.exchange.ExchangeIndexResponse;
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
 * 功能描述：换货列表-fragment
 */

public class ExchangeIndexFragment extends PageItemListFragment<ExchangeIndexBean, ListView> {


    public static ExchangeIndexFragment newInstance() {
        Bundle args = new Bundle();
        ExchangeIndexFragment fragment = new ExchangeIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.exchange_index;
    }

    @Override
    protected SingleTypeAdapter<ExchangeIndexBean> createAdapter(List<ExchangeIndexBean> items) {
        // The items argument is not passed on; the adapter is built from the activity alone.
        return new ExchangeIndexVer2Adapter(activity);
    }

    /**
     * Starts as newOrder sorted desc, which is what the first request from onViewCreated uses.
     */
    private String orderField = "newOrder";//排序字段
    private String orderSort = "desc";//排序方式
    /**
     * Flips on every sort click, whichever column was clicked; false means the last direction
     * applied was desc.
     */
    private boolean isOrder = false;

    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout refresh;
    @Bind(R.id.tv_desc_news)
    TextView desc_news;
    @Bind(R.id.tv_order_by_txt)
    TextView desc_price;
    @Bind(R.id.iv_order_by_img)
    ImageView order_by_img;


    /*筛选*/
    @Bind(R.id.filter_img)
    ImageView filterImg;
    @Bind(R.id.filter_text)
    TextView filterTxt;
    /**
     * Request code for the detail screen. It must differ from the filter's PublicConstant.FILTER, or
     * onActivityResult would take the wrong branch.
     */
    private final int ADD = 1000;
    /**
     * Starts empty, so the first load is unfiltered; the filter screen's result replaces it as a
     * whole.
     */
    private List<FilterBean> filterList = new ArrayList<>();

    @Override
    public void onListItemClick(int p, ExchangeIndexBean item) {
        super.onListItemClick(p, item);
        // Opened for a result so that a RESULT_OK return from the detail screen triggers a reload
        // under ADD.
        startActivityForResult(ExchangeDetailVer2Activity.createIntent(activity, item.getId()), ADD);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load uses showLoadDataView from ExchangeTask.onStart.
        new ExchangeTask().send();
        refresh.setOnRefreshListener(refreshListener);
    }

    @Override
    public void configListView(ListView view) {
        super.configListView(view);
        int padding = DisplayUtil.dip2px(8);
        // 8 dp, converted to pixels, is applied to the left and right only; the top and bottom
        // stay 0.
        view.setPadding(padding, 0, padding, 0);
    }


    public class ExchangeTask extends AsyncHttpTask<ExchangeIndexResponse> {


        @Override
        public void onStart() {
            showLoadDataView();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(ExchangeIndexResponse response) {
            // The response is dropped once isFinishing() reports true, so the list is not updated
            // at that point.
            if (isFinishing())
                return;
            setData(response.getDataLine());
            updateHaveNextStatus(response);
        }

        @Override
        protected Activity onBindActivity() {
            return null;
        }

        @Override
        protected BaseRequest getRequest() {
            ExchangeIndexRequest request = new ExchangeIndexRequest(orderField, orderSort, filterList);
            request.setPageIndex(resetPageIndex());
            return request;
        }

    }

    @OnClick(R.id.common_filter)
    public void OnClick_Filter() {
        // The current filterList is handed to the filter screen, and its result comes back under
        // PublicConstant.FILTER.
        startActivityForResult(FilterActivity.createIntent(activity, "refund", filterList), PublicConstant.FILTER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled returns and any other non-OK result leave the list, the sort and the filters
        // unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case ADD:
                new ExchangeTask().send();
                break;
            case PublicConstant.FILTER:
                String str = data.getStringExtra("item");
                // The filter screen returns its selections as JSON in the "item" extra. TypeToken
                // keeps the List<FilterBean> element type that Gson needs to build FilterBean
                // objects.
                filterList = new Gson().fromJson(str, new TypeToken<List<FilterBean>>() {
                }.getType());
                // The selected state of the filter icon and label follows whether any filter is
                // active; for example, an empty array clears both.
                if (CollectionUtil.isNotEmpty(filterList)) {
                    filterImg.setSelected(true);
                    filterTxt.setSelected(true);
                } else {
                    filterImg.setSelected(false);
                    filterTxt.setSelected(false);
                }
                // The reload uses NewExchangeTask, which calls showLoading() instead of
                // showLoadDataView() at start.
                new NewExchangeTask().send();
                break;
        }
    }


    @OnClick(R.id.tv_desc_news)
    public void OnClick_News() {
        execute(desc_news, "newOrder");
    }

    @OnClick(R.id.tv_desc_price)
    public void OnClick_Price() {
        execute(desc_price, "amount");
    }

    @Override
    public void loadMoreTask() {
        new MoreExchangeTask().send();
    }

    public class MoreExchangeTask extends AsyncHttpTask<ExchangeIndexResponse> {

        @Override
        public void onFinish() {
            // There is no onStart override, and onFinish calls only loadMoreTaskFinish, leaving
            // the list's main loading views alone.
            loadMoreTaskFinish();
        }


        @Override
        public void onNormal(ExchangeIndexResponse response) {
            if (isFinishing())
                return;
            addData(response.getDataLine());
            updateHaveNextStatus(response);
        }

        @Override
        protected Activity onBindActivity() {
            return null;
        }

        @Override
        protected BaseRequest getRequest() {
            ExchangeIndexRequest request = new ExchangeIndexRequest(orderField, orderSort, filterList);
            request.setPageIndex(getPageIndex());
            return request;
        }


    }

    /**
     * Sets the sort column, then toggles the direction through the shared isOrder flag. Traced
     * from the initial state, a first click on price gives amount asc. A following click on news
     * then gives newOrder desc, because the flag flips whichever column was clicked. The arrow
     * image, the highlight and the reload follow from this.
     */
    public void execute(TextView textView, String orderField) {
        this.orderField = orderField;

        if (isOrder) {
            orderSort = "desc";
            isOrder = false;
            order_by_img.setImageResource(R.mipmap.desc_desc);
        } else {
            orderSort = "asc";
            isOrder = true;
            order_by_img.setImageResource(R.mipmap.desc_asc);
        }
        changeColor(textView);
        new NewExchangeTask().send();
    }


    /**
     * 按钮点击后设置高亮
     */
    public void changeColor(TextView textView) {
        // Both headers are reset to text_9 before the clicked one is set to text_333, so only one
        // header stays highlighted.
        desc_news.setTextColor(getResources().getColor(R.color.text_9));
        desc_price.setTextColor(getResources().getColor(R.color.text_9));
        textView.setTextColor(getResources().getColor(R.color.text_333));
    }

    /**
     * Inherits the request and result handling of ExchangeTask and changes only the indicator
     * shown at start.
     */
    public class NewExchangeTask extends ExchangeTask {
        @Override
        public void onStart() {
            showLoading();
        }
    }

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            new RefreshExchangeTask().send();
        }
    };

    private class RefreshExchangeTask extends ExchangeTask {
        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onFinish() {
            // Replaces onFinish instead of extending it, so dismissLoading is not called; only the
            // swipe spinner is stopped when the reload ends.
            refresh.setRefreshing(false);
        }
    }
}
