/*
 * Shows a paged list of stock items with pull-to-refresh, sorting by newest or by price, and a
 * separate filter screen. shelfField, shelfSort and filterList hold the current query, and every
 * task reads them when it builds its StockRequest, so handlers change them before sending a new
 * task. StockTask resets the page index and replaces the list, RefreshStockTask does the same for
 * pull-to-refresh, and MoreStockTask appends the next page. onViewCreated starts the first load,
 * and filter choices come back through onActivityResult.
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
import com.talvonia.tryshopping.entity.model.stock.StockBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.stock.StockRequest;
import com.talvonia.tryshopping.entity.response.stock.StockResponse;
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
 * 商品库存
 */
public class StockFragment extends PageItemListFragment<StockBean, ListView> {

    /**
     * Sent with every request and handed to the filter screen; replaced by the list decoded from
     * that screen's result.
     */
    private List<FilterBean> filterList = new ArrayList<>();//列表上方的筛选条件的数据集合

    /**
     * Sort field and direction sent with each request; they start as newest-first, the same values
     * OnClick_News sets.
     */
    private String shelfField = "newShelf";
    private String shelfSort = "desc";

    private boolean isOrder = false;

    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout refresh;

    @Bind(R.id.tv_desc_news)
    TextView desc_news; //最新按钮

    @Bind(R.id.tv_order_by_txt)
    TextView desc_price; //价格排序按钮


    @Bind(R.id.iv_order_by_img)
    ImageView order_by_img; //排序时展示的图标

    @Bind(R.id.filter_img)
    ImageView filterImg;

    @Bind(R.id.filter_text)
    TextView filterTxt;


    /**
     * Pull-to-refresh uses RefreshStockTask, which skips the loading view and stops the swipe
     * spinner when it finishes.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            new RefreshStockTask().send();
        }
    };


    public static StockFragment newInstance() {
        Bundle args = new Bundle();

        StockFragment fragment = new StockFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Appends the next page using the current sort and filter.
     */
    @Override
    public void loadMoreTask() {
        new MoreStockTask().send();
    }

    @Override
    protected int getContentView() {
        return R.layout.stock_fragment;
    }

    @Override
    protected SingleTypeAdapter<StockBean> createAdapter(List<StockBean> items) {
        // The items argument is not passed on; the adapter is built from the activity alone.
        return new StockAdapter(activity);
    }

    @Override
    public void onListItemClick(int position, StockBean item) {
        super.onListItemClick(position, item);
        // Opens the detail screen for the tapped item's shelf id, passing the string "display".
        startActivity(StockDetailActivity.createIntent(activity, item.getShelfId(), "display"));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The refresh listener is attached before the first load starts.
        refresh.setOnRefreshListener(refreshListener);

        // The first load uses the default newest-first sort and an empty filter list.
        new StockTask().send();
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        // 8dp converted to pixels is applied to the left and right only; top and bottom stay 0.
        int padding = DisplayUtil.dip2px(8);
        absListView.setPadding(padding, 0, padding, 0);
    }

    @OnClick(R.id.common_filter)
    public void OnClick_Filter() { // 点击了筛选条件
        // Request code PublicConstant.FILTER must match the case in onActivityResult.
        startActivityForResult(FilterActivity.createIntent(activity, "shelf", filterList), PublicConstant.FILTER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result leaves the filter, the highlight and the list unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PublicConstant.FILTER://筛选页返回的筛选条件
                    // The filter screen returns its choices as JSON in the "item" extra; the
                    // TypeToken makes Gson build FilterBean elements instead of generic maps.
                    String json = data.getStringExtra("item");
                    filterList = new Gson().fromJson(json, new TypeToken<List<FilterBean>>() {
                    }.getType());
                    // The selected state on the icon and text shows whether any filter is active.
                    if (CollectionUtil.isNotEmpty(filterList)) {
                        filterImg.setSelected(true);
                        filterTxt.setSelected(true);
                    } else {
                        filterImg.setSelected(false);
                        filterTxt.setSelected(false);
                    }
                    // Reloads with the new filter while keeping the current sort.
                    new StockTask().send();
                    break;
            }

        }
    }

    private class StockTask extends AsyncHttpTask<StockResponse> {

        @Override
        public void onNormal(StockResponse res) {
            super.onNormal(res);
            // setData replaces the shown items with this page, then the response is passed to
            // updateHaveNextStatus.
            setData(res.getDataLine());
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {

            StockRequest request = new StockRequest(shelfField, shelfSort, filterList);
            // resetPageIndex is called when each request is built, so every full reload resets the
            // page counter.
            int pageIndex = resetPageIndex();
            request.setPageIndex(pageIndex);
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        /**
         * The full loading view is shown for the request and dismissed in onFinish.
         */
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
     * Same request and result handling as StockTask, but with no loading view; onFinish stops the
     * swipe spinner instead of calling dismissLoading.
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
     * Unlike StockTask, it reads getPageIndex without resetting it and appends results with
     * addData; onFinish tells the base class the load-more step is over.
     */
    private class MoreStockTask extends AsyncHttpTask<StockResponse> {

        @Override
        public void onNormal(StockResponse res) {
            super.onNormal(res);
            addData(res.getDataLine());
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            StockRequest request = new StockRequest(shelfField, shelfSort, filterList);
            int pageIndex = getPageIndex();
            request.setPageIndex(pageIndex);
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

    @OnClick(R.id.tv_desc_news)
    public void OnClick_News() {
        // Highlights the newest label, sets the newShelf/desc sort and its icon, then reloads.
        changeColor(desc_news);
        shelfField = "newShelf";
        shelfSort = "desc";
        order_by_img.setImageResource(R.mipmap.desc_default);
        new StockTask().send();
    }

    @OnClick(R.id.tv_desc_price)
    public void OnClick_Price() {
        changeColor(desc_price);
        shelfField = "amount";
        // Each tap flips the direction. After OnClick_News shelfSort is "desc", so the first price
        // tap gives "asc" with the desc_asc icon and the second gives "desc" with desc_desc.
        if (shelfSort.equals("desc")) {
            shelfSort = "asc";
            order_by_img.setImageResource(R.mipmap.desc_asc);
        } else {
            shelfSort = "desc";
            order_by_img.setImageResource(R.mipmap.desc_desc);
        }
        new StockTask().send();
    }


    /**
     * Both sort labels are reset to text_9 before the chosen one gets text_3, so only one label
     * shows text_3.
     */
    public void changeColor(TextView textView) {
        desc_news.setTextColor(getResources().getColor(R.color.text_9));
        desc_price.setTextColor(getResources().getColor(R.color.text_9));
        textView.setTextColor(getResources().getColor(R.color.text_3));
    }


}
