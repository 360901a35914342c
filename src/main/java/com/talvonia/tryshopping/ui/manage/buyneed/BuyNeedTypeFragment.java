/*
 * Shows a list of goods types loaded from the server and returns the tapped one to the hosting
 * activity. Loading starts once the view is created, the task's result fills the list through
 * setData, and a tap sets the activity result with the item under "item" and closes the activity.
 */
package com.talvonia.tryshopping.ui.manage.buyneed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.talvonia.tryshopping.entity.model.CommonGoodsTypeBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.place.CommonGoodsTypeRequest;
import com.talvonia.tryshopping.entity.response.common.CommonGoodsTypeResponse;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

public class BuyNeedTypeFragment extends ItemListFragment<CommonGoodsTypeBean, ListView>{

    public static BuyNeedTypeFragment newInstance() {
        Bundle args = new Bundle();
        BuyNeedTypeFragment fragment = new BuyNeedTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new CommonGoodsTypeTask().send();
    }

    @Override
    protected SingleTypeAdapter<CommonGoodsTypeBean> createAdapter(List<CommonGoodsTypeBean> items) {
        return new BuyNeedTypeAdapter(activity);
    }

    @Override
    public void configListView(ListView listView) {
        super.configListView(listView);

        // Eight dp of padding on each side, converted to pixels, and none at the top or bottom.
        int padding = DisplayUtil.dip2px(8f);
        listView.setPadding(padding,0,padding,0);
    }

    @Override
    public void onListItemClick(int position, CommonGoodsTypeBean item) {
        super.onListItemClick(position, item);

        // The item is put into the intent directly, so CommonGoodsTypeBean has to be a type that
        // putExtra accepts.
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("item",item));
        activity.finish();
    }


    public class CommonGoodsTypeTask extends AsyncHttpTask<CommonGoodsTypeResponse>{

        @Override
        public void onStart() {
            showLoadDataView();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(CommonGoodsTypeResponse res) {
            // Results that arrive after the activity has begun finishing are dropped.
            if(isFinishing())
                return;
            setData(res.getDataLine());
        }

        @Override
        protected BaseRequest getRequest() {
            // The request is built with no arguments.
            return new CommonGoodsTypeRequest();
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
