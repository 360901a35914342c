/*
 * Shows a paged list of allot orders and lets the user sort by newest or by amount, filter, pull
 * to refresh and open an order. orderField, orderSort and filterList are the shared query state.
 * Header clicks and the filter result change them, then a new AllotOrderTask or RefreshTask
 * requests page one with the current values. MoreAlloOrderTask asks for the next page with those
 * same values. When an order's detail screen returns OK, the host activity also finishes with OK.
 */
package com.talvonia.tryshopping.ui.allot;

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
import com.talvonia.tryshopping.entity.model.allot.AllotOrderItemBean;
import com.talvonia.tryshopping.entity.request.allot.AllotOrderIndexRequest;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.response.allot.AllotOrderIndexResponse;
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
 * 调拨单主页
 */
public class AllotOrderIndexFragment extends PageItemListFragment<AllotOrderItemBean, ListView> {


    @Bind(R.id.tv_desc_news)
    TextView news;
    @Bind(R.id.tv_order_by_txt)
    TextView desc_price;
    @Bind(R.id.iv_order_by_img)
    ImageView order_by_img;
    @Bind(R.id.filter_img)
    ImageView filterImg;//filter图片
    @Bind(R.id.filter_text)
    TextView filterTxt;//filter文本
    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout refresh;//刷新控件

    /**
     * Sort direction sent with every request. The amount header flips it, and switching back to
     * newest sets it to "desc".
     */
    private String orderSort = "desc";
    /**
     * Field the server sorts by: "newOrder" after the newest header, or "amount" after the price
     * header.
     */
    private String orderField = "newOrder";
    /**
     * Conditions chosen on the filter screen. They are sent with every list request and handed
     * back to that screen so it opens with them; an empty list leaves the filter icon and text
     * unselected.
     */
    private List<FilterBean> filterList = new ArrayList<>();//筛选条件


    public static AllotOrderIndexFragment newInstance() {
        Bundle args = new Bundle();
        AllotOrderIndexFragment fragment = new AllotOrderIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getContentView() {
        return R.layout.fragment_allot_order_index;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first page loads as soon as the view exists; later loads come from header clicks,
        // filter results, pull-to-refresh and paging.
        new AllotOrderTask().send();
        refresh.setOnRefreshListener(ref);

    }


    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        // 8dp converted to pixels pads only the left and right of the list, so rows keep a gap
        // from the screen edges.
        int p8 = DisplayUtil.dip2px(8);
        absListView.setPadding(p8, 0, p8, 0);
    }

