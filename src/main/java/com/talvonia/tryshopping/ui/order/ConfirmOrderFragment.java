/*
 * Shows a read-only list of the goods lines being confirmed. The caller passes the lines through
 * newInstance. They travel in the fragment arguments and are handed to the base list in
 * onViewCreated, then drawn by ItemAdapter.
 */
package com.talvonia.tryshopping.ui.order;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.ConfirmOrderItemBean;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.ImageLoaderUtils;
import com.talvonia.tryshopping.util.Utils;

import java.io.Serializable;
import java.util.List;

/**
 * Goods lines of the legacy order confirmation: image, name, spec, quantity and deal price.
 */
public class ConfirmOrderFragment extends ItemListFragment<ConfirmOrderItemBean, ListView> {

    public static ConfirmOrderFragment newInstance(List<ConfirmOrderItemBean> list) {
        Bundle args = new Bundle();
        // The cast needs a Serializable list implementation such as ArrayList; other list types
        // fail here with ClassCastException.
        args.putSerializable("list", (Serializable) list);
        ConfirmOrderFragment fragment = new ConfirmOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only works when the fragment was built by newInstance; otherwise getArguments() returns
        // null.
        setData((List<ConfirmOrderItemBean>) getArguments().getSerializable("list"));
    }

    @Override
    protected SingleTypeAdapter<ConfirmOrderItemBean> createAdapter(List<ConfirmOrderItemBean> items) {
        return new ItemAdapter(activity);
    }

    private static class ItemAdapter extends SingleTypeAdapter<ConfirmOrderItemBean> {
        ItemAdapter(Activity activity) {
            super(activity, R.layout.common_product_item);
        }

        @Override
        protected int[] getChildViewIds() {
            // update() addresses these views by their index, from 0 for the image to 4 for the
            // price.
            return new int[]{R.id.iv_img, R.id.tv_name, R.id.tv_spec, R.id.tv_number, R.id.tv_price};
        }

        @Override
        protected void update(int position, ConfirmOrderItemBean item) {
            ImageLoaderUtils.loader(item.getHeadImageFull(), imageView(0));
            setText(1, item.getItemName());
            setText(2, item.getSpecName());
            // Quantity is shown with an "x" prefix, so 3 shows as "x3".
            setText(3, "x" + item.getQuantity());
            setText(4, Utils.MoneyFormat(item.getDealPrice()));
        }
    }
}
