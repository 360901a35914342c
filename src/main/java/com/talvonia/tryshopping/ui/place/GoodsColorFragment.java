/*
 * Shows the colours passed to newInstance and keeps one of them as the current choice. A tap sets
 * select and currentItems and redraws the list so the adapter highlights the match. Only then is
 * the attached activity told through SelectColorInterface. The activity must implement that
 * interface.
 */
package com.talvonia.tryshopping.ui.place;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.talvonia.tryshopping.R;
import com.talvonia.tryshopping.entity.model.goods.GoodsColor;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Colours of a product to choose from. A tap makes that one the only entry in select, keeps it as currentItems and
 * hands it to the host through SelectColorInterface. Nothing is selected until the first tap.
 */
public class GoodsColorFragment extends ItemListFragment<GoodsColor, ListView> {

    public interface SelectColorInterface {
        void selectColor(GoodsColor item);
    }

    /**
     * Holds at most one colour id after a tap; the adapter reads it to decide which row shows
     * selected.
     */
    public Set<String> select = new HashSet<>();
    public GoodsColor currentItems;
    private SelectColorInterface host;

    public static GoodsColorFragment newInstance(List<GoodsColor> list) {
        Bundle args = new Bundle();
        args.putSerializable("list", (Serializable) list);
        GoodsColorFragment fragment = new GoodsColorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // An activity that does not implement SelectColorInterface fails here with
        // ClassCastException when the fragment attaches.
        host = (SelectColorInterface) activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setData((List<GoodsColor>) getArguments().getSerializable("list"));
    }

    @Override
    public void onListItemClick(int index, GoodsColor item) {
        super.onListItemClick(index, item);
        // Cleared before adding so that the new tap replaces the earlier pick instead of joining
        // it.
        select.clear();
        select.add(item.getColourId());
        currentItems = item;
        // Redraws the rows so the highlight moves to the tapped colour.
        notifyDataSetChanged();
        // The host is called last, so it already sees the new currentItems and select.
        host.selectColor(item);
    }

    @Override
    protected SingleTypeAdapter<GoodsColor> createAdapter(List<GoodsColor> items) {
        return new SingleTypeAdapter<GoodsColor>(activity, R.layout.item_manage_type) {
            @Override
            protected int[] getChildViewIds() {
                return new int[]{R.id.tv_name};
            }

            @Override
            protected void update(int position, GoodsColor item) {
                // Highlighting goes by colour id, so colours sharing an id would all show
                // selected.
                setText(0, item.getColourName()).setSelected(select.contains(item.getColourId()));
            }
        };
    }
}
