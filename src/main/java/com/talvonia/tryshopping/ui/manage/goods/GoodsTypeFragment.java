/*
 * Loads the top-level goods categories from the server and lists them. Tapping one returns it as
 * the "item" extra with RESULT_OK and finishes the host activity. It takes no parameters, so each
 * instance sends the same request.
 */
package com.talvonia.tryshopping.ui.manage.goods;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.talvonia.tryshopping.entity.model.goods.GoodsTypeBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.place.GoodsTypeRequest;
import com.talvonia.tryshopping.entity.response.goods.GoodsTypeResponse;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

/**
 * 商品分类
 */
public class GoodsTypeFragment extends ItemListFragment<GoodsTypeBean, ListView> {

    public static GoodsTypeFragment newInstance() {
        // Empty arguments; the request needs no parameters.
        Bundle args = new Bundle();

        GoodsTypeFragment fragment = new GoodsTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Starts loading as soon as the view exists; the loading view shows until onFinish.
        new GoodsTypeTask().send();
    }

    @Override
    protected SingleTypeAdapter<GoodsTypeBean> createAdapter(List<GoodsTypeBean> items) {
        return new GoodsTypeAdapter(activity);
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        final int padding = DisplayUtil.dip2px(8);
        // Gives the list 8dp of side padding.
        absListView.setPadding(padding, 0, padding, 0);
    }

    @Override
    public void onListItemClick(int position, GoodsTypeBean item) {
        super.onListItemClick(position, item);
        // The caller reads the selected GoodsTypeBean from the "item" extra.
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("item", item));
        activity.finish();
    }


    public class GoodsTypeTask extends AsyncHttpTask<GoodsTypeResponse> {

        @Override
        public void onStart() {
            showLoadDataView();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(GoodsTypeResponse res) {
            // Skips the list update when the host activity is already finishing.
            if (isFinishing()) return;
            setData(res.getDataLine());
        }

        @Override
        protected BaseRequest getRequest() {
            // Needs no parameters, unlike the subcategory request, which takes a parent ID.
            return new GoodsTypeRequest();
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

}
