/*
 * Shows a paged supplier list that can be sorted by newest or by price and narrowed with filters.
 * The sort field, sort direction and filter list are fragment state shared by the click handlers.
 * Each request task copies these values when it is created. SupplierTask reloads from the first
 * page behind a loading view. RefreshSupplierTask sends the same request for pull-to-refresh and
 * only stops the spinner. MoreSupplierTask fetches the page after the current one. Tapping an item
 * either returns it to the caller or opens its detail screen, depending on the "single" argument.
 */
package com.talvonia.tryshopping.ui.purchase.supplier;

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
import com.talvonia.tryshopping.entity.model.purchase.SupplierBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.purchase.SupplierRequest;
import com.talvonia.tryshopping.entity.response.purchase.SupplierResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.common.FilterActivity;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.List;

public class SupplierFragment extends PageItemListFragment<SupplierBean,ListView> {

    /**
     * The sort field is "new" or "amount". It is sent together with supSort on every request.
     */
    private String supField = "new";
    /**
     * Only OnClick_Price flips this value. Choosing newest keeps whatever direction the last price
     * tap left.
     */
    private String supSort = "desc";//排序 现价：	amount/asc/desc 上新时间：new
    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout refreshLayout;
    @Bind(R.id.tv_order_news)
    TextView news;
    @Bind(R.id.tv_order_by_txt)
    TextView desc_price;
    @Bind(R.id.iv_order_by_img)
    ImageView order_by_img;
    @Bind(R.id.filter_img)
    ImageView filterImg;
    @Bind(R.id.filter_text)
    TextView filterTxt;

    /**
     * Holds the active filter selections. The list is handed to FilterActivity so it can show the
     * current choices, and it is replaced by the parsed list the filter screen returns.
     */
    private List<FilterBean> filterList = new ArrayList<>();
    /**
     * Any non-empty value switches item taps into pick mode.
     */
    private String single;
    private String keyword;
    private String listType;

