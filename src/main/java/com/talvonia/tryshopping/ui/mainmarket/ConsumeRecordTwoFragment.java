/*
 * Lists a given set of goods lines without any network request. newInstance stores the list as a
 * serializable argument, and onViewCreated reads it back and hands it to setData;
 * ConsumeRecordTwoAdapter draws the rows.
 */
package com.talvonia.tryshopping.ui.mainmarket;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.market.ConsumeGoodsBean;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;

import java.io.Serializable;
import java.util.List;

public class ConsumeRecordTwoFragment extends ItemListFragment<ConsumeGoodsBean, ListView> {
    public static ConsumeRecordTwoFragment newInstance(List<ConsumeGoodsBean> list) {
        Bundle args = new Bundle();
        ConsumeRecordTwoFragment fragment = new ConsumeRecordTwoFragment();
        // The cast requires the list passed in to be Serializable at runtime, such as an
        // ArrayList; any other list throws a ClassCastException here.
        args.putSerializable("list", (Serializable) list);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        list = (List<ConsumeGoodsBean>) getArguments().getSerializable("list");
        setData(list);
    }

    @Override
    protected int getContentView() {
        return R.layout.init_item_list;
    }

    @Override
    protected SingleTypeAdapter<ConsumeGoodsBean> createAdapter(List<ConsumeGoodsBean> items) {
        // The items argument is ignored; the rows come from setData in onViewCreated.
        return new ConsumeRecordTwoAdapter(activity);
    }


    private List<ConsumeGoodsBean> list;

}
