/*
 * Shows a paged list of purchases that match a keyword and an optional set of filters, and returns
 * the tapped purchase to the calling activity as its result. The keyword comes from the fragment
 * arguments, while filterList starts empty and is replaced by whatever the filter screen returns.
 * PurchaseTask loads the first page when the fragment opens and again after the filters change.
 * RefreshPurchaseTask reuses it for pull-to-refresh, and MorePurchaseTask appends the following
 * page. All three tasks send keyWord, filterList and the fixed list type "NList".
 */
package com.talvonia.tryshopping.ui.purchase.arrival;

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
import com.talvonia.tryshopping.entity.model.purchase.PurchaseBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.purchase.PurchaseRequest;
import com.talvonia.tryshopping.entity.response.purchase.PurchaseResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.common.FilterActivity;
import com.talvonia.tryshopping.ui.purchase.purchase.PurchaseAdapter;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.List;
import com.talvonia.tryshopping.ui.common.PublicConstant;

public class PurchaseFilterFragment extends PageItemListFragment<PurchaseBean, ListView> {

    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout refresh;

    @Bind(R.id.filter_img)
    ImageView filterImg;

    @Bind(R.id.filter_text)
    TextView filterTxt;

    @Bind(R.id.tv_Count)
    TextView count;

    private String keyWord;

    private List<FilterBean> filterList=new ArrayList<>();

    /**
     * The keyword is kept in the arguments Bundle under "keyWord", and onViewCreated reads it back
     * with the same key.
     */
    public static PurchaseFilterFragment newInstance(String keyWord) {
        Bundle args = new Bundle();
        args.putString("keyWord", keyWord);

        PurchaseFilterFragment fragment = new PurchaseFilterFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // getArguments() is null for an instance made without newInstance, and this line would
        // then throw.
        keyWord = arguments.getString("keyWord");

        refresh.setOnRefreshListener(refreshListener);
        // The first request is sent only once the bound views exist, because its callbacks write
        // to count and to the list.
        new PurchaseTask().send();
    }

    @Override
    public void onListItemClick(int position, PurchaseBean item) {
        super.onListItemClick(position, item);
        // The whole PurchaseBean goes back under "item", so putExtra needs it to be Parcelable or
        // Serializable.
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("item", item));
        activity.finish();
    }

    @Override
    protected int getContentView() {
        return R.layout.purchase_filter;
    }

    @Override
    public void loadMoreTask() {
        new MorePurchaseTask().send();
    }

    @Override
    protected SingleTypeAdapter<PurchaseBean> createAdapter(List<PurchaseBean> items) {
        return new PurchaseAdapter(activity);
    }


    //LIstView参数设置
    @Override
    public void configListView(ListView ListView) {
        super.configListView(ListView);
        // Only the left and right sides get padding, 8 dp converted by DisplayUtil, and the top
        // and bottom stay 0.
        int padding = DisplayUtil.dip2px(8);
        ListView.setPadding(padding, 0, padding, 0);
    }


    /**
     * 刷新
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // A pull reloads from the first page with the current keyword and filters.
            new RefreshPurchaseTask().send();
        }
    };


    @OnClick(R.id.common_filter)
    public void OnClick_Filter() {
        // Request code PublicConstant.FILTER must match the case in onActivityResult, or the chosen filters are
        // never applied.
        startActivityForResult(
                FilterActivity.createIntent(activity,"porderList",filterList), PublicConstant.FILTER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled filter screen leaves filterList and the loaded list unchanged.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case PublicConstant.FILTER:
                    // The filter screen returns its choice as JSON under "item", and the TypeToken
                    // makes Gson build FilterBean elements instead of generic maps.
                    String json = data.getStringExtra("item");
                    filterList = new Gson().fromJson(json, new TypeToken<List<FilterBean>>() {
                    }.getType());

                    // Selecting the icon and label marks the filter as active whenever at least
                    // one filter was chosen.
                    if (CollectionUtil.isNotEmpty(filterList)) {
                        filterImg.setSelected(true);
                        filterTxt.setSelected(true);
                    } else {
                        filterImg.setSelected(false);
                        filterTxt.setSelected(false);
                    }
                    // The list is reloaded from the first page so that it reflects the new
                    // filters.
                    new PurchaseTask().send();
                    break;
            }
        }
    }

    /**
     * 刷新数据
     */
    private class RefreshPurchaseTask extends PurchaseTask {
        /**
         * The empty onStart skips showLoadDataView because the swipe layout is already showing its
         * own spinner. onFinish stops that spinner instead of calling dismissLoading.
         */
        @Override
        public void onStart() {
        }

        @Override
        public void onFinish() {
            refresh.setRefreshing(false);
        }
    }

    /**
     * 普通进入界面请求
     */
    private class PurchaseTask extends AsyncHttpTask<PurchaseResponse> {

        @Override
        public void onNormal(PurchaseResponse res) {
            super.onNormal(res);
            // count shows res.getTotalCount(), not the number of rows in this page.
            count.setText(String.valueOf(res.getTotalCount()));
            // setData replaces the list contents, which a first-page load needs, whereas
            // MorePurchaseTask uses addData.
            setData(res.getDataLine());
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            PurchaseRequest request = new PurchaseRequest(keyWord, filterList,"NList");
            // Loading, refreshing and filter changes all take their page index from
            // resetPageIndex(), whereas load-more sends getPageIndex().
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
            // This call pairs with showLoadDataView in onStart.
            dismissLoading();
        }
    }

    /**
     * 加载更多
     */
    private class MorePurchaseTask extends AsyncHttpTask<PurchaseResponse> {
        @Override
        public void onNormal(PurchaseResponse res) {
            super.onNormal(res);

            // The rows are appended after those already shown and do not replace them.
            addData(res.getDataLine());
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            PurchaseRequest request = new PurchaseRequest(keyWord, filterList,"NList");
            request.setPageIndex(getPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onFinish() {
            // loadMoreTaskFinish runs from onFinish, not onNormal, so it is reached once the task
            // ends, not just on a normal response.
            loadMoreTaskFinish();
        }
    }


}
