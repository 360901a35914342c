/*
 * Lists the goods lines of a stock document. newInstance packs the given list into the arguments
 * as a Serializable, onViewCreated unpacks it and hands it to the base list fragment through
 * setData, and createAdapter supplies the row adapter.
 */
package com.talvonia.tryshopping.ui.stock;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import com.talvonia.tryshopping.entity.model.stock.StockDetailItemBean;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import java.io.Serializable;
import java.util.List;

/**
 * Goods lines of a stock document (shelf, goods-in, goods-out, requisition).
 */
public class StockDetailItemFragment extends ItemListFragment<StockDetailItemBean, ListView> {

    public static StockDetailItemFragment newInstance(List<StockDetailItemBean> list) {
        Bundle args = new Bundle();
        // The cast needs a list class that is Serializable, such as ArrayList; any other list
        // throws ClassCastException here.
        args.putSerializable("list", (Serializable) list);
        StockDetailItemFragment fragment = new StockDetailItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads the "list" key written by newInstance; the unchecked cast is why the method
        // suppresses warnings.
        setData((List<StockDetailItemBean>) getArguments().getSerializable("list"));
    }

    @Override
    protected SingleTypeAdapter<StockDetailItemBean> createAdapter(List<StockDetailItemBean> items) {
        return new StockDetailItemAdapter(activity);
    }
}
