/*
 * Shows a paged list of service items for one type, which newInstance stores in the arguments and
 * onCreate reads back. Once the view exists, ServiceTask loads the first page. A pull-to-refresh
 * runs RefreshServiceTask, the base class's load-more hook runs MoreServiceTask, and an OK result
 * from FilterActivity runs FilterTask. Every task builds its ServiceCommonRequest from the same
 * fields (type, longitude, latitude, filterList), so a chosen filter stays applied to later
 * refreshes and pages. First-page tasks replace the rows and reset the page index, while the
 * load-more task appends rows using the current page index.
 */
package com.talvonia.tryshopping.ui.service;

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
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.StringUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.List;
import com.talvonia.tryshopping.ui.common.PublicConstant;

public class ServiceCommonFragment extends PageItemListFragment<ServiceCommonBean, ListView> {

    private double longitude;
    private double latitude;
    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout refresh;
    @Bind(R.id.tv_desc_sale)
    TextView desc_Sale;
    @Bind(R.id.filter_img)
    ImageView filterImg;
    @Bind(R.id.filter_text)
    TextView filterTxt;

    //数据
    private String type;
    /**
     * Holds the filters chosen in FilterActivity. It is sent with every list request and handed
     * back to FilterActivity, and each OK result replaces it whole.
     */
    private List<FilterBean> filterList;

    /**
     * Starting with an empty list means the first request and the first filter screen get a list
     * object rather than null.
     */
    public ServiceCommonFragment() {
        filterList = new ArrayList<>();
    }

    @Override
    protected int getContentView() {
        return R.layout.service_common_index;
    }

    //数据传递
    public static ServiceCommonFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        ServiceCommonFragment fragment = new ServiceCommonFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs a fragment built by newInstance: without an arguments bundle, getArguments()
        // returns null and this line throws.
        type = getArguments().getString("type");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first load starts before the refresh listener is attached, and it uses the full
        // load-data view rather than the swipe spinner.
        new ServiceTask().send();
        refresh.setOnRefreshListener(res);

    }

    // 刷新
    private SwipeRefreshLayout.OnRefreshListener res = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            new RefreshServiceTask().send();
        }
    };

    @Override
    protected SingleTypeAdapter<ServiceCommonBean> createAdapter(List<ServiceCommonBean> items) {
        // The adapter gets this fragment's type; the tasks supply the rows through setData and
        // addData.
        return new ServiceCommonAdapter(activity, fragmentManager, type);
    }


    @Override
    public void onListItemClick(int position, ServiceCommonBean item) {
        super.onListItemClick(position, item);
        // The detail screen receives this fragment's type, not a type read from the item.
        startActivity(ServiceCommonDetailActivity.createIntent(activity, item.getFid(), type));
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        // 8 dp is converted to pixels and applied to the left and right only, so rows are inset
        // from the sides while the top and bottom stay flush.
        int padding = DisplayUtil.dip2px(8);
        absListView.setPadding(padding, 0, padding, 0);
    }


    /**
     * Request code PublicConstant.FILTER must match the case in onActivityResult, or the chosen filters are never
     * applied.
     */
    @OnClick(R.id.common_filter)
    public void OnClick_Filter() {
        //跳转到FilterActivity，FilterActivity type为type
        startActivityForResult(FilterActivity.createIntent(activity, getFilterType(), filterList), PublicConstant.FILTER);
    }

    /**
     * Passes "logistics", "finance", "food" and "handy" through unchanged; null, empty or any
     * other type falls back to "handy". For example, type "delivery" yields "handy".
     */
    public String getFilterType() {
        String filterType = "handy";//默认值handy
        if (StringUtil.isNotEmpty(type)) {
            if (type.equals("logistics")) {
                filterType = "logistics";

            } else if (type.equals("finance")) {
                filterType = "finance";

            } else if (type.equals("food")) {
                filterType = "food";

            } else if (type.equals("handy")) {
                filterType = "handy";

            }
        }
        return filterType;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled returns are ignored, leaving filterList and the shown rows unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PublicConstant.FILTER:
                    String json = data.getStringExtra("item");
                    // The "item" extra is parsed as a JSON array of FilterBean, and the result
                    // replaces the previous selection instead of merging with it.
                    filterList = new Gson().fromJson(json, new TypeToken<List<FilterBean>>() {
                    }.getType());

                    // The selected state of the filter icon and label shows whether the new
                    // selection holds any filters.
                    if (!CollectionUtil.isNotEmpty(filterList)) {
                        filterImg.setSelected(false);
                        filterTxt.setSelected(false);

                    } else {
                        filterImg.setSelected(true);
                        filterTxt.setSelected(true);
                    }
                    // FilterTask reloads from the first page with the new filterList, using the
                    // overlay loading indicator.
                    new FilterTask().send();
                    break;
            }
        }
    }


    @Override
    public void loadMoreTask() {
        new MoreServiceTask().send();
    }

    /**
     * Makes the same request and handles the response like ServiceTask. onFinish only stops the
     * swipe spinner and skips dismissLoading, while onStart still shows the load-data view through
     * super.
     */
    public class RefreshServiceTask extends ServiceTask {
        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onFinish() {
            refresh.setRefreshing(false);
        }


    }

    //顶上部分
    public class ServiceTask extends AsyncHttpTask<ServiceCommonResponse> {

        @Override
        public void onStart() {
            ServiceCommonFragment.this.showLoadDataView();
        }

        @Override
        public void onFinish() {
            ServiceCommonFragment.this.dismissLoading();
        }

        @Override
        protected BaseRequest getRequest() {
            ServiceCommonRequest request = new ServiceCommonRequest(type, longitude, latitude, filterList);
            // The page index comes from resetPageIndex, so this task and its subclasses restart
            // paging; MoreServiceTask uses getPageIndex instead.
            request.setPageIndex(resetPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return ServiceCommonFragment.this.activity;
        }

        @Override
        public void onNormal(ServiceCommonResponse res) {
            super.onNormal(res);
            // If the fragment is finishing, the response is dropped and no views are touched.
            if (ServiceCommonFragment.this.isFinishing()) return;
            setData(res.getDataLine());
            // Lets the base class decide from the response whether load-more stays enabled.
            updateHaveNextStatus(res);
        }
    }

    //点击加载更多
    public class MoreServiceTask extends AsyncHttpTask<ServiceCommonResponse> {
        @Override
        protected BaseRequest getRequest() {
            ServiceCommonRequest request = new ServiceCommonRequest(type, longitude, latitude, filterList);
            request.setPageIndex(getPageIndex());
            return request;
        }

        @Override
        public void onFinish() {
            loadMoreTaskFinish();
        }

        @Override
        protected Activity onBindActivity() {
            return ServiceCommonFragment.this.activity;
        }

        @Override
        public void onNormal(ServiceCommonResponse res) {
            super.onNormal(res);
            if (ServiceCommonFragment.this.isFinishing()) return;
            // Appends the page to the existing rows rather than replacing them.
            addData(res.getDataLine());
            updateHaveNextStatus(res);
        }
    }

    //点击筛选按钮
    public class FilterTask extends ServiceTask {
        @Override
        public void onStart() {
            ServiceCommonFragment.this.showLoading();
        }
    }
}
