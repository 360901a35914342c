/*
 * Lists services of one category, chosen by the type argument, with pull-to-refresh, paging and a
 * filter screen. type is read from the arguments in onCreate and feeds the adapter, the detail
 * screen, the filter category and every request. filterList starts empty and is replaced by the
 * filter screen's result. ServiceTask builds a request from type, longitude, latitude and
 * filterList and replaces the rows. RefreshServiceTask and FilterTask reuse it with different
 * start and finish feedback, while MoreServiceTask appends further pages.
 */
package com.talvonia.tryshopping.ui.service.convenient;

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

public class ConvenientFragment extends PageItemListFragment<ServiceCommonBean, ListView> {

    private String type;
    private double longitude;
    private double latitude;

    @Bind(R.id.sr_refresh) SwipeRefreshLayout refresh;
    @Bind(R.id.tv_desc_sale) TextView desc_Sale;
    @Bind(R.id.tv_desc_price) TextView desc_Price;
    @Bind(R.id.filter_img) ImageView filterImg;
    @Bind(R.id.filter_text) TextView filterTxt;


    public static ConvenientFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        ConvenientFragment fragment = new ConvenientFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.service_convenient_index;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the Bundle set in newInstance; the value may still be null, which
        // getFilterType maps to handy.
        type = getArguments().getString("type");//这里使用getArguments获得参数
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The first load uses ServiceTask, which shows the load-data view rather than the refresh
        // spinner.
        new ServiceTask().send();
        refresh.setOnRefreshListener(res);

    }

    @Override
    protected SingleTypeAdapter<ServiceCommonBean> createAdapter(List<ServiceCommonBean> items) {
        // type goes to the adapter as well; items is not used, because rows arrive through setData
        // and addData.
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
        // dip2px(8) converts 8 density-independent pixels to pixels, so rows sit 8dp in from both
        // sides while top and bottom stay 0.
        absListView.setPadding(DisplayUtil.dip2px(8), 0, DisplayUtil.dip2px(8), 0);
    }

    @OnClick(R.id.common_filter)
    public void OnClick_Filter(){
        // Request code PublicConstant.FILTER must match the case in onActivityResult.
        startActivityForResult(FilterActivity.createIntent(activity, getFilterType(), filterList), PublicConstant.FILTER);
    }


    /**
     * Returns type itself when it is logistics, finance, food or handy, and handy in every other
     * case, including an empty value. For example, food gives food, while an unknown type such as
     * repair gives handy.
     */
    public String getFilterType(){
        if(StringUtil.isNotEmpty(type)){
            if(type.equals("logistics")){
                return "logistics";
            }else if(type.equals("finance")){
                return "finance";
            }else if(type.equals("food")){
                return "food";
            }else if(type.equals("handy")){
                return "handy";
            }else{
                return "handy";
            }
        }else{
            return "handy";
        }
    }

    /**
     * Current filter choices: they are sent to FilterActivity so it can show them and are included
     * in every service request. Each filter result replaces the whole list.
     */
    private List<FilterBean> filterList = new ArrayList<>();
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return is handled; a cancelled filter screen leaves filterList and the
        // rows unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // A case label must be a compile-time constant, so PublicConstant.FILTER has to be
                // one.
                case PublicConstant.FILTER:
                    String json = data.getStringExtra("item");
                    // The item extra holds a JSON array of FilterBean; the TypeToken subclass
                    // keeps the List element type, so Gson builds FilterBean objects rather than
                    // maps.
                    filterList = new Gson().fromJson(json, new TypeToken<List<FilterBean>>(){}.getType());
                    // Selected state on both the icon and the label marks that at least one filter
                    // is active.
                    if(CollectionUtil.isNotEmpty(filterList)){
                        filterImg.setSelected(true);
                        filterTxt.setSelected(true);
                    }else{
                        filterImg.setSelected(false);
                        filterTxt.setSelected(false);
                    }
                    // FilterTask reloads with resetPageIndex() and the new filterList, replacing
                    // the rows.
                    new FilterTask().send();
                    break;
            }
        }
    }


    private SwipeRefreshLayout.OnRefreshListener res =new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            new RefreshServiceTask().send();
        }
    };

    //获取服务列表
    public class ServiceTask extends AsyncHttpTask<ServiceCommonResponse> {

        /**
         * Neither onStart nor onFinish calls super; showLoadDataView and dismissLoading take its
         * place.
         */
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
            if (!isFinishing()) {
                setData(res.getDataLine());
                updateHaveNextStatus(res);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            ServiceCommonRequest request = new ServiceCommonRequest(type, longitude, latitude, filterList);
            // Full reloads take resetPageIndex(), whereas MoreServiceTask takes getPageIndex(), so
            // the initial load, refresh and filter all share this page handling.
            request.setPageIndex(resetPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }


    //下拉刷新
    public class RefreshServiceTask extends ServiceTask {

        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onFinish() {
            // Stops the pull spinner in place of dismissLoading; onStart still calls
            // showLoadDataView through ServiceTask.
            refresh.setRefreshing(false);
        }

    }

    //筛选
    public class FilterTask extends ServiceTask {

        @Override
        public void onStart() {
            // Uses showLoading instead of the load-data view; onFinish is inherited, so
            // dismissLoading closes it.
            showLoading();
        }
    }



    @Override
    public void loadMoreTask() {
        new MoreServiceTask().send();
    }

    public class MoreServiceTask extends AsyncHttpTask<ServiceCommonResponse> {

        @Override
        public void onFinish() {
            loadMoreTaskFinish();
        }

        @Override
        public void onNormal(ServiceCommonResponse res) {
            super.onNormal(res);
            if (!isFinishing()) {
                addData(res.getDataLine());
                updateHaveNextStatus(res);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            ServiceCommonRequest request = new ServiceCommonRequest(type, longitude, latitude, filterList);
            request.setPageIndex(getPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

}
