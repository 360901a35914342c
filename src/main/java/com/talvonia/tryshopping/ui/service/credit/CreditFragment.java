/*
 * Shows a paged, pull-to-refresh list of service entries for the category passed in the "type"
 * argument, fetched over HTTP. Each request is built from type, the coordinates and filterList.
 * ServiceTask loads page one and replaces the list. RefreshServiceTask and FilterTask do the same
 * load but show progress differently. MoreServiceTask appends the next page. Tapping the filter
 * opens FilterActivity, and its JSON result replaces filterList before the first page is reloaded.
 */
package com.talvonia.tryshopping.ui.service.credit;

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
import com.talvonia.tryshopping.entity.model.ServiceCommonBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.service.ServiceCommonRequest;
import com.talvonia.tryshopping.entity.response.service.ServiceCommonResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.common.FilterActivity;
import com.talvonia.tryshopping.ui.service.ServiceCommonAdapter;
import com.talvonia.tryshopping.ui.service.ServiceCommonDetailActivity;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.List;
import com.talvonia.tryshopping.ui.common.PublicConstant;

public class CreditFragment extends PageItemListFragment<ServiceCommonBean,ListView> {

    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout refresh;
    @Bind(R.id.tv_desc_sale)
    TextView desc_Sale;
    @Bind(R.id.tv_desc_price)
    TextView desc_Price;
    @Bind(R.id.filter_img)
    ImageView filterImg;

    @Bind(R.id.filter_text)
    TextView filterTxt;
    /**
     * The category key read in onCreate. It is used by the adapter, the detail screen, every
     * request and getFilterType.
     */
    private String type;
    private double longitude;
    private double latitude;
    /**
     * Starts empty and is replaced wholesale by each filter result. It can become null if the
     * result carries no "item" extra, because Gson returns null for a null string.
     */
    private List<FilterBean> filterList=new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.service_credit_index;
    }

    /**
     * The key "type" must match the one onCreate reads. Creating the fragment without this factory
     * leaves getArguments() null, and onCreate then fails.
     */
    public static CreditFragment newInstance(String value) {
        Bundle bundle = new Bundle();
        bundle.putString("type", value);
        CreditFragment pageFragment = new CreditFragment();
        pageFragment.setArguments(bundle);
        return pageFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getArguments().getString("type");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first page is requested as soon as the views are bound. The refresh listener is
        // attached afterwards.
        new ServiceTask().send();
        refresh.setOnRefreshListener(res);
    }

    /**
     * A pull-to-refresh gesture reloads page one through RefreshServiceTask.
     */
    private SwipeRefreshLayout.OnRefreshListener res=new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            new RefreshServiceTask().send();
        }
    };

    @Override
    protected SingleTypeAdapter<ServiceCommonBean> createAdapter(List<ServiceCommonBean> items) {
        // The items list is not passed on. The adapter is built from activity, fragmentManager and
        // type.
        return new ServiceCommonAdapter(activity, fragmentManager, type);
    }

    @Override
    public void onListItemClick(int position, ServiceCommonBean item) {
        super.onListItemClick(position, item);
        startActivity(ServiceCommonDetailActivity.createIntent(activity, item.getFid(), type));
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        // Adds 8dp of horizontal padding, converted to pixels, and no vertical padding.
        int padding= DisplayUtil.dip2px(8);
        absListView.setPadding(padding, 0, padding, 0);
    }
    /**
     * Appends the page returned by getPageIndex(), unlike ServiceTask, which resets paging. Its
     * onFinish calls loadMoreTaskFinish instead of dismissLoading.
     */
    public class MoreServiceTask extends AsyncHttpTask<ServiceCommonResponse> {

        @Override
        public void onFinish() {
            loadMoreTaskFinish();
        }

        @Override
        public void onNormal(ServiceCommonResponse res) {
            super.onNormal(res);
            // Results are dropped when isFinishing() reports true, so a closing screen's list is
            // not touched.
            if (isFinishing()) return;
            addData(res.getDataLine());
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            ServiceCommonRequest serviceRequest = new ServiceCommonRequest(type,longitude,latitude,filterList);
            serviceRequest.setPageIndex(getPageIndex());
            return serviceRequest;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Keeps ServiceTask's load and replace. onStart still shows the load view through super.
     * onFinish only stops the swipe spinner, because it replaces the dismissLoading call in
     * ServiceTask.
     */
    public class RefreshServiceTask extends ServiceTask{

        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onFinish() {
            refresh.setRefreshing(false);
        }
    }

    public class ServiceTask extends AsyncHttpTask<ServiceCommonResponse> {

        @Override
        public void onStart() {
            showLoadDataView();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(ServiceCommonResponse res) {
            super.onNormal(res);
            if (isFinishing()) return;
            setData(res.getDataLine());
            updateHaveNextStatus(res);
        }

        @Override
        protected BaseRequest getRequest() {
            ServiceCommonRequest serviceRequest = new ServiceCommonRequest(type,longitude,latitude,filterList);
            // resetPageIndex restarts paging, which matches setData replacing the whole list
            // instead of appending.
            serviceRequest.setPageIndex(resetPageIndex());
            return serviceRequest;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
    /**
     * Reloads page one with showLoading instead of showLoadDataView. It inherits ServiceTask's
     * onFinish, so dismissLoading ends the indicator.
     */
    public class FilterTask extends ServiceTask{
        @Override
        public void onStart() {
            showLoading();
        }
    }

    @OnClick(R.id.common_filter)
    public void OnClick_Filter() {
        // Request code PublicConstant.FILTER must match the case in onActivityResult, or the chosen filter is
        // ignored.
        startActivityForResult(FilterActivity.createIntent(activity,getFilterType(), filterList), PublicConstant.FILTER);
    }

    /**
     * Maps type to one of four filter keys. Any other value, or an empty type, falls back to
     * "handy". For example, "finance" gives "finance", while "credit" or null gives "handy".
     */
    public String getFilterType() {
        String typeStr="handy";
        if(StringUtil.isNotEmpty(type)){
            if(type.equals("logistics"))
                typeStr="logistics";
            else if(type.equals("finance"))
                typeStr="finance";
            else if(type.equals("food"))
                typeStr="food";
            else if(type.equals("handy"))
                typeStr="handy";
        }
        return typeStr;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled filter screen leaves filterList, the highlight and the list unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PublicConstant.FILTER:
                    // The filter screen returns the chosen filters as a JSON array of FilterBean
                    // under "item".
                    String jsonString = data.getStringExtra("item");
                    Gson gson = new Gson();
                    filterList = gson.fromJson(jsonString, new TypeToken<List<FilterBean>>() {
                    }.getType());
                    // The icon and label are marked selected only while at least one filter is
                    // active.
                    if (CollectionUtil.isNotEmpty(filterList)) {
                        filterImg.setSelected(true);
                        filterTxt.setSelected(true);
                    }else{
                        filterImg.setSelected(false);
                        filterTxt.setSelected(false);
                    }
                    // Reloads from page one so the list reflects the new filters.
                    new FilterTask().send();
                    break;
            }
        }
    }
    @Override
    public void loadMoreTask() {
        new MoreServiceTask().send();
    }
}