    /**
     * The arguments go into a Bundle so they survive fragment recreation. onViewCreated reads them
     * back, so the fragment must be built here to have arguments at all.
     */
    public static SupplierFragment newInstance(String single, String keyword, String listType){
        Bundle bundle = new Bundle();
        bundle.putString("single", single);
        bundle.putString("keyword", keyword);
        bundle.putString("listType", listType);

        SupplierFragment fragment = new SupplierFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected SingleTypeAdapter<SupplierBean> createAdapter(List<SupplierBean> items) {
        // The passed-in items are not used; the adapter is built from the activity alone.
        return new SupplierAdapter(activity);
    }

    @Override
    protected int getContentView() {
        return R.layout.supplier_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The arguments are read before the first request is sent, because the request is built
        // from keyword and listType.
        Bundle bundle = getArguments();
        single = bundle.getString("single");
        keyword = bundle.getString("keyword");
        listType = bundle.getString("listType");

        new SupplierTask(supField,supSort,filterList).send();

        refreshLayout.setOnRefreshListener(refreshListener);
    }

    /**
     * Pull-to-refresh reloads page one with the current sort and filters, without covering the
     * list with the loading view.
     */
    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            new RefreshSupplierTask(supField,supSort,filterList).send();
        }
    };

    @Override
    public void onListItemClick(int position, SupplierBean item) {
        super.onListItemClick(position, item);
        // In pick mode the tapped supplier goes back to the calling activity under the "item"
        // extra, and that activity is then closed.
        if (StringUtil.isNotEmpty(single)){//选择供应商单选功能
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("item", item));
            activity.finish();
        } else
            startActivity(SupplierDetailActivity.createIntent(activity,item.getSupplierId()));
    }

    @OnClick(R.id.common_filter)
    public void OnClick_Filter() {
        // The same request code must appear in the switch in onActivityResult, or the filter
        // result is ignored.
        startActivityForResult(FilterActivity.createIntent(activity, "supplier", filterList), 0x2710);
    }

    @OnClick(R.id.tv_order_news)
    public void OnClick_News() {
        changeColor(news);
        // The arrow resets to the neutral icon, but supSort is left unchanged, so the next price
        // tap flips from the last direction used.
        order_by_img.setImageResource(R.mipmap.desc_default);
        supField = "new";
        new SupplierTask(supField,supSort,filterList).send();
    }

    @OnClick(R.id.tv_desc_price)
    public void OnClick_Price() {
        changeColor(desc_price);
        supField = "amount";
        // The direction starts at "desc", so the first price tap sorts by "amount"/"asc" with the
        // ascending icon. A second tap sets "desc".
        if (supSort.equals("desc")) {
            supSort = "asc";
            order_by_img.setImageResource(R.mipmap.desc_asc);
        } else {
            supSort = "desc";
            order_by_img.setImageResource(R.mipmap.desc_desc);
        }
        new SupplierTask(supField,supSort,filterList).send();
    }

    /**
     * Both sort labels are dimmed, then the given one is highlighted. The given view should be one
     * of those two labels.
     */
    public void changeColor(TextView tv) {
        news.setTextColor(getResources().getColor(R.color.text_6));
        desc_price.setTextColor(getResources().getColor(R.color.text_6));
        tv.setTextColor(getResources().getColor(R.color.text_3));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled filter screen leaves the current filters and list unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0x2710:
                    String json = data.getStringExtra("item");
                    Gson gson = new Gson();
                    // The filter screen returns its selection as a JSON string under "item". It is
                    // parsed into a new list that replaces the old one, and the selected state of
                    // the filter icon and text shows whether any filters are active.
                    filterList = gson.fromJson(json, new TypeToken<List<FilterBean>>() {}.getType());
                    if (CollectionUtil.isNotEmpty(filterList)) {
                        filterImg.setSelected(true);
                        filterTxt.setSelected(true);
                    } else {
                        filterImg.setSelected(false);
                        filterTxt.setSelected(false);
                    }
                    // A new filter set restarts paging from the first page.
                    new SupplierTask(supField,supSort,filterList).send();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void loadMoreTask() {
        // Loads the next page with the current sort and filters. Unlike SupplierTask, it keeps the
        // page index instead of resetting it.
        new MoreSupplierTask(supField,supSort,filterList).send();
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        // Converts 10dp to pixels and applies it as left and right padding on the list.
        int p = DisplayUtil.dip2px(10f);
        absListView.setPadding(p,0,p,0);
    }

    /**
     * These fields shadow the fragment's fields of the same name, so the request uses the values
     * captured when the task was created.
     */
    private class MoreSupplierTask extends AsyncHttpTask<SupplierResponse> {
        private String supField ;
        private String supSort;
        private List<FilterBean> searchBeans;

        public MoreSupplierTask(String supField, String supSort, List<FilterBean> searchBeans) {
            this.supField = supField;
            this.supSort = supSort;
            this.searchBeans = searchBeans;
        }

        @Override
        public void onNormal(SupplierResponse res) {
            super.onNormal(res);
            setData(res.getDataLine());

            // The response decides whether further pages can be loaded.
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            SupplierRequest request = new SupplierRequest(
                    supField,
                    supSort,
                    listType == null ? null : listType,
                    keyword,
                    searchBeans
                    );
            // Uses the current page index, so each load-more request continues where the last one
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
            // Only the load-more state is cleared; this task never shows the full-screen loading
            // view.
            loadMoreTaskFinish();
        }
    }

    /**
     * Loads the first page for the initial load, a sort change or a filter change, showing a
     * loading view while the request runs.
     */
    private class SupplierTask extends AsyncHttpTask<SupplierResponse> {
        private String supField ;
        private String supSort;
        private List<FilterBean> searchBeans;

        public SupplierTask(String supField, String supSort, List<FilterBean> searchBeans) {
            this.supField = supField;
            this.supSort = supSort;
            this.searchBeans = searchBeans;
        }

        @Override
        public void onNormal(SupplierResponse res) {
            super.onNormal(res);
            setData(res.getDataLine());

            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            SupplierRequest request = new SupplierRequest(
                    supField,
                    supSort,
                    listType == null ? null : listType,
                    keyword,
                    searchBeans
                    );
            // The page index is reset, so every send of this task starts from page one whatever
            // was loaded before.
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

    /**
     * Sends the same page-one request as SupplierTask for pull-to-refresh.
     */
    private class RefreshSupplierTask extends SupplierTask {
        public RefreshSupplierTask(String supField, String supSort, List<FilterBean> searchBeans) {
            super(supField, supSort, searchBeans);
        }

        /**
         * Left empty so the loading view is not shown; the swipe spinner already shows progress.
         */
        @Override
        public void onStart() {
        }

        @Override
        public void onFinish() {
            // Stops the swipe spinner in place of dismissing the loading view.
            refreshLayout.setRefreshing(false);
        }
    }

}
