/*
 * Shows a list of take-delivery items supplied when the fragment is created, using the shared
 * list-fragment base with a no-image list layout. The factory stores the list in the arguments,
 * and onViewCreated reads it back and hands it to setData.
 */
package com.talvonia.tryshopping.ui.order;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.order.TakeDeliveryItemsBean;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;

import java.io.Serializable;
import java.util.List;

public class TakeDeliveryItemsFragment extends ItemListFragment<TakeDeliveryItemsBean, ListView> {
    private List<TakeDeliveryItemsBean> list;

    public static TakeDeliveryItemsFragment newOrderInstance(List<TakeDeliveryItemsBean> list) {
        Bundle args = new Bundle();
        TakeDeliveryItemsFragment fragment = new TakeDeliveryItemsFragment();
        // The cast throws ClassCastException if the caller passes a List implementation that is
        // not Serializable.
        args.putSerializable("list", (Serializable) list);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        list = (List<TakeDeliveryItemsBean>) getArguments().getSerializable("list");
        setData(list);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_item_list_no_image;
    }

    @Override
    protected SingleTypeAdapter<TakeDeliveryItemsBean> createAdapter(List<TakeDeliveryItemsBean> items) {
        // The items argument is not used; rows reach the adapter through setData in onViewCreated.
        return new TakeDeliveryItemsAdapter(activity);
    }
}
