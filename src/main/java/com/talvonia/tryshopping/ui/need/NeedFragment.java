/*
 * Shows a paged list of NeedBean items that can be sorted by newest or by amount and narrowed by
 * filters chosen in FilterActivity. orderField, orderSort and filterList are the shared query
 * state: the click handlers and onActivityResult change them and then send a ListTask, which
 * builds a NeedListRequest from them, resets the page index and replaces the list data.
 * Pull-to-refresh sends RefreshTask, a ListTask with no loading view that stops the spinner when
 * done, while loadMoreTask sends MoreListTask, which asks for a page with the same state and
 * appends the rows. Tapping a row opens the detail screen for that need id.
 */
package com.talvonia.tryshopping.ui.need;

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
import com.talvonia.tryshopping.entity.model.need.NeedBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.need.NeedListRequest;
import com.talvonia.tryshopping.entity.response.need.NeedListResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.common.FilterActivity;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.List;
import com.talvonia.tryshopping.ui.common.PublicConstant;

public class NeedFragment extends PageItemListFragment<NeedBean, ListView> {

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
    private String orderSort = "desc";//desc--降序，asc---升序
    private String orderField = "newOrder";//newOrder--最新，amount--价格==>默认按照最新排序
    /**
     * Starts empty and is sent as-is in every request; a filter result replaces it as a whole
     * rather than adding to it.
     */
    private List<FilterBean> filterList = new ArrayList<>();
    /**
     * 创建实例
     */
    public static NeedFragment newInstance() {
        Bundle args = new Bundle();
        NeedFragment fragment = new NeedFragment();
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

        refreshLayout.setOnRefreshListener(() -> {
            new RefreshTask().send();
        });
        // The first page loads as soon as the view exists, and news is selected to match the
        // default newOrder sort.
        new ListTask().send();
        news.setSelected(true);
    }

    @OnClick(R.id.tv_desc_news)//最新
    public void OnClick_News() {
        news.setSelected(true);
        desc_price.setSelected(false);
        // The price arrow goes back to its neutral image, since the newest sort has no direction
        // to show.
        order_by_img.setImageResource(R.mipmap.desc_default);
        // Newest always lists newest first, so the direction goes back to the default.
        orderSort = "desc";
        orderField = "newOrder";

        new ListTask().send();
    }

    @OnClick(R.id.tv_desc_price)//价格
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

    @OnClick(R.id.common_filter)//筛选
    public void OnClick_Filter() {
        // PublicConstant.FILTER must match the case in onActivityResult; the current filterList goes along so the
        // filter screen can show it.
        startActivityForResult(FilterActivity.createIntent(activity, "needOrder", filterList), PublicConstant.FILTER);
    }

    @Override
    public void onListItemClick(int position, NeedBean item) {
        super.onListItemClick(position, item);
        // The detail screen is opened with only the item's need id, not the whole bean.
        startActivity(NeedDetailActivity.createIntent(activity, item.getNeedId()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled filter screen leaves the filters, highlights and list unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PublicConstant.FILTER:
                    // The item extra holds a JSON array of FilterBean; the TypeToken keeps the
                    // generic list type so Gson builds FilterBean elements.
                    String item = data.getStringExtra("item");
                    filterList = new Gson().fromJson(item, new TypeToken<List<FilterBean>>() {
                    }.getType());
                    // The filter icon and label are highlighted whenever at least one filter is
                    // set.
                    if (CollectionUtil.isNotEmpty(filterList)) {
                        filterImg.setSelected(true);
                        filterTxt.setSelected(true);
                    } else {
                        filterImg.setSelected(false);
                        filterTxt.setSelected(false);
                    }
                    // The list reloads from the first page with the new filters and the current
                    // sort.
                    new ListTask().send();
                    // With no filters, the sort tab matching orderField is highlighted again; with
                    // filters, both tabs are cleared even though the sort still goes into the
                    // request.
                    if (!CollectionUtil.isNotEmpty(filterList)) {
                        news.setSelected("newOrder".equals(orderField));
                        desc_price.setSelected("amount".equals(orderField));
                    } else {
                        desc_price.setSelected(false);
                        news.setSelected(false);
                    }
                    break;

            }
        }

    }

    /* 下拉刷新 */
    private class RefreshTask extends ListTask {
        /**
         * Left empty so no loading view covers the list while the swipe spinner is already
         * showing.
         */
        @Override
        public void onStart() {
        }

        @Override
        public void onFinish() {
            // Stops the swipe spinner whether the request succeeded or failed.
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        // 16 dp is converted to pixels and used as left and right padding only, with no top or
        // bottom padding.
        int padding = DisplayUtil.dip2px(16);
        absListView.setPadding(padding, 0, padding, 0);
    }

    @Override
    public void loadMoreTask() {
        new MoreListTask().send();
    }

    private class MoreListTask extends AsyncHttpTask<NeedListResponse> {

        @Override
        public void onFinish() {
            // Lets the parent know this page request has ended, whatever its outcome.
            loadMoreTaskFinish();
        }

        @Override
        public void onNormal(NeedListResponse res) {
            // New rows are appended to the list, whereas ListTask replaces the data with setData.
            addData(res.getDataLine());
            // Lets the parent decide from the response whether another page can be loaded.
            updateHaveNextStatus(res);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        protected BaseRequest getRequest() {
            NeedListRequest request = new NeedListRequest(orderField, orderSort, filterList);
            // Uses the parent's getPageIndex(), whereas ListTask calls resetPageIndex() for the
            // same request.
            request.setPageIndex(getPageIndex());
            return request;
        }
    }

    private class ListTask extends AsyncHttpTask<NeedListResponse> {

        @Override
        public void onStart() {
            showLoadDataView();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(NeedListResponse res) {
            setData(res.getDataLine());
            updateHaveNextStatus(res);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        protected BaseRequest getRequest() {
            NeedListRequest request = new NeedListRequest(orderField, orderSort, filterList);
            request.setPageIndex(resetPageIndex());
            return request;
        }
    }

    @Override
    protected SingleTypeAdapter<NeedBean> createAdapter(List<NeedBean> items) {
        return new NeedAdapter(activity);
    }
}
