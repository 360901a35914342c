/*
 * Shows a paged, refreshable list of arrival records, narrowed by a keyword from the arguments and
 * by filter conditions chosen on a separate screen. Tapping a row returns that record to the host
 * activity. ArrivalTask loads the first page and the total count, MoreArrivalTask appends later
 * pages, and RefreshPurchaseTask reruns the first-page load for a swipe. All three build their
 * request from the same listType, filterList and keyWord, so a new filter result reloads from page
 * one.
 */
package com.talvonia.tryshopping.ui.purchase.tuohuo;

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
import com.talvonia.tryshopping.entity.model.purchase.ArrivalBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.purchase.ArrivalRequest;
import com.talvonia.tryshopping.entity.response.purchase.ArrivalResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.common.FilterActivity;
import com.talvonia.tryshopping.ui.purchase.arrival.ArrivalAdapter;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.List;
import com.talvonia.tryshopping.ui.common.PublicConstant;

/**
 * 拓货条件筛选
 */
public class ArrivalFilterFragment extends PageItemListFragment<ArrivalBean, ListView> {
    public static ArrivalFilterFragment newInstance(String keyWord) {
        Bundle args = new Bundle();
        args.putString("keyWord", keyWord);
        ArrivalFilterFragment fragment = new ArrivalFilterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout refresh;
    @Bind(R.id.filter_img)
    ImageView filterImg;
    @Bind(R.id.filter_text)
    TextView filterTxt;
    @Bind(R.id.tv_Count)
    TextView count;

    /**
     * listType is fixed at "NList" and filterList starts empty, so the first load applies only the
     * keyword.
     */
    private String keyWord;
    private String listType = "NList";
    private List<FilterBean> filterList = new ArrayList<>();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // keyWord must be read before the first request is built. newInstance always stores it,
        // though the stored value can be null.
        keyWord = getArguments().getString("keyWord");
        // refreshListener is a field initialised at construction, so it is already set when it is
        // attached here.
        refresh.setOnRefreshListener(refreshListener);
        new ArrivalTask().send();
    }

    // 下拉刷新
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            new RefreshPurchaseTask().send();
        }
    };

    @Override
    protected SingleTypeAdapter<ArrivalBean> createAdapter(List<ArrivalBean> items) {
        return new ArrivalAdapter(activity);
    }

    @Override
    public void onListItemClick(int position, ArrivalBean item) {
        super.onListItemClick(position, item);
        // The tapped record goes back as the "item" extra with RESULT_OK, and the host activity
        // closes.
        activity.setResult(Activity.RESULT_OK,new Intent().putExtra("item",item));
        activity.finish();
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        // 8 dp of horizontal padding is converted to pixels for the screen density; top and bottom
        // padding stay 0.
        int padding = DisplayUtil.dip2px(8);
        absListView.setPadding(padding, 0, padding, 0);
    }

    @Override
    protected int getContentView() {
        return R.layout.purchase_filter;
    }

    @OnClick(R.id.common_filter)
    public void OnClick_Filter() {
        // The current filterList is passed in so the filter screen opens with the earlier choices.
        // The result comes back under code PublicConstant.FILTER.
        startActivityForResult(FilterActivity.createIntent(activity, "purchase", filterList), PublicConstant.FILTER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PublicConstant.FILTER:
                    String json = data.getStringExtra("item");
                    // The filter screen returns its conditions as JSON, which replaces filterList
                    // entirely. The icon and label show as selected only while at least one
                    // condition remains, and the list then reloads from the first page.
                    filterList = new Gson().fromJson(json, new TypeToken<List<FilterBean>>() {
                    }.getType());
                    if (CollectionUtil.isNotEmpty(filterList)) {
                        filterImg.setSelected(true);
                        filterTxt.setSelected(true);
                    } else {
                        filterImg.setSelected(false);
                        filterTxt.setSelected(false);
                    }
                    new ArrivalTask().send();
                    break;
            }
        }
    }



    @Override
    public void loadMoreTask() {
        new MoreArrivalTask().send();
    }

    private class MoreArrivalTask extends AsyncHttpTask<ArrivalResponse> {
        @Override
        public void onNormal(ArrivalResponse res) {
            super.onNormal(res);
            // Rows are appended with addData, whereas ArrivalTask replaces them with setData.
            addData(res.getDataLine());
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            ArrivalRequest arrivalRequest = new ArrivalRequest(listType, filterList, keyWord);
            // Uses getPageIndex where ArrivalTask uses resetPageIndex, so this request continues
            // paging instead of restarting it.
            arrivalRequest.setPageIndex(getPageIndex());
            return arrivalRequest;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        /**
         * Completion is reported through loadMoreTaskFinish rather than dismissLoading, since this
         * task never shows the loading view.
         */
        @Override
        public void onFinish() {
            loadMoreTaskFinish();
        }
    }

    private class ArrivalTask extends AsyncHttpTask<ArrivalResponse> {
        @Override
        public void onNormal(ArrivalResponse res) {
            super.onNormal(res);
            // Only the first-page load updates the total count label.
            count.setText(String.valueOf(res.getTotalCount()));
            setData(res.getDataLine());
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            ArrivalRequest arrivalRequest = new ArrivalRequest(listType, filterList, keyWord);
            arrivalRequest.setPageIndex(resetPageIndex());
            return arrivalRequest;
        }

        @Override
        public void onStart() {
            showLoadDataView();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Inherits ArrivalTask's request and response handling, including the reset to the first page.
     * It leaves onStart empty so no loading view covers the list during a swipe. On finish it
     * stops the swipe spinner instead of dismissing a loading view.
     */
    private class RefreshPurchaseTask extends ArrivalTask {
        @Override
        public void onStart() {

        }

        @Override
        public void onFinish() {
            refresh.setRefreshing(false);
        }
    }
}
