/*
 * Shows the goods index as a paged ListView. Once the view exists, a first-page task fetches data
 * with a reset page index and replaces the list. When the base list asks for more, a second task
 * fetches the current page index and appends to the list. Both tasks update the has-next state
 * from the response, and they only touch the list while the host is not finishing.
 */
package com.talvonia.tryshopping.ui.addaligoods;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.talvonia.tryshopping.entity.model.AddGoodsIndexItemBean;
import com.talvonia.tryshopping.entity.request.addaligoods.AddGoodsIndexRequest;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.response.addaligoods.AddGoodsIndexResponse;
import com.talvonia.tryshopping.ui.base.PageItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

public class AddAliGoodsFragment extends PageItemListFragment<AddGoodsIndexItemBean, ListView> {


    /**
     * 构造一个商品列表 Fragment
     */
    public static AddAliGoodsFragment newInstance() {
        Bundle args = new Bundle();
        AddAliGoodsFragment fragment = new AddAliGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sent after super.onViewCreated has run, so the first page load starts once the view is
        // set up.
        new AddGoodsIndexTask().send();
    }

    @Override
    public void loadMoreTask() {
        new MoreGoodsIndexTask().send();
    }

    private class AddGoodsIndexTask extends AsyncHttpTask<AddGoodsIndexResponse> {


        @Override
        public void onStart() {
            super.onStart();
            showLoadDataView();
        }

        @Override
        public void onFinish() {
            super.onFinish();
            dismissLoading();
        }

        @Override
        public void onNormal(AddGoodsIndexResponse res) {
            if (!isFinishing()) {
                // setData replaces the whole list with this page, unlike the more task, which
                // calls addData.
                setData(res.getDataLine());
                updateHaveNextStatus(res);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            AddGoodsIndexRequest request = new AddGoodsIndexRequest();
            // resetPageIndex is used only here, so each fresh load asks for the page it returns,
            // while the more task reads getPageIndex instead.
            request.setPageIndex(resetPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    private class MoreGoodsIndexTask extends AsyncHttpTask<AddGoodsIndexResponse> {

        @Override
        public void onFinish() {
            // Reports the end of this load-more request to the base list.
            loadMoreTaskFinish();
        }

        @Override
        public void send() {
            super.send();
        }

        @Override
        public void onNormal(AddGoodsIndexResponse res) {
            if (!isFinishing()) {
                addData(res.getDataLine());
                updateHaveNextStatus(res);
            }
        }

        @Override
        protected BaseRequest getRequest() {
            AddGoodsIndexRequest request = new AddGoodsIndexRequest();
            request.setPageIndex(getPageIndex());
            return request;
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }


    }

    @Override
    protected SingleTypeAdapter<AddGoodsIndexItemBean> createAdapter(List<AddGoodsIndexItemBean> items) {
        return new AddAliGoodsAdapter(activity);
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        int dp16 = DisplayUtil.dip2px(16);
        // Adds 16 dp of padding on the left and right; top and bottom stay 0.
        absListView.setPadding(dp16, 0, dp16, 0);
    }
}
