/*
 * Searches products by keyword, shows the results page by page, and returns the chosen item's
 * specId to the calling activity. The fragment arguments carry the keyword and placeType.
 * placeType is read in onCreate and handed to the adapter, while the keyword is read in
 * onViewCreated just before the first search. ProductSearchTask and its refresh subclass send the
 * value of resetPageIndex and replace the list with setData. MoreProductSearchTask sends
 * getPageIndex and appends with addData.
 */
package com.talvonia.tryshopping.ui.stock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.stock.ProductSearchBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.stock.ProductSearchRequest;
import com.talvonia.tryshopping.entity.response.stock.ProductSearchResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

public class StockSearchResultFragment extends PageItemListFragment<ProductSearchBean, ListView> {

    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout refresh;

    private String keyWord;
    private String placeType;


    public static StockSearchResultFragment newInstance(String keyWord, String placeType) {
        Bundle arg = new Bundle();
        StockSearchResultFragment fragment = new StockSearchResultFragment();
        arg.putString("keyWord", keyWord);
        arg.putString("placeType", placeType);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_stock_search_result;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The keyword must be set before the first task is sent, because every request is built
        // from this field.
        keyWord = getArguments().getString("keyWord");
        new ProductSearchTask().send();
        // A pull gesture starts a RefreshProductSearchTask, whose onFinish turns the spinner off
        // again.
        refresh.setOnRefreshListener(res);
        refresh.setColorSchemeResources(R.color.primary_color);
    }

    private SwipeRefreshLayout.OnRefreshListener res = () -> new RefreshProductSearchTask().send();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        placeType = getArguments().getString("placeType");
    }
    @Override
    public void loadMoreTask() {
        new MoreProductSearchTask().send();
    }

    @Override
    protected SingleTypeAdapter<ProductSearchBean> createAdapter(List<ProductSearchBean> items) {
        return new StockSearchResultAdapter(activity, placeType);
    }


    //从第一页重新加载搜索结果
    private class ProductSearchTask extends AsyncHttpTask<ProductSearchResponse> {
        @Override
        public void onNormal(ProductSearchResponse res) {
            setData(res.getDataLine());
            // Passes the response to the base class's next-page state, which the paging in
            // loadMoreTask relies on.
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            ProductSearchRequest request = new ProductSearchRequest(keyWord);
            // The index comes from resetPageIndex, so a new or refreshed search starts over
            // instead of continuing from the current page.
            request.setPageIndex(resetPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    //点击时把当前选中的项的specID作为结果返回上一个界面
    @Override
    public void onListItemClick(int index, ProductSearchBean data) {
        super.onListItemClick(index, data);

        // Only the specId goes back, with RESULT_OK, and this screen then closes.
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("specId", data.getSpecId()));
        activity.finish();
    }

    //给listView设置padding
    @Override
    public void configListView(ListView listView) {
        super.configListView(listView);
        int padding = DisplayUtil.dip2px(8);
        listView.setPadding(padding, 0, padding, 0);
    }


    /**
     * Builds the same request and handles results the same way as the first search; only onFinish
     * is overridden, to end the swipe indicator.
     */
    public class RefreshProductSearchTask extends ProductSearchTask {
        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onFinish() {
            refresh.setRefreshing(false);
        }
    }

    public class MoreProductSearchTask extends AsyncHttpTask<ProductSearchResponse> {
        @Override
        public void onStart() {
            super.onStart();
            showLoading();
        }

        @Override
        public void onFinish() {
            // Ends both the load-more state and the loading indicator shown in onStart, whatever
            // the outcome of the request.
            loadMoreTaskFinish();
            dismissLoading();
        }

        @Override
        public void onNormal(ProductSearchResponse res) {
            // Results that arrive after the activity has begun finishing are dropped instead of
            // appended.
            if (!isFinishing()) {
                addData(res.getDataLine());
                updateHaveNextStatus(res);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            ProductSearchRequest request = new ProductSearchRequest(keyWord);
            // Uses getPageIndex rather than resetPageIndex, so this request asks for the page the
            // base class currently tracks.
            request.setPageIndex(getPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void send() {
            super.send();
        }
    }
}