    @Override
    public void onListItemClick(int position, AllotOrderItemBean item) {
        super.onListItemClick(position, item);
        // Request code 1000 ties the detail screen's result to the matching case in
        // onActivityResult.
        startActivityForResult(AllotOrderDetailActivity.cereateIntent(activity,item.getOrderId()) ,1000);
    }


    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    protected SingleTypeAdapter<AllotOrderItemBean> createAdapter(List<AllotOrderItemBean> items) {
        // The adapter is built without the passed items; rows reach it later through setData and
        // addData.
        return new AllotOrderIndexAdapter(activity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // PublicConstant.FILTER is the filter screen's request code, matching OnClick_Filter.
                case PublicConstant.FILTER:
                    String json = data.getStringExtra("item");
                    // The filter screen returns its conditions as a JSON array under "item"; Gson
                    // turns it back into the list that replaces filterList.
                    filterList = new Gson().fromJson(json, new TypeToken<List<FilterBean>>() {
                    }.getType());//获得填写的筛选条件
                    if (CollectionUtil.isNotEmpty(filterList)) {
                        filterImg.setSelected(true);
                        filterTxt.setSelected(true);
                    } else {
                        filterImg.setSelected(false);
                        filterTxt.setSelected(false);
                    }
                    // Reloads page one with the new filters through RefreshTask, which skips the
                    // base start step and ends by stopping the swipe spinner.
                    new RefreshTask().send();
                    break;
                case 1000:
                    // The host activity reports success to its own caller.
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                    break;
            }
        }
    }

    @OnClick(R.id.common_filter)
    public void OnClick_Filter() {
        startActivityForResult(FilterActivity.createIntent(activity, "allotOrder", filterList), PublicConstant.FILTER);
    }

    @OnClick(R.id.tv_desc_news)
    public void OnClick_News() {
        changeColor(news);
        // Newest always lists newest first, so the direction goes back to the default.
        order_by_img.setImageResource(R.mipmap.desc_default);
        orderSort = "desc";
        orderField = "newOrder";
        new AllotOrderTask().send();
    }

    @OnClick(R.id.tv_desc_price)
    public void OnClick_Price() {
        changeColor(desc_price);
        // Price sorting keeps the current direction and flips it. Example: after newest (desc),
        // the first tap sends amount asc with the desc_asc icon, the next sends amount desc with
        // desc_desc, and so on.
        orderField = "amount";
        if (orderSort.equals("desc")) {
            orderSort = "asc";
            order_by_img.setImageResource(R.mipmap.desc_asc);

        } else {
            orderSort = "desc";
            order_by_img.setImageResource(R.mipmap.desc_desc);
        }
        new AllotOrderTask().send();
    } // listview 刷新监听

    private SwipeRefreshLayout.OnRefreshListener ref = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            new RefreshTask().send();
        }
    };

    /**
     * 改变文本颜色和图片显示
     *
     * @param tv
     */
    public void changeColor(TextView tv) {
        // Both headers are reset to text_6 before tv gets text_3; tv is one of the two, so setting
        // it last keeps it highlighted.
        news.setTextColor(getResources().getColor(R.color.text_6));
        desc_price.setTextColor(getResources().getColor(R.color.text_6));
        tv.setTextColor(getResources().getColor(R.color.text_3));
    }

    @Override
    public void loadMoreTask() {
        new MoreAlloOrderTask().send();
    }


    /**
     * Loads the next page with the current sort and filters and appends it to the list.
     */
    private class MoreAlloOrderTask extends AsyncHttpTask<AllotOrderIndexResponse> {

        @Override
        public void onNormal(AllotOrderIndexResponse res) {
            if (!isFinishing()) {
                // Rows are appended, not replaced, and the have-next flag is updated from the
                // response so paging stops at the last page; both are skipped once isFinishing()
                // reports true.
                addData(res.getDataLine());
                updateHaveNextStatus(res);
            }
        }


        @Override
        protected BaseRequest getRequest() {
            AllotOrderIndexRequest request = new AllotOrderIndexRequest(orderField, orderSort, filterList);
            // getPageIndex() supplies the next page number, whereas AllotOrderTask starts over
            // with resetPageIndex().
            request.setPageIndex(getPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onFinish() {
            // Reports the end of the load-more request to the base list.
            loadMoreTaskFinish();

        }
    }


    /**
     * Reloads from page one with the current sort and filters and replaces the list contents.
     */
    private class AllotOrderTask extends AsyncHttpTask<AllotOrderIndexResponse> {
        @Override
        public void onNormal(AllotOrderIndexResponse res) {
            if (!isFinishing()) {
                setData(res.getDataLine());
                updateHaveNextStatus(res);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            AllotOrderIndexRequest request = new AllotOrderIndexRequest(orderField, orderSort, filterList);
            // resetPageIndex() moves paging back to the first page, so a later load-more continues
            // from there.
            request.setPageIndex(resetPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    //刷新
    private class RefreshTask extends AllotOrderTask {


        /**
         * Overrides the base start step with nothing; progress is shown by the swipe spinner
         * instead.
         */
        @Override
        public void onStart() {
        }

        @Override
        public void onFinish() {
            // Stops the swipe spinner unless the host is finishing, while AllotOrderTask's
            // onNormal still fills the list.
            if (!isFinishing()) {
                refresh.setRefreshing(false);
            }
        }
    }




}
