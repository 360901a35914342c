/*
 * Lists property notices page by page. Three events send a request for the first page: creating
 * the view, a swipe-down, and a RESULT_OK from the detail screen. loadMoreTask requests the next
 * page. First-page replies replace the list through setData and next-page replies append through
 * addData. Both kinds show the count from getnReadCount and update whether more pages exist.
 * Tapping a row opens the detail screen for that row's fid, and page tracking is shared with the
 * superclass through resetPageIndex and getPageIndex.
 */
package com.talvonia.tryshopping.ui.service.propertynotice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.PropertyNoticeBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.service.PropertyNoticeRequest;
import com.talvonia.tryshopping.entity.response.service.PropertyNoticeResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

public class PropertyNoticeFragment extends PageItemListFragment<PropertyNoticeBean, ListView> {

    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout refresh;
    @Bind(R.id.tv_dataCount)
    TextView dataCount;

    public static PropertyNoticeFragment newInstance() {
        Bundle args = new Bundle();
        PropertyNoticeFragment fragment = new PropertyNoticeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.property_notice;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new PropertyNoticeTask().send();
        refresh.setOnRefreshListener(refreshListener);
    }

    /**
     * Request code passed to startActivityForResult. onActivityResult tests only resultCode.
     */
    private final int READ = 1000;

    private SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            new RefreshPropertyNoticeTask().send();
        }
    };

    @Override
    protected SingleTypeAdapter<PropertyNoticeBean> createAdapter(List<PropertyNoticeBean> items) {
        // The items argument is not passed to the adapter. The list is filled later through
        // setData and addData.
        return new PropertyNoticeAdapter(activity);
    }

    @Override
    public void configListView(ListView listView) {
        super.configListView(listView);
        // Side padding of 8 dp, converted to pixels by DisplayUtil. Top and bottom padding stay 0.
        int padding = DisplayUtil.dip2px(8);
        listView.setPadding(padding, 0, padding, 0);
    }

    @Override
    public void onListItemClick(int position, PropertyNoticeBean item) {
        super.onListItemClick(position, item);
        startActivityForResult(PropertyNoticeDetailActivity.createIntent(activity, item.getFid()), READ);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK fetches the count and the list again from page one.
        if (resultCode == Activity.RESULT_OK) {
            new PropertyNoticeTask().send();
        }
    }

    @Override
    public void loadMoreTask() {
        new MorePropertyNoticeTask().send();
    }

    public class MorePropertyNoticeTask extends AsyncHttpTask<PropertyNoticeResponse> {

        @Override
        public void onFinish() {
            loadMoreTaskFinish();
        }

        @Override
        public void onNormal(PropertyNoticeResponse res) {
            // Ignores replies that arrive after the host has started finishing, so the views are
            // not touched then.
            if (!isFinishing()) {
                // Concatenating with "" produces a String. This way setText never receives a bare
                // int, which the int overload would treat as a resource id.
                dataCount.setText(res.getnReadCount() + "");
                addData(res.getDataLine());
                updateHaveNextStatus(res);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            PropertyNoticeRequest request = new PropertyNoticeRequest();
            // getPageIndex comes from the superclass page tracking. PropertyNoticeTask uses
            // resetPageIndex instead.
            request.setPageIndex(getPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    /**
     * Sends the same first-page request as PropertyNoticeTask but replaces onFinish. It stops the
     * swipe spinner and does not call dismissLoading.
     */
    public class RefreshPropertyNoticeTask extends PropertyNoticeTask {
        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onFinish() {
            refresh.setRefreshing(false);
        }
    }

    public class PropertyNoticeTask extends AsyncHttpTask<PropertyNoticeResponse> {

        @Override
        public void onStart() {
            showLoadDataView();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(PropertyNoticeResponse res) {
            if (!isFinishing()) {
                dataCount.setText(res.getnReadCount() + "");
                setData(res.getDataLine());
                updateHaveNextStatus(res);
            }
        }


        @Override
        protected BaseRequest getRequest() {
            PropertyNoticeRequest request = new PropertyNoticeRequest();
            // resetPageIndex restarts paging, so this request asks for the first page and setData
            // replaces what was shown.
            request.setPageIndex(resetPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
