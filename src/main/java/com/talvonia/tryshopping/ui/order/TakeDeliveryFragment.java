/*
 * Shows a list of deliveries passed in through the fragment arguments, without loading anything.
 * The list is read from the arguments in onCreate and handed to the adapter in onViewCreated.
 * configListView fixes the ListView's height from an estimate that grows with each delivery and
 * its item count.
 */
package com.talvonia.tryshopping.ui.order;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.order.TakeDeliveryBean;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import com.talvonia.tryshopping.util.DisplayUtil;

import java.io.Serializable;
import java.util.List;

public class TakeDeliveryFragment extends ItemListFragment<TakeDeliveryBean,ListView> {

    private List<TakeDeliveryBean> list;
    public static TakeDeliveryFragment newOrderInstance(List<TakeDeliveryBean> list) {
        Bundle args = new Bundle();
        TakeDeliveryFragment fragment = new TakeDeliveryFragment();
        // The cast needs a list class that implements Serializable, otherwise it fails here.
        args.putSerializable("list", (Serializable) list);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // configListView loops over this list, so it must run after onCreate has filled it.
        list = (List<TakeDeliveryBean>) getArguments().getSerializable("list");
    }

    @Override
    public void onViewCreated(View view, Bundle savedState) {
        super.onViewCreated(view, savedState);
        setData(list);
    }



    @Override
    protected int getContentView() {
        return R.layout.init_item_list;
    }

    @Override
    public void configListView(ListView absListView) {
        super.configListView(absListView);
        // With no dividers, the height estimate below does not need a term for gaps between rows.
        absListView.setDividerHeight(0);

        // Each delivery counts as 130dp plus 23dp for every item after the first; deliveries with
        // 1 and 3 items give 130 + (130 + 2×23) = 306dp, with each term converted to pixels
        // separately.
        int totalHeight = 0;
        for (TakeDeliveryBean item : list){
           totalHeight += DisplayUtil.dip2px(130) + ((item.getItems().size() - 1) * DisplayUtil.dip2px(23));
        }
        absListView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,totalHeight));
    }

    @Override
    protected SingleTypeAdapter<TakeDeliveryBean> createAdapter(List<TakeDeliveryBean> items) {
        return new TakeDeliveryAdapter(activity,fragmentManager);
    }


}
