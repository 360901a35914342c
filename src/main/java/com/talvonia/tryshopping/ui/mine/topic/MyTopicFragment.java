/*
 * Shows a paged ListView of MerchantBean items. onViewCreated sends ListTask for the first page,
 * and loadMoreTask sends MoreListTask, which appends later pages. Both tasks then update whether a
 * next page exists. Tapping a row opens that merchant's detail screen. Clicks inside a row go
 * through listener, which sends a ZanTask with the view's tag and reloads the first page on
 * success.
 */
package com.talvonia.tryshopping.ui.mine.topic;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.Bind;

import com.jonjon.util.ToastUtil;
import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.MerchantBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.mine.MyTopicRequest;
import com.talvonia.tryshopping.entity.request.mine.ZanRequest;
import com.talvonia.tryshopping.entity.response.ZanResponse;
import com.talvonia.tryshopping.entity.response.mine.MyTopicResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.find.merchant.MerchantAdapter;
import com.talvonia.tryshopping.ui.find.merchant.MerchantDetailActivity;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

public class MyTopicFragment extends PageItemListFragment<MerchantBean, ListView> {

    public static MyTopicFragment newInstance() {
        Bundle args = new Bundle();
        MyTopicFragment fragment = new MyTopicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Bind(R.id.sr_refresh)
    SwipeRefreshLayout refresh;

    @Override
    protected int getContentView() {
        return R.layout.init_item_list_common;
    }

    @Override
    protected SingleTypeAdapter<MerchantBean> createAdapter(List<MerchantBean> items) {
        // The adapter receives listener, so each clickable view it sets up should carry the
        // merchant id as its String tag.
        return new MerchantAdapter(activity, listener);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first page is requested as soon as the view exists, after super has set up the list.
        new ListTask().send();
        refresh.setOnRefreshListener(res);
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        // A divider height of 0 removes the separator lines between rows.
        absListView.setDividerHeight(0);
    }

    @Override
    public void onListItemClick(int position, MerchantBean item) {
        super.onListItemClick(position, item);

        //打开商户详情
        startActivity(MerchantDetailActivity.createIntent(activity, item.getFid()));
    }

    @Override
    public void loadMoreTask() {
        new MoreListTask().send();
    }

    private class ListTask extends AsyncHttpTask<MyTopicResponse> {
        @Override
        protected BaseRequest getRequest() {
            MyTopicRequest request = new MyTopicRequest();
            // Takes its index from resetPageIndex and replaces the list with setData. MoreListTask
            // instead uses getPageIndex and appends with addData.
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

        @Override
        public void onNormal(MyTopicResponse res) {
            super.onNormal(res);
            // The response is applied only while isFinishing() is false. Otherwise the data is
            // dropped.
            if (!isFinishing()) {
                setData(res.getDataLine());
                updateHaveNextStatus(res);
            }
        }
    }

    private class MoreListTask extends AsyncHttpTask<MyTopicResponse> {
        @Override
        protected BaseRequest getRequest() {
            MyTopicRequest request = new MyTopicRequest();
            request.setPageIndex(getPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

        /**
         * No onStart is overridden, so loading a later page shows no loading view. onFinish
         * reports completion through loadMoreTaskFinish instead of dismissLoading.
         */
        @Override
        public void onFinish() {
            loadMoreTaskFinish();
        }

        @Override
        public void onNormal(MyTopicResponse res) {
            super.onNormal(res);
            if (!isFinishing()) {
                addData(res.getDataLine());
                updateHaveNextStatus(res);
            }
        }
    }

    private class RefreshListTask extends ListTask {
        @Override
        public void onStart() {
            super.onStart();

        }

        @Override
        public void onFinish() {
            refresh.setRefreshing(false);
        }
    }


    private SwipeRefreshLayout.OnRefreshListener res = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
        }
    };
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The cast requires a String tag. A tag of another type throws ClassCastException, and
            // a null tag passes through as a null id.
            new ZanTask((String) v.getTag()).send();
        }
    };

    /**
     * Sends a request for one merchant id. It has no onStart or onFinish, so no loading indicator
     * is shown. On success it shows a toast and reloads from the first page, so the list reflects
     * the change.
     */
    public class ZanTask extends AsyncHttpTask<ZanResponse> {

        private String mcId;

        public ZanTask(String mcId) {
            super();
            this.mcId = mcId;
        }

        @Override
        public void onNormal(ZanResponse res) {
            super.onNormal(res);
            if (!isFinishing()) {
                ToastUtil.showMessage("操作成功");
                new ListTask().send();
            }
        }

        @Override
        protected BaseRequest getRequest() {
            return new ZanRequest(mcId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
