/*
 * Pages through a server list and queries it again whenever the sort header or the filter changes.
 * The sort field, the sort direction and filterList are shared state read by every request.
 * ArrivalTask builds a request from them with a reset page index and calls setData.
 * MoreArrivalTask uses the current page index and calls addData, and RefreshPurchaseTask reuses
 * ArrivalTask for pull-to-refresh. The news and price headers and the filter result update that
 * state and then send a new ArrivalTask, and tapping a row opens TuoHuoDetailActivity with the
 * row's getPurchaseReturnId value.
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
import com.talvonia.tryshopping.entity.model.purchase.TuoHuoBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.purchase.TuoHuoRequest;
import com.talvonia.tryshopping.entity.response.purchase.TuoHuoResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.common.FilterActivity;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.List;
import com.talvonia.tryshopping.ui.common.PublicConstant;

public class TuohuoFragment extends PageItemListFragment<TuoHuoBean, ListView> {
    @Bind(R.id.iv_order_by_img)
    ImageView order_by_img;
    @Bind(R.id.filter_img)
    ImageView filterImg;
    @Bind(R.id.filter_text)
    TextView filterTxt;
    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout refresh;
    @Bind(R.id.tv_desc_news)
    TextView desc_news;
    @Bind(R.id.tv_order_by_txt)
    TextView desc_price;
    /**
     * Starts empty and is replaced as a whole by each OK result from the filter screen; every
     * request carries it.
     */
    private List<FilterBean> filterList = new ArrayList<>();
    /**
     * Either "newShelf" or "amount", set by the two header taps.
     */
    private String shelfField = "newShelf";
    /**
     * Either "desc" or "asc"; only the price header ever sets it to "asc".
     */
    private String shelfSort = "desc";
    private boolean isOrder = false;

    public static TuohuoFragment newInstance() {
        Bundle args = new Bundle();
        TuohuoFragment fragment = new TuohuoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is set before the first load so a pull gesture works from the start.
        refresh.setOnRefreshListener(refreshListener);
        new ArrivalTask().send();
    }

    @Override
    public void onListItemClick(int position, TuoHuoBean item) {
        super.onListItemClick(position, item);
        // The detail screen reads this id back under its "porderId" extra.
        startActivity(TuoHuoDetailActivity.createIntent(activity, item.getPurchaseReturnId()));
    }

    @Override
    protected int getContentView() {
        return R.layout.purchase_fragment;
    }

    @Override
    public void loadMoreTask() {
        new MoreArrivalTask().send();
    }

    @Override
    protected SingleTypeAdapter<TuoHuoBean> createAdapter(List<TuoHuoBean> items) {
        return new TuohuoAdapter(activity);
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        // 8 dp is converted to pixels once and used for left and right padding only; top and
        // bottom stay 0.
        int dp8 = DisplayUtil.dip2px(8);
        absListView.setPadding(dp8, 0, dp8, 0);
    }

    @OnClick(R.id.common_filter)
    public void OnClick_Filter() {
        // The current filterList goes to the filter screen so it opens with the earlier choices.
        // Code PublicConstant.FILTER is matched in onActivityResult.
        startActivityForResult(FilterActivity.createIntent(activity, "purchaseReturn", filterList), PublicConstant.FILTER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PublicConstant.FILTER:
                    // The extra "item" holds JSON; the TypeToken subclass keeps the
                    // List<FilterBean> element type for Gson, which a plain List.class could not
                    // give.
                    String json = data.getStringExtra("item");
                    filterList = new Gson().fromJson(json, new TypeToken<List<FilterBean>>() {
                    }.getType());
                    // Both the icon and the label show the selected state while at least one
                    // filter is set, and return to normal when the list comes back empty.
                    if (CollectionUtil.isNotEmpty(filterList)) {
                        filterImg.setSelected(true);
                        filterTxt.setSelected(true);
                    } else {
                        filterImg.setSelected(false);
                        filterTxt.setSelected(false);
                    }
                    // Reloads with a reset page index so rows from the old filter are not mixed
                    // with new ones.
                    new ArrivalTask().send();
                    break;

            }
        }
    }


    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Each pull sends a new task object; its request and data handling come from
            // ArrivalTask.
            new RefreshPurchaseTask().send();
        }
    };

    @OnClick(R.id.tv_desc_news)
    public void OnClick_News() {
        changeColor(desc_news);
        // The field, direction and icon go back to the default newest-first state.
        shelfField = "newShelf";
        shelfSort = "desc";
        order_by_img.setImageResource(R.mipmap.desc_default);
        new ArrivalTask().send();
    }

    @OnClick(R.id.tv_desc_price)
    public void OnClick_Price() {
        changeColor(desc_price);
        // From "desc", a tap sets "asc" and shows desc_asc; the next tap sets "desc" and shows
        // desc_desc. Because the news header also leaves shelfSort at "desc", the first price tap
        // after it always sorts ascending.
        shelfField = "amount";
        if (shelfSort.equals("desc")) {
            shelfSort = "asc";
            order_by_img.setImageResource(R.mipmap.desc_asc);
        } else {
            shelfSort = "desc";
            order_by_img.setImageResource(R.mipmap.desc_desc);
        }
        new ArrivalTask().send();
    }

    /**
     * Both headers are first set to text_9 and then the passed one to text_3, so only one looks
     * active whatever was highlighted before.
     */
    public void changeColor(TextView textView) {
        desc_news.setTextColor(getResources().getColor(R.color.text_9));
        desc_price.setTextColor(getResources().getColor(R.color.text_9));
        textView.setTextColor(getResources().getColor(R.color.text_3));
    }


    private class MoreArrivalTask extends AsyncHttpTask<TuoHuoResponse> {


        @Override
        public void onNormal(TuoHuoResponse res) {
            super.onNormal(res);
            // Rows go to addData here, where ArrivalTask uses setData; updateHaveNextStatus then
            // receives the whole response.
            addData(res.getDataLine());
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            TuoHuoRequest resp = new TuoHuoRequest(shelfField, shelfSort, filterList);
            // getPageIndex is used as it stands; only ArrivalTask calls resetPageIndex.
            resp.setPageIndex(getPageIndex());
            return resp;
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


    private class ArrivalTask extends AsyncHttpTask<TuoHuoResponse> {

        @Override
        public void onNormal(TuoHuoResponse res) {
            super.onNormal(res);
            setData(res.getDataLine());
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            TuoHuoRequest resp = new TuoHuoRequest(shelfField, shelfSort, filterList);
            // Calling resetPageIndex here, rather than getPageIndex, is the only difference from
            // MoreArrivalTask's request.
            resp.setPageIndex(resetPageIndex());
            return resp;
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


    // Pull-to-refresh reload: no loading view, only stops the refresh indicator when done
    private class RefreshPurchaseTask extends ArrivalTask {


        /**
         * Overridden as empty so ArrivalTask's showLoadDataView does not appear on top of the
         * swipe spinner.
         */
        @Override
        public void onStart() {
        }

        @Override
        public void onFinish() {
            // Because this override does not call super, ArrivalTask's dismissLoading is not run.
            refresh.setRefreshing(false);
        }
    }

}
