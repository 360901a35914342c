/*
 * Loads the goods subcategories under parentID from the server and lists them. Tapping one returns
 * it to the caller as the "item" extra with RESULT_OK and finishes the host activity.
 * GoodsTypeTask shows the loading view while the request runs and fills the list on success.
 */
package com.talvonia.tryshopping.ui.manage.goods;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.talvonia.tryshopping.entity.model.goods.GoodsTypeBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.place.GoodsSubTypeRequest;
import com.talvonia.tryshopping.entity.response.goods.GoodsSubTypeResponse;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

/**
 * 商品二级分类
 */
public class GoodsSubTypeFragment extends ItemListFragment<GoodsTypeBean, ListView> {

    /**
     * Taken from the arguments; it stays null when none were given.
     */
    private String parentID;

    public static GoodsSubTypeFragment newInstance(String parentID) {
        Bundle args = new Bundle();
        args.putString("parentID", parentID);
        GoodsSubTypeFragment fragment = new GoodsSubTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            parentID = getArguments().getString("parentID");
        }

        // Sent after parentID is read, because getRequest reads the field when the request is
        // built.
        new GoodsTypeTask().send();
    }

    @Override
    protected SingleTypeAdapter<GoodsTypeBean> createAdapter(List<GoodsTypeBean> items) {
        return new GoodsSubTypeAdapter(activity);
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        // Adds 8dp of horizontal padding on each side, with none at the top or bottom.
        final int padding = DisplayUtil.dip2px(8);
        absListView.setPadding(padding, 0, padding, 0);
    }

    @Override
    public void onListItemClick(int position, GoodsTypeBean item) {
        super.onListItemClick(position, item);
        // The caller receives the chosen category under the "item" key.
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("item", item));
        activity.finish();
    }

    public class GoodsTypeTask extends AsyncHttpTask<GoodsSubTypeResponse> {

        @Override
        public void onStart() {
            showLoadDataView();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(GoodsSubTypeResponse res) {
            // Results that arrive after the host activity has started finishing are dropped, so no
            // list update happens.
            if (isFinishing()) return;
            setData(res.getDataLine());
        }

        @Override
        protected BaseRequest getRequest() {
            // Requests only the children of the parentID read in onViewCreated.
            return new GoodsSubTypeRequest(parentID);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

}
