/*
 * Shows a single, non-paged list of PropertyCouponBean items fetched once from the server for the
 * type string given to newInstance. The type travels through the fragment's arguments into
 * onViewCreated, which starts a PropertyCouponTask. That task shows the loading view, builds a
 * PropertyCouponRequest from the type, passes the returned data line to setData and hides loading
 * when it finishes. Rows are drawn by PropertyCouponAdapter, and configListView removes dividers
 * and pads the sides.
 */
package com.talvonia.tryshopping.ui.mine.mycollect;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.PropertyCouponBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.service.PropertyCouponRequest;
import com.talvonia.tryshopping.entity.response.service.PropertyCouponResponse;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.ui.mine.propertycoupon.PropertyCouponAdapter;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

public class MyCollectFragment extends ItemListFragment<PropertyCouponBean, ListView> {

    private String dataType;

    /**
     * Keeping the type in the arguments Bundle lets it survive the platform recreating the
     * fragment; onViewCreated reads it back under the same "dataType" key.
     */
    public static MyCollectFragment newInstance(String dataType) {
        Bundle args = new Bundle();
        args.putString("dataType", dataType);
        MyCollectFragment instance = new MyCollectFragment();
        instance.setArguments(args);
        return instance;
    }

    @Override
    protected int getContentView() {
        return R.layout.init_item_list;
    }

    @Override
    protected SingleTypeAdapter<PropertyCouponBean> createAdapter(List<PropertyCouponBean> items) {
        // The items list passed in is not handed to the adapter; rows reach it later through
        // setData.
        return new PropertyCouponAdapter(activity);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        dataType = getArguments().getString("dataType");
        new PropertyCouponTask(dataType).send();
    }

    @Override
    public void configListView(ListView listView) {
        super.configListView(listView);
        // 8 dp is converted to pixels for the screen's density and applied to the left and right
        // edges only, with divider height set to zero.
        int padding = DisplayUtil.dip2px(8);
        listView.setPadding(padding, 0, padding, 0);
        listView.setDividerHeight(0);
    }

    public class PropertyCouponTask extends AsyncHttpTask<PropertyCouponResponse> {
        private String dataType;

        public PropertyCouponTask(String dataType) {
            this.dataType = dataType;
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
        public void onNormal(PropertyCouponResponse res) {
            // Skips setData when isFinishing() reports true, so a response that arrives after the
            // screen closes does not touch its list.
            if (!isFinishing()) {
                setData(res.getDataLine());
            }
        }

        @Override
        protected BaseRequest getRequest() {
            return new PropertyCouponRequest(dataType);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }
}
