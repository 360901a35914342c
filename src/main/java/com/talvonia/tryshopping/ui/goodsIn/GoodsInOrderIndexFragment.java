/*
 * Shows a paged list of goods-in orders that the user can sort by newest or by amount and narrow
 * with a filter screen. Three fields, orderField, orderSort and filterList, feed every request
 * built by the three task classes. GoodsInOrderTask resets the page index and replaces the list.
 * MoreGoodsInOrderTask asks for the current page and appends to the list. RefreshTask repeats the
 * first-page load for the swipe gesture and stops its spinner. A detail screen that returns OK
 * makes this screen's activity return OK and close too.
 */
package com.talvonia.tryshopping.ui.goodsIn;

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
import com.talvonia.tryshopping.entity.model.goodsin.GoodsInOrderItemBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.goodsin.GoodsInOrderListRequest;
import com.talvonia.tryshopping.entity.response.goodsin.GoodsInOrderListResponse;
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
 * 进货管理首页
 */
public class GoodsInOrderIndexFragment extends PageItemListFragment<GoodsInOrderItemBean, ListView> {

    /**
     * Pulling this layout down runs the ref listener, which sends a RefreshTask.
     */
    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout refresh;

    @Bind({R.id.tv_order_by_txt})
    TextView desc_price;
    @Bind(R.id.iv_order_by_img)
    ImageView order_by_img;
    @Bind(R.id.tv_desc_news)
    TextView news;

    @Bind(R.id.filter_img)
    ImageView filterImg;
    @Bind(R.id.filter_text)
    TextView filterTxt;

    @Override
    protected int getContentView() {
        return R.layout.fragment_goods_in_order_index;
    }

    /**
     * Start on newest first, the same state OnClick_News sets, so the first load and a News click
     * send the same sort.
     */
    private String orderSort = "desc";
    private String orderField = "newOrder";

    /**
     * filterList is passed to FilterActivity so that screen can show the current selection, and it
     * is replaced whole by the list that screen returns.
     */
    private List<FilterBean> filterList = new ArrayList<>();//筛选条件

    public static GoodsInOrderIndexFragment newInstance() {
        Bundle args = new Bundle();
        GoodsInOrderIndexFragment fragment = new GoodsInOrderIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The first page loads as soon as the view exists, using the default sort and an empty
        // filter.
        new GoodsInOrderTask().send();

        this.refresh.setOnRefreshListener(this.ref);
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        // Adds 8dp of horizontal padding to the list and none at the top or bottom.
        int padding = DisplayUtil.dip2px(8.0F);
        absListView.setPadding(padding, 0, padding, 0);
    }

    @Override
    public void onListItemClick(int position, GoodsInOrderItemBean goodsInOrderItemBean) {
        super.onListItemClick(position, goodsInOrderItemBean);
        // Request code 1000 marks a detail screen, and onActivityResult checks for it.
        startActivityForResult(GoodsInOrderDetailActivity.cereateIntent(this.activity, goodsInOrderItemBean.getOrderId()), 1000);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected SingleTypeAdapter<GoodsInOrderItemBean> createAdapter(List<GoodsInOrderItemBean> items) {
        // The adapter is built from the activity alone; the items argument is not used here.
        return new GoodsInOrderIndexAdapter(activity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than OK are ignored, so a filter screen that is backed out of keeps the
        // previous filter and list.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    // When the detail screen returns OK, the OK result is passed on to the host
                    // activity, which then closes.
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                    break;
                case PublicConstant.FILTER://筛选
                    String json = data.getStringExtra("item");
                    // The "item" extra holds the chosen filters as JSON, and Gson reads it back
                    // into a FilterBean list through a TypeToken.
                    filterList = new Gson().fromJson(json, new TypeToken<List<FilterBean>>() {
                    }.getType());
                    // A non-empty filter marks the filter icon and text as selected, which shows
                    // that a filter is active.
                    if (CollectionUtil.isNotEmpty(filterList)) {
                        filterImg.setSelected(true);
                        filterTxt.setSelected(true);
                    } else {
                        filterImg.setSelected(false);
                        filterTxt.setSelected(false);
                    }
                    // RefreshTask builds the same first-page request as GoodsInOrderTask, so the
                    // list reloads from page one with the new filter.
                    new RefreshTask().send();
                    break;
            }
        }
    }

