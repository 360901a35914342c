package com.talvonia.tryshopping.ui.manage.goods;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.talvonia.tryshopping.entity.model.Spec;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * Spec rows of a product with the count already picked for the current document (placeType).
 * A tap adds one of the spec, the remove icon takes one away; the host does the bookkeeping
 * through NotifyData and the rows then show the new counts.
 */
public class GoodsSpecFragment extends ItemListFragment<Spec, ListView> {

    public interface NotifyData {
        void add(Spec spec);

        void del(Spec spec);
    }

    private NotifyData notifyData;

    public static GoodsSpecFragment newInstance(List<Spec> list, String itemId, String placeType) {
        Bundle args = new Bundle();
        args.putSerializable("list", (Serializable) list);
        args.putString("itemId", itemId);
        args.putString("placeType", placeType);
        GoodsSpecFragment fragment = new GoodsSpecFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        notifyData = (NotifyData) activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setData((List<Spec>) getArguments().getSerializable("list"));
    }

    @Override
    protected SingleTypeAdapter<Spec> createAdapter(List<Spec> items) {
        return new GoodsSpecAdapter(activity, del, getArguments().getString("itemId"), getArguments().getString("placeType"));
    }

    private View.OnClickListener del = v -> {
        notifyData.del((Spec) v.getTag());
        notifyDataSetChanged();
    };

    @Override
    public void onListItemClick(int index, Spec item) {
        super.onListItemClick(index, item);
        notifyData.add(item);
        notifyDataSetChanged();
    }
}
