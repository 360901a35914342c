/*
 * Shows the sizes passed to newInstance and keeps one of them as the current choice. A tap
 * replaces select with its size id, stores it in currentItems, redraws the list and then calls the
 * attached activity through SelectSizeInterface. The activity must implement that interface or
 * attaching fails.
 */
package com.talvonia.tryshopping.ui.place;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.goods.GoodsSize;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Sizes of the chosen colour to choose from. A tap makes that one the only entry in select, keeps it as currentItems and
 * hands it to the host through SelectSizeInterface. Nothing is selected until the first tap.
 */
public class GoodsSizeFragment extends ItemListFragment<GoodsSize, ListView> {

    public interface SelectSizeInterface {
        void selectSize(GoodsSize item);
    }

    /**
     * Holds at most one size id after a tap; update() checks it to draw the selected row.
     */
    public Set<String> select = new HashSet<>();
    public GoodsSize currentItems;
    private SelectSizeInterface host;

    public static GoodsSizeFragment newInstance(List<GoodsSize> list) {
        Bundle args = new Bundle();
        args.putSerializable("list", (Serializable) list);
        GoodsSizeFragment fragment = new GoodsSizeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // An activity that does not implement SelectSizeInterface fails here with
        // ClassCastException.
        host = (SelectSizeInterface) activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setData((List<GoodsSize>) getArguments().getSerializable("list"));
    }

    @Override
    public void onListItemClick(int index, GoodsSize item) {
        super.onListItemClick(index, item);
        // Cleared first, so each tap leaves exactly one selected size.
        select.clear();
        select.add(item.getSizeId());
        currentItems = item;
        // Redraws the rows so the highlight moves to the new size.
        notifyDataSetChanged();
        // Called after the state changes, so the host reading currentItems gets the tapped size.
        host.selectSize(item);
    }

    @Override
    protected SingleTypeAdapter<GoodsSize> createAdapter(List<GoodsSize> items) {
        return new SingleTypeAdapter<GoodsSize>(activity, R.layout.item_manage_type) {
            @Override
            protected int[] getChildViewIds() {
                return new int[]{R.id.tv_name};
            }

            @Override
            protected void update(int position, GoodsSize item) {
                // Highlighting goes by size id, so sizes sharing an id would all show selected.
                setText(0, item.getSizeName()).setSelected(select.contains(item.getSizeId()));
            }
        };
    }
}
