/*
 * Shows a list of Spec rows passed in when the fragment is created. newInstance stores the list
 * and an item id in the arguments bundle. onViewCreated reads the list back and hands it to
 * setData, and createAdapter supplies the row adapter.
 */
package com.talvonia.tryshopping.ui.purchase.material;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import com.talvonia.tryshopping.entity.model.Spec;
import com.talvonia.tryshopping.ui.base.ItemListFragment;
import com.talvonia.tryshopping.ui.base.SingleTypeAdapter;
import java.io.Serializable;
import java.util.List;

/**
 * Spec rows (name, price, stock) of a purchase material. The item id travels with the list.
 */
public class MaterialSpecFragment extends ItemListFragment<Spec, ListView> {

    public static MaterialSpecFragment newInstance(List<Spec> list, String itemId) {
        Bundle args = new Bundle();
        // The cast only succeeds if the caller's List is also Serializable, such as an ArrayList;
        // any other list throws ClassCastException here.
        args.putSerializable("list", (Serializable) list);
        args.putString("itemId", itemId);
        MaterialSpecFragment fragment = new MaterialSpecFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list is read from the arguments, so it is available again when the fragment is
        // re-created.
        setData((List<Spec>) getArguments().getSerializable("list"));
    }

    @Override
    protected SingleTypeAdapter<Spec> createAdapter(List<Spec> items) {
        // The items parameter is not passed to the adapter; the rows arrive through setData in
        // onViewCreated.
        return new MaterialSpecAdapter(activity);
    }
}
