/*
 * Shows a paged grid of demo items, sorted by dataType ("N" or "H") and narrowed by filterList.
 * DemoTask loads the list from its reset page index, and MoreDemoTask appends the page at the
 * current index. DescDemoTask and RefreshDemoTask reuse DemoTask's request and result handling
 * with different loading indicators. Every request reads dataType and filterList when it is built,
 * so a change takes effect on the next send. Filter choices come back as JSON, are parsed into
 * filterList and trigger a reload.
 */
package com.talvonia.tryshopping.ui.manage.demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.DemoItemBean;
import com.talvonia.tryshopping.entity.model.FilterBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.service.DemoRequest;
import com.talvonia.tryshopping.entity.response.service.DemoResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.common.FilterActivity;
import com.talvonia.tryshopping.util.CollectionUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.ArrayList;
import java.util.List;
import com.talvonia.tryshopping.ui.common.PublicConstant;

public class DemoFragment extends PageItemListFragment<DemoItemBean, GridView> {

    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout refresh;
    @Bind(R.id.tv_hot)
    TextView hot;
    @Bind(R.id.tv_news)
    TextView news;
    @Bind(R.id.filter_img)
    ImageView filterImg;
    @Bind(R.id.filter_text)
    TextView filterTxt;
    /**
     * "N" is the start value, the same one OnClick_News sets.
     */
    private String dataType = "N";
    /**
     * Request code for the add screen. The filter screen uses PublicConstant.FILTER, so the two must stay
     * different.
     */
    private final int ADD = 1000;
    /**
     * Sent to FilterActivity and replaced by the list it returns.
     */
    private List<FilterBean> filterList = new ArrayList<>();

    public static DemoFragment newInstance() {
        Bundle args = new Bundle();

        DemoFragment fragment = new DemoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.demo_activity;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new DemoTask().send();
        refresh.setOnRefreshListener(res);
    }

    @Override
    public void onListItemClick(int position, DemoItemBean item) {
        super.onListItemClick(position, item);
        // Opens the detail screen keyed by the item's case ID.
        startActivity(DemoDetailActivity.createIntent(activity, item.getCaseID()));
    }

    @Override
    protected SingleTypeAdapter<DemoItemBean> createAdapter(List<DemoItemBean> items) {
        return new DemoAdapter(activity);
    }

    @Override
    public void configListView(GridView absListView) {
        super.configListView(absListView);
        // dip2px(8) converts 8 dp to pixels for the left, top and right padding; the bottom stays
        // 0.
        int padding = DisplayUtil.dip2px(8);
        absListView.setPadding(padding, padding, padding, 0);
    }

    /*筛选*/
    @OnClick(R.id.common_filter)
    public void OnClick_Filter() {
        startActivityForResult(FilterActivity.createIntent(activity, "case", filterList), PublicConstant.FILTER);
    }

    /*返回*/
    @OnClick(R.id.iv_return)
    public void OnClick_Return() {
        // Reports OK to the host activity's caller before closing it.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    /*添加*/
    @OnClick(R.id.iv_addBtn)
    public void OnClick_AddBtn() {
        startActivityForResult(AddDemoActivity.createIntent(activity), ADD);
    }

    /*最热*/
    @OnClick(R.id.tv_hot)
    public void OnClick_Hot() {
        // dataType is set before sending because DemoTask.getRequest reads it when the request is
        // built.
        dataType = "H";
        changeColor(hot);
        new DescDemoTask().send();
    }

    /*最新*/
    @OnClick(R.id.tv_news)
    public void OnClick_News() {
        dataType = "N";
        changeColor(news);
        new DescDemoTask().send();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case ADD:
                    new DemoTask().send();
                    break;
                case PublicConstant.FILTER:
                    // The "item" extra carries a JSON array that Gson turns back into a
                    // List<FilterBean>.
                    String json = data.getStringExtra("item");
                    filterList = new Gson().fromJson(json, new TypeToken<List<FilterBean>>() {
                    }.getType());
                    // The selected state marks the filter as active; an empty or null list clears
                    // it.
                    if (CollectionUtil.isNotEmpty(filterList)) {
                        filterImg.setSelected(true);
                        filterTxt.setSelected(true);
                    } else {
                        filterImg.setSelected(false);
                        filterTxt.setSelected(false);
                    }
                    new DescDemoTask().send();
                    break;
            }
        }
    }

    @Override
    public void loadMoreTask() {
        new MoreDemoTask().send();
    }

    private class DemoTask extends AsyncHttpTask<DemoResponse> {

        @Override
        public void onStart() {
            showLoadDataView();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(DemoResponse res) {
            if (!isFinishing()) {
                // setData replaces the shown items, unlike addData in MoreDemoTask.
                setData(res.getDataLine());
                updateHaveNextStatus(res);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            DemoRequest request = new DemoRequest(dataType, filterList);
            // resetPageIndex() restarts paging for a fresh load, while MoreDemoTask uses
            // getPageIndex() to continue from the current page.
            request.setPageIndex(resetPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    private class MoreDemoTask extends AsyncHttpTask<DemoResponse> {
        @Override
        public void onFinish() {
            loadMoreTaskFinish();
        }

        @Override
        public void onNormal(DemoResponse res) {
            if (!isFinishing()) {
                // Appends the next page to the items already shown.
                addData(res.getDataLine());
                updateHaveNextStatus(res);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            DemoRequest request = new DemoRequest(dataType, filterList);
            request.setPageIndex(getPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Same request and result handling as DemoTask, but it shows the loading indicator instead of
     * the load-data view; used after a sort or filter change.
     */
    private class DescDemoTask extends DemoTask {
        @Override
        public void onStart() {
            showLoading();
        }
    }

    /**
     * onStart does nothing because the swipe layout already shows its own spinner, and onFinish
     * stops that spinner.
     */
    private class RefreshDemoTask extends DemoTask {

        @Override
        public void onStart() {
        }

        @Override
        public void onFinish() {
            refresh.setRefreshing(false);
        }
    }

    private SwipeRefreshLayout.OnRefreshListener res = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            new RefreshDemoTask().send();
        }
    };

    /**
     * Both tabs are reset to text_6 before the chosen one gets text_3; the reset must come first
     * because tv is always one of the two.
     */
    public void changeColor(TextView tv) {
        hot.setTextColor(getResources().getColor(R.color.text_6));
        news.setTextColor(getResources().getColor(R.color.text_6));
        tv.setTextColor(getResources().getColor(R.color.text_3));
    }
}
