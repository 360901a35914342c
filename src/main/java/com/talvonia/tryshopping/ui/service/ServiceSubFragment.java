/*
 * Shows the recommended service list inside ServiceFragment. onViewCreated first fills the list
 * from a ServiceHotResponse cached as JSON under its class name, then sends ServiceTask. On
 * success, the task caches the new response, replaces the rows and sets the list height to 100 dp
 * per row. Tapping a row opens the detail screen through the parent fragment, using the item's own
 * type.
 */
package com.talvonia.tryshopping.ui.service;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.google.gson.Gson;
import com.talvonia.tryshopping.entity.model.ServiceCommonBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.service.ServiceHotRequest;
import com.talvonia.tryshopping.entity.response.service.ServiceHotResponse;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.CacheUtil;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

public class ServiceSubFragment extends ItemListFragment<ServiceCommonBean, ListView> {

    private double longitude;
    private double latitude;
    private String type;

    public static ServiceSubFragment newInstance() {
        Bundle args = new Bundle();
        ServiceSubFragment fragment = new ServiceSubFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        type = getArguments().getString("type");

        Gson gson = new Gson();
        // Cached rows appear at once; when no response is cached, the list waits for ServiceTask
        // to answer.
        ServiceHotResponse res = gson.fromJson(CacheUtil.getString(ServiceHotResponse.class.getName()), ServiceHotResponse.class);
        if (res != null) {
            setData(res.getDataLine());
        }
        new ServiceTask().send();
    }

    @Override
    protected SingleTypeAdapter<ServiceCommonBean> createAdapter(List<ServiceCommonBean> items) {
        return new ServiceCommonAdapter(activity, fragmentManager, type);
    }


    @Override
    public void onListItemClick(int position, ServiceCommonBean item) {
        super.onListItemClick(position, item);
        // The activity is started through the parent fragment, and the type comes from each row's
        // getCtype rather than from this fragment.
        getParentFragment().startActivity(ServiceCommonDetailActivity.createIntent(activity, item.getFid(), item.getCtype()));//类型type在item中
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
    }

    public class ServiceTask extends AsyncHttpTask<ServiceHotResponse> {

        @Override
        public void onStart() {
            ServiceSubFragment.this.showLoadDataView();
        }

        @Override
        public void onFinish() {
            ServiceSubFragment.this.dismissLoading();
        }

        @Override
        protected BaseRequest getRequest() {
            return new ServiceHotRequest(longitude, latitude);
        }

        @Override
        protected Activity onBindActivity() {
            return ServiceSubFragment.this.activity;
        }

        @Override
        public void onNormal(ServiceHotResponse res) {
            super.onNormal(res);
            // If the fragment is finishing, the response is dropped before it is cached or shown.
            if (ServiceSubFragment.this.isFinishing()) return;
            // Caching the whole response lets the next onViewCreated show these rows before its
            // request returns.
            CacheUtil.set(ServiceHotResponse.class.getName(), res);

            List<ServiceCommonBean> line = res.getDataLine();
            setData(line);

            // The height is 100 dp in pixels times the row count from the base list after setData.
            // For example, 3 rows gives 300 dp, so every row is laid out at once inside the
            // parent's scroll view.
            getListView().setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (DisplayUtil.dip2px(100)) * ServiceSubFragment.this.list.size()));

        }

    }

}