    @OnClick(R.id.common_filter)//筛选
    public void OnClick_Filter() {
        startActivityForResult(FilterActivity.createIntent(activity, "goodsInOrder", filterList), PublicConstant.FILTER);
    }

    @OnClick(R.id.tv_desc_news)//最新
    public void OnClick_News() {
        changeColor(news);
        // Newest always lists newest first, so the direction goes back to the default.
        order_by_img.setImageResource(R.mipmap.desc_default);
        this.orderSort = "desc";
        this.orderField = "newOrder";
        new GoodsInOrderTask().send();
    }

    @OnClick(R.id.tv_desc_price)//金额
    public void OnClick_Price() {
        changeColor(desc_price);
        this.orderField = "amount";
        // Each Price click flips the direction. From the default "desc", the first click gives
        // "asc" with the desc_asc icon and the second gives "desc" with desc_desc. Because News
        // sets the direction back to "desc", a Price click after News always starts ascending.
        if (this.orderSort.equals("desc")) {
            this.orderSort = "asc";
            order_by_img.setImageResource(R.mipmap.desc_asc);
        } else {
            this.orderSort = "desc";
            order_by_img.setImageResource(R.mipmap.desc_desc);
        }
        new GoodsInOrderTask().send();
    }


    /**
     * Both tabs are set to text_6 first and then tv is set to text_3, so only the tapped tab stays
     * highlighted; reversing the order would undo the highlight.
     */
    public void changeColor(TextView tv) {
        news.setTextColor(getResources().getColor(R.color.text_6));
        desc_price.setTextColor(getResources().getColor(R.color.text_6));
        tv.setTextColor(getResources().getColor(R.color.text_3));
    }

    @Override
    public void loadMoreTask() {
        // The base list calls this when it needs the next page.
        new MoreGoodsInOrderTask().send();
    }

    private class MoreGoodsInOrderTask extends AsyncHttpTask<GoodsInOrderListResponse> {
        @Override
        public void onNormal(GoodsInOrderListResponse res) {
            // The response is dropped if the host is finishing, so a late reply does not touch a
            // closing screen.
            if (!isFinishing()) {
                addData(res.getDataLine());
                updateHaveNextStatus(res);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            GoodsInOrderListRequest request = new GoodsInOrderListRequest(orderField, orderSort, filterList);
            request.setPageIndex(getPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onFinish() {
            // loadMoreTaskFinish lets the base list know this load-more request is done.
            loadMoreTaskFinish();
        }
    }

    private class GoodsInOrderTask extends AsyncHttpTask<GoodsInOrderListResponse> {
        @Override
        public void onNormal(GoodsInOrderListResponse res) {

            if (!isFinishing()) {
                setData(res.getDataLine());
                updateHaveNextStatus(res);
            }

        }

        @Override
        protected BaseRequest getRequest() {
            GoodsInOrderListRequest request = new GoodsInOrderListRequest(orderField, orderSort, filterList);
            // resetPageIndex sends the first page, so a new sort, filter or refresh always starts
            // again from the top.
            request.setPageIndex(resetPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    private class RefreshTask extends GoodsInOrderTask {
        @Override
        public void onStart() {
        }

        @Override
        public void onFinish() {

            if (!isFinishing()) {
                // Stops the swipe spinner once the reload ends, unless the host is finishing.
                refresh.setRefreshing(false);
            }
        }
    }

    private SwipeRefreshLayout.OnRefreshListener ref = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            new RefreshTask().send();
        }
    };
}
