/*
 * Lists warehouse-out records page by page, sorted by a field and direction and narrowed by
 * filters chosen on a separate screen. shelfField, shelfSort and filterList are shared state that
 * every request in StockTask and MoreStockTask reads. Each tap or filter result therefore changes
 * them first and then sends a new StockTask, which restarts at the first page and replaces the
 * list. Scrolling to the end sends MoreStockTask, which loads the next page and appends it.
 * Pull-to-refresh sends RefreshStockTask, which reloads like StockTask but drives the swipe
 * spinner instead of the loading view.
 */
package com.talvonia.tryshopping.ui.stock;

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
import com.talvonia.tryshopping.entity.model.stock.OutStorageBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.stock.OutStorageRequest;
import com.talvonia.tryshopping.entity.response.stock.OutStorageResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.common.FilterActivity;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.List;
import com.talvonia.tryshopping.ui.common.PublicConstant;

public class OutStorageFragment extends PageItemListFragment<OutStorageBean, ListView> {

    private List<FilterBean> filterList = new ArrayList<>();
    /**
     * Sort field sent with every request: the news tap sets newWhsOut and the price tap sets
     * amount.
     */
    private String shelfField = "newWhsOut";//  amount  newWhsOut
    /**
     * The price tap flips this value. The news tap sets it back to "desc".
     */
    private String shelfSort = "desc";//  asc  desc
    private boolean isOrder = false;
    @Bind(R.id.iv_order_by_img)
    ImageView order_by_img;
    @Bind(R.id.tv_desc_news)
    TextView desc_news;
    @Bind(R.id.tv_order_by_txt)
    TextView desc_price;
    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout refresh;
    @Bind(R.id.filter_img)
    ImageView filterImg;
    @Bind(R.id.filter_text)
    TextView filterTxt;

    /**
     * Kept in a field and attached in onViewCreated, once the bound refresh view exists.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            new RefreshStockTask().send();
        }
    };


    public static OutStorageFragment newInstance() {

        Bundle args = new Bundle();
        OutStorageFragment fragment = new OutStorageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadMoreTask() {
        new MoreStockTask().send();
    }

    @Override
    protected int getContentView() {
        return R.layout.stock_fragment;
    }

    /**
     * The items argument is not passed on. The adapter is built empty, and the list is filled
     * later through setData and addData.
     */
    @Override
    protected SingleTypeAdapter<OutStorageBean> createAdapter(List<OutStorageBean> items) {
        return new OutStorageAdapter(activity);
    }

    @Override
    public void onListItemClick(int position, OutStorageBean item) {
        super.onListItemClick(position, item);
        // The literal outStorage tells StockDetailActivity which detail request and title to use.
        startActivity(StockDetailActivity.createIntent(activity, item.getWhsOutId(), "outStorage"));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refresh.setOnRefreshListener(refreshListener);
        // The first page loads as soon as the view exists, sorted by newWhsOut desc and with no
        // filters.
        new StockTask().send();
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        // 8 dp of left and right padding, converted to pixels for the current screen; top and
        // bottom stay 0.
        int padding = DisplayUtil.dip2px(8f);
        absListView.setPadding(padding, 0, padding, 0);
    }


    @OnClick(R.id.common_filter)
    public void OnClick_Filter() {
        // Request code PublicConstant.FILTER must match the case in onActivityResult. The current filters are
        // passed so the filter screen can start from them.
        startActivityForResult(FilterActivity.createIntent(activity, "whsOut", filterList), PublicConstant.FILTER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PublicConstant.FILTER:// 过滤
                    String json = data.getStringExtra("item");
                    // The filter screen returns its list as JSON under the key item. It is read
                    // back into FilterBean objects and kept for every later request.
                    filterList = new Gson().fromJson(json, new TypeToken<List<FilterBean>>() {
                    }.getType());
                    // The filter icon and label are shown selected only while at least one filter
                    // is active.
                    if (CollectionUtil.isNotEmpty(filterList)) {
                        filterImg.setSelected(true);
                        filterTxt.setSelected(true);
                    } else {
                        filterImg.setSelected(false);
                        filterTxt.setSelected(false);
                    }
                    // Reloads from the first page so that results under the new filters replace
                    // the old ones.
                    new StockTask().send();
                    break;
            }

        }
    }

    @OnClick(R.id.tv_desc_news)
    public void OnClick_News() {
        changeColor(desc_news);
        shelfField = "newWhsOut";
        // Newest always lists newest first, so the direction goes back to the default.
        shelfSort = "desc";
        order_by_img.setImageResource(R.mipmap.desc_default);
        new StockTask().send();
    }

    @OnClick(R.id.tv_desc_price)
    public void OnClick_Price() {
        changeColor(desc_price);
        shelfField = "amount";
        if (shelfSort.equals("desc")) {
            shelfSort = "asc";
            // Example: from the default desc, the first price tap gives asc with the ascending
            // icon and the next gives desc. After a news tap the next price tap is asc again.
            order_by_img.setImageResource(R.mipmap.desc_asc);
        } else {
            shelfSort = "desc";
            order_by_img.setImageResource(R.mipmap.desc_desc);
        }
        new StockTask().send();
    }

    /**
     * Greys both sort labels with text_9, then marks the given one with text_3, so only one label
     * stands out.
     */
    public void changeColor(TextView textView) {
        desc_news.setTextColor(getResources().getColor(R.color.text_9));
        desc_price.setTextColor(getResources().getColor(R.color.text_9));
        textView.setTextColor(getResources().getColor(R.color.text_3));
    }

    /**
     * Loads the first page. getRequest resets the page index, and onNormal replaces the whole list
     * with setData. It then passes the response to the base class to update whether a next page
     * exists.
     */
    private class StockTask extends AsyncHttpTask<OutStorageResponse> {
        @Override
        public void onNormal(OutStorageResponse res) {
            super.onNormal(res);
            setData(res.getDataLine());
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            OutStorageRequest request = new OutStorageRequest(shelfField, shelfSort, filterList);
            request.setPageIndex(resetPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onStart() {
            showLoadDataView();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }
    }

    /**
     * Uses the same request and result handling as StockTask. onStart is left empty because the
     * swipe gesture already shows its own spinner, and onFinish stops that spinner instead of
     * closing the loading view.
     */
    private class RefreshStockTask extends StockTask {

        @Override
        public void onStart() {

        }

        @Override
        public void onFinish() {
            refresh.setRefreshing(false);
        }
    }

    /**
     * Fetches the page given by getPageIndex using the current sort and filters. It appends the
     * rows with addData and reports the end of the load-more attempt through loadMoreTaskFinish.
     */
    private class MoreStockTask extends AsyncHttpTask<OutStorageResponse> {

        @Override
        public void onNormal(OutStorageResponse res) {
            super.onNormal(res);
            addData(res.getDataLine());
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            OutStorageRequest request = new OutStorageRequest(shelfField, shelfSort, filterList);
            request.setPageIndex(getPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onFinish() {
            loadMoreTaskFinish();
        }
    }

}
