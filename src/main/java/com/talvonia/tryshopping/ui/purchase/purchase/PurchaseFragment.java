/*
 * Lists purchase orders page by page with sort and filter controls, and opens
 * PurchaseDetailActivity for a tapped order. Three tasks share the sort field, sort direction and
 * filter list held in the fragment. PurchaseTask resets to the first page and replaces the list,
 * MorePurchaseTask requests the next page and appends to it, and RefreshPurchaseTask reruns
 * PurchaseTask for the pull-to-refresh gesture. Sort taps and filter results first change the
 * shared state and then send a fresh PurchaseTask, so the list reloads with the new settings.
 */
package com.talvonia.tryshopping.ui.purchase.purchase;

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
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.List;
import com.talvonia.tryshopping.ui.common.PublicConstant;

public class PurchaseFragment extends PageItemListFragment<PurchaseBean, ListView> {

    /**
     * Holds the filters returned by FilterActivity. The list is replaced wholesale on each result
     * and passed into every request.
     */
    private List<FilterBean> filterList = new ArrayList<>();
    /**
     * The sort field and direction are sent with every request and start as newest first,
     * descending.
     */
    private String shelfField = "newShelf";
    private String shelfSort = "desc";
    private boolean isOrder = false;

    @Bind(R.id.tv_desc_news)
    TextView desc_news;

    @Bind(R.id.tv_order_by_txt)
    TextView desc_price;

    @Bind(R.id.iv_order_by_img)
    ImageView order_by_img;

    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout refresh;

    @Bind(R.id.filter_img)
    ImageView filterImg;

    @Bind(R.id.filter_text)
    TextView filterTxt;


    public static PurchaseFragment newInstance() {
        Bundle args = new Bundle();
        PurchaseFragment fragment = new PurchaseFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is attached before the first load, and the first page is requested as soon
        // as the view exists.
        refresh.setOnRefreshListener(refreshListener);
        new PurchaseTask().send();
    }

    @Override
    public void onListItemClick(int position, PurchaseBean item) {
        super.onListItemClick(position, item);
        startActivity(PurchaseDetailActivity.createIntent(activity, item.getPorderId()));
    }

    @Override
    protected int getContentView() {
        return R.layout.purchase_fragment;
    }

    @Override
    public void loadMoreTask() {
        new MorePurchaseTask().send();
    }

    @Override
    protected SingleTypeAdapter<PurchaseBean> createAdapter(List<PurchaseBean> items) {
        return new PurchaseAdapter(activity);
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        // Adds 8 dp of horizontal padding, converted to pixels for the current density, with no
        // vertical padding.
        int px = DisplayUtil.dip2px(8);
        absListView.setPadding(px, 0, px, 0);
    }

    @OnClick(R.id.common_filter)
    public void OnClick_Filter() {
        // Sends the current filters under the "porder" type. The result comes back with request
        // code PublicConstant.FILTER.
        startActivityForResult(FilterActivity.createIntent(activity, "porder", filterList), PublicConstant.FILTER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) switch (requestCode) {

            case PublicConstant.FILTER:

                String json = data.getStringExtra("item");
                // The filters arrive as a JSON list under the key item. They are deserialised into
                // FilterBean objects through a TypeToken, because the list's element type cannot
                // be passed as a plain class.
                filterList = new Gson().fromJson(json, new TypeToken<List<FilterBean>>() {
                }.getType());
                // The filter icon and label are marked selected only while at least one filter is
                // active. In either case a fresh first-page load follows.
                if (CollectionUtil.isNotEmpty(filterList)) {
                    filterImg.setSelected(true);
                    filterTxt.setSelected(true);
                } else {
                    filterImg.setSelected(false);
                    filterTxt.setSelected(false);
                }
                new PurchaseTask().send();
                break;

        }
    }


    @OnClick(R.id.tv_desc_news)
    public void OnClick_News() {
        changeColor(desc_news);
        // The newest sort always returns to descending, matching the default icon.
        shelfField = "newShelf";
        shelfSort = "desc";
        order_by_img.setImageResource(R.mipmap.desc_default);
        new PurchaseTask().send();
    }

    @OnClick(R.id.tv_desc_price)
    public void OnClick_Price() {
        changeColor(desc_price);
        shelfField = "amount";

        // Each price tap flips the direction. From the default desc, the first tap gives asc with
        // the desc_asc icon and the second gives desc with desc_desc. After a newest tap resets it
        // to desc, the next price tap gives asc again.
        if (shelfSort.equals("desc")) {
            shelfSort = "asc";
            order_by_img.setImageResource(R.mipmap.desc_asc);
        } else {
            shelfSort = "desc";
            order_by_img.setImageResource(R.mipmap.desc_desc);
        }
        new PurchaseTask().send();
    }

    /**
     * Dims both sort labels to text_9, then highlights the chosen one with text_3, so only one
     * label stands out.
     */
    public void changeColor(TextView textView) {
        desc_news.setTextColor(getResources().getColor(R.color.text_9));
        desc_price.setTextColor(getResources().getColor(R.color.text_9));
        textView.setTextColor(getResources().getColor(R.color.text_3));
    }


    private class MorePurchaseTask extends AsyncHttpTask<PurchaseResponse> {

        @Override
        public void onNormal(PurchaseResponse res) {
            super.onNormal(res);
            // Appends rather than replaces, then updates from the response whether another page
            // exists.
            addData(res.getDataLine());
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            PurchaseRequest request = new PurchaseRequest(shelfField, shelfSort, filterList);
            // Uses the current page index without resetting it, unlike PurchaseTask.
            request.setPageIndex(getPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return PurchaseFragment.this.activity;
        }

        @Override
        public void onFinish() {
            loadMoreTaskFinish();
        }

    }

    private class PurchaseTask extends AsyncHttpTask<PurchaseResponse> {

        @Override
        public void onNormal(PurchaseResponse res) {
            super.onNormal(res);
            setData(res.getDataLine());
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            PurchaseRequest request = new PurchaseRequest(shelfField, shelfSort, filterList);
            // Resetting the page index means any change of sort or filter starts again from the
            // first page.
            request.setPageIndex(resetPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return PurchaseFragment.this.activity;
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

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            new PurchaseFragment.RefreshPurchaseTask().send();
        }
    };

    /**
     * Uses the same request and result handling as PurchaseTask but shows no loading view, because
     * the swipe layout shows its own spinner. onFinish stops that spinner instead of dismissing a
     * loading view.
     */
    private class RefreshPurchaseTask extends PurchaseTask {
        @Override
        public void onStart() {
        }

        @Override
        public void onFinish() {
            refresh.setRefreshing(false);
        }
    }

}
