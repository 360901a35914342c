/*
 * Shows a paged list of purchase arrival records that can be sorted and filtered. Every full
 * reload goes through ArrivalTask, which resets the page index and replaces the data with setData.
 * MoreArrivalTask requests the current page index and appends with addData. Both build an
 * ArrivalRequest from the shared shelfField, shelfSort and filterList, which the sort headers and
 * the filter result change before sending a new ArrivalTask. Pull-to-refresh uses
 * RefreshPurchaseTask, which sends the same first-page request but stops the swipe spinner instead
 * of showing the loading view. Tapping a row opens ArrivalDetailActivity for that purchase id.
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
import com.talvonia.tryshopping.entity.model.purchase.ArrivalBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.purchase.ArrivalRequest;
import com.talvonia.tryshopping.entity.response.purchase.ArrivalResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.common.FilterActivity;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.List;
import com.talvonia.tryshopping.ui.common.PublicConstant;

/*采购收货单*/
public class ArrivalFragment extends PageItemListFragment<ArrivalBean, ListView> {

    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout refresh;
    @Bind(R.id.tv_desc_news)
    TextView desc_news;
    @Bind(R.id.tv_order_by_txt)
    TextView desc_price;
    @Bind(R.id.iv_order_by_img)
    ImageView order_by_img;

    @Bind(R.id.filter_img)
    ImageView filterImg;
    @Bind(R.id.filter_text)
    TextView filterTxt;

    /**
     * Sent with every request and passed into FilterActivity. It is replaced by the list decoded
     * from the filter result.
     */
    private List<FilterBean> filterList = new ArrayList<>();
    /**
     * Together with shelfSort, this starts as newest-first, which is the same state OnClick_News
     * restores.
     */
    private String shelfField = "newShelf";
    private String shelfSort = "desc";
    private boolean isOrder = false;

    /**
     * The argument bundle is empty; the fragment reads no arguments.
     */
    public static ArrivalFragment newInstance() {
        Bundle bundle = new Bundle();
        ArrivalFragment savingFragment = new ArrivalFragment();
        savingFragment.setArguments(bundle);
        return savingFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The refresh listener is registered before the first load, so a swipe made during that
        // load already triggers a RefreshPurchaseTask.
        refresh.setOnRefreshListener(refreshListener);

        new ArrivalTask().send();
    }

    @Override
    public void onListItemClick(int position, ArrivalBean item) {
        super.onListItemClick(position, item);
        // Only the purchase id is passed; the detail screen fetches everything else itself.
        startActivity(ArrivalDetailActivity.createIntent(activity, item.getPurchaseId()));
    }

    @Override
    protected int getContentView() {
        return R.layout.purchase_fragment;
    }

    @Override
    public void loadMoreTask() {
        // Appends the next page with MoreArrivalTask and leaves the current rows in place.
        new MoreArrivalTask().send();
    }

    private class MoreArrivalTask extends AsyncHttpTask<ArrivalResponse> {
        @Override
        public void onNormal(ArrivalResponse res) {
            super.onNormal(res);
            addData(res.getDataLine());
            // Passes the response to updateHaveNextStatus so the base class can decide whether
            // more pages exist.
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            ArrivalRequest request = new ArrivalRequest(shelfField, shelfSort, filterList);
            // getPageIndex, unlike resetPageIndex in ArrivalTask, keeps paging from where the list
            // stopped.
            request.setPageIndex(getPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        @Override
        public void onFinish() {
            // Calls loadMoreTaskFinish instead of dismissLoading, so the list's load-more state is
            // released when the task ends.
            loadMoreTaskFinish();
        }
    }

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            new RefreshPurchaseTask().send();
        }
    };

    @Override
    protected SingleTypeAdapter<ArrivalBean> createAdapter(List<ArrivalBean> items) {
        // The items argument is not passed to the adapter, which is built only from the activity.
        return new ArrivalAdapter(activity);
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        // Adds 8dp of horizontal padding on both sides, converted to pixels, and no top or bottom
        // padding.
        int padding = DisplayUtil.dip2px(8);
        absListView.setPadding(padding, 0, padding, 0);
    }

    /**
     * The empty onStart keeps the full loading view from covering the list during a swipe, and
     * onFinish stops the swipe spinner instead.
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

    private class ArrivalTask extends AsyncHttpTask<ArrivalResponse> {
        @Override
        public void onNormal(ArrivalResponse res) {
            super.onNormal(res);
            setData(res.getDataLine());
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            ArrivalRequest request = new ArrivalRequest(shelfField, shelfSort, filterList);
            // Resetting the page index makes every reload start from the first page, which is why
            // onNormal replaces the data instead of appending it.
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

    @OnClick(R.id.common_filter)
    public void OnClick_Filter() {
        // Request code PublicConstant.FILTER must match the case in onActivityResult. The current filter list is
        // passed in so that the filter screen opens with it.
        startActivityForResult(FilterActivity.createIntent(activity, "purchase", filterList), PublicConstant.FILTER);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PublicConstant.FILTER:
                    // The "item" extra holds a JSON array. The TypeToken keeps the
                    // List<FilterBean> element type so Gson builds FilterBean objects.
                    String item = data.getStringExtra("item");
                    filterList = new Gson().fromJson(item, new TypeToken<List<FilterBean>>() {
                    }.getType());
                    // A null or empty filter list deselects both filter indicators, and any entry
                    // selects them.
                    if (CollectionUtil.isNotEmpty(filterList)) {
                        filterImg.setSelected(true);
                        filterTxt.setSelected(true);
                    } else {
                        filterImg.setSelected(false);
                        filterTxt.setSelected(false);
                    }
                    // Reloads from the first page with the new filters and the current sort.
                    new ArrivalTask().send();
                    break;
            }
        }
    }

    /**
     * Newest always lists newest first, so the direction goes back to the default.
     */
    @OnClick(R.id.tv_desc_news)
    public void OnClick_News() {
        // Highlights the "newest" header and shows the neutral desc_default icon instead of a
        // direction arrow.
        changeColor(desc_news);
        shelfField = "newShelf";
        shelfSort = "desc";
        order_by_img.setImageResource(R.mipmap.desc_default);
        new ArrivalTask().send();
    }

    /**
     * Sorts by amount and flips the direction shared with the newest sort. After OnClick_News,
     * shelfSort is "desc", so the first price tap gives "asc" with the desc_asc icon and the
     * second gives "desc" with desc_desc.
     */
    @OnClick(R.id.tv_desc_price)
    public void OnClick_Price() {
        changeColor(desc_price);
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
     * Greys both sort headers with text_9 and then marks only the given one with text_3, so
     * exactly one header stays highlighted.
     */
    public void changeColor(TextView textView) {
        desc_news.setTextColor(getResources().getColor(R.color.text_9));
        desc_price.setTextColor(getResources().getColor(R.color.text_9));
        textView.setTextColor(getResources().getColor(R.color.text_3));
    }
}
