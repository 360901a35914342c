/*
 * Lists a supplier's products in a GridView, loaded by CompanyProductTask for the supplier id
 * passed to newInstance. Each load calls setData and then height, which sets the grid's pixel
 * height from the item count, assuming two items per row. Tapping an item opens
 * SourceProductActivity for a result, and any OK result reloads the list. The adapter's button
 * listener sends SourceProductTask for the item id held in the clicked view's tag. On success that
 * task reloads the list and shows a toast.
 */
package com.talvonia.tryshopping.ui.find.source_of_goods;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.SourceCompanyProductBean;
import com.talvonia.tryshopping.entity.request.common.BaseRequest;
import com.talvonia.tryshopping.entity.request.service.SourceCompanyProductRequest;
import com.talvonia.tryshopping.entity.request.service.SourceProductToDXRequest;
import com.talvonia.tryshopping.entity.response.service.SourceCompanyProductResponse;
import com.talvonia.tryshopping.entity.response.service.SourceProductToDXResponse;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.DisplayUtil;
import com.talvonia.tryshopping.util.ToastCustom;
import com.talvonia.tryshopping.util.net.AsyncHttpTask;

import java.util.List;

public class ProductFragment extends ItemListFragment<SourceCompanyProductBean, GridView> {
    /**
     * This is the request code for the detail screen. onActivityResult checks only the result
     * code, not this value.
     */
    private final int DETAIL = 1000;

    private String supplyId;

    public static ProductFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        ProductFragment fragment = new ProductFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void configListView(GridView absListView) {
        super.configListView(absListView);
        int p = DisplayUtil.dip2px(8);
        absListView.setPadding(p, 0, p, 0);
    }

    /**
     * Rows are list.size() / 2 rounded up, and each row is given 250 dp. For example, 5 items give
     * 2 + 1 = 3 rows, so the height is dip2px(250) * 3. A null or empty list gives a height of 0.
     */
    public void height() {
        int h = 0;
        if (list != null) {
            h = list.size() / 2;
            if (list.size() % 2 > 0) {
                h = h + 1;
            }
        }
        getListView().setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(250) * h));
    }

    @Override
    protected int getContentView() {
        return R.layout.demo_manage;
    }

    @Override
    protected SingleTypeAdapter<SourceCompanyProductBean> createAdapter(List<SourceCompanyProductBean> items) {
        return new ProductAdapter(activity, listener);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // supplyId stays null when no arguments were set. It is read here, before the task
            // below is sent, so the request can pass it on.
            supplyId = getArguments().getString("id");
        }
        new CompanyProductTask().send();
    }

    @Override
    public void onListItemClick(int position, SourceCompanyProductBean item) {
        startActivityForResult(SourceProductActivity.createIntent(activity, item.getItemId()), DETAIL);
    }

    /**
     * The tag is cast to String, so a view whose tag is not a String throws ClassCastException
     * here.
     */
    private View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            new SourceProductTask((String) view.getTag()).send();
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            new CompanyProductTask().send();
        }
    }

    private class SourceProductTask extends AsyncHttpTask<SourceProductToDXResponse> {
        private String itemId;

        public SourceProductTask(String itemId) {
            this.itemId = itemId;
        }

        @Override
        public void onStart() {
            // The loading indicator is shown while the add request runs and is dismissed in
            // onFinish.
            showLoading();
        }

        @Override
        public void onFinish() {
            dismissLoading();
        }

        @Override
        public void onNormal(SourceProductToDXResponse res) {
            super.onNormal(res);
            // Both the reload and the success toast are skipped if the host is finishing.
            if (isFinishing())
                return;
            new CompanyProductTask().send();
            ToastCustom.customToast("成功加入代销");
        }

        @Override
        protected BaseRequest getRequest() {
            return new SourceProductToDXRequest(itemId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }
    }

    private class CompanyProductTask extends AsyncHttpTask<SourceCompanyProductResponse> {

        public CompanyProductTask() {
        }

        @Override
        public void onNormal(SourceCompanyProductResponse res) {
            if (isFinishing())
                return;
            // height reads list, so it runs after setData has stored the new rows.
            setData(res.getDataLine());
            height();
        }


        @Override
        protected BaseRequest getRequest() {
            return new SourceCompanyProductRequest(supplyId);
        }

        @Override
        protected Activity onBindActivity() {
            return activity;
        }

    }

}
